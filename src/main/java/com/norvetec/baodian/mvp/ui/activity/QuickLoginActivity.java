/*
 * Drives a phone-number login screen that moves between three panels: number entry (checkLayout),
 * code entry (codeLayout with a PhoneCode input) and password setup (passChangeInputLayout).
 * Clicks and input become calls on a QuickLoginPresenter. The presenter is built with this
 * activity, so it can call back into the public show and getter methods to switch panels or read
 * the number and code. The code field is written when the PhoneCode input completes and read again
 * when the quick_Login text is tapped. The presenter field is assigned in onCreate, so every
 * handler that uses it depends on onCreate having run.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.QuickLoginPresenter;
import com.norvetec.baodian.mvp.ui.views.PhoneCode;

import java.util.Map;

public class QuickLoginActivity extends AbstractBaseActivity {

    @BindView(R.id.login_left_head_text)
    TextView loginLeftHeadText;
    @BindView(R.id.quick_Login)
    TextView quickLogin;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.login_head)
    RelativeLayout loginHead;
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.userNum_et)
    EditText userNumEt;
    @BindView(R.id.clean_iv)
    ImageView cleanIv;
    @BindView(R.id.quick_tip)
    TextView quickTip;
    @BindView(R.id.check_login_btn)
    Button checkLoginBtn;
    @BindView(R.id.get_login_code_btn)
    Button getLoginCodeBtn;
    @BindView(R.id.check_layout)
    RelativeLayout checkLayout;
    @BindView(R.id.code_layout)
    RelativeLayout codeLayout;
    @BindView(R.id.phone_code)
    PhoneCode phoneCode;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.djs_txt)
    TextView djsTxt;
    @BindView(R.id.one_pass)
    ImageView onePass;
    @BindView(R.id.one_pass_edt)
    EditText onePassEdt;
    @BindView(R.id.show_pass_iv)
    ImageView showPassIv;
    @BindView(R.id.pass_et)
    EditText passEt;
    @BindView(R.id.login_code_change_btn)
    Button loginCodeChangeBtn;
    @BindView(R.id.pass_change_input_layout)
    LinearLayout passChangeInputLayout;
    @BindView(R.id.quicklogin_tv_agreement)
    public TextView quickloginTvAgreement;
    @BindView(R.id.quicklogin_tv_conceal)
    public TextView quickloginTvConceal;
    @BindView(R.id.quicklogin_ll_agreement)
    public LinearLayout quickloginLlAgreement;
    private QuickLoginPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_login;
    }

    /**
     * One handler serves the seven clickable views bound for this activity and branches on the
     * view id.
     */
    @OnClick({R.id.back_layout, R.id.get_login_code_btn, R.id.djs_txt, R.id.login_code_change_btn, R.id.clean_iv, R.id.quick_Login, R.id.check_login_btn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.check_login_btn:
                presenter.validateCaptcha();

                break;
            case R.id.back_layout:

                // The back text is visible only on the number-entry panel, because showCodeSent
                // hides it. From that panel back closes the screen; from any other panel it
                // restores number entry with the check button shown instead of the get-code
                // button.
                if (loginLeftHeadText.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    checkLayout.setVisibility(View.VISIBLE);
                    codeLayout.setVisibility(View.GONE);
                    passChangeInputLayout.setVisibility(View.GONE);
                    quickLogin.setVisibility(View.GONE);
                    loginLeftHeadText.setVisibility(View.VISIBLE);
                    loginLeftHeadText.setText(getText(R.string.quick_login_back_txt));
                    titleLogin.setText(getText(R.string.quick_login_txt));

                    checkLoginBtn.setVisibility(View.VISIBLE);
                    getLoginCodeBtn.setVisibility(View.GONE);
                }
                break;
            case R.id.djs_txt:
                // showCodeSent disables the countdown text when the 60 s countdown starts, so taps
                // on it are ignored while it is disabled. A tap while it is enabled returns to
                // number entry.
                if (!djsTxt.isEnabled()) return;
                checkLayout.setVisibility(View.VISIBLE);
                codeLayout.setVisibility(View.GONE);
                loginLeftHeadText.setVisibility(View.VISIBLE);
                loginLeftHeadText.setText(getText(R.string.quick_login_back_txt));
                titleLogin.setText(getText(R.string.quick_login_txt));

                checkLoginBtn.setVisibility(View.VISIBLE);
                getLoginCodeBtn.setVisibility(View.GONE);
                break;
            case R.id.get_login_code_btn:
                // The trimmed number is cached before checkRegister, so it matches the field at
                // the moment of the click.
                userNum = userNumEt.getText().toString().trim();
                presenter.checkRegister();

                break;
            case R.id.clean_iv:
                userNumEt.getText().clear();
                break;
            case R.id.quick_Login:
                // Uses the code stored by setCode from the PhoneCode callback, and getCode returns
                // null before any code has been entered. The second argument is 1 here and 0 in
                // onSuccess, so the presenter can tell which path called it.
                presenter.handlePasswordCheck(getCode(), 1);
                break;
            case R.id.login_code_change_btn:

                String p_one = onePassEdt.getText().toString().trim();
                String p_two = passEt.getText().toString().trim();


                // If both fields are empty the tap is ignored silently. If only one is empty, its
                // length of 0 fails the next check instead.
                if (StringUtils.isEmpty(p_one) && StringUtils.isEmpty(p_two)) {
                    return;
                }
                // Either password shorter than 6 characters shows a toast and clears both fields;
                // no upper length is checked here. Example: "abc12" with "abc123" is rejected for
                // length, while "abc123" with "abc124" passes this check and reaches the mismatch
                // toast.
                if (p_one.length() < 6 || p_two.length() < 6) {
                    showToast("\u5bc6\u7801\u4e3a6-20\u4f4d\u5b57\u7b26");
                    onePassEdt.getText().clear();
                    passEt.getText().clear();
                    return;
                }
                if (p_one.equals(p_two)) {
                    // Both trimmed entries are equal, so the single value goes to the presenter.
                    presenter.savePasswordAndLogin(p_one);

                } else {
                    showToast("\u5bc6\u7801\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
                }

                break;
        }
    }


    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Clears whatever digits were typed into the PhoneCode input.
     */
    public void checkNetwork() {
        phoneCode.clearCode();
    }

    public Button getCheckLoginBtn() {
        return checkLoginBtn;
    }
    /**
     * Re-reads the field on every call, so the result is the current trimmed text rather than the
     * value cached at the last get-code click.
     */
    public String getUserNum() {
        userNum = userNumEt.getText().toString().trim();

        return userNum;
    }
    public TextView getDjsTxt() {
        return djsTxt;
    }
    /**
     * Swaps in the get-code button and hides the agreement row. The next edit of the number hides
     * this button again through the TextWatcher.
     */
    public void showLoginCodeButton() {
        getLoginCodeBtn.setVisibility(View.VISIBLE);
        quickloginLlAgreement.setVisibility(View.GONE);
    }
    /**
     * Moves to the code panel. It disables the countdown text so taps on it are ignored, hides the
     * back text so back returns to number entry, and starts a countdown of 60 * 1000 = 60000 ms.
     * The map argument is not read here.
     */
    public void showCodeSent(Map<String, Object> map) {
        djsTxt.setEnabled(false);
        checkLayout.setVisibility(View.GONE);
        codeLayout.setVisibility(View.VISIBLE);
        loginLeftHeadText.setVisibility(View.GONE);
        quickLogin.setVisibility(View.GONE);
        titleLogin.setText(getText(R.string.login_code_txt));
        presenter.startCountDown(60 * 1000L);
    }
    /**
     * Shows the password panel and reuses the quick_Login text view, whose tap calls
     * handlePasswordCheck with the stored code and 1.
     */
    public void showPassChangeInput() {
        passChangeInputLayout.setVisibility(View.VISIBLE);
        codeLayout.setVisibility(View.GONE);
        checkLayout.setVisibility(View.GONE);

        titleLogin.setText(getText(R.string.login_code_change_pass_title));

        quickLogin.setVisibility(View.VISIBLE);
        quickLogin.setText("\u8df3\u8fc7 >");
    }
    /**
     * code is written only by setCode, and userNum only by the get-code click and getUserNum.
     */
    private String code, userNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are reset before the presenter exists, so the starting panel state is already in
        // place when initCaptcha runs. The listeners installed here reach presenter only on later
        // user input, after it has been assigned.
        setupLoginViews();
        presenter = new QuickLoginPresenter(this);
        presenter.initCaptcha();
    }

    /**
     * Starts on number entry with the check button disabled until the TextWatcher sees exactly 11
     * characters.
     */
    private void setupLoginViews() {
        checkLayout.setVisibility(View.VISIBLE);
        codeLayout.setVisibility(View.GONE);
        getLoginCodeBtn.setVisibility(View.GONE);
        quickLogin.setVisibility(View.GONE);
        passChangeInputLayout.setVisibility(View.GONE);
        checkLoginBtn.setEnabled(false);
        loginLeftHeadText.setText(getText(R.string.quick_login_back_txt));
        userNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s.toString()) && s.length() > 0) {
                    cleanIv.setVisibility(View.VISIBLE);

                } else {
                    cleanIv.setVisibility(View.GONE);
                }

                // only an 11-digit phone number enables the button
                if (!StringUtils.isEmpty(s.toString()) && s.length() == 11) {
                    checkLoginBtn.setEnabled(true);
                    checkLoginBtn.setTextColor(getResources().getColor(R.color.loginButtonColor));
                } else {
                    checkLoginBtn.setEnabled(false);
                    checkLoginBtn.setTextColor(getResources().getColor(R.color.qloginButtonColor));
                }
                // Any edit restores the check button and hides the get-code button, so changing
                // the number after showLoginCodeButton forces the check step again.
                checkLoginBtn.setVisibility(View.VISIBLE);
                getLoginCodeBtn.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInput() {
            }

            @Override
            public void onSuccess(String code) {
                // The code is stored before the presenter call, so a later quick_Login tap can
                // reuse it through getCode.
                QuickLoginActivity.this.setCode(code);
                presenter.handlePasswordCheck(code, 0);
            }
        });


    }

}
