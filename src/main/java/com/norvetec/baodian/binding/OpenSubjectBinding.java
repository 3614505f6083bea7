/*
 * Binds a UserBuyAllBean to an open subject row: eight observable fields of the bean drive the
 * title's text and color, the time text's text and color, and the text and visibility of the two
 * buttons. setUserBuyAll or setVariable(1, ...) stores the bean and requests a rebind, and
 * onFieldChange turns a change on any one field into that field's own dirty bit. executeBindings
 * then redoes only the sections whose mask meets the pending bits, re-registering each field so
 * the listeners follow the current bean.
 */
package com.norvetec.baodian.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.mvp.ui.views.MarqueeTextView;

/**
 * Field bits are 0x1 ButtonRenew, 0x2 time, 0x4 isCurrent, 0x8 timeColor, 0x10 title, 0x20
 * isOverdue, 0x40 titleColor and 0x80 ButtonCurrent. 0x100 marks userBuyAll being set, and 0x200
 * marks a full rebind. Every mask in executeBindings() is 0x300 plus one field bit, so setting the bean or a
 * full rebind refreshes everything.
 */
public class OpenSubjectBinding extends OpenSubjectBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id; the root and the four bound views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public OpenSubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 title, 2 time, 3 current button and 4 renew button, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OpenSubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 matches ids 0 to 7, one for each observable field registered in
        // executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 8
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (MarqueeTextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.buttonCurrent.setTag(null);
        this.buttonRenew.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 sets every bit, and invalidateAll() at the end of construction replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootView;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, whether it came from a field change, setUserBuyAll or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits loses nothing, because 0x200 already selects every section that
            // any other bit would select.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 ButtonRenew, 1 time,
        // 2 isCurrent, 3 timeColor, 4 title, 5 isOverdue, 6 titleColor, 7 ButtonCurrent. Unknown
        // ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeButtonRenew((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeTime((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeIsCurrent((ObservableField<Boolean>) object, fieldId);
        case 3 :
            return onChangeTimeColor((ObservableField<Integer>) object, fieldId);
        case 4 :
            return onChangeTitle((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeIsOverdue((ObservableField<Boolean>) object, fieldId);
        case 6 :
            return onChangeTitleColor((ObservableField<Integer>) object, fieldId);
        case 7 :
            return onChangeButtonCurrent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonRenew(ObservableField<String> ButtonRenew, int fieldId) {
        // Only property id 0 marks the bit and returns true; the seven handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCurrent(ObservableField<Boolean> IsCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeColor(ObservableField<Integer> TimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOverdue(ObservableField<Boolean> IsOverdue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleColor(ObservableField<Integer> TitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonCurrent(ObservableField<String> ButtonCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    /**
     * Unlike the field handlers, this sets 0x100, which is part of every mask in executeBindings().
     */
    public void setUserBuyAll(AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean UserBuyAll) {
        this.mUserBuyAll = UserBuyAll;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Property id 1 is the same id that setVariable maps to userBuyAll.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 1 :
            // userBuyAll
            setUserBuyAll((AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock; a field change during the pass sets a
            // fresh bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buttonRenewButtonRenew = null;
        ObservableField<String> buttonRenew = null;
        ObservableField<String> time = null;
        boolean isCurrentGet = false;
        AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean userBuyAll = this.mUserBuyAll;
        int timeColorGet = 0;
        String timeTime = null;
        int isOverdueViewGone = 0;
        boolean isOverdueGet = false;
        int isCurrentViewGone = 0;
        ObservableField<Integer> timeColor = null;
        String buttonCurrentButtonCurrent = null;
        ObservableField<String> title = null;
        int titleColorGet = 0;
        ObservableField<Boolean> isCurrent = null;
        ObservableField<Boolean> isOverdue = null;
        String titleTitle = null;
        ObservableField<Integer> titleColor = null;
        ObservableField<String> buttonCurrent = null;

        // Each section pairs an outer and an identical inner mask test, so only the mask matters.
        // For example, if only ButtonRenew changed, the bits are 0x1: 0x1 & 0x301 is nonzero and
        // this section runs, while 0x1 & 0x302 and every other mask give zero, so only
        // buttonRenew's text is rewritten.
        if ((dirtyFlags & 0x301L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null bean the field stays null, the registration on local id 0 is
                    // dropped, and the button text becomes null.
                    if (userBuyAll != null) {
                        // read userBuyAll.ButtonRenew
                        buttonRenew = userBuyAll.ButtonRenew;
                    }
                    // Moves local field 0 onto this bean's ButtonRenew, so that after
                    // setUserBuyAll swaps beans, changes on the old bean's field no longer reach
                    // onFieldChange.
                    updateRegistration(0, buttonRenew);


                    if (buttonRenew != null) {
                        // read userBuyAll.ButtonRenew.get()
                        buttonRenewButtonRenew = buttonRenew.get();
                    }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {

                    if (userBuyAll != null) {
                        // read userBuyAll.time
                        time = userBuyAll.time;
                    }
                    // Local field 1 tracks time; a null bean or a null value sets the time text to
                    // null.
                    updateRegistration(1, time);


                    if (time != null) {
                        // read userBuyAll.time.get()
                        timeTime = time.get();
                    }
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {


            if ((dirtyFlags & 0x304L) != 0) {

                    if (userBuyAll != null) {
                        // read userBuyAll.isCurrent
                        isCurrent = userBuyAll.isCurrent;
                    }
                    // Registers local field 2. The safeUnbox read below turns a null field or a
                    // null value into false, so buttonCurrent is visible only when isCurrent holds
                    // true and is GONE otherwise.
                    updateRegistration(2, isCurrent);


                    // read userBuyAll.isCurrent.get()
                    isCurrentGet = ViewDataBinding.safeUnbox(isCurrent != null ? isCurrent.get() : null);
                    dirtyFlags |= isCurrentGet ? 0x800L : 0x400L;
                // read userBuyAll.isCurrent.get() ? View.VISIBLE : View.GONE
                isCurrentViewGone = isCurrentGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {


            if ((dirtyFlags & 0x308L) != 0) {

                    if (userBuyAll != null) {
                        // read userBuyAll.timeColor
                        timeColor = userBuyAll.timeColor;
                    }
                    // The safeUnbox read below turns a missing timeColor into 0, and
                    // setTextColor(0) gives a fully transparent color.
                    updateRegistration(3, timeColor);


                    // read userBuyAll.timeColor.get()
                    timeColorGet = ViewDataBinding.safeUnbox(timeColor != null ? timeColor.get() : null);
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {


            if ((dirtyFlags & 0x310L) != 0) {

                    if (userBuyAll != null) {
                        // read userBuyAll.title
                        title = userBuyAll.title;
                    }
                    // Local field 4 follows the title; a null title field or a null value leaves
                    // the title text null.
                    updateRegistration(4, title);


                    if (title != null) {
                        // read userBuyAll.title.get()
                        titleTitle = title.get();
                    }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {


            if ((dirtyFlags & 0x320L) != 0) {

                    if (userBuyAll != null) {
                        // read userBuyAll.isOverdue
                        isOverdue = userBuyAll.isOverdue;
                    }
                    // As with isCurrent, a null field or value reads as false, so buttonRenew is
                    // visible only when isOverdue holds true.
                    updateRegistration(5, isOverdue);


                    // read userBuyAll.isOverdue.get()
                    isOverdueGet = ViewDataBinding.safeUnbox(isOverdue != null ? isOverdue.get() : null);
                    dirtyFlags |= isOverdueGet ? 0x2000L : 0x1000L;
                // read userBuyAll.isOverdue.get() ? View.VISIBLE : View.GONE
                isOverdueViewGone = isOverdueGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {


            if ((dirtyFlags & 0x340L) != 0) {

                    if (userBuyAll != null) {
                        // read userBuyAll.titleColor
                        titleColor = userBuyAll.titleColor;
                    }
                    // A missing titleColor unboxes to 0, the same transparent color as for the
                    // time text.
                    updateRegistration(6, titleColor);


                    // read userBuyAll.titleColor.get()
                    titleColorGet = ViewDataBinding.safeUnbox(titleColor != null ? titleColor.get() : null);
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {


            if ((dirtyFlags & 0x380L) != 0) {

                    if (userBuyAll != null) {
                        // read userBuyAll.ButtonCurrent
                        buttonCurrent = userBuyAll.ButtonCurrent;
                    }
                    // Local field 7 tracks ButtonCurrent, whose value becomes buttonCurrent's
                    // text; a null takes the same path as the other strings.
                    updateRegistration(7, buttonCurrent);


                    if (buttonCurrent != null) {
                        // read userBuyAll.ButtonCurrent.get()
                        buttonCurrentButtonCurrent = buttonCurrent.get();
                    }
            }
        }
        // Each view is written only under the mask of the field it reads. With bit 0x20 alone, for
        // example, the only call below is buttonRenew.setVisibility.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCurrent, buttonCurrentButtonCurrent);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The visibility of buttonCurrent follows isCurrent, while its text follows
            // ButtonCurrent; the two are independent.
            this.buttonCurrent.setVisibility(isCurrentViewGone);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRenew, buttonRenewButtonRenew);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.buttonRenew.setVisibility(isOverdueViewGone);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTime);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.timeText.setTextColor(timeColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTitle);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.titleText.setTextColor(titleColorGet);
        }
    }

}
