package com.norvetec.baodian.alivideo.utils;

import com.norvetec.baodian.alivideo.AliyunVodPlayerView;

/**
 * Keeps the player view of a screen so that the screen's base activity can release the player when
 * it is destroyed.
 */
public class AliVideoHelper {
    private AliyunVodPlayerView playerView;

    public AliVideoHelper(AliyunVodPlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * Stops the player and frees it; a second call does nothing.
     */
    public void release() {
        if (playerView != null) {
            playerView.onDestroy();
            playerView = null;
        }
    }
}
