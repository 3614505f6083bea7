/*
 * Binds RegisterExamActivity's five view fields by id through ButterKnife and nulls them on
 * unbind. No click listeners are set here, because the activity wires its search icon itself in
 * setListener. Every lookup is required, so a view missing from the layout throws during binding.
 * A second unbind throws because the target has already been cleared.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class RegisterExamActivity_ViewBinding implements Unbinder {
  private RegisterExamActivity target;

  public RegisterExamActivity_ViewBinding(RegisterExamActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.registerexamination_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.typjobEtSearch = Utils.findRequiredViewAsType(source, R.id.typjob_et_search, "field 'typjobEtSearch'", EditText.class);
    target.typjobIvSearch = Utils.findRequiredViewAsType(source, R.id.typjob_iv_search, "field 'typjobIvSearch'", ImageView.class);
    target.typjobRvSearch = Utils.findRequiredViewAsType(source, R.id.typjob_rv_sarch, "field 'typjobRvSearch'", RecyclerView.class);
    target.typjobTvToast = Utils.findRequiredViewAsType(source, R.id.typjob_tv_toast, "field 'typjobTvToast'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.typjobEtSearch = null;
    target.typjobIvSearch = null;
    target.typjobRvSearch = null;
    target.typjobTvToast = null;
  }
}
