// Stand-in for the Aliyun video player SDK (com.aliyun.vodplayer.media), which no registry serves.
// A player that draws and decodes nothing: given a play auth or a URL it becomes prepared a moment later,
// then plays a silent timeline of DURATION_MS, reporting progress each second and completion at the end,
// all through a Handler on the main looper. The timeline runs at the set playing speed; the debug info
// holds the real times of the last start. Nothing is fetched, so nothing is cached, no quality changes
// and no play auth or URL expires: those settings and listeners are taken and not used.
package com.aliyun.vodplayer.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class AliyunVodPlayer implements IAliyunVodPlayer {

    /** Length of the timeline the stand-in plays, whatever the source. */
    private static final long DURATION_MS = 60_000L;
    private static final long PREPARE_DELAY_MS = 200L;
    private static final long TICK_MS = 1_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;

    private PlayerState state = PlayerState.Idle;
    private boolean autoPlay;
    private boolean firstFrameShown;
    /** Position when playing last (re)started, and the uptime at that moment. */
    private long basePosition;
    private long baseUptime;
    private float speed = 1.0f;

    /** Wall time the player was made, and the offsets (ms) of the last start's steps. */
    private final long createTime = System.currentTimeMillis();
    private final Map<String, String> debugInfo = new HashMap<>();

    private OnPreparedListener onPreparedListener;
    private OnFirstFrameStartListener onFirstFrameStartListener;
    private OnProgressListener onProgressListener;
    private OnCompletionListener onCompletionListener;
    private OnStoppedListener onStoppedListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    public void prepareAsync(AliyunPlayAuth playAuth) {
        prepare();
    }

    public void prepareAsync(String url) {
        prepare();
    }

    private void prepare() {
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.Idle;
        basePosition = 0;
        firstFrameShown = false;
        debugInfo.clear();
        debugInfo.put("create_player", String.valueOf(createTime));
        debugInfo.put("open-url", String.valueOf(System.currentTimeMillis() - createTime));
        handler.postDelayed(() -> {
            state = PlayerState.Prepared;
            debugInfo.put("find-stream", String.valueOf(System.currentTimeMillis() - createTime));
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        }, PREPARE_DELAY_MS);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void start() {
        if (state == PlayerState.Idle || state == PlayerState.Started) {
            return;
        }
        if (state == PlayerState.Completed || state == PlayerState.Stopped) {
            basePosition = 0;
        }
        state = PlayerState.Started;
        baseUptime = SystemClock.uptimeMillis();
        if (!firstFrameShown) {
            firstFrameShown = true;
            debugInfo.put("open-stream", String.valueOf(System.currentTimeMillis() - createTime));
            if (onFirstFrameStartListener != null) {
                onFirstFrameStartListener.onFirstFrameStart();
            }
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (state != PlayerState.Started) {
            return;
        }
        basePosition = getCurrentPosition();
        state = PlayerState.Paused;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        if (state == PlayerState.Idle || state == PlayerState.Stopped) {
            return;
        }
        handler.removeCallbacks(tick);
        basePosition = 0;
        state = PlayerState.Stopped;
        if (onStoppedListener != null) {
            onStoppedListener.onStopped();
        }
    }

    public void seekTo(long position) {
        if (state == PlayerState.Idle) {
            return;
        }
        basePosition = Math.max(0, Math.min(position, DURATION_MS));
        baseUptime = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    /** Playing speed, 1.0 is normal. */
    public void setPlaySpeed(float speed) {
        basePosition = getCurrentPosition();
        baseUptime = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    /** Cache of what is played: on/off, folder, longest cached video in seconds, folder size in MB. */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    /**
     * Timing of the last start: "create_player" is when the player was made (epoch ms), "open-url",
     * "find-stream" and "open-stream" are ms after that.
     */
    public Map<String, String> getAllDebugInfo() {
        return new HashMap<>(debugInfo);
    }

    private void onTick() {
        if (state != PlayerState.Started) {
            return;
        }
        long position = getCurrentPosition();
        if (onProgressListener != null) {
            onProgressListener.onProgress(position, DURATION_MS);
        }
        if (position >= DURATION_MS) {
            basePosition = DURATION_MS;
            state = PlayerState.Completed;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        } else {
            handler.postDelayed(tick, Math.min(TICK_MS, (long) Math.ceil((DURATION_MS - position) / speed)));
        }
    }

    public long getCurrentPosition() {
        if (state == PlayerState.Started) {
            return Math.min(DURATION_MS, basePosition + (long) ((SystemClock.uptimeMillis() - baseUptime) * speed));
        }
        return basePosition;
    }

    public long getDuration() {
        return state == PlayerState.Idle ? 0 : DURATION_MS;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.Idle;
        basePosition = 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        onFirstFrameStartListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        onStoppedListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnChangeQualityListener(OnChangeQualityListener listener) {
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
    }

    public void setOnUrlTimeExpiredListener(OnUrlTimeExpiredListener listener) {
    }
}
