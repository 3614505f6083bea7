/*
 * Binds the book menu activity's ListView from a source view, and clears that field again on
 * unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SpeakPointBookMenuActivity_ViewBinding implements Unbinder {
    private SpeakPointBookMenuActivity target;

    public SpeakPointBookMenuActivity_ViewBinding(SpeakPointBookMenuActivity target, View source) {
        this.target = target;

        // Throws if the source has no view with this id or the view is not a ListView.
        target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", ListView.class);
    }

    @Override
    public void unbind() {
        SpeakPointBookMenuActivity target = this.target;
        // The target is cleared first, so a second unbind call throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuList = null;
    }
}
