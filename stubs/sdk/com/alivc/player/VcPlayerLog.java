// Stand-in for the Aliyun video player SDK (com.alivc.player), which no registry serves.
// The player's log: written to the Android log.
package com.alivc.player;

import android.util.Log;

public final class VcPlayerLog {

    private VcPlayerLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
