/*
 * The constructor wires each SDK callback so that it first updates the ControlView and then calls
 * the screen's listener, if one is set. Listeners can therefore be set or replaced at any time.
 * Two flags are shared state: seekBarTracking links the seek bar listener to the progress
 * callback, and pausedByStop links onStop to onResume. The host is expected to call setAuthInfo to
 * play, onStop and onResume around its own lifecycle, and onDestroy last. The network receiver
 * lives from window attach to detach.
 */
package com.norvetec.baodian.alivideo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.util.Map;

/**
 * The player view of the video screens, over the Aliyun player SDK. It owns one AliyunVodPlayer, plays
 * the video of the play auth it is given, shows the ControlView bar (play/pause, time, seek,
 * download, more, full screen), passes the player's events on to the listeners the screen sets,
 * pauses while the screen is stopped, downloads the current video and reports network changes.
 */
public class AliyunVodPlayerView extends FrameLayout {

    /**
     * The only value; ControlView applies the same tint whatever theme it is given.
     */
    public enum Theme {
        Blue
    }

    /**
     * Which part of the player view was tapped.
     */
    public enum PlayViewType {
        Download
    }

    /**
     * A lost connection brings onNetDisconnected first and then onNetStateChanged(false); a
     * connection brings only onNetStateChanged(true).
     */
    public interface NetConnectedListener {
        void onNetDisconnected();

        void onNetStateChanged(boolean isConnected);
    }

    public interface OnOrientationChangeListener {
        void onScreenModeChanged(boolean isFullScreen, AliyunScreenMode screenMode);
    }

    public interface OnPlayerViewClickListener {
        void onPlayViewClick(AliyunScreenMode screenMode, PlayViewType viewType);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayerStateChanged(IAliyunVodPlayer.PlayerState playerState);
    }

    /**
     * Told when the user starts dragging the seek bar.
     */
    public interface OnSeekStartListener {
        /**
         * Called from the seek bar's onStartTrackingTouch, before any seek is made.
         */
        void onBackClick();
    }

    /**
     * Created once in the constructor and released in onDestroy.
     */
    private final AliyunVodPlayer player;
    private final ControlView controlView;
    /**
     * Kept for startDownload; it is null before setAuthInfo and after onDestroy, and startDownload
     * returns early in both cases.
     */
    private AliyunPlayAuth playAuth;
    /**
     * Starts Small to match the label ControlView sets first. The full-screen button toggles from
     * this value, and changeScreenMode is the only writer.
     */
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    /**
     * Set when onStop paused a playing video, so onResume plays it on.
     */
    private boolean pausedByStop;
    /**
     * Set while the user drags the seek bar, so progress callbacks leave the thumb alone.
     */
    private boolean seekBarTracking;

    /**
     * The screen's own callbacks, called after the control bar has been updated.
     */
    private IAliyunVodPlayer.OnPreparedListener preparedListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener firstFrameListener;
    private IAliyunVodPlayer.OnCompletionListener completionListener;
    private IAliyunVodPlayer.OnStoppedListener stoppedListener;
    private IAliyunVodPlayer.OnSeekCompleteListener seekCompleteListener;
    private NetConnectedListener netConnectedListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnPlayerViewClickListener playerViewClickListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;
    private OnSeekStartListener seekStartListener;

    /**
     * A missing active network counts as disconnected, the same as one that is present but not
     * connected.
     */
    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            boolean connected = info != null && info.isConnected();
            if (netConnectedListener != null) {
                if (!connected) {
                    netConnectedListener.onNetDisconnected();
                }
                netConnectedListener.onNetStateChanged(connected);
            }
        }
    };

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        player = new AliyunVodPlayer();
        controlView = new ControlView(context);
        // Full width and pinned to the bottom, so the bar overlays the lower edge of the video.
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Once prepared, the duration is known: updateDuration sets the seek bar maximum in
        // seconds and resets progress and time to zero.
        player.setOnPreparedListener(() -> {
            controlView.updateDuration(player.getDuration());
            controlView.updatePlayState(player.getPlayerState());
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
        player.setOnFirstFrameStartListener(() -> {
            controlView.updatePlayState(player.getPlayerState());
            if (firstFrameListener != null) {
                firstFrameListener.onFirstFrameStart();
            }
        });
        // The position is passed on as milliseconds, as updateProgress expects; updates are
        // dropped while the user drags.
        player.setOnProgressListener((position, duration) -> {
            if (!seekBarTracking) {
                controlView.updateProgress(position);
            }
        });
        // Completion pushes the bar to the full duration, so a 125000 ms video reads 02:05/02:05
        // instead of the last progress tick.
        player.setOnCompletionListener(() -> {
            controlView.updateProgress(player.getDuration());
            controlView.updatePlayState(player.getPlayerState());
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
        // A stop rewinds the bar and time text to 00:00.
        player.setOnStoppedListener(() -> {
            controlView.updateProgress(0);
            controlView.updatePlayState(player.getPlayerState());
            if (stoppedListener != null) {
                stoppedListener.onStopped();
            }
        });
        // After a seek, the bar takes the position the player reports rather than where the thumb
        // was left.
        player.setOnSeekCompleteListener(() -> {
            controlView.updateProgress(player.getCurrentPosition());
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete();
            }
        });

        controlView.playStateBtn.setOnClickListener(v -> switchPlayState());
        controlView.downloadBtn.setOnClickListener(v -> {
            if (playerViewClickListener != null) {
                playerViewClickListener.onPlayViewClick(screenMode, PlayViewType.Download);
            }
        });
        // Each tap flips between the two modes based on the current screenMode.
        controlView.screenModeBtn.setOnClickListener(v -> changeScreenMode(
                screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full));
        controlView.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags rewrite the time here, because updateProgress already sets the
                // text for its own calls. Progress is in seconds, so 75 becomes 75000 ms and shows
                // 01:15.
                if (fromUser) {
                    controlView.updateTime(progress * 1000L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set before the listener runs, so progress callbacks stop moving the thumb from
                // this point on.
                seekBarTracking = true;
                if (seekStartListener != null) {
                    seekStartListener.onBackClick();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarTracking = false;
                // One seek per drag, made on release; the second count is turned back into
                // milliseconds.
                player.seekTo(seekBar.getProgress() * 1000L);
            }
        });
    }

    /**
     * Plays a paused, prepared or finished video, pauses a playing one.
     */
    private void switchPlayState() {
        // Idle means nothing is prepared, so the tap does nothing and no listener is called.
        // Started pauses; any other state calls start. The state is read again afterwards so the
        // icon and the listener get what the player reports.
        IAliyunVodPlayer.PlayerState state = player.getPlayerState();
        if (state == IAliyunVodPlayer.PlayerState.Idle) {
            return;
        }
        if (state == IAliyunVodPlayer.PlayerState.Started) {
            player.pause();
        } else {
            player.start();
        }
        IAliyunVodPlayer.PlayerState newState = player.getPlayerState();
        controlView.updatePlayState(newState);
        if (playStateBtnClickListener != null) {
            playStateBtnClickListener.onPlayerStateChanged(newState);
        }
    }

    /**
     * Prepares the video of the play auth; with auto play on it starts once prepared.
     */
    public void setAuthInfo(AliyunPlayAuth playAuth) {
        // Clearing pausedByStop stops a later onResume from starting the new video. The bar shows
        // 00:00 and the play icon until onPrepared fills in the duration.
        this.playAuth = playAuth;
        pausedByStop = false;
        controlView.updateDuration(0);
        controlView.updatePlayState(IAliyunVodPlayer.PlayerState.Idle);
        player.prepareAsync(playAuth);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    /**
     * @param enable      whether played videos are cached
     * @param saveDir     cache folder
     * @param maxDuration longest video cached, in seconds
     * @param maxSize     size of the cache folder, in MB
     */
    public void setCacheConfig(boolean enable, String saveDir, int maxDuration, long maxSize) {
        // Passed straight to the player; the units are the ones the parameters document.
        player.setPlayingCache(enable, saveDir, maxDuration, maxSize);
    }

    public void setCurrentSpeed(float speed) {
        player.setPlaySpeed(speed);
    }

    public void setTheme(Theme theme) {
        controlView.setTheme(theme);
    }

    public IAliyunVodPlayer.PlayerState getPlayerState() {
        return player.getPlayerState();
    }

    public Map<String, String> getAllDebugInfo() {
        return player.getAllDebugInfo();
    }

    /**
     * Downloads the video now set, with its play auth and quality, through the SDK's download manager.
     */
    public void startDownload() {
        // With no play auth there is nothing to download, so no toast is shown either.
        if (playAuth == null) {
            return;
        }
        AliyunDownloadManager.getInstance(getContext()).startDownload(playAuth);
        Toast.makeText(getContext(), "已加入下载", Toast.LENGTH_SHORT).show();
    }

    /**
     * Full turns the screen to landscape, Small back to portrait; the orientation listener is told.
     */
    public void changeScreenMode(AliyunScreenMode mode) {
        // The view's context must be an Activity, or the cast below throws ClassCastException.
        screenMode = mode;
        ((Activity) getContext()).setRequestedOrientation(mode == AliyunScreenMode.Full
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        controlView.updateScreenMode(mode);
        if (orientationChangeListener != null) {
            orientationChangeListener.onScreenModeChanged(mode == AliyunScreenMode.Full, mode);
        }
    }

    public void onResume() {
        // Restarts only what onStop paused, so a video the user paused stays paused.
        if (pausedByStop) {
            pausedByStop = false;
            player.start();
            controlView.updatePlayState(player.getPlayerState());
        }
    }

    public void onStop() {
        // Only a Started player is paused and flagged; any other state leaves pausedByStop false,
        // and onResume then does nothing.
        if (player.getPlayerState() == IAliyunVodPlayer.PlayerState.Started) {
            player.pause();
            pausedByStop = true;
            controlView.updatePlayState(player.getPlayerState());
        }
    }

    public void onDestroy() {
        // Clearing playAuth turns startDownload into a no-op, and clearing the flag keeps onResume
        // from calling start on the released player.
        player.release();
        playAuth = null;
        pausedByStop = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so each attach registers exactly
        // once.
        getContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before the super call keeps the receiver from outliving the window.
        getContext().unregisterReceiver(netReceiver);
        super.onDetachedFromWindow();
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        firstFrameListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener listener) {
        stoppedListener = listener;
    }

    public void setOnSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    /**
     * These SDK listeners go straight to the player; the view does no work of its own for these
     * events.
     */
    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener listener) {
        player.setOnChangeQualityListener(listener);
    }

    public void setOnTimeExpiredErrorListener(IAliyunVodPlayer.OnTimeExpiredErrorListener listener) {
        player.setOnTimeExpiredErrorListener(listener);
    }

    public void setOnUrlTimeExpiredListener(IAliyunVodPlayer.OnUrlTimeExpiredListener listener) {
        player.setOnUrlTimeExpiredListener(listener);
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        netConnectedListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        orientationChangeListener = listener;
    }

    /**
     * Receives the download button tap together with the current screen mode.
     */
    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener listener) {
        playerViewClickListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        playStateBtnClickListener = listener;
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        seekStartListener = listener;
    }

    /**
     * Handled entirely by ControlView's more button.
     */
    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        controlView.setOnShowMoreClickListener(listener);
    }
}
