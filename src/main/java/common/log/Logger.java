package common.log;

import android.util.Log;

/**
 * The app's debug log, written to logcat under one tag.
 */
public class Logger {
    private static final String TAG = "baodian";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
