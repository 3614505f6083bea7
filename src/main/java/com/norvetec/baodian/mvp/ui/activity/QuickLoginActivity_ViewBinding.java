/*
 * Binds QuickLoginActivity's view fields to the views of its layout and routes clicks to its
 * onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * id under source and casts it to the field type. A missing view or a wrong type makes the lookup
 * throw, with the quoted field description in the message. The seven clickable views are also kept
 * in fields of this class so unbind can detach their listeners later. unbind may run once: it
 * clears the stored target, nulls every bound field on the activity, then removes the click
 * listeners.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.PhoneCode;

public class QuickLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private QuickLoginActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners. Each anonymous
   * listener captures the constructor's target parameter, so it keeps the activity reachable until
   * the listener is removed.
   */
  private View quickLoginView;
  private View cleanView;
  private View checkLoginView;
  private View getCodeView;
  private View backLayoutView;
  private View djsView;
  private View loginCodeChangeView;

  /**
   * The source view must already hold the activity's inflated layout, since every lookup here is
   * required.
   */
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target, View source) {
    this.target = target;

    target.loginLeftHeadText = Utils.findRequiredViewAsType(source, R.id.login_left_head_text, "field 'loginLeftHeadText'", TextView.class);
    // Reused for each clickable view: it is found as a plain View, cast into the activity field,
    // and then the same instance gets the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.quick_Login, "field 'quickLogin' and method 'onViewClicked'");
    target.quickLogin = Utils.castView(view, R.id.quick_Login, "field 'quickLogin'", TextView.class);
    quickLoginView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // reaches onViewClicked once. Every clickable view forwards to that same handler, which
    // branches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.loginHead = Utils.findRequiredViewAsType(source, R.id.login_head, "field 'loginHead'", RelativeLayout.class);
    target.titleLogin = Utils.findRequiredViewAsType(source, R.id.title_login, "field 'titleLogin'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.userNumEt = Utils.findRequiredViewAsType(source, R.id.userNum_et, "field 'userNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_iv, "field 'cleanIv' and method 'onViewClicked'");
    target.cleanIv = Utils.castView(view, R.id.clean_iv, "field 'cleanIv'", ImageView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quickTip = Utils.findRequiredViewAsType(source, R.id.quick_tip, "field 'quickTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_login_btn, "field 'checkLoginBtn' and method 'onViewClicked'");
    target.checkLoginBtn = Utils.castView(view, R.id.check_login_btn, "field 'checkLoginBtn'", Button.class);
    checkLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_login_code_btn, "field 'getLoginCodeBtn' and method 'onViewClicked'");
    target.getLoginCodeBtn = Utils.castView(view, R.id.get_login_code_btn, "field 'getLoginCodeBtn'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", RelativeLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", RelativeLayout.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", PhoneCode.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.djs_txt, "field 'djsTxt' and method 'onViewClicked'");
    target.djsTxt = Utils.castView(view, R.id.djs_txt, "field 'djsTxt'", TextView.class);
    djsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onePass = Utils.findRequiredViewAsType(source, R.id.one_pass, "field 'onePass'", ImageView.class);
    target.onePassEdt = Utils.findRequiredViewAsType(source, R.id.one_pass_edt, "field 'onePassEdt'", EditText.class);
    target.showPassIv = Utils.findRequiredViewAsType(source, R.id.show_pass_iv, "field 'showPassIv'", ImageView.class);
    target.passEt = Utils.findRequiredViewAsType(source, R.id.pass_et, "field 'passEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_code_change_btn, "field 'loginCodeChangeBtn' and method 'onViewClicked'");
    target.loginCodeChangeBtn = Utils.castView(view, R.id.login_code_change_btn, "field 'loginCodeChangeBtn'", Button.class);
    loginCodeChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passChangeInputLayout = Utils.findRequiredViewAsType(source, R.id.pass_change_input_layout, "field 'passChangeInputLayout'", LinearLayout.class);
    // The agreement row is bound like the other views; within the activity only its visibility
    // changes, in showLoginCodeButton.
    target.quickloginLlAgreement = Utils.findRequiredViewAsType(source, R.id.quicklogin_ll_agreement, "field 'quickloginLlAgreement'", LinearLayout.class);
    target.quickloginTvAgreement = Utils.findRequiredViewAsType(source, R.id.quicklogin_tv_agreement, "field 'quickloginTvAgreement'", TextView.class);
    target.quickloginTvConceal = Utils.findRequiredViewAsType(source, R.id.quicklogin_tv_conceal, "field 'quickloginTvConceal'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickLoginActivity target = this.target;
    // A second unbind call throws instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    // Nulls every bound view field on the activity, so code that reads them after unbinding gets
    // null.
    target.loginLeftHeadText = null;
    target.quickLogin = null;
    target.headLayout = null;
    target.loginHead = null;
    target.titleLogin = null;
    target.phone = null;
    target.userNumEt = null;
    target.cleanIv = null;
    target.quickTip = null;
    target.checkLoginBtn = null;
    target.getLoginCodeBtn = null;
    target.checkLayout = null;
    target.codeLayout = null;
    target.phoneCode = null;
    target.backLayout = null;
    target.djsTxt = null;
    target.onePass = null;
    target.onePassEdt = null;
    target.showPassIv = null;
    target.passEt = null;
    target.loginCodeChangeBtn = null;
    target.passChangeInputLayout = null;
    target.quickloginLlAgreement = null;
    target.quickloginTvAgreement = null;
    target.quickloginTvConceal = null;

    // Listeners must be removed from the held views because they reference the activity through
    // the captured target parameter, which clearing this.target does not reach.
    quickLoginView.setOnClickListener(null);
    quickLoginView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    checkLoginView.setOnClickListener(null);
    checkLoginView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    djsView.setOnClickListener(null);
    djsView = null;
    loginCodeChangeView.setOnClickListener(null);
    loginCodeChangeView = null;
  }
}
