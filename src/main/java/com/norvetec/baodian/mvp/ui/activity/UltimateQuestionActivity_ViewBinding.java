/*
 * Binds the single RecyclerView of UltimateQuestionActivity by id and nulls it again on unbind.
 * Only one unbind is allowed per binding.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class UltimateQuestionActivity_ViewBinding implements Unbinder {
  private UltimateQuestionActivity target;

  public UltimateQuestionActivity_ViewBinding(UltimateQuestionActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.registerexamination_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UltimateQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
