/*
 * Keeps a page in step with an opened-subject bean, a list adapter and a click listener, and
 * drives an included title bar alongside it. Each setter or observable-field callback ORs a dirty
 * bit under the object lock and asks for a rebind. executeBindings then takes and clears the bits
 * in one step. It reads only the bean fields whose masks are hit, re-registers those fields as the
 * current observables, and writes only the views tied to them. The title bar is invalidated,
 * checked for pending work and executed in the same passes as this binding.
 */
package com.norvetec.baodian.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.mvp.ui.adapter.OpenSubjectTwoAdapter;

/**
 * The opened-subjects page: the included title bar, the subject list, and the empty-state text and
 * button that show instead of the list when no subject is open. Field bits are 0x1
 * subjectBean.isShow, 0x2 subjectBean.textViewContent and 0x4 subjectBean.ButtonContent; 0x8 marks
 * subjectBean being set or changed, 0x10 the adapter, 0x20 the click listener and 0x40 a full
 * rebind.
 */
public class ActivityOpensubjectTwoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id alone; the five slots are filled from the layout's tags and the
     * include.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The title bar is slot 4, included straight under the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
    }

    public final TitleBarBaseBinding titleBar;
    public final RecyclerView subjectList;
    public final TextView emptyText;
    public final Button allSubjectButton;
    protected AllClassesBean.OpenSubjectTwoBean mSubjectBean;
    protected OpenSubjectTwoAdapter mAdapter;
    protected View.OnClickListener mClickListener;

    public ActivityOpensubjectTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The mapped array is ordered root 0, list 1, empty text 2, button 3 and title bar 4; the
        // private constructor casts each slot by that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOpensubjectTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches observed ids 0 to 3: the three fields and the bean.
        super(bindingComponent, root, 4);
        this.subjectList = (RecyclerView) bindings[1];
        this.emptyText = (TextView) bindings[2];
        this.allSubjectButton = (Button) bindings[3];
        this.titleBar = (TitleBarBaseBinding) bindings[4];
        // Links the included binding to this one so it follows this binding's lifecycle.
        setContainedBinding(this.titleBar);
        this.mRootView = (LinearLayout) bindings[0];
        // The tags only served to locate the views while mapping; clearing them leaves each view's
        // tag free.
        this.mRootView.setTag(null);
        this.subjectList.setTag(null);
        this.emptyText.setTag(null);
        this.allSubjectButton.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view, whatever the
        // setters have done.
        invalidateAll();
    }
    /**
     * Starts with every bit set until invalidateAll narrows it to 0x40; reads and writes happen
     * only under the object lock.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootView;
    @Override
    public boolean hasPendingBindings() {
        // Only the own flags are read under the lock; the title bar is asked afterwards, outside
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar counts too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every mask tested in
            // executeBindings, so any earlier bits add nothing.
            mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks this binding
        // as needing a rebind, and false ignores the change.
        switch (localFieldId) {
        case 0 :
            return onChangeSubjectBeanIsShow((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onChangeSubjectBeanTextViewContent((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeSubjectBeanButtonContent((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeSubjectBean((AllClassesBean.OpenSubjectTwoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectBeanIsShow(ObservableField<Boolean> SubjectBeanIsShow, int fieldId) {
        // fieldId 0 stands for a change of the whole observable, which is what a set on an
        // ObservableField reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectBeanTextViewContent(ObservableField<String> SubjectBeanTextViewContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectBeanButtonContent(ObservableField<String> SubjectBeanButtonContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bean itself counts only for whole-object notifications, which set the same 0x8 bit as
     * setSubjectBean.
     */
    private boolean onChangeSubjectBean(AllClassesBean.OpenSubjectTwoBean SubjectBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    public void setSubjectBean(AllClassesBean.OpenSubjectTwoBean SubjectBean) {
        // Local id 3 is the bean's slot, the same one that onChangeSubjectBean handles.
        updateRegistration(3, SubjectBean);
        this.mSubjectBean = SubjectBean;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 8 is the variable id of subjectBean, the same id that setVariable maps to this setter.
        notifyPropertyChanged(8);
        // 0x8 is part of the 0x49, 0x4a and 0x4c masks, so a new bean rereads isShow,
        // textViewContent and ButtonContent on the next pass.
        super.requestRebind();
    }
    public void setAdapter(OpenSubjectTwoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 2 is the adapter's variable id; its 0x10 bit is picked up only by the 0x50 mask, so the
        // bean's views are left as they are.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 7 is the clickListener's variable id; its 0x20 bit is tested only by the 0x60 mask.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included title bar so both bindings use one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 8 :
            // subjectBean
            setSubjectBean((AllClassesBean.OpenSubjectTwoBean) variable);
            return true;
        case 2 :
            // adapter
            setAdapter((OpenSubjectTwoAdapter) variable);
            return true;
        case 7 :
            // clickListener
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllClassesBean.OpenSubjectTwoBean subjectBean = this.mSubjectBean;
        OpenSubjectTwoAdapter adapter = this.mAdapter;
        View.OnClickListener clickListener = this.mClickListener;
        ObservableField<Boolean> isShow = null;
        ObservableField<String> textViewContent = null;
        ObservableField<String> buttonContent = null;
        boolean isShowGet = false;
        int isShowViewVisible = 0;
        int isShowViewGone = 0;
        String textViewContentGet = null;
        String buttonContentGet = null;

        // 0x49 is 0x40 | 0x8 | 0x1: the list and the empty state follow isShow.
        if ((dirtyFlags & 0x49L) != 0) {
                if (subjectBean != null) {
                    // read subjectBean.isShow
                    isShow = subjectBean.isShow;
                }
                // Points slot 0 at the current bean's isShow, or at null when there is no bean, so
                // a replaced bean's field stops reaching onFieldChange.
                updateRegistration(0, isShow);

                // read subjectBean.isShow.get(); a null value counts as false
                isShowGet = ViewDataBinding.safeUnbox(isShow != null ? isShow.get() : null);
                // the list shows when isShow is true, the empty state when it is false
                isShowViewVisible = isShowGet ? View.VISIBLE : View.GONE;
                // Example: a null bean gives isShow null, so isShowGet is false; the list becomes
                // GONE and the empty text and button become VISIBLE.
                isShowViewGone = isShowGet ? View.GONE : View.VISIBLE;
        }
        // 0x4a is 0x40 | 0x8 | 0x2, so the text is reread on a full rebind, a bean change or a
        // textViewContent change.
        if ((dirtyFlags & 0x4aL) != 0) {
                if (subjectBean != null) {
                    // read subjectBean.textViewContent
                    textViewContent = subjectBean.textViewContent;
                }
                // Slot 1 follows the current bean's textViewContent in the same way that slot 0
                // follows isShow.
                updateRegistration(1, textViewContent);

                // A missing field leaves the text null, so the view gets null text.
                if (textViewContent != null) {
                    textViewContentGet = textViewContent.get();
                }
        }
        // 0x4c is 0x40 | 0x8 | 0x4, the button's counterpart of the text mask above.
        if ((dirtyFlags & 0x4cL) != 0) {
                if (subjectBean != null) {
                    // read subjectBean.ButtonContent
                    buttonContent = subjectBean.ButtonContent;
                }
                // Slot 2 follows ButtonContent, which keeps all three of the bean's observables in
                // their own slots.
                updateRegistration(2, buttonContent);

                if (buttonContent != null) {
                    buttonContentGet = buttonContent.get();
                }
        }
        // Views are written only after all reads. The empty text and the button share one
        // visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x49L) != 0) {
            this.subjectList.setVisibility(isShowViewVisible);
            this.emptyText.setVisibility(isShowViewGone);
            this.allSubjectButton.setVisibility(isShowViewGone);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The data-binding text adapter skips the set when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, textViewContentGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allSubjectButton, buttonContentGet);
        }
        // 0x50 is 0x40 | 0x10, so the adapter is reattached on a full rebind or after setAdapter,
        // whether or not a bean is set.
        if ((dirtyFlags & 0x50L) != 0) {
            this.subjectList.setAdapter(adapter);
        }
        // 0x60 is 0x40 | 0x20. A null listener is passed on as it is, which removes the button's
        // earlier listener.
        if ((dirtyFlags & 0x60L) != 0) {
            this.allSubjectButton.setOnClickListener(clickListener);
        }
        // Runs the title bar's pending bindings within this same pass.
        executeBindingsOn(titleBar);
    }

}
