/*
 * Builds its row of views in code, with no layout file. The package-private update methods take
 * player states or milliseconds. The last duration is kept so that every time text reads
 * position/duration, while the seek bar counts whole seconds. AliyunVodPlayerView reads the
 * package-private view fields directly to attach its click and seek handlers.
 */
package com.norvetec.baodian.alivideo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.Locale;

/**
 * The control bar at the bottom of AliyunVodPlayerView: play/pause, the time, the seek bar,
 * download, more and the full-screen switch. It only shows state; AliyunVodPlayerView hangs the
 * actions on its views.
 */
public class ControlView extends LinearLayout {

    public interface OnShowMoreClickListener {
        void onShowMoreClick();
    }

    final ImageView playStateBtn;
    final TextView timeText;
    final SeekBar seekBar;
    final ImageView downloadBtn;
    final ImageView moreBtn;
    final TextView screenModeBtn;

    private long duration;

    public ControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#80000000"));
        int pad = ConvertUtils.dp2px(6);
        setPadding(pad, 0, pad, 0);

        playStateBtn = new ImageView(context);
        playStateBtn.setImageResource(android.R.drawable.ic_media_play);
        addView(playStateBtn, new LayoutParams(ConvertUtils.dp2px(36), ConvertUtils.dp2px(36)));

        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setTextSize(12);
        // Starts as 00:00/00:00 until a duration arrives.
        timeText.setText(formatTime(0) + "/" + formatTime(0));
        addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        seekBar = new SeekBar(context);
        // Zero width with weight 1 lets the seek bar take all the space the fixed-size buttons
        // leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        downloadBtn = new ImageView(context);
        downloadBtn.setImageResource(android.R.drawable.stat_sys_download);
        addView(downloadBtn, new LayoutParams(ConvertUtils.dp2px(32), ConvertUtils.dp2px(32)));

        moreBtn = new ImageView(context);
        moreBtn.setImageResource(android.R.drawable.ic_menu_more);
        addView(moreBtn, new LayoutParams(ConvertUtils.dp2px(32), ConvertUtils.dp2px(32)));

        screenModeBtn = new TextView(context);
        screenModeBtn.setTextColor(Color.WHITE);
        screenModeBtn.setTextSize(12);
        screenModeBtn.setPadding(pad, 0, 0, 0);
        addView(screenModeBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The label starts as the Small mode's, matching the player view's starting mode.
        updateScreenMode(AliyunScreenMode.Small);
    }

    public void setOnShowMoreClickListener(final OnShowMoreClickListener listener) {
        // A null listener removes the more button's click handling instead of wrapping null.
        moreBtn.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShowMoreClick();
            }
        });
    }

    /**
     * Blue, the one theme, tints the seek bar.
     */
    void setTheme(AliyunVodPlayerView.Theme theme) {
        // The same color is applied whatever theme is passed, to both the progress and the thumb.
        int color = Color.parseColor("#5BB8FF");
        seekBar.setProgressTintList(ColorStateList.valueOf(color));
        seekBar.setThumbTintList(ColorStateList.valueOf(color));
    }

    void updatePlayState(IAliyunVodPlayer.PlayerState state) {
        // Only Started shows the pause icon; every other state, Idle included, shows play.
        playStateBtn.setImageResource(state == IAliyunVodPlayer.PlayerState.Started
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    void updateScreenMode(AliyunScreenMode mode) {
        screenModeBtn.setText(mode == AliyunScreenMode.Full ? "退出全屏" : "全屏");
    }

    /**
     * The seek bar counts seconds.
     */
    void updateDuration(long durationMs) {
        // Stored so that later updateTime calls can print the total.
        duration = durationMs;
        // Truncates to whole seconds: 125400 ms gives a maximum of 125.
        seekBar.setMax((int) (durationMs / 1000));
        updateProgress(0);
    }

    void updateProgress(long positionMs) {
        // Also truncates, so 59999 ms puts the thumb at 59.
        seekBar.setProgress((int) (positionMs / 1000));
        updateTime(positionMs);
    }

    void updateTime(long positionMs) {
        timeText.setText(formatTime(positionMs) + "/" + formatTime(duration));
    }

    private static String formatTime(long ms) {
        // For example, 125400 ms is 125 s, which prints "02:05". Minutes are not wrapped into
        // hours, so 3725 s prints "62:05". Locale.US keeps the digits ASCII.
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
