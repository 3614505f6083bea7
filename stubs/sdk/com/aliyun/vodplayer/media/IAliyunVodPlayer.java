// Stand-in for the Aliyun video player SDK (com.aliyun.vodplayer.media), which no registry serves.
// The player contract with its listener interfaces and states. AliyunVodPlayer is the stand-in player.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {

    enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, Completed
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    /** Playing position as time passes, in milliseconds. */
    interface OnProgressListener {
        void onProgress(long position, long duration);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnStoppedListener {
        void onStopped();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnChangeQualityListener {
        void onChangeQualitySuccess(String quality);

        void onChangeQualityFail(int code, String msg);
    }

    interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    interface OnUrlTimeExpiredListener {
        void onUrlTimeExpired(String vid, String quality);
    }

    void prepareAsync(AliyunPlayAuth playAuth);

    void prepareAsync(String url);

    void setAutoPlay(boolean autoPlay);

    void start();

    void pause();

    void stop();

    void seekTo(long position);

    /** Playing speed, 1.0 is normal. */
    void setPlaySpeed(float speed);

    /** Cache of what is played: on/off, folder, longest cached video in seconds, folder size in MB. */
    void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize);

    /**
     * Timing of the last start: "create_player" is when the player was made (epoch ms), "open-url",
     * "find-stream" and "open-stream" are ms after that.
     */
    java.util.Map<String, String> getAllDebugInfo();

    long getCurrentPosition();

    long getDuration();

    PlayerState getPlayerState();

    void release();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnFirstFrameStartListener(OnFirstFrameStartListener listener);

    void setOnProgressListener(OnProgressListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnStoppedListener(OnStoppedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnChangeQualityListener(OnChangeQualityListener listener);

    void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener);

    void setOnUrlTimeExpiredListener(OnUrlTimeExpiredListener listener);
}
