/*
 * Looks up the nine views of the forgotten-password layout by id in a root view and assigns them
 * to the matching public fields of a ForgetPwdActivity. unbind later sets every one of those
 * fields back to null. All lookups run in the constructor. If one lookup fails, it throws and the
 * fields after it stay unassigned.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
        this.target = target;

        // Each lookup checks both presence and class. An id missing from source, or a view there
        // of another type, raises an error that names the quoted field.
        target.forgetpwdEtPhone = Utils.findRequiredViewAsType(source, R.id.forgetpwd_et_phone, "field 'forgetpwdEtPhone'", EditText.class);
        target.forgetpwdBtnPhone = Utils.findRequiredViewAsType(source, R.id.forgetpwd_btn_phone, "field 'forgetpwdBtnPhone'", Button.class);
        target.forgetpwdEtIdentifying = Utils.findRequiredViewAsType(source, R.id.forgetpwd_et_identifying, "field 'forgetpwdEtIdentifying'", EditText.class);
        target.forgetpwdBtnIdentifying = Utils.findRequiredViewAsType(source, R.id.forgetpwd_btn_identifying, "field 'forgetpwdBtnIdentifying'", Button.class);
        target.forgetpwdEtPwd = Utils.findRequiredViewAsType(source, R.id.forgetpwd_et_pwd, "field 'forgetpwdEtPwd'", EditText.class);
        target.forgetpwdBtnSubmit = Utils.findRequiredViewAsType(source, R.id.forgetpwd_btn_submit, "field 'forgetpwdBtnSubmit'", Button.class);
        // ForgetPwdActivity hides loginLeftHeadText and quickLogin in findViews, and uses
        // backLayout only as a close button.
        target.loginLeftHeadText = Utils.findRequiredViewAsType(source, R.id.login_left_head_text, "field 'loginLeftHeadText'", TextView.class);
        target.quickLogin = Utils.findRequiredViewAsType(source, R.id.quick_Login, "field 'quickLogin'", TextView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // target is copied to a local and the field is cleared before the views are nulled. A
        // repeated unbind therefore throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any later access to them throws
        // NullPointerException.
        target.forgetpwdEtPhone = null;
        target.forgetpwdBtnPhone = null;
        target.forgetpwdEtIdentifying = null;
        target.forgetpwdBtnIdentifying = null;
        target.forgetpwdEtPwd = null;
        target.forgetpwdBtnSubmit = null;
        target.loginLeftHeadText = null;
        target.quickLogin = null;
        target.backLayout = null;
    }
}
