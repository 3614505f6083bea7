/*
 * Base class used by MistakePresenter, NotePresenter and MyMistakePresenter. The constructor gets
 * the HTTP helper, DataUtil and AsyncTaskManager for the activity and registers an
 * HttpInterceptorConfig. requestData sends a request code to the task manager with this presenter
 * as the listener. The callbacks are empty defaults, so each subclass overrides only the ones it
 * needs. onDestroy nulls every field, which ends the presenter's use.
 */
package com.norvetec.baodian.mvp.presenter;

import android.app.Activity;

import com.network.config.HttpConfig;
import com.network.config.HttpInterceptorConfig;
import com.norvetec.baodian.network.async.AsyncTaskManager;
import com.norvetec.baodian.network.async.HttpException;
import com.norvetec.baodian.network.async.OnDataListener;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.DataUtil;

import java.util.Map;

//网络请求业务基类
public class BasePresenter implements OnDataListener{

    protected CommonHttpUtils httpUtils;
    private Activity activity;
    protected DataUtil dataUtil;
    protected AsyncTaskManager taskManager;
    /**
     * typeOne is the request code that every subclass in this package uses.
     */
    protected final int typeOne = 1;
    protected final int typeTwo = 2;
    protected final int typeThree = 3;
    protected final int typeFour = 4;
    /**
     * Status constants that subclasses can use.
     */
    protected final int requestTimeoutCode = 408;
    protected final int createdCode = 201;
    protected final int okCode = 200;

    public BasePresenter(Activity baseActivity) {
        activity = baseActivity;
        httpUtils = new CommonHttpUtils(baseActivity);
        dataUtil = DataUtil.getInstance(baseActivity);
        taskManager = AsyncTaskManager.getInstance(baseActivity);
        HttpConfig.register(new HttpInterceptorConfig());
    }

    public void requestData(int requestCode) {
        // Subclasses receive this same requestCode in doInBackground(int) and onSuccess(int,
        // Object).
        taskManager.request(requestCode, this);

    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        // A subclass falls back to this when a code or mode is not its own, so the result is null.
        return null;
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws HttpException, Exception {
        return null;
    }

    @Override
    public boolean onIntercept(int requestCode, Object data) {
        return false;
    }

    @Override
    public void onSuccess(int requestCode, Object data) throws Exception {

    }

    @Override
    public void onSuccess(int requestCode, Object data, Map<String, Object> params) throws Exception{

    }

    @Override
    public void onFailure(int requestCode, int errorCode, Object errorMsg) {

    }

    public void onDestroy() {

        // Subclasses that override this call super first and then release their own references.
        httpUtils = null;
        dataUtil = null;
        activity = null;
        taskManager = null;
    }



}
