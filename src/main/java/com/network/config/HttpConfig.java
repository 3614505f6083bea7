package com.network.config;

import android.util.Log;

/**
 * Holds the registered interceptor settings and writes the network log to logcat.
 */
public class HttpConfig {
    private static final String TAG = "HttpConfig";

    private static HttpInterceptorConfig interceptorConfig;

    /**
     * The last registered settings replace the ones before.
     */
    public static void register(HttpInterceptorConfig config) {
        interceptorConfig = config;
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
