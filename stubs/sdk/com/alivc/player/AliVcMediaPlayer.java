// Stand-in for the Aliyun video player SDK (com.alivc.player), which no registry serves.
// init(context) is the SDK's start-up call; the stand-in only keeps the application context.
package com.alivc.player;

import android.content.Context;

public final class AliVcMediaPlayer {

    private static Context appContext;

    private AliVcMediaPlayer() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
