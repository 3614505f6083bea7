/*
 * Runs the forgot-password screen by turning the phone field and the captcha, SMS-code and submit
 * buttons into RxJava streams, with network calls handled by RegisterModel. Typing an 11-digit
 * phone triggers a status check that enables the captcha button on status 200. A successful
 * captcha stores the validate token and the phone together. The SMS button then sends a code using
 * that pair and runs a 60-second countdown. Submit checks every field, MD5-hashes the password and
 * requests the reset, opening the login screen on success. All four subscriptions live in one
 * CompositeDisposable that is cleared when the presenter is destroyed.
 */
package com.norvetec.baodian.mvp.presenter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.mvp.model.RegisterModel;
import com.norvetec.baodian.mvp.ui.activity.ForgetPwdActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;

import common.log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgetPwdPresenter extends BasePresenter implements LifecycleObserver, InitView {
    private ForgetPwdActivity activity;
    private RegisterModel model;
    private Captcha captcha = null;
    private CaptchaConfiguration captchaConfig;
    /**
     * Captcha validate token, set only by a successful captcha; while it is empty the SMS step
     * refuses to run.
     */
    private String validateToken = "";
    /**
     * Phone number captured when the captcha succeeded, so the SMS request and the reset both use
     * that number rather than whatever the field holds later.
     */
    private String phone = "";
    private CompositeDisposable disposables;
    /**
     * Length of the SMS resend countdown in seconds, which also sets how many ticks the countdown
     * stream takes.
     */
    private final int countdownSeconds = 60;
    /**
     * Lower bound for the trimmed new password; the upper bound of 20 is written inline in
     * checkInput.
     */
    private final int minPwdLength = 6;
    CaptchaListener captchaListener;

    /**
     * initUtil must run before setListener, because it creates the model, the captcha and the
     * CompositeDisposable that the subscriptions use.
     */
    public ForgetPwdPresenter(ForgetPwdActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void setListener() {
        // Each phone edit becomes a string; only 11-character values reach the network check, and
        // shorter or longer input disables the captcha button instead.
        Disposable phoneSub = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(activity.forgetpwdEtPhone)
                .flatMap(event -> toText((CharSequence) event))
                .filter(phoneValue -> validatePhoneLength(phoneValue))
                .flatMap(phoneValue -> checkRegistered(phoneValue))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        status -> handleCheckPhoneResult(status),
                        error -> logPhoneError(error));

        // throttleFirst passes the first click and drops any further clicks within the next 2
        // seconds, so one burst of taps opens the captcha once.
        Disposable captchaSub = com.jakewharton.rxbinding2.view.RxView.clicks(activity.forgetpwdBtnPhone)
                .throttleFirst(2, TimeUnit.SECONDS)
                .share()
                .subscribe(
                        event -> startCaptcha(event),
                        error -> logCodeError(error));

        // Click, precondition check, SMS request, status check, then countdown; a failure at any
        // filter ends that click's run without touching the countdown.
        Disposable identifySub = com.jakewharton.rxbinding2.view.RxView.clicks(activity.forgetpwdBtnIdentifying)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(event -> checkBeforeValidate(event))
                .filter(inputValid -> isChecked(inputValid))
                .flatMap(trigger -> sendSmsCode(trigger))
                .flatMap(status -> toRegisteredFlag(status))
                .filter(registered -> checkValidateResult(registered))
                .flatMap(action -> startCountdown(action))
                .map(elapsedSeconds -> remainingSeconds(elapsedSeconds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        remainingSeconds -> updateCountdown(remainingSeconds),
                        error -> logIdentifyError(error));

        // Click, input validation, then the reset request; invalid input stops at the filter after
        // a toast, so no request is sent.
        Disposable submitSub = com.jakewharton.rxbinding2.view.RxView.clicks(activity.forgetpwdBtnSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(event -> checkInput(event))
                .filter(allValid -> isTrue(allValid))
                .flatMap(trigger -> resetPassword(trigger))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        status -> handleResetResult(status),
                        error -> logSubmitError(error));

        // Holding the subscriptions here lets onDestroy stop all four streams with one call.
        disposables.add(phoneSub);
        disposables.add(captchaSub);
        disposables.add(identifySub);
        disposables.add(submitSub);
    }

    /**
     * Wraps the edited text in a one-item Observable so it can feed the phone stream's flatMap.
     */
    private static ObservableSource<String> toText(CharSequence charSequence) throws Exception {
        return Observable.just(charSequence.toString())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gates the registration check on exact length: 10 digits leaves the captcha button disabled,
     * and typing the 11th digit lets the value through to checkRegistered.
     */
    private boolean validatePhoneLength(String phoneValue) throws Exception {
        if (phoneValue.length() == 11) {
            return true;
        } else {
            activity.forgetpwdBtnPhone.setTextColor(ContextCompat.getColor(activity, R.color.loginTextBlue));
            activity.forgetpwdBtnPhone.setText(activity.getResources().getString(R.string.forgetpwd_validate_finish));
            activity.forgetpwdBtnPhone.setEnabled(false);
            return false;
        }
    }

    private ObservableSource<AstatusBean> checkRegistered(String phoneValue) throws Exception {
        // A failed check is logged and ends only this check, so the next phone typed is checked.
        return model.fetchRegisterStatus(phoneValue)
                .subscribeOn(Schedulers.io())
                .doOnError(error -> logPhoneError(error))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Status 200 enables the captcha button; any other status shows the unregistered toast and
     * keeps it disabled. The label and colour are reset the same way in both branches.
     */
    private void handleCheckPhoneResult(AstatusBean status) throws Exception {
        if (200 == status.getStatus()) {
            activity.forgetpwdBtnPhone.setTextColor(ContextCompat.getColor(activity, R.color.loginTextBlue));
            activity.forgetpwdBtnPhone.setText(activity.getResources().getString(R.string.forgetpwd_validate_finish));
            activity.forgetpwdBtnPhone.setEnabled(true);
        } else {
            activity.showToast(activity.getResources().getString(R.string.forgetpwd_unregistered));
            activity.forgetpwdBtnPhone.setTextColor(ContextCompat.getColor(activity, R.color.loginTextBlue));
            activity.forgetpwdBtnPhone.setText(activity.getResources().getString(R.string.forgetpwd_validate_finish));
            activity.forgetpwdBtnPhone.setEnabled(false);
        }
    }

    private static void logPhoneError(Throwable error) throws Exception {
        Logger.log(error.getMessage());
    }

    /**
     * Starts captcha verification; the result arrives later through captchaListener.onValidate.
     */
    private void startCaptcha(Object event) throws Exception {
        captcha.validate();
    }

    private static void logCodeError(Throwable error) throws Exception {
        Logger.log(error.getMessage());
    }

    /**
     * Builds the model, the disposable container and the captcha, which the listener streams and
     * later steps rely on.
     */
    @Override
    public void initUtil() {
        model = new RegisterModel(activity);
        disposables = new CompositeDisposable();
        captchaListener = new CaptchaListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onValidate(String result, String validate, String message) {
                // A non-empty validate value counts as success; an empty one leaves validateToken
                // and phone untouched, so the SMS step stays blocked.
                if (!StringUtils.isEmpty(validate)) {
                    activity.showToast(activity.getResources().getString(R.string.forgetpwd_validate_success));
                    validateToken = validate;
                    phone = activity.forgetpwdEtPhone.getText().toString().trim();
                    // The button change is posted through runOnUiThread so the view updates run on
                    // the main thread, whichever thread delivers this callback.
                    activity.runOnUiThread(() -> showValidateSuccess());
                } else {
                    activity.showToast(activity.getResources().getString(R.string.forgetpwd_validate_error_hint));
                }
            }

            private void showValidateSuccess() {
                activity.forgetpwdBtnPhone.setTextColor(ContextCompat.getColor(activity, R.color.alivc_green));
                activity.forgetpwdBtnPhone.setText(activity.getResources().getString(R.string.forgetpwd_validate_success));
                activity.forgetpwdBtnPhone.setEnabled(false);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String s) {
                activity.showToast(activity.getResources().getString(R.string.forgetpwd_validate_error_hint_two));
            }
        };
        // Uses the invisible intelligent mode with a 10000 ms timeout, and this listener receives
        // the results.
        captchaConfig = new CaptchaConfiguration.Builder()
                // 设置appid
                .captchaId("YOUR_CAPTCHA_ID")
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)
                // 设置超时时间
                .timeout(10000)
                .debug(true)
                .build(activity);
        // Keeps the initialised captcha so startCaptcha can call validate on it.
        captcha = Captcha.getInstance().init(captchaConfig);
    }

    /**
     * Requires a non-empty phone field and a stored captcha token, checked in that order; the
     * first failure shows its toast and emits false.
     */
    private ObservableSource<Boolean> checkBeforeValidate(Object event) throws Exception {
        Boolean canContinue;
        if (StringUtils.isEmpty(activity.forgetpwdEtPhone.getText().toString().trim())) {
            activity.showToast(activity.getResources().getString(R.string.forgetpwd_you_phone));
            canContinue = false;
        } else if (StringUtils.isEmpty(validateToken)) {
            activity.showToast(activity.getResources().getString(R.string.forgetpwd_before_validate));
            canContinue = false;
        } else {
            canContinue = true;
        }
        return Observable.just(canContinue);
    }

    /**
     * Identity predicate, so only a true precondition result continues down the SMS stream.
     */
    private static boolean isChecked(Boolean validationResult) throws Exception {
        return validationResult;
    }

    /**
     * Sends the phone and token saved at captcha time, with the other arguments as literals. A
     * request error is logged and turned into an empty result, so that click ends quietly while
     * later clicks still work.
     */
    private ObservableSource<AstatusBean> sendSmsCode(Boolean validationResult) throws Exception {
        return model.fetchRegisterCode(
                        phone,
                        "regist",
                        0,
                        validateToken)
                .subscribeOn(Schedulers.io())
                .doOnError(error -> logIdentifyError(error))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Maps the SMS response to a flag: status 200 gives true, anything else false.
     */
    private ObservableSource<Boolean> toRegisteredFlag(AstatusBean status) throws Exception {
        return Observable.just(
                        status.getStatus() == 200)
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A false flag shows the validation-error toast and is filtered out, so no countdown starts.
     */
    private boolean checkValidateResult(Boolean isRegistered) throws Exception {
        if (!isRegistered) {
            activity.showToast(activity.getResources().getString(R.string.forgetpwd_validate_error));
        }
        return isRegistered;
    }

    /**
     * interval emits 0, 1, 2 and so on, one per second starting at once; take(61) keeps ticks 0 to
     * 60 and then completes.
     */
    private ObservableSource<Long> startCountdown(Boolean registered) throws Exception {
        return Observable.interval(0, 1, TimeUnit.SECONDS).take(countdownSeconds + 1);
    }

    /**
     * Turns elapsed ticks into seconds left: tick 0 gives 60, tick 15 gives 45, and tick 60 gives
     * 0.
     */
    private Long remainingSeconds(Long elapsedSeconds) throws Exception {
        return countdownSeconds - elapsedSeconds;
    }

    /**
     * At 0 both buttons become usable again so a new code can be requested. Otherwise the SMS
     * button shows the seconds left and is not clickable, and the captcha button stays in its
     * green, disabled success state.
     */
    private void updateCountdown(Long remainingSeconds) throws Exception {
        if (remainingSeconds == 0) {
            activity.forgetpwdBtnIdentifying.setText(activity.getResources().getString(R.string.forgetpwd_again_validate));
            activity.forgetpwdBtnIdentifying.setClickable(true);
            activity.forgetpwdBtnIdentifying.setTextColor(ContextCompat.getColor(activity, R.color.loginTextBlue));
            activity.forgetpwdBtnPhone.setTextColor(ContextCompat.getColor(activity, R.color.loginTextBlue));
            activity.forgetpwdBtnPhone.setText(activity.getResources().getString(R.string.forgetpwd_validate_finish));
            activity.forgetpwdBtnPhone.setEnabled(true);
        } else {
            activity.forgetpwdBtnIdentifying.setText(
                    remainingSeconds + activity.getResources().getString(R.string.forgetpwd_again_send));
            activity.forgetpwdBtnIdentifying.setClickable(false);
            activity.forgetpwdBtnIdentifying.setTextColor(ContextCompat.getColor(activity, R.color.textColor9));
            activity.forgetpwdBtnPhone.setTextColor(ContextCompat.getColor(activity, R.color.alivc_green));
            activity.forgetpwdBtnPhone.setText(activity.getResources().getString(R.string.forgetpwd_validate_success));
            activity.forgetpwdBtnPhone.setEnabled(false);
        }
    }

    private static void logIdentifyError(Throwable error) throws Exception {
        Logger.log(error.getMessage());
    }

    /**
     * Checks run in order: non-empty phone, phone format, a trimmed password of 6 to 20
     * characters, then a non-empty SMS code. Only the first failure gets a toast, so a 5-character
     * password with an empty code reports only the password.
     */
    private ObservableSource<Boolean> checkInput(Object event) throws Exception {
        Boolean allValid;
        if (StringUtils.isEmpty(activity.forgetpwdEtPhone.getText().toString().trim())) {
            activity.showToast(activity.getResources().getString(R.string.forgetpwd_you_phone));
            allValid = false;
        } else if (!RegexUtils.isMobileSimple(activity.forgetpwdEtPhone.getText().toString().trim())) {
            activity.showToast(activity.getResources().getString(R.string.forgetpwd_phone_error));
            allValid = false;
        } else if (activity.forgetpwdEtPwd.getText().toString().trim().length() < minPwdLength
                || activity.forgetpwdEtPwd.getText().toString().trim().length() > 20) {
            activity.showToast(activity.getResources().getString(R.string.forgetpwd_pwd_error));
            allValid = false;
        } else if (StringUtils.isEmpty(activity.forgetpwdEtIdentifying.getText().toString().trim())) {
            activity.showToast(activity.getResources().getString(R.string.forgetpwd_message_validate));
            allValid = false;
        } else {
            allValid = true;
        }
        return Observable.just(allValid);
    }

    /**
     * Identity predicate that lets only fully valid input reach resetPassword.
     */
    private static boolean isTrue(Boolean allValid) throws Exception {
        return allValid;
    }

    /**
     * The trimmed password is sent as an MD5 hex string, never as plain text. As with the SMS
     * request, errors are logged and swallowed so the submit button keeps working.
     */
    private ObservableSource<AstatusBean> resetPassword(Boolean allValid) throws Exception {
        String encryptedPwd = EncryptUtils.encryptMD5ToString(activity.forgetpwdEtPwd.getText().toString().trim());
        return model.resetPassword(
                        phone,
                        encryptedPwd,
                        activity.forgetpwdEtIdentifying.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .doOnError(error -> logSubmitError(error))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Status 200 shows a toast and replaces this screen with the login activity. Any other status
     * opens a non-cancelable dialog whose only button calls onRetryClick.
     */
    private void handleResetResult(AstatusBean status) throws Exception {
        if (status.getStatus() == 200) {
            activity.showToast(activity.getResources().getString(R.string.forgetpwd_resetting_pwd_success));
            activity.startActivityAndFinish(LoginActivity.class);
        } else {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity)
                    .builder()
                    .setMessage(activity.getResources().getString(R.string.forgetpwd_message_validate_error))
                    .setCancelable(false)
                    .setPositiveButton(activity.getResources().getString(R.string.alivc_dialog_sure),
                            v -> onRetryClick(v));
            builder.show();
        }
    }

    /**
     * Calls the activity's own setViews when the user confirms the failure dialog.
     */
    private void onRetryClick(View v) {
        activity.setViews();
    }

    private static void logSubmitError(Throwable error) throws Exception {
        Logger.log(error.getMessage());
    }

    /**
     * Annotated for ON_DESTROY, so a lifecycle owner that has this observer added calls it when
     * destroyed.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        // clear disposes every subscription, so streams that are still running, such as a
        // countdown, stop updating the views being released next.
        disposables.clear();
        captchaConfig = null;
        captcha = null;
        activity = null;
    }


    /**
     * Empty hook; the view setup is done in the constructor chain and setListener instead.
     */
    @Override
    public void findViews() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void netForView() {

    }


}
