package com.norvetec.baodian.tabs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import stubserver.Store;

/** The days left to the exam date the server keeps: part of a day counts as a whole one; a passed date asks for a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DaysLeftTest {
    private static final long HOUR = 3600_000L;

    @Test
    public void partOfADayCountsAsADayAndAPassedDateAsksForANewOne() throws Exception {
        AppRunner app = new AppRunner();
        questionTab(app, 36 * HOUR);
        assertTrue(app.screen(), app.waitForText("[qstion_btn_settime] 2\n[qstion_tv_settian] 天"));
        assertFalse(app.screen(), app.screen().contains("[qstion_btn_set]"));

        // The app started again once the date has passed. The screen shows the same before and
        // after the date comes: the answer is given time to come.
        questionTab(app, -72 * HOUR);
        app.settle(1500);
        assertTrue(app.screen(), app.screen().contains("[qstion_btn_set] 设置考试时间"));
        assertFalse(app.screen(), app.screen().contains("[qstion_btn_settime]"));
    }

    /** The exam date set in an earlier session (kept by the server); the app starts and its question tab opens. */
    private static void questionTab(AppRunner app, long millisLeft) throws Exception {
        Store.User user = AppRunner.register("13911110005", UserSteps.PASSWORD, "ZY_HLS");
        AppRunner.server().call("postUserTime", Map.of("appID", "101", "guid", user.guid,
                "examTime", new SimpleDateFormat("E MMM dd yyyy HH:mm:ss z", Locale.US).format(new Date(System.currentTimeMillis() + millisLeft))));
        UserSteps.home(app, "13911110005", "ZY_HLS", false);
        app.click("做题");
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 温故知新"));
    }
}
