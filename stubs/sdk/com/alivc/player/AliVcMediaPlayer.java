// Stand-in for the Aliyun video player SDK (com.alivc.player), which no registry serves.
// init(context) is the SDK's start-up call; the stand-in player (AliyunVodPlayer) needs no set-up.
package com.alivc.player;

import android.content.Context;

public final class AliVcMediaPlayer {

    private AliVcMediaPlayer() {
    }

    public static void init(Context context) {
    }
}
