package com.norvetec.baodian.tabs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.EncryptUtils;
import com.norvetec.baodian.AppRunner;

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
    public void aDayAndAHalfLeftCountsAsTwoDays() throws Exception {
        AppRunner app = questionTabWithExamAt(new Date(System.currentTimeMillis() + 36 * HOUR), "13911110005");
        assertTrue(app.screen(), app.waitForText("[qstion_btn_settime] 2\n[qstion_tv_settian] 天"));
        assertFalse(app.screen(), app.screen().contains("[qstion_btn_set]"));
    }

    @Test
    public void passedExamDateAsksForANewOne() throws Exception {
        AppRunner app = questionTabWithExamAt(new Date(System.currentTimeMillis() - 72 * HOUR), "13911110006");
        assertTrue(app.screen(), app.waitForText("[qstion_btn_set] 设置考试时间"));
        assertFalse(app.screen(), app.screen().contains("[qstion_btn_settime]"));
    }

    /** A user who set the exam date in an earlier session opens the question tab. */
    private static AppRunner questionTabWithExamAt(Date exam, String phone) throws Exception {
        AppRunner app = new AppRunner();
        Store.User user = AppRunner.server().store.addUser(phone, EncryptUtils.encryptMD5ToString("123456"));
        AppRunner.server().call("postUserTime", Map.of("appID", "101", "guid", user.guid,
                "examTime", new SimpleDateFormat("E MMM dd yyyy HH:mm:ss z", Locale.US).format(exam)));
        app.signIn(phone, "123456", "ZY_HLS");
        assertTrue(app.screen(), app.waitForText("考试指南"));
        app.closeSystemMessage();
        app.click("做题");
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 温故知新"));
        app.settle(1500);
        return app;
    }
}
