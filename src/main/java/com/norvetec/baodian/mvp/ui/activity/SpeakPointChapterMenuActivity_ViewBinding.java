/*
 * Binds the chapter menu activity's ExpandableListView from a source view, and clears the field on
 * unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SpeakPointChapterMenuActivity_ViewBinding implements Unbinder {
    private SpeakPointChapterMenuActivity target;

    public SpeakPointChapterMenuActivity_ViewBinding(SpeakPointChapterMenuActivity target, View source) {
        this.target = target;

        // Throws if the view with this id is missing or is not an ExpandableListView.
        target.showLists = Utils.findRequiredViewAsType(source, R.id.show_lists, "field 'showLists'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        SpeakPointChapterMenuActivity target = this.target;
        // The target is nulled before the field is cleared, so calling unbind twice fails with
        // this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showLists = null;
    }
}
