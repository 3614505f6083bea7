/*
 * Sets up the forgotten-password form: phone, identifying and password fields with their buttons.
 * The title bar and two header texts are hidden. onCreate runs initUtil, findViews and setViews to
 * prepare the views, then creates a ForgetPwdPresenter that observes the lifecycle. setListener
 * runs last and only makes the back area finish the activity. The bound fields are public, so code
 * outside the activity can reach them directly.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.ForgetPwdPresenter;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.EditTextHintUtils;

public class ForgetPwdActivity extends DbaseActivity implements InitView {

    @BindView(R.id.forgetpwd_et_phone)
    public EditText forgetpwdEtPhone;
    @BindView(R.id.forgetpwd_btn_phone)
    public Button forgetpwdBtnPhone;
    @BindView(R.id.forgetpwd_et_identifying)
    public EditText forgetpwdEtIdentifying;
    @BindView(R.id.forgetpwd_btn_identifying)
    public Button forgetpwdBtnIdentifying;
    @BindView(R.id.forgetpwd_et_pwd)
    public EditText forgetpwdEtPwd;
    @BindView(R.id.forgetpwd_btn_submit)
    public Button forgetpwdBtnSubmit;
    @BindView(R.id.login_left_head_text)
    public TextView loginLeftHeadText;
    @BindView(R.id.quick_Login)
    public TextView quickLogin;
    @BindView(R.id.back_layout)
    public LinearLayout backLayout;

    private ForgetPwdPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd);
        initUtil();
        findViews();
        setViews();
        presenter = new ForgetPwdPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();


    }

    @Override
    public void initUtil() {

    }

    @Override
    public void findViews() {
        // Hides the inherited title bar and the two header texts, then gives each input a hint
        // sized 15 through EditTextHintUtils.
        setTitleVisibility(View.GONE);
        loginLeftHeadText.setVisibility(View.GONE);
        quickLogin.setVisibility(View.GONE);
        EditTextHintUtils.setSizedHint(forgetpwdEtPhone, getResources().
                getString(R.string.forgetpwd_phone),15);
        EditTextHintUtils.setSizedHint(forgetpwdEtIdentifying, getResources().
                getString(R.string.forgetpwd_identifying),15);
        EditTextHintUtils.setSizedHint(forgetpwdEtPwd, getResources().
                getString(R.string.forgetpwd_pwd),15);
    }

    @Override
    public void netForView() {
    }

    @Override
    public void setViews() {
        // setRawInputType sets the numeric input class and brings up a number keyboard. Unlike
        // setInputType, it installs no digits-only key listener. The password field keeps the type
        // from the layout.
        forgetpwdEtPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        forgetpwdEtIdentifying.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        forgetpwdEtPhone.setText("");
        forgetpwdEtIdentifying.setText("");
        forgetpwdEtPwd.setText("");
        // Starting button states: the phone button is visible but disabled, while the identifying
        // and submit buttons are enabled. No code in this class changes these states later.
        forgetpwdBtnPhone.setVisibility(View.VISIBLE);
        forgetpwdBtnPhone.setEnabled(false);
        forgetpwdBtnIdentifying.setEnabled(true);
        forgetpwdBtnSubmit.setEnabled(true);
    }


    @Override
    public void setListener() {
        // The method reference makes onNetworkDialogCancel the click handler of the back area.
        backLayout.setOnClickListener(this::onNetworkDialogCancel);
    }

    /**
     * Closes the screen; the clicked view is ignored.
     */
    private void onNetworkDialogCancel(View view) {
        finish();
    }

}
