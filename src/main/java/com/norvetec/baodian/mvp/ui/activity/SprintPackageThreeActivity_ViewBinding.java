/*
 * Binds the third-level sprint activity's RecyclerView from a source view, and clears it on
 * unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SprintPackageThreeActivity_ViewBinding implements Unbinder {
    private SprintPackageThreeActivity target;

    public SprintPackageThreeActivity_ViewBinding(SprintPackageThreeActivity target, View source) {
        this.target = target;

        // Throws if the source has no RecyclerView with this id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimatequestiontwo_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SprintPackageThreeActivity target = this.target;
        // The target is nulled before its field is cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
