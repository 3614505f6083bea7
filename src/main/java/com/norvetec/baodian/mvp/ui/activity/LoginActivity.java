/*
 * Login screen that checks the account and password fields as the user types and hands the login
 * attempt to a LoginPresenter. onCreate builds the presenter with this activity and then wires the
 * views in initView. From then on, text watchers keep the login button enabled only while the
 * account has text and the password has more than five characters. The presenter can read the
 * inputs through checkNetwork and getPassword and reach the button through getLoginButton. The
 * show-password toggle keeps its state in passwordShown, which must change in step with the icon
 * and the transformation method.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.LoginPresenter;

public class LoginActivity extends AbstractBaseActivity  {
    @BindView(R.id.login_left_head_text)
    TextView loginLeftHeadText;
    @BindView(R.id.quick_Login)
    TextView quickLogin;
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.userNum_et)
    EditText userNumEt;
    @BindView(R.id.clean_iv)
    ImageView cleanIv;
    @BindView(R.id.show_pass_iv)
    ImageView showPassIv;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.pass_et)
    EditText passEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    /**
     * Created in onCreate with this activity and used only when the login button is clicked.
     */
    private LoginPresenter loginPresenter;
    /**
     * False means the password is masked; flipped at the end of every show_pass_iv click, after
     * the icon and transformation have been switched.
     */
    private boolean passwordShown = false;


    @Override
    protected int getLayoutId() {
        // Layout resource handed to the base class.
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and initView both come after super.onCreate, and initView dereferences the
        // bound view fields.
        loginPresenter = new LoginPresenter(this);
        initView();
    }

    /**
     * One handler serves five views; the binding class forwards each click here and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.clean_iv, R.id.quick_Login, R.id.show_pass_iv,R.id.forget,R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quick_Login:
                startActivity(new Intent(LoginActivity.this, QuickLoginActivity.class));
                break;
            case R.id.clean_iv:
                showToast("清空");
                // Clearing the account also fires its afterTextChanged, which clears the password
                // too, so both fields end empty either way.
                userNumEt.getText().clear();
                passEt.getText().clear();
                break;
            case R.id.show_pass_iv://设置是否显示密码
                showToast("显示隐藏密码");
                // The branch reads the old state: when masked, the visible icon and plain text are
                // set; the flag is flipped afterwards.
                if (!passwordShown) {
                    showPassIv.setImageDrawable(getResources().getDrawable(R.mipmap.login_pwdshow));
                    passEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    showPassIv.setImageDrawable(getResources().getDrawable(R.mipmap.login_pwdhide));
                    passEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Places the cursor after the last character, e.g. at 8 for an 8-character
                // password, after the transformation change.
                passEt.setSelection(passEt.getText().toString().length());
                passwordShown = !passwordShown;
                break;
            case R.id.forget:
                jumpTo(ForgetPwdActivity.class,false);
                break;
            case R.id.login_btn:

                // The soft keyboard is hidden before the presenter starts the attempt.
                if(KeyboardUtils.isSoftInputVisible(LoginActivity.this)){
                    KeyboardUtils.hideSoftInput(LoginActivity.this);
                }
                // The presenter was given this activity in onCreate, so it can read the fields
                // back through the public getters below.
                loginPresenter.attemptLogin();
                break;
        }
    }


    private void initView() {
        titleLogin.setText(getText(R.string.login_title_txt));
        quickLogin.setText(getText(R.string.quick_login_txt));
        // The button starts disabled and is enabled below only if both fields already hold
        // qualifying text.
        loginBtn.setEnabled(false);

        backLayout.setVisibility(View.GONE);
        cleanIv.setVisibility(View.GONE);

        // Trimmed here, while the watchers test the raw text, so "  abcd" counts as 6 characters
        // in a watcher but 4 here.
        String num = userNumEt.getText().toString().trim();
        String pass = passEt.getText().toString().trim();
        // The same rule as the watchers: account non-empty and password at least 6 characters.
        if (num.length() > 0 && pass.length() > 5) {
            loginBtn.setEnabled(true);
        }

        userNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows whenever the account has at least one character.
                if (!StringUtils.isEmpty(s.toString())&&s.length()>0){
                    cleanIv.setVisibility(View.VISIBLE);
                }else {
                    cleanIv.setVisibility(View.GONE);
                }
                // This watcher enables login when the account has text and the password is longer
                // than 5 characters, and disables it otherwise.
                if (!StringUtils.isEmpty(s.toString())&&s.length()>0&&
                        !StringUtils.isEmpty(passEt.getText().toString())&&passEt.getText().toString().length()>5){
                    loginBtn.setEnabled(true);
                }else {
                    loginBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the account empties the password, which fires the password watcher and
                // disables the button.
                if(StringUtils.isEmpty(editable.toString())){
                    passEt.getText().clear();
                }
            }
        });

        passEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Mirror of the account watcher: password "12345" (5 characters) disables the
                // button, and "123456" with any account text enables it.
                if (!StringUtils.isEmpty(s.toString())&&s.toString().length()>5&&
                        !StringUtils.isEmpty(userNumEt.getText().toString())&&userNumEt.getText().toString().length()>0){
                    loginBtn.setEnabled(true);
                }else {
                    loginBtn.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only enables, never disables; disabling is left to onTextChanged above.
                if (!StringUtils.isEmpty(passEt.getText().toString())&&passEt.getText().toString().length()>5&&
                        !StringUtils.isEmpty(userNumEt.getText().toString())&&userNumEt.getText().toString().length()>0){
                    loginBtn.setEnabled(true);
                }
            }
        });

        passEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focusing the password while the account is empty shows a hint toast, but focus
                // still moves.
                if (hasFocus&&StringUtils.isEmpty(userNumEt.getText().toString())){
                    showToast(getResources().getString(R.string.num_hint_txt));
                }
            }
        });
    }

    /**
     * Returns the trimmed account text, e.g. " 138 " becomes "138".
     */
    public String checkNetwork() {
        return userNumEt.getText().toString().trim();
    }

    /**
     * Returns the trimmed password text.
     */
    public String getPassword() {
        return passEt.getText().toString().trim();
    }

    /**
     * Exposes the button so callers outside the activity can change its state.
     */
    public Button getLoginButton() {
        return loginBtn;
    }
}
