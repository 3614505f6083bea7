/*
 * Carries one request's outcome back over EventBus from onAsyncEvent to the main-thread
 * subscriber. It echoes the request code, network flag and listener, and adds a payload and a
 * state code. onMainThreadEvent switches on that state to decide which listener callback runs.
 */
package com.norvetec.baodian.network.async;

import java.util.Map;

public class AsyncResult {
    private int requestCode;
    private boolean isCheckNetwork;
    private OnDataListener listener;
    /**
     * onAsyncEvent builds results with the three-argument constructor, so this stays null there.
     */
    private Map<String, Object> map;
    /**
     * On success it holds doInBackground's return value, and on failure the caught Exception. It
     * stays null when the network check fails.
     */
    private Object result;
    /**
     * Expected to be one of the AsyncTaskManager codes. The default 0 matches no case in
     * onMainThreadEvent, so the listener would not be called.
     */
    private int state;

    public AsyncResult() {
    }

    public AsyncResult(int requestCode, boolean isCheckNetwork, OnDataListener listener) {
        this.requestCode = requestCode;
        this.isCheckNetwork = isCheckNetwork;
        this.listener = listener;
    }

    public AsyncResult(int requestCode, boolean isCheckNetwork, Map<String, Object> map,
                       OnDataListener listener) {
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

    public Object getResult() {
        return result;
    }

    public int getState() {
        return state;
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

    public void setResult(Object result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }
}
