/*
 * Binds the sprint package activity's RecyclerView from a source view, and clears it on unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SprintPackageActivity_ViewBinding implements Unbinder {
    private SprintPackageActivity target;

    public SprintPackageActivity_ViewBinding(SprintPackageActivity target, View source) {
        this.target = target;

        // Throws if the view with this id is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sprintpackage_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SprintPackageActivity target = this.target;
        // Because target is nulled first, a repeated unbind fails here rather than nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
