/*
 * Binds a ChapterExercisesOneAdapter to a RecyclerView in a layout that also holds a progress bar,
 * a frame and five text views located by id. setAdapter or setVariable(2, ...) stores the adapter,
 * marks bit 0x2 and requests a rebind; executeBindings then hands the adapter to the RecyclerView.
 * setVariable(6, ...) routes to setBean, which only stores the bean: it sets no bit, requests no
 * rebind, and executeBindings reads nothing from it.
 */
package com.norvetec.baodian.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;
import com.norvetec.baodian.utils.AttendanceProgressBar;

public class ChapterExercisesOneBinding extends ChapterExercisesOneBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven views with an id and no expression fill slots 2 to 8. Slot 0 is the root and slot
        // 1 the RecyclerView, which makes the nine slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chapterexercisesone_fl_bg, 2);
        sViewsWithIds.put(R.id.air_ProgressBar, 3);
        sViewsWithIds.put(R.id.chapterexercisesone_tv_already_tag, 4);
        sViewsWithIds.put(R.id.chapterexercisesone_tv_already_content, 5);
        sViewsWithIds.put(R.id.chapterexercisesone_tv_sum_content, 6);
        sViewsWithIds.put(R.id.chapterexercisesone_tv_right_tag, 7);
        sViewsWithIds.put(R.id.chapterexercisesone_tv_right__content, 8);
    }

    public ChapterExercisesOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChapterExercisesOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object that onFieldChange
        // handles: the bean, at id 0.
        super(bindingComponent, root, 1
                , (AttendanceProgressBar) bindings[3]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[1]
        );
        // Only the RecyclerView and the root were located by binding tags, so only their tags are
        // cleared.
        this.recyclerView.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 sets every bit, and invalidateAll() at the end of construction replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootView;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x6 mask, so a full rebind reapplies the stored adapter, or
            // null if none was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is handled. It is routed to onChangeBean, which marks 0x1 for property
        // id 0 and ignores other ids.
        switch (localFieldId) {
        case 0 :
            return onChangeBean((ChapterExercisesBean.ChapterExercisesOneBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ChapterExercisesBean.ChapterExercisesOneBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBean(ChapterExercisesBean.ChapterExercisesOneBean Bean) {
        mBean = Bean;
    }
    public void setAdapter(ChapterExercisesOneAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id that setVariable maps to the adapter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 6 :
            // bean
            setBean((ChapterExercisesBean.ChapterExercisesOneBean) variable);
            return true;
        case 2 :
            // adapter
            setAdapter((ChapterExercisesOneAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change that arrives mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChapterExercisesOneAdapter adapter = this.mAdapter;
        // Bit 0x1 is outside this mask. A bean change alone runs a pass that leaves the adapter as
        // it is, while 0x2 or 0x4 reapplies it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

}
