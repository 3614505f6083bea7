/*
 * Fills one WebView with agreement or exam-guide HTML from three kinds of source. showUseAgreement
 * and showConcealAgreement load bundled asset pages. loadUserAgreement and loadPrivacyAgreement
 * fetch an agreement template through AgreementModel2 as Rx streams, fill it with a phone number
 * and a code, and render it on the main thread. loadExamGuide uses request 1, whose background
 * call fetches the guide for the activity's chosen child and whose onSuccess renders it. Every
 * render turns JavaScript on before loading and sets single-column layout afterwards, and
 * onDestroy clears the Rx subscriptions before dropping the WebView and the activity.
 */
package com.norvetec.baodian.mvp.presenter;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.mvp.model.AgreementModel2;
import com.norvetec.baodian.mvp.ui.activity.WebViewActivity;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WebViewPresenter extends BasePresenter implements LifecycleObserver, InitView {

    private WebViewActivity activity;
    private WebView webView;
    /**
     * Holds the agreement fetches so that onDestroy can cancel them before webView is set to null.
     */
    private CompositeDisposable disposables;
    private AgreementModel2 model;

    public WebViewPresenter(WebViewActivity activity) {
        super(activity);
        this.activity = activity;

        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void initUtil() {
        model = new AgreementModel2(activity);
        disposables = new CompositeDisposable();
    }

    @Override
    public void findViews() {
        // Taken once here; every load method writes into this same view.
        webView = activity.getWebView();
    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void netForView() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        // Clearing first stops a pending agreement result from reaching the render methods after
        // webView and activity have been set to null.
        disposables.clear();
        webView = null;
        activity = null;
    }

    @Override
    public Object doInBackground(int requestType) throws Exception {

        switch (requestType) {
            case 1: {
                // The guide is chosen by app name and by the ID of the child bean that the
                // activity holds.
                return httpUtils.getExamGuideChildInfo(model.getAppEName2(),
                        activity.getChildsBean().getID());
            }
        }
        // Request types other than 1 go to BasePresenter.
        return super.doInBackground(requestType);
    }

    @Override
    public void onSuccess(int requestType, Object data) {

        switch (requestType) {

            case 1: {
                // The dialog is dismissed once any answer is in, and on failure.
                activity.dismissLoadingDialog();
                if (data == null) break;

                String json = (String) data;

                // A null or failed-status answer leaves the WebView as it was.
                if (!JsonStatusChecker.isSuccess(json)) break;

                model.parseGuide(json);
                webView.getSettings().setJavaScriptEnabled(true);
                // With a null base URL the page loads as about:blank, so relative links in the
                // HTML have no base to resolve against.
                webView.loadDataWithBaseURL(null,
                        model.getGuideData(),
                        "text/html",
                        "utf-8",
                        null);
                webView.getSettings().setLayoutAlgorithm(
                        WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            }
            break;
        }
    }

    @Override
    public void onFailure(int requestType, int errorCode, Object exception) {
        // Closes the dialog opened by loadExamGuide before the retry dialog appears.
        activity.dismissLoadingDialog();
        new ConfirmDialogBuilder(activity)
                .builder()
                .setMessage("\u7f51\u7edc\u597d\u50cf\u4e0d\u592a\u7ed9\u529b\u554a~~~")
                .setPositiveButton("\u91cd\u65b0\u5237\u65b0", WebViewPresenter::onRetryClick)
                .setNegativeButton("\u53d6\u6d88", WebViewPresenter::onCancelClick)
                .show();
    }

    private static void onRetryClick(View view) {

    }

    private static void onCancelClick(View view) {

    }

    /*----------------------使用协议--------------------------------*/

    public void showUseAgreement() {

        webView.getSettings().setJavaScriptEnabled(true);
        // Loads a page bundled in the app's assets, with no network request.
        webView.loadUrl("file:///android_asset/quicklogin_agreement_use.html");
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public void loadUserAgreement(String userPhone, String authenticationCode) {

        // getVersionNum selects which version is fetched. The result is delivered on the main
        // thread because renderUserAgreement writes to the WebView, and errors are only logged,
        // leaving the view unchanged.
        Disposable d = model.fetchNoWriteAgreement(activity.getVersionNum())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> renderUserAgreement(userPhone, authenticationCode, dataBean),
                        WebViewPresenter::logUserError);

        disposables.add(d);
    }

    private void renderUserAgreement(String userPhone, String authenticationCode,
                                     AgreementInfoBean.DataBean dataBean) throws Exception {

        webView.getSettings().setJavaScriptEnabled(true);
        // fillAgreementTemplate merges the phone number and the code into the fetched HTML before
        // it is shown.
        webView.loadDataWithBaseURL(null,
                model.fillAgreementTemplate(dataBean.getHtml(), userPhone, authenticationCode),
                "text/html",
                "utf-8",
                null);
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    private static void logUserError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable.getMessage());
    }

    /*---------------------隐私协议-------------------------------*/

    public void showConcealAgreement() {

        webView.getSettings().setJavaScriptEnabled(true);
        // The asset page loads even if a fetched agreement is still pending; a later fetch result
        // replaces it.
        webView.loadUrl("file:///android_asset/quicklogin_agreement_conceal.html");
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public void loadPrivacyAgreement(String phone, String code) {

        // Same flow as loadUserAgreement, but for the signed agreement (fetchAlreadyAgreement).
        Disposable d = model.fetchAlreadyAgreement(activity.getVersionNum())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> renderPrivacyAgreement(phone, code, dataBean),
                        WebViewPresenter::logPrivacyError);

        disposables.add(d);
    }

    private void renderPrivacyAgreement(String userPhone, String authenticationCode,
                                        AgreementInfoBean.DataBean dataBean)
            throws Exception {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null,
                model.fillAgreementTemplate(dataBean.getHtml(), userPhone, authenticationCode),
                "text/html",
                "utf-8",
                null);
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    private static void logPrivacyError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable.getMessage());
    }

    /*---------------------考试指南----------------------------------*/

    public void loadExamGuide() {

        activity.showLoadingDialog();
        requestData(1);
    }
}
