/*
 * Binds the sub-chapter list layout, a root LinearLayout holding a RecyclerView, whose only
 * variable is the chapter adapter. setAdapter, directly or through setVariable, stores the
 * adapter, marks it dirty and requests a rebind. executeBindings later takes and clears the dirty
 * flags and hands the adapter to the RecyclerView. Setters and the binding pass share the flags
 * under a lock on this.
 */
package com.norvetec.baodian.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;

/**
 * Dirty bits are 0x1 for the adapter being set and 0x2 for a full rebind. Nothing is observed, so
 * the local field count is 0 and onFieldChange always returns false.
 */
public class ActivityChapterExercisesFourBinding extends ChapterExercisesFourBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityChapterExercisesFourBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Clearing the tags drops the binding tags mapBindings read; invalidateAll schedules the first
     * bind, which sets the adapter even if it is still null.
     */
    private ActivityChapterExercisesFourBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootView;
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
            // Assigned, not ORed: 0x2 already rebinds everything, so a pending 0x1 adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setAdapter(ChapterExercisesOneAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the adapter's id, the same as in the other bindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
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
            // Read and cleared in one locked step, so a setAdapter during the pass sets a new bit
            // and forces another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChapterExercisesOneAdapter adapter = this.mAdapter;
        // Only setAdapter gives 0x1 and only invalidateAll gives 0x2; either sets the adapter,
        // while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

}
