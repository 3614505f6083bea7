package com.norvetec.baodian.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import java.time.Duration;

import stubserver.Store;

/**
 * What the video tests share: a signed-in user of class ZY_HLS (AppID 101), the entries' intents,
 * and the player's state as the user sees it.
 */
class VideoScreens {
    static final int APP_ID = 101;
    final AppRunner app = new AppRunner();
    final Store.User user;

    VideoScreens(String phone) {
        user = UserSteps.home(app, phone, "ZY_HLS", false);
    }

    /** Opens a screen as the home tiles and the course tab do: type and name extras. */
    void open(Class<?> screen, int type, String name) {
        app.launch(new Intent(AppRunner.app(), screen).putExtra("type", type).putExtra("name", name));
    }

    VideoPlayerActivity player() {
        return (VideoPlayerActivity) app.top();
    }

    /** True once the player shows the title and plays its video. */
    boolean plays(String title) {
        return app.waitFor(() -> app.top() instanceof VideoPlayerActivity && title.equals(player().getTitleText())
                && player().getAliVideo().getPlayerState() == IAliyunVodPlayer.PlayerState.Started);
    }

    /** Lets the video now playing run to its end. */
    void watchToEnd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        app.settle(300);
    }

    /** Closes the screens opened over the main screen (the player, the menu that opened it). */
    void backToMain() {
        for (Activity top = app.top(); !(top instanceof MainActivity); top = app.top()) {
            Activity closing = top;
            closing.finish();
            assertTrue(app.screen(), app.waitFor(() -> app.top() != closing));
        }
    }

    /** True when the buy dialog is shown; it is closed again. */
    boolean buyDialogShown() {
        if (!app.waitForText("立即开通")) {
            return false;
        }
        app.click("close_dg");
        return true;
    }
}
