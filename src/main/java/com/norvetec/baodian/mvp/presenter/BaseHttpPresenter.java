/*
 * Base for network presenters. The constructor collects the HTTP helper, the DataUtil and
 * AsyncTaskManager instances for the activity, and registers an interceptor config. requestData
 * passes a request code and this object, as the OnDataListener, to the task manager. The listener
 * methods here do nothing and return null or false, so subclasses override them for their own
 * codes. onDestroy clears every reference, so requestData must not be called after it.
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
public class BaseHttpPresenter implements OnDataListener{

    protected CommonHttpUtils httpUtils;
    private Activity activity;
    protected DataUtil dataUtil;
    protected AsyncTaskManager taskManager;
    /**
     * Request codes that subclasses pass to requestData and match in their switch statements.
     */
    protected final int typeOne = 1;
    protected final int typeTwo = 2;
    protected final int typeThree = 3;
    protected final int typeFour = 4;
    /**
     * HTTP status values that subclasses can compare against.
     */
    protected final int requestTimeoutCode = 408;
    protected final int createdCode = 201;
    protected final int okCode = 200;

    public BaseHttpPresenter(Activity baseActivity) {
        activity = baseActivity;
        httpUtils = new CommonHttpUtils(baseActivity);
        dataUtil = DataUtil.getInstance(baseActivity);
        taskManager = AsyncTaskManager.getInstance(baseActivity);
        // This runs on every construction, so each new presenter registers its own
        // HttpInterceptorConfig instance.
        HttpConfig.register(new HttpInterceptorConfig());
    }

    public void requestData(int requestCode) {
        taskManager.request(requestCode, this);

    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        // Null is the default result for any request code a subclass does not handle.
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

        // After these assignments, requestData would throw a NullPointerException on taskManager.
        httpUtils = null;
        dataUtil = null;
        activity = null;
        taskManager = null;
    }



}
