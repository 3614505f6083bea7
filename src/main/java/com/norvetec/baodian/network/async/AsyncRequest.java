/*
 * Carries one request over EventBus from AsyncTaskManager.request to its background subscriber. It
 * holds the request code, whether to check connectivity first, the listener that does the work and
 * receives callbacks, and optional parameters. Whether map is null decides which doInBackground
 * overload runs.
 */
package com.norvetec.baodian.network.async;

import java.util.Map;

public class AsyncRequest {
    private int requestCode;
    /**
     * When false, the connectivity check is skipped and the work always runs.
     */
    private boolean isCheckNetwork;
    private OnDataListener listener;
    /**
     * Null when built with the three-argument constructor; onAsyncEvent then calls
     * doInBackground(requestCode) instead of doInBackground(requestCode, map).
     */
    private Map<String, Object> map;

    public AsyncRequest() {

    }

    public AsyncRequest(int requestCode, boolean isCheckNetwork, OnDataListener listener) {
        this.requestCode = requestCode;
        this.isCheckNetwork = isCheckNetwork;
        this.listener = listener;
    }

    public AsyncRequest(int requestCode, boolean isCheckNetwork, Map<String, Object> map, OnDataListener listener) {
        this.requestCode = requestCode;
        this.isCheckNetwork = isCheckNetwork;
        this.listener = listener;
        this.map = map;
    }

    public OnDataListener getListener() {
        return listener;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public int getRequestCode() {

        return requestCode;
    }

    public boolean isCheckNetwork() {
        return isCheckNetwork;
    }

    public void setCheckNetwork(boolean isCheckNetwork) {
        this.isCheckNetwork = isCheckNetwork;
    }

    public void setListener(OnDataListener listener) {
        this.listener = listener;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
