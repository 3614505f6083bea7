/*
 * Base presenter that hands numbered requests to an AsyncTaskManager with itself as the listener,
 * so the manager calls back into this object's doInBackground, onSuccess and onFailure hooks for
 * that request code. Subclasses override those hooks and switch on the request code to pick a
 * CommonHttpUtils call and handle its result, falling back to these defaults, which return null or
 * do nothing. Failure states become toasts here for each subclass that calls super.
 */
package com.norvetec.baodian.mvp.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.AsyncTaskManager;
import com.norvetec.baodian.network.async.HttpException;
import com.norvetec.baodian.network.async.OnDataListener;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import java.util.Map;

public class HttpPresenter implements OnDataListener {
    private Activity activity;
    protected final int typeOne = 1;
    protected final int typeTwo = 2;
    protected final int typeThree = 3;
    protected final int typeFour = 4;
    protected AsyncTaskManager taskManager;
    protected CommonHttpUtils httpUtils;

    public HttpPresenter(Activity activity) {
        this.activity = activity;
        httpUtils = new CommonHttpUtils(activity);
        taskManager = AsyncTaskManager.getInstance(activity);
    }

    public void requestData(int requestCode) {
        taskManager.request(requestCode, this);
    }

    /**
     * Subclasses that use this form read the same map back in their two-argument doInBackground
     * override, so the keys and value types put here must match what that override casts.
     */
    public void requestDataWithParams(int requestCode, Map<String, Object> params) {
        taskManager.request(requestCode, true, params, this);
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        return null;
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws HttpException, Exception {
        return null;
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {

    }

    @Override
    public void onSuccess(int requestCode, Object result, Map<String, Object> params) throws Exception {

    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        // Only states -200, -400 and -999 show a short toast, each with its own string resource;
        // any other state passes silently.
        switch (state) {
            case -200:
                Toast.makeText(activity, R.string.common_network_error, Toast.LENGTH_SHORT).show();
                break;
            case -400:
                Toast.makeText(activity, R.string.common_network_unavailable, Toast.LENGTH_SHORT).show();
                break;
            case -999:
                Toast.makeText(activity, R.string.common_request_error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public boolean onIntercept(int requestCode, Object result) {

        return false;
    }

}
