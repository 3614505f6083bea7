/*
 * Drives a phone-number login that also handles registration. A captcha check (validateCaptcha,
 * after initCaptcha) stores a validate token and reveals the code button. checkRegister asks
 * whether the number is registered (type 1); the reply records login or regist and requests a
 * verification code (type 2), and the login request (type 3) sends the number, code and stored MD5
 * password. On success the number is saved, plus the hashed password for registrations, and the
 * user goes to the main screen or to job selection, with steps sharing state through the
 * preference keys quicklogin_op and quicklogin_pass.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.UserLoginModel;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.mvp.ui.activity.WebViewActivity;
import com.norvetec.baodian.utils.CountDownHelper;
import com.norvetec.baodian.utils.CountDownListener;
import com.norvetec.baodian.utils.PreferenceHelper;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 快速登录Presenter
 */
public class QuickLoginPresenter extends HttpPresenter {

    private QuickLoginActivity activity;
    private PreferenceHelper preferences;

    private UserLoginModel model;
    //初始化参数，生成配置对象
    CaptchaConfiguration captchaConfig ;

    /**
     * Stays null until initCaptcha runs, so validateCaptcha must not be called before it.
     */
    Captcha captcha =null;

    /**
     * Set to login or regist from the status of the registration check and echoed in the params
     * handed to showCodeSent.
     */
    private String operation ="regist";
    /**
     * Filled by a successful captcha check and sent with the code request (type 2).
     */
    private String validateToken;
    private CountDownHelper countDownTimer;


    public QuickLoginPresenter(QuickLoginActivity activity) {
        super(activity);
        this.activity=activity;
        this.model=new UserLoginModel(activity);
        this.preferences = PreferenceHelper.getInstance(activity);
        bindAgreementClicks();
    }

    /**
     * Both links open WebViewActivity with a tag extra naming the page to show; the agreement link
     * ignores further clicks within one second of the first.
     */
    private void bindAgreementClicks() {

        //条款点击
        com.jakewharton.rxbinding2.view.RxView.clicks(activity.quickloginTvAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterAgreement");
                        activity.startActivity(intent);
                    }
                });
        //隐私政策点击
        com.jakewharton.rxbinding2.view.RxView.clicks(activity.quickloginTvConceal)
                .share()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterConceal");
                        activity.startActivity(intent);
                    }
                });

    }

    public void initCaptcha(){
        // Uses the intelligent no-sense mode with a 10000 ms timeout; results come back through
        // captchaListener, a field initialised at construction, so it already exists when this
        // builder runs.
        captchaConfig = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)
                .timeout(10000)
                .debug(true)
                .build(activity);
        //开始初始化
        captcha = Captcha.getInstance().init(captchaConfig);
    }

    CaptchaListener captchaListener = new CaptchaListener() {
        @Override
        public void onValidate(String result, String validate, String message) {
            // An empty validate string counts as a failed check; on success the view changes are
            // posted with runOnUiThread so they run on the main thread whatever thread the
            // callback arrives on.
            if (!StringUtils.isEmpty(validate)) {
                Toast.makeText(activity, "验证成功", Toast.LENGTH_LONG).show();
                validateToken = validate;
                activity. runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                            activity.getCheckLoginBtn().setVisibility(View.GONE);
                            activity.showLoginCodeButton();
                    }
                });
            } else {
                Toast.makeText(activity, "验证失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(String error) {
            Toast.makeText(activity, "验证出错"+error, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onReady() {

        }
    };

    public void startCountDown(long millis) {
        TextView djsTxt=activity.getDjsTxt();
        // The helper is kept in countDownTimer so that a successful login can cancel the running
        // countdown.
        countDownTimer = CountDownHelper.getInstance();
        countDownTimer.start(millis);
        countDownTimer.setListener(new CountDownListener() {
            @Override
            public void onTick(final long remainTime) {
                djsTxt.setEnabled(false);
                // Counts whole seconds left: for example, 59000 ms gives "59s", so point is 3, the
                // first three characters are blue and the trailing prompt text is grey.
                String djsTxt1 = remainTime / 1000 + "s";
                int point = djsTxt1.length();
                SpannableString ss = new SpannableString(djsTxt1 + "后重新获取");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#5BB8FF")), 0, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), point, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                djsTxt.setText(ss);
            }

            @Override
            public void onFinish() {
                // Re-enables the label that onTick disabled so it accepts input again, and
                // restores the plain blue resend text.
                djsTxt.setEnabled(true);
                djsTxt.setText("重新发送验证码");
                djsTxt.setTextColor(Color.parseColor("#5BB8FF"));
            }
        });
    }

    public void validateCaptcha(){
        // The captcha only runs while the login check button is enabled, and captcha must already
        // be set by initCaptcha.
        if(activity.getCheckLoginBtn().isEnabled()){
            captcha.validate();
        }
    }

    /**
     * 执行登录操作
     */
    public void savePasswordAndLogin(String passWord) {
        // The password is stored only as its MD5 hex string, which request type 3 reads back from
        // preferences.
        String s = EncryptUtils.encryptMD5ToString(passWord);
        preferences.putString("quicklogin_pass", s);
        requestData(3);
    }

    /**
     * 处理登录逻辑
     * @param flag 1是注册
     */
    public void handlePasswordCheck(String passWord, int flag) {
        // flag 1 marks the flow as a registration and logs in straight away without storing a
        // password; otherwise the hash is stored, and if the stored operation is regist the
        // activity shows a password change input instead of sending the login.
        if (flag == 1) {
            preferences.putString("quicklogin_op", "regist");
        } else {
            String s = EncryptUtils.encryptMD5ToString(passWord);
            preferences.putString("quicklogin_pass", s);
            String quicklogin_op = preferences.getString("quicklogin_op");
            if (quicklogin_op!=null&& quicklogin_op.equals("regist")) {
                activity.showPassChangeInput();
                return;
            }
        }
        requestData(3);
    }

    public void checkRegister() {
        requestData(1);
    }

    @Override
    public Object doInBackground(int requestType) throws Exception {
        switch (requestType) {
            case 1:
                // Each type reads the phone number from the activity when the request runs; type 2
                // asks for a code using the captcha token, and type 3 logs in with the entered
                // code and the stored hash.
                return httpUtils.requestIsRegister(activity.getUserNum());
            case 2:
                return httpUtils.requestCodeRegister(activity.getUserNum(), "regist", 0, validateToken);
            case 3:
                String passWord = preferences.getString("quicklogin_pass");
                return httpUtils.requestCodeLogin(activity.getUserNum(), activity.getCode(), passWord);
        }
        return super.doInBackground(requestType);
    }

    @Override
    public void onFailure(int requestType, int errCode, Object error) {
        String message;
        // Each request type has its own message so the failing step can be told apart in the log;
        // any other type is ignored without a toast.
        switch (requestType) {
            case 1:
                message = "联网失败请检查网络";
                break;
            case 2:
                message = "联网失败请检查网络1";
                break;
            case 3:
                message = "联网失败请检查网络3";
                break;
            default:
                return;
        }
        com.orhanobut.logger.Logger.d(message);
        activity.showToast(message);
    }

    @Override
    public void onSuccess(int requestType, Object data) {
            switch (requestType) {
                case 1:
                    if (data == null) {
                        activity.showToast("请求到的数据有问题");
                        activity.finish();
                        return;
                    }
                    String json = (String) data;
                    com.orhanobut.logger.Logger.d(json);

                    model.setLoginInfo(json);
                    UserLoginBean loginBean = model.getLoginInfo();
                    // Status 200 means the number is already registered and 201 that it is new;
                    // both go on to request a code and differ only in the stored operation.
                    switch (loginBean.getStatus()) {
                        case 200:
                            operation = "login";
                            preferences.putString("quicklogin_op", operation);
                            requestData(2);
                            break;
                        case 201:
                            operation = "regist";
                            preferences.putString("quicklogin_op", operation);
                            requestData(2);
                            break;
                        case 408:
                            activity.showToast("系统维护");
                            break;
                        default:
                            activity.showToast(loginBean.getMsg());
                            break;
                    }
                    break;

                case 2:
                    model.setLoginInfo((String) data);
                    UserLoginBean userInfo = model.getLoginInfo();
                    switch (userInfo.getStatus()) {
                        case 200:
                            Map<String, Object> params = new HashMap();
                            params.put("userName", activity.getUserNum());
                            params.put("op", operation);
                            // Tells the activity which number the code went to and whether the
                            // flow is a login or a registration.
                            activity.showCodeSent(params);
                            break;
                        case 408:
                            activity.showToast("系统维护");
                            break;
                        default:
                            activity.showToast(userInfo.getMsg());
                            break;
                    }
                    break;
                case 3:
                    com.orhanobut.logger.Logger.d("00000--------" + data);
                    model.saveLoginResult((String) data);
                    UserLoginBean loginResult = model.getLoginResult();
                    // A missing result or any status other than 200 stops here, before any
                    // credentials are saved.
                    if (loginResult == null || loginResult.getStatus() != 200) {
                        activity.showToast("验证失败,请重新验证");
                        activity.checkNetwork();
                        return;
                    }
                    String Json=(String) data;
                    if (countDownTimer != null){
                        countDownTimer.cancel();
                    }
                    String passWord = "";
                    // The password hash is kept only after a registration; after a plain login
                    // USER_PSD is stored as an empty string, and these two keys are the ones
                    // SplashPresenter reads for auto-login.
                    if (preferences.getString("quicklogin_op").equals("regist")){
                        passWord=preferences.getString("quicklogin_pass");
                    }
                    //将登录的信息存在本地文件
                    preferences.putString("USER_ID", activity.getUserNum());
                    preferences.putString("USER_PSD", passWord);
                    Intent intent=null;
                    // A response containing appEName goes to the main screen; otherwise the user
                    // first picks a job type, with from set to login.
                    if (Json.contains("appEName")) {
                         intent = new Intent(activity, MainActivity.class);
                    } else {
                         intent = new Intent(activity, TypeJobActivity.class);
                         intent.putExtra("from", "login");
                    }
                    activity.startActivity(intent);
                    activity.finish();
                    break;
            }
    }

}
