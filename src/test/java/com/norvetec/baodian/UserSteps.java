package com.norvetec.baodian;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

import stubserver.Store;

/** What many tests do first: a returning user on the main screen, a tile opened, earlier answers on the server. */
public final class UserSteps {
    public static final String PASSWORD = "123456";

    private UserSteps() {
    }

    /**
     * A returning user of the class (bought, when paid, by the test's own call) starts the app: the
     * main screen with its function tiles, the first system message closed.
     */
    public static Store.User home(AppRunner app, String phone, String appEName, boolean paid) {
        Store.User user = AppRunner.register(phone, PASSWORD, appEName);
        if (paid) {
            AppRunner.server().store.markPaid(user, user.appId);
        }
        app.signIn(phone, PASSWORD, null);
        mainLoaded(app);
        return user;
    }

    /**
     * The main screen, opened anew (after a start or a class switch), has loaded: the first system
     * message closed, the function grid shown.
     */
    public static void mainLoaded(AppRunner app) {
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        app.closeSystemMessage();
        // The function grid (every class here has 考试指南) comes after the tab set is chosen, which
        // switches back to Home: a tab clicked before it would be left again.
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 考试指南"));
    }

    /** Clicks the tile, waits for the screen it starts, and closes that screen again. */
    public static Activity opens(AppRunner app, String tile, Class<? extends Activity> screen) {
        app.click(tile);
        assertTrue(tile + "\n" + app.screen(), app.waitForActivity(screen));
        Activity opened = app.top();
        opened.finish();
        assertTrue(app.waitForActivity(MainActivity.class));
        return opened;
    }

    /**
     * Clicks the tile of a video and waits until the player plays it, then closes the player.
     * (Closed at once, the player may get its video after it has gone.)
     */
    public static Activity opensPlayer(AppRunner app, String tile) {
        app.click(tile);
        assertTrue(tile + "\n" + app.screen(), app.waitFor(() -> app.top() instanceof VideoPlayerActivity
                && ((VideoPlayerActivity) app.top()).getAliVideo().getPlayerState() == IAliyunVodPlayer.PlayerState.Started));
        Activity opened = app.top();
        opened.finish();
        assertTrue(app.waitForActivity(MainActivity.class));
        return opened;
    }

    /** The page WebViewActivity shows, once it has come: the HTML the app gave its web view. */
    public static String page(AppRunner app) {
        assertTrue(app.screen(), app.waitForActivity(WebViewActivity.class));
        WebView web = (WebView) app.find("examguidethree_wv");
        assertTrue(app.screen(), app.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** What the user did on another device: a call about one question (answer, favourite, note) sent to the server. */
    public static void post(String call, Store.User user, String allTestId, String... more) throws Exception {
        Map<String, String> params = new HashMap<>(Map.of("guid", user.guid, "appID", "" + user.appId,
                "allTestID", allTestId, "childTableID", "-1"));
        for (int i = 0; i + 1 < more.length; i += 2) {
            params.put(more[i], more[i + 1]);
        }
        AppRunner.server().call(call, params);
    }
}
