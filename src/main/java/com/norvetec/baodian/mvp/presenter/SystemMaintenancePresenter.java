/*
 * Lets the user recheck the server status from the maintenance screen. The constructor subscribes
 * to clicks on the view that activity.showNetworkTipIfOffline returns, taking at most one click
 * every two seconds. Each click runs requestStatus, which asks ServiceStateModel for a status code
 * on an io thread and shows a loading dialog while the request runs. handleStatusCode then opens
 * SplashActivity for any code other than 408. One CompositeDisposable holds every subscription,
 * and onDestroy clears it before dropping the activity.
 */
package com.norvetec.baodian.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norvetec.baodian.mvp.model.ServiceStateModel;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemMaintenanceActivity;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 服务器维护中-presenter
 */

public class SystemMaintenancePresenter extends BasePresenter implements LifecycleObserver, InitView {

    private SystemMaintenanceActivity activity;
    private ServiceStateModel model;
    /**
     * Holds the click subscription and every status request, so the single clear in onDestroy
     * stops all of them.
     */
    private CompositeDisposable disposables;

    public SystemMaintenancePresenter(SystemMaintenanceActivity activity) {

        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void initUtil() {
        model = new ServiceStateModel(activity);
        disposables = new CompositeDisposable();
    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

        // 点击后重新查询服务状态，2秒内只响应一次
        Disposable d = com.jakewharton.rxbinding2.view.RxView.clicks(activity.showNetworkTipIfOffline())
                .throttleFirst(2, TimeUnit.SECONDS)
                .share()
                .subscribe(this::requestStatus,
                        SystemMaintenancePresenter::logError);

        disposables.add(d);
    }

    @Override
    public void netForView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        // Clearing before the activity is set to null keeps a late click or status result from
        // reaching the progress and navigation calls after destroy.
        disposables.clear();
        activity = null;
    }

    /*-----------------------------内部实现方法---------------------------------*/

    private void requestStatus(Object ignored) throws Exception {

        // Each click adds a new request to disposables. showProgress runs when that request is
        // subscribed, and hideProgress runs when it ends by success, error or disposal.
        disposables.add(model.getServiceState()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showProgress)
                .doFinally(this::hideProgress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleStatusCode));
    }

    private void showProgress(Disposable ignored) throws Exception {
        activity.showLoadingDialog();
    }

    private void hideProgress() throws Exception {
        activity.dismissLoadingDialog();
    }

    private void handleStatusCode(Integer integer) throws Exception {

        activity.dismissLoadingDialog();

        // Only 408 keeps the user on this screen; a result of 200 or 503, for example, opens
        // SplashActivity and finishes this one.
        if (integer != 408) {

            activity.startActivityAndFinish(SplashActivity.class);
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable.getMessage());
    }
}
