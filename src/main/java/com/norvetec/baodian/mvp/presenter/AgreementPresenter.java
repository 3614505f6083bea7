/*
 * Drives the agreement-signing screen. It binds the activity's views to RxJava click and checkbox
 * streams, checks the entered name and ID number, asks for confirmation, and then sends the
 * signing request through AgreementModel. The constructor wires everything in the order initUtil,
 * findViews, setViews, setListener, and every subscription goes into one CompositeDisposable that
 * onDestroy clears at ON_DESTROY. The model keeps the submitted name and ID, so the result view
 * and the agreement pages receive them. Other taps open the two agreement pages, a chat intent or
 * the phone dialer.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.mvp.model.AgreementModel;
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.WebViewActivity;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.AppInstallUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * As a LifecycleObserver, its annotated onDestroy runs on the owner's destroy event once the
 * presenter is added to that lifecycle.
 */
public class AgreementPresenter extends BasePresenter implements InitView, LifecycleObserver {

    private AgreementActivity activity;
    private AgreementModel agreementModel;
    private CompositeDisposable disposables;
    /**
     * The exact trimmed ID-number length accepted; any other non-empty length shows hint five.
     */
    private int idCardLength=18;//身份证长度
    /**
     * True until the checkbox stream's first emission. RxBinding sends the current state on
     * subscribe rather than on a user tap, and onAgreementChecked uses this flag to ignore that
     * emission.
     */
    private boolean firstLoad=true;


    /**
     * Order matters: initUtil creates the CompositeDisposable that setListener adds to, so it must
     * run first.
     */
    public AgreementPresenter(AgreementActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void findViews() {

    }

    //初始化成员变量
    @Override
    public void initUtil() {
        agreementModel = new AgreementModel(activity);
        disposables = new CompositeDisposable();
    }
    @Override
    public void netForView() {

    }

    //处理完整点击逻辑
    @Override
    public void setListener() {
        // Submit flow: taps within two seconds of an accepted tap are dropped, each accepted tap
        // is validated, and only a true result reaches the confirmation dialog. Validation reads
        // the EditTexts and shows toasts, so the stream stays on the main thread.
        Disposable disposableSubmit = com.jakewharton.rxbinding2.view.RxView.clicks(activity.agreementBtnSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(this::validateForm)
                .filter(AgreementPresenter::isPassed)
                .subscribe(this::showConfirmDialog, AgreementPresenter::handleSubmitError);
        // Runs the same input checks as submit whenever the box is ticked or unticked, after the
        // first emission.
        Disposable disposableCb = com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(activity.agreementCbSelector)
                .subscribe(this::onAgreementChecked, AgreementPresenter::handleCheckError);
        // The agreementTvInto view opens the not-yet-filled agreement page and agreementTvIntoTwo
        // opens the already-filled one; each is throttled to one tap per second.
        Disposable disposableIntoTwo = com.jakewharton.rxbinding2.view.RxView.clicks(activity.agreementTvInto)
                .throttleFirst(1, TimeUnit.SECONDS)
                .share()
                .subscribe(this::openWebViewNoWrite, AgreementPresenter::handleIntoTwoError);
        Disposable disposableInto = com.jakewharton.rxbinding2.view.RxView.clicks(activity.agreementTvIntoTwo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .share()
                .subscribe(this::openWebViewAlready, AgreementPresenter::handleIntoError);
        Disposable disposableQQ = com.jakewharton.rxbinding2.view.RxView.clicks(activity.agreementTvQq)
                .throttleFirst(1, TimeUnit.SECONDS)
                .share()
                .subscribe(this::openQq, AgreementPresenter::handleQqError);
        Disposable disposableTel = com.jakewharton.rxbinding2.view.RxView.clicks(activity.agreementTvPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .share()
                .subscribe(this::callService, AgreementPresenter::handlePhoneError);
        // Keeping every subscription in disposables lets onDestroy stop them all together.
        disposables.add(disposableSubmit);
        disposables.add(disposableCb);
        disposables.add(disposableIntoTwo);
        disposables.add(disposableInto);
        disposables.add(disposableQQ);
        disposables.add(disposableTel);
    }

    //只放行校验通过的点击
    private static boolean isPassed(Boolean passed) throws Exception {
        // Used as the filter, so a false validation result ends that tap without further action.
        return passed;
    }

    //校验输入信息
    private ObservableSource<Boolean> validateForm(Object value) throws Exception {
        // Checks run in order and stop at the first failure, each showing its own hint and
        // resetting the submit button: empty name, a name character outside the accepted blocks, a
        // one-character name, empty ID, ID length not 18. Example: the name "张三" with a
        // 17-character ID fails the last check and shows hint five. On success only the offline
        // tip may show, and true is emitted.
        Boolean check=true;
        if (StringUtils.isEmpty(activity.agreementEtName.getText().toString().trim())) {
            check=false;
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_one));
            activity.resetSubmit();
        } else if (!isChineseName(activity.agreementEtName.getText().toString().trim())) {
            check=false;
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_two));
            activity.resetSubmit();
        }  else if (activity.agreementEtName.getText().toString().trim().length()<=1) {
            check=false;
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_three));
            activity.resetSubmit();
        } else if (StringUtils.isEmpty(activity.agreementEtSfz.getText().toString().trim())) {
            check=false;
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_four));
            activity.resetSubmit();
        } else if (activity.agreementEtSfz.getText().toString().trim().length()==idCardLength) {
            activity.showNetworkTipIfOffline();
        }else {
            check=false;
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_five));
            activity.resetSubmit();
        }
        // Wrapped in an Observable for flatMap, giving exactly one value per tap.
        return Observable.just(check);
    }

    //提交前弹出确认框
    private void showConfirmDialog(Boolean passed) throws Exception {
        // The dialog's confirm button leads to onSubmitClick, and cancel does nothing. passed is
        // always true here because of the filter.
        new ConfirmDialogBuilder(activity).builder()
                .setMessage(activity.getResources().getString(R.string.agreement_dialog_msg_one))
                .setPositiveButton(activity.getResources().getString(R.string.alivc_dialog_sure),
                        this::onSubmitClick)
                .setNegativeButton(activity.getResources().getString(R.string.alivc_dialog_cancle),
                        AgreementPresenter::onCancelClick)
                .show();
    }

    //提交信息到服务器
    private void onSubmitClick(View value) {
        // The agreement checkbox is only checked here, so confirming with it unticked sends
        // nothing and shows no message.
        if (activity.agreementCbSelector.isChecked()) {
            // The model keeps the trimmed name and ID through setPhone and setMaskedPhone; the
            // submitted view and the agreement pages read them back from there.
            agreementModel.setPhone(activity.agreementEtName.getText().toString().trim());
            agreementModel.setMaskedPhone(activity.agreementEtSfz.getText().toString().trim());
            // The request runs on an io thread and delivers its result on the main thread because
            // onStatusLoaded updates views. The subscription is kept so onDestroy can stop it.
            disposables.add(agreementModel.signAgreement(activity.agreementEtName.getText().toString().trim(),
                    activity.agreementEtSfz.getText().toString().trim(),
                    activity.getUserAgreement().getVipAppBean().getAppVn())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onStatusLoaded, AgreementPresenter::handleSubmitError));
        }
    }

    //提交成功后刷新显示
    private void onStatusLoaded(AstatusBean status) throws Exception {
        // Only status 200 switches to the submitted view; any other status leaves the form as it
        // is, with no message.
        if (200==(status.getStatus())){
            activity.showSubmitted(agreementModel.getPhone(),agreementModel.getMaskedPhone());
        }
    }

    //判断cb是否被点击
    private void onAgreementChecked(Boolean checked) throws Exception {
        // Skips the state emitted on subscribe, so hints appear only after a real toggle.
        if(firstLoad){
            firstLoad=false;
            return;
        }
        // Same checks and hints as validateForm, but the outcome is not used to block anything.
        if (StringUtils.isEmpty(activity.agreementEtName.getText().toString().trim())) {
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_one));
            activity.resetSubmit();
        } else if (!isChineseName(activity.agreementEtName.getText().toString().trim())) {
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_two));
            activity.resetSubmit();
        }  else if (activity.agreementEtName.getText().toString().trim().length()<=1) {
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_three));
            activity.resetSubmit();
        } else if (StringUtils.isEmpty(activity.agreementEtSfz.getText().toString().trim())) {
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_four));
            activity.resetSubmit();
        } else if (activity.agreementEtSfz.getText().toString().trim().length()==idCardLength) {
            activity.showNetworkTipIfOffline();
        }else {
            activity.showToast(activity.getResources().getString(R.string.agreement_hint_five));
            activity.resetSubmit();
        }
    }

    //跳转未填写协议页面
    private void openWebViewNoWrite(Object value) throws Exception {
        // Differs from openWebViewAlready only in the tag value. Name and ID are the values last
        // stored by onSubmitClick, or the model's own if none were stored.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "AgreementPresenterNoWrite");
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), activity.getTitleText());
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_vn), activity.getUserAgreement().getVipAppBean().getAppVn());
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_username), agreementModel.getPhone());
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), agreementModel.getMaskedPhone());
        activity.startActivity(intent);
    }

    //跳转已填写协议页面
    private void openWebViewAlready(Object value) throws Exception {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "AgreementPresenterAlready");
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), activity.getTitleText());
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_vn), activity.getUserAgreement().getVipAppBean().getAppVn());
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_username), agreementModel.getPhone());
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), agreementModel.getMaskedPhone());
        activity.startActivity(intent);
    }

    //打开QQ聊天
    private void openQq(Object value) throws Exception {
        // Fires the chat intent only when that package is installed; otherwise it shows a hint.
        if (AppInstallUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
            Intent intentqq = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + "10000" + "&version=1"));
            activity.startActivity(intentqq);
        } else {
            activity.showToast(activity.getResources().getString(R.string.qq_error_hint));
        }
    }

    private void callService(Object value) throws Exception {
        Intent intent = new Intent();
        // ACTION_DIAL only fills the number into the dialer and the user places the call, so no
        // call permission is needed.
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "400 000 0000");
        intent.setData(data);
        activity.startActivity(intent);
    }

    //检测姓名是否全为中文字符
    public boolean isChineseName(String str) {
        // Returns true only when every character passes isChineseChar; an empty string also
        // returns true, which is why callers test for emptiness first. Example: "张三" passes, and
        // "张3" fails at the digit.
        char[] chars =str.toCharArray();//转成字符数组
        boolean isGB2312 =false;
        for (int i =0; i< str.length(); i++) {
            if(!isChineseChar(chars[i])) {
                return isGB2312;//通过为false
            }
        }
        isGB2312=true;
        return isGB2312;
    }

    //用于对相应的字符进行判断
    public boolean isChineseChar(char c) {
        // Accepts the ideograph blocks plus general punctuation, CJK punctuation and
        // half/full-width forms, so "张、三" also passes. Each char is one UTF-16 unit, so ideographs
        // outside the BMP are seen as surrogates and rejected.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        //检测是不是中文
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS  //中日韩统一表意文字
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS  //中日韩兼容表意文字
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A  //中日韩超出、统一表意文字
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION  //常用标点
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION  //中日韩符号和标点
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) { //半角和全角
            return true;
        }
        return false;
    }

    /**
     * Each of these handlers logs the message at debug level. Once an error arrives, the stream
     * that raised it has ended and delivers no further taps or changes.
     */
    private static void handlePhoneError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable.getMessage());
    }

    private static void handleQqError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable.getMessage());
    }

    private static void handleIntoError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable.getMessage());
    }

    private static void handleIntoTwoError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable.getMessage());
    }

    private static void handleCheckError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable.getMessage());
    }

    private static void handleSubmitError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable.getMessage());
    }
    @Override
    public void setViews() {
        // Shows the input form during construction, before any listener is attached.
        activity.showInput();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Releases the model, clears all subscriptions so no callback reaches the activity, then
        // drops the activity reference.
        super.onDestroy();
        if (agreementModel!= null) {
            agreementModel.onDestroy();
        }
        agreementModel = null;
        disposables.clear();
        activity = null;
    }

    //点击取消不做处理
    private static void onCancelClick(View v) {
    }

}
