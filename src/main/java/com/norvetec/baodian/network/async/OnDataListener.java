package com.norvetec.baodian.network.async;

import java.util.Map;

/**
 * Callbacks of a request run by AsyncTaskManager: doInBackground on a worker thread, the rest on
 * the main thread.
 */
public interface OnDataListener {

    Object doInBackground(int requestCode) throws Exception;

    Object doInBackground(int requestCode, Map<String, Object> params) throws HttpException, Exception;

    boolean onIntercept(int requestCode, Object data);

    void onSuccess(int requestCode, Object data) throws Exception;

    void onSuccess(int requestCode, Object data, Map<String, Object> params) throws Exception;

    void onFailure(int requestCode, int errorCode, Object errorMsg);
}
