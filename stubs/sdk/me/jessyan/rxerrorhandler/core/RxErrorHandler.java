// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler.core), which no registry serves: the app-wide
// place where errors of Rx chains end up. It writes them to the log.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

public class RxErrorHandler {

    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
