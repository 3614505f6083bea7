/*
 * Binds a ChapterExercisesOneBean to a chapter exercise row: the bean's name goes into
 * alreadyText, and a string built from its alreadyNum and sumNum goes into sumText. setBean or
 * setVariable(4, ...) stores the bean, marks it dirty and requests a rebind. onFieldChange turns
 * change events from the bean and its three observable fields into dirty bits. executeBindings
 * then reads and clears those bits and updates only the text views whose inputs changed. The bits
 * are 0x1 alreadyNum, 0x2 sumNum, 0x4 name, 0x8 bean and 0x10 full rebind.
 */
package com.norvetec.baodian.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

public class ChapterExercisesItemBinding extends ChapterExercisesItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression: the progress bar goes to slot 3 and the
        // right image to slot 4 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chapter_exercises_progressbar, 3);
        sViewsWithIds.put(R.id.chapter_exercises_iv_right, 4);
    }

    public ChapterExercisesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 and 2 are the two bound text views, and 3 and 4 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChapterExercisesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches ids 0 to 3, which are used in onFieldChange and
        // in executeBindings().
        super(bindingComponent, root, 4
                , (ImageView) bindings[4]
                , (AttendanceProgressBar) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.alreadyText.setTag(null);
        this.sumText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the invalidateAll() call at the end of construction overwrites it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootView;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a change that arrived after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 lies inside both masks, 0x1b and 0x1c, so this bit
            // alone makes executeBindings refresh both text views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 alreadyNum, 1 sumNum, 2 name, 3 the
        // bean. An unknown id returns false and marks nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeAlreadyNum((ObservableField<Integer>) object, fieldId);
        case 1 :
            return onChangeSumNum((ObservableField<Integer>) object, fieldId);
        case 2 :
            return onChangeName((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeBean((ChapterExercisesBean.ChapterExercisesOneBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlreadyNum(ObservableField<Integer> AlreadyNum, int fieldId) {
        // Only property id 0 marks the bit and returns true; any other id is ignored, and the
        // three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSumNum(ObservableField<Integer> SumNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(ChapterExercisesBean.ChapterExercisesOneBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    public void setBean(ChapterExercisesBean.ChapterExercisesOneBean Bean) {
        // Registers the bean as local field 3 before storing it, so that change events from the
        // new bean reach onChangeBean.
        updateRegistration(3, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 4 is the same id that setVariable maps to the bean.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 4 :
            // bean
            setBean((ChapterExercisesBean.ChapterExercisesOneBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change that lands while the views
            // are being updated sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String alreadyTextName = null;
        ObservableField<Integer> alreadyNum = null;
        Integer alreadyNumGet = null;
        ChapterExercisesBean.ChapterExercisesOneBean bean = this.mBean;
        ObservableField<Integer> sumNum = null;
        String stringAlreadySumNum = null;
        ObservableField<String> name = null;
        Integer sumNumGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers full rebind, bean, sumNum and alreadyNum. For example, a change to
            // alreadyNum alone (0x1) enters here and refreshes sumText, but it fails 0x1c, so
            // alreadyText is left as it is.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (bean != null) {
                        // read bean.alreadyNum
                        alreadyNum = bean.alreadyNum;
                        // read bean.sumNum
                        sumNum = bean.sumNum;
                    }
                    // Moves local fields 0 and 1 onto the current bean's observables; with a null
                    // bean both receive null, which drops the old listeners.
                    updateRegistration(0, alreadyNum);
                    updateRegistration(1, sumNum);


                    if (alreadyNum != null) {
                        // read bean.alreadyNum.get()
                        alreadyNumGet = alreadyNum.get();
                    }
                    if (sumNum != null) {
                        // read bean.sumNum.get()
                        sumNumGet = sumNum.get();
                    }

                // A null bean leaves stringAlreadySumNum null, so sumText is set to null. The
                // counts passed in may themselves be null when a field or its value is null.
                if(bean != null) {
                    // read bean.getStringAlreadySumNum(bean.alreadyNum.get(), bean.sumNum.get())
                    stringAlreadySumNum = bean.getStringAlreadySumNum(alreadyNumGet, sumNumGet);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bean != null) {
                        // read bean.name
                        name = bean.name;
                    }
                    updateRegistration(2, name);


                    if (name != null) {
                        // read bean.name.get()
                        alreadyTextName = name.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadyText, alreadyTextName);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumText, stringAlreadySumNum);
        }
    }

}
