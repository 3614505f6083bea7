/*
 * Binds SimulationExamActivity's single RecyclerView field by id through ButterKnife and nulls it
 * on unbind. The lookup throws if the view is missing, and unbinding twice throws because the
 * target has already been cleared.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SimulationExamActivity_ViewBinding implements Unbinder {
  private SimulationExamActivity target;

  public SimulationExamActivity_ViewBinding(SimulationExamActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sprintpackage_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimulationExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
