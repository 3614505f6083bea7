/*
 * Runs a listener's work off the main thread and delivers its outcome on the main thread, using
 * EventBus as the queue. request() posts an AsyncRequest. The singleton, registered with the
 * default bus in its constructor, receives it on a background thread in onAsyncEvent, runs
 * doInBackground and posts an AsyncResult. onMainThreadEvent then receives that result on the main
 * thread and calls onFailure, or onIntercept followed by onSuccess. After cancelRequest
 * unregisters it, getInstance still returns the same instance, which no longer handles posted
 * requests.
 */
package com.norvetec.baodian.network.async;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AsyncTaskManager {
    /**
     * 服务器异常
     */
    public static final int HTTP_ERROR_CODE = -200;
    public static final int HTTP_ERROR_CODE2 = -2002;
    /**
     * 没有联网
     */
    public static final int HTTP_NULL_CODE = -400;
    public static final int HTTP_NULL_CODE2 = -4002;
    /**
     * 发生未知错误
     */
    public static final int REQUEST_ERROR_CODE = -999;
    public static final int REQUEST_ERROR_CODE2 = -9992;
    public static final int REQUEST_SUCCESS_CODE = 200;
    public static final int REQUEST_SUCCESS_CODE2 = 2002;
    private final String tag = AsyncTaskManager.class.getSimpleName();
    private static AsyncTaskManager instance;
    /**
     * Only the context from the first getInstance call is kept. Later calls ignore their argument,
     * and this context is what the network check uses.
     */
    private Context mContext;

    private PreferenceHelper aCache;

    private AsyncTaskManager(Context context) {
        this.mContext = context;
        // Registration is what connects request() to onAsyncEvent and onMainThreadEvent; without
        // it, posted events reach no subscriber here.
        EventBus.getDefault().register(this);//注册eventbus

        aCache = PreferenceHelper.getInstance(mContext);
    }

    /**
     * 单例模式.获取实例
     */
    public static AsyncTaskManager getInstance(Context context) {
        // 采用Double-Check
        if (instance == null) {
            synchronized (AsyncTaskManager.class) {
                // The second check inside the lock makes two threads that both saw null create
                // only one instance.
                if (instance == null) {
                    instance = new AsyncTaskManager(context);
                }
            }
        }
        return instance;
    }

    /* 用于判断当前网络是否可用 */
    public boolean isNetworkConnected(Context context, boolean isCheckNetwork) {
        // With checking off, it reports connected without querying the system.
        if (!isCheckNetwork) {
            return true;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no active network; a network still connecting
        // counts as available.
        if (info != null && info.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * 请求数据，默认判断网络
     *
     * @param requestCode 请求码
     */
    public void request(int requestCode, OnDataListener listener) {
        request(requestCode, true, listener);
    }

    /**
     * 请求数据，默认判断网络
     *
     * @param requestCode 请求码
     * @param map         参数集合
     */
    public void request(int requestCode, Map<String, Object> map,
                        OnDataListener listener) {
        request(requestCode, true, map, listener);
    }

    /**
     * 请求数据
     *
     * @param requestCode    请求码
     * @param isCheckNetwork:是否判断网络
     */
    public void request(int requestCode, boolean isCheckNetwork,
                        OnDataListener listener) {
        // Zero and negative codes are only logged: nothing is posted, and the listener is never
        // called.
        if (requestCode > 0) {
            AsyncRequest request = new AsyncRequest(requestCode, isCheckNetwork,
                    listener);
            EventBus.getDefault().post(request);
        } else {
            Log.e(tag, "the error is requestCode < 0");
        }

    }

    /**
     * 请求数据
     *
     * @param requestCode    请求码
     * @param isCheckNetwork :是否判断网络
     * @param map            参数集合
     */
    public void request(int requestCode, boolean isCheckNetwork,
                        Map<String, Object> map, OnDataListener listener) {
        if (requestCode > 0) {
            AsyncRequest request = new AsyncRequest(requestCode, isCheckNetwork,
                    map, listener);
            EventBus.getDefault().post(request);
        } else {
            Log.e(tag, "the error is requestCode < 0");
        }

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onAsyncEvent(AsyncRequest request) {
        // The request's map is not copied, so getMap() on this result is null by the time the
        // three-argument onSuccess runs.
        AsyncResult result = new AsyncResult(request.getRequestCode(),
                request.isCheckNetwork(), request.getListener());
        Map<String, Object> map = request.getMap();
        try {
            if (!isNetworkConnected(mContext, request.isCheckNetwork())) {
                result.setState(HTTP_NULL_CODE);
            } else {
                // A null map picks doInBackground(code); otherwise doInBackground(code, map) runs.
                // Whatever it returns becomes the success payload.
                result.setResult(map == null ? request.getListener()
                        .doInBackground(request.getRequestCode()) : request
                        .getListener().doInBackground(request.getRequestCode(),
                                request.getMap()));
                result.setState(REQUEST_SUCCESS_CODE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            result.setResult(e);
            // Any exception is caught here, unchecked ones included. An HttpException yields
            // HTTP_ERROR_CODE, anything else REQUEST_ERROR_CODE, and the exception itself becomes
            // the payload for onFailure.
            result.setState((e instanceof HttpException) ? HTTP_ERROR_CODE : REQUEST_ERROR_CODE);
        }
        EventBus.getDefault().post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(AsyncResult result) {

        // All three failure states share one onFailure call. A state outside these four cases,
        // such as 0 or the codes ending in 2, triggers no callback.
        switch (result.getState()) {
            case REQUEST_ERROR_CODE: // 错误
            case HTTP_NULL_CODE: // 没有联网
            case HTTP_ERROR_CODE: // 服务器异常
                result.getListener().onFailure(result.getRequestCode(),
                        result.getState(), result.getResult());
                break;
            case REQUEST_SUCCESS_CODE: // 成功
                // If onIntercept returns true, neither onSuccess overload runs.
                if (result.getListener().onIntercept(result.getRequestCode(),
                        result.getResult()))// 拦截
                    return;
                try {

                    // Both onSuccess overloads run in this order. If the first throws, the second
                    // is skipped, and the exception is printed rather than passed to the caller.
                    result.getListener().onSuccess(result.getRequestCode(),
                            result.getResult());
                    result.getListener().onSuccess(result.getRequestCode(),
                            result.getResult(), result.getMap());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * After unregistering, requests already posted and results not yet delivered reach no
     * subscriber on this instance, so their listeners get no callback.
     */
    public void cancelRequest() {
        EventBus.getDefault().unregister(this);
    }

}
