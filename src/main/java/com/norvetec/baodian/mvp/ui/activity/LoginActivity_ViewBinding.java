/*
 * Fills LoginActivity's ten bound view fields from a source view and attaches click listeners to
 * the five clickable ones, each passing the clicked view to onViewClicked. The constructor looks
 * up every id and fails if a required view is missing or of the wrong type. It keeps each
 * clickable view in a field of its own so unbind can detach the listeners later. unbind nulls the
 * activity's fields and the held views; a second call throws because target is cleared first.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; set to null by unbind, which makes null the marker that bindings
   * are already cleared.
   */
  private LoginActivity target;

  /**
   * This and the next four fields hold the clickable views so their listeners can be removed after
   * the target's fields are nulled.
   */
  private View quickLoginView;

  private View cleanIvView;

  private View forgetView;

  private View loginBtnView;

  private View showPassIvView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; the description string names the field in any error message.
    target.loginLeftHeadText = Utils.findRequiredViewAsType(source, R.id.login_left_head_text, "field 'loginLeftHeadText'", TextView.class);
    // For clickable views, lookup and cast are split so the same View can be kept for listener
    // removal; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.quick_Login, "field 'quickLogin' and method 'onViewClicked'");
    target.quickLogin = Utils.castView(view, R.id.quick_Login, "field 'quickLogin'", TextView.class);
    quickLoginView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, which forwards
    // the view so the activity's switch can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLogin = Utils.findRequiredViewAsType(source, R.id.title_login, "field 'titleLogin'", TextView.class);
    target.userNumEt = Utils.findRequiredViewAsType(source, R.id.userNum_et, "field 'userNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_iv, "field 'cleanIv' and method 'onViewClicked'");
    target.cleanIv = Utils.castView(view, R.id.clean_iv, "field 'cleanIv'", ImageView.class);
    cleanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_pass_iv, "field 'showPassIv' and method 'onViewClicked'");
    target.showPassIv = Utils.castView(view, R.id.show_pass_iv, "field 'showPassIv'", ImageView.class);
    showPassIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'onViewClicked'");
    target.forget = Utils.castView(view, R.id.forget, "field 'forget'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.passEt = Utils.findRequiredViewAsType(source, R.id.pass_et, "field 'passEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the check above.
    this.target = null;

    target.loginLeftHeadText = null;
    target.quickLogin = null;
    target.titleLogin = null;
    target.userNumEt = null;
    target.cleanIv = null;
    target.showPassIv = null;
    target.forget = null;
    target.passEt = null;
    target.loginBtn = null;
    target.backLayout = null;

    // Listeners are detached through the held references, since the target's fields are already
    // null at this point.
    quickLoginView.setOnClickListener(null);
    quickLoginView = null;
    cleanIvView.setOnClickListener(null);
    cleanIvView = null;
    showPassIvView.setOnClickListener(null);
    showPassIvView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
