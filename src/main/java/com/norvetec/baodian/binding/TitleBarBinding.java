/*
 * Writes a title string into the title bar's titleView. setTitle or setVariable(5, ...) stores the
 * string, sets bit 0x1 and requests a rebind, and executeBindings copies the stored string into
 * the view. Nothing is observed, so the local field count is 0 and onFieldChange returns false.
 */
package com.norvetec.baodian.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.MarqueeTextView;

public class TitleBarBinding extends TitleBarBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The left and right text views are found by id and go into slots 2 and 3; slot 0 is the
        // toolbar, which is also the root, and slot 1 is the title view.
        sViewsWithIds.put(R.id.toolbar_left, 2);
        sViewsWithIds.put(R.id.toolbar_right, 3);
    }

    public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (MarqueeTextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find the root toolbar and the title
        // view.
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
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
            // The bits are 0x1 for a set title and 0x2 for a full rebind; both fall inside the 0x3
            // mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id that setVariable maps to the title.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 5 :
            // title
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title, which is also the case before any setTitle call, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

}
