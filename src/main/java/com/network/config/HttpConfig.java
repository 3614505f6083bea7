package com.network.config;

import android.util.Log;

/**
 * Takes the interceptor settings the presenters register and writes the network log to logcat.
 */
public class HttpConfig {
    private static final String TAG = "HttpConfig";

    /**
     * The settings hold nothing the code reads, so none are kept.
     */
    public static void register(HttpInterceptorConfig config) {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
