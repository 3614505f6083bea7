/*
 * Binds the second-level sprint activity's RecyclerView from a source view, and clears it on
 * unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SprintPackageTwoActivity_ViewBinding implements Unbinder {
    private SprintPackageTwoActivity target;

    public SprintPackageTwoActivity_ViewBinding(SprintPackageTwoActivity target, View source) {
        this.target = target;

        // Throws if the view with this id is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimatequestiontwo_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SprintPackageTwoActivity target = this.target;
        // Clearing target before the field means a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
