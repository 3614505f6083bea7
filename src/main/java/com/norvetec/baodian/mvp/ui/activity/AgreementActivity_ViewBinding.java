/*
 * Binding for AgreementActivity. The constructor looks up each of the twelve views by ID in source
 * and assigns it to the matching field of the target, and unbind clears those fields again. Direct
 * field assignment works because this class shares AgreementActivity's package, which lets it
 * reach the package-private agreementTvName and agreementTvSfz.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  /**
   * Utils.findRequiredViewAsType throws an exception naming the field when a view is missing or
   * has the wrong type, so the layout must contain all twelve IDs before this runs.
   */
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.agreementEtName = Utils.findRequiredViewAsType(source, R.id.agreement_et_name, "field 'agreementEtName'", EditText.class);
    target.agreementEtSfz = Utils.findRequiredViewAsType(source, R.id.agreement_et_sfz, "field 'agreementEtSfz'", EditText.class);
    target.agreementCbSelector = Utils.findRequiredViewAsType(source, R.id.agreement_cb_selector, "field 'agreementCbSelector'", CheckBox.class);
    target.agreementTvInto = Utils.findRequiredViewAsType(source, R.id.agreement_tv_into, "field 'agreementTvInto'", TextView.class);
    target.agreementBtnSubmit = Utils.findRequiredViewAsType(source, R.id.agreement_btn_submit, "field 'agreementBtnSubmit'", Button.class);
    target.agreementTvQq = Utils.findRequiredViewAsType(source, R.id.agreement_tv_qq, "field 'agreementTvQq'", TextView.class);
    target.agreementTvPhone = Utils.findRequiredViewAsType(source, R.id.agreement_tv_phone, "field 'agreementTvPhone'", TextView.class);
    target.agreementTvIntoTwo = Utils.findRequiredViewAsType(source, R.id.agreement_tv_into_two, "field 'agreementTvIntoTwo'", TextView.class);
    target.agreementLlOne = Utils.findRequiredViewAsType(source, R.id.agreement_ll_one, "field 'agreementLlOne'", LinearLayout.class);
    target.agreementLlTwo = Utils.findRequiredViewAsType(source, R.id.agreement_ll_two, "field 'agreementLlTwo'", LinearLayout.class);
    target.agreementTvName = Utils.findRequiredViewAsType(source, R.id.agreement_tv_name, "field 'agreementTvName'", TextView.class);
    target.agreementTvSfz = Utils.findRequiredViewAsType(source, R.id.agreement_tv_sfz, "field 'agreementTvSfz'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the member cleared before the fields are nulled, so a second call
    // finds null and throws IllegalStateException instead of touching the activity again.
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later use of these
    // fields throws NullPointerException.
    target.agreementEtName = null;
    target.agreementEtSfz = null;
    target.agreementCbSelector = null;
    target.agreementTvInto = null;
    target.agreementBtnSubmit = null;
    target.agreementTvQq = null;
    target.agreementTvPhone = null;
    target.agreementTvIntoTwo = null;
    target.agreementLlOne = null;
    target.agreementLlTwo = null;
    target.agreementTvName = null;
    target.agreementTvSfz = null;
  }
}
