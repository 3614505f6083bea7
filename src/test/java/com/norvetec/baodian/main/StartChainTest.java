/*
 * Robolectric test of the full start chain for a returning user. It checks the system message that
 * pops up first, the home tab and title on MainActivity, and the Back dialog, where Cancel keeps
 * the app open and OK closes it. It ends by checking that the stored class is still 101.
 */
package com.norvetec.baodian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start chain to the main screen, its first system message and Back's exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Test
    public void returningUserReachesMainWithTrialTitleMessageAndExitDialog() {
        AppRunner app = new AppRunner();
        // The saved login is expected to carry the user straight to MainActivity on ZY_HLS.
        app.signIn("13800000001", "123456", "ZY_HLS");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        // The newest current system message pops up; the expired one and another class's are not sent.
        assertTrue(app.screen(), app.waitForText("[dial_tv_title] 2024年护理资格考试报名提醒"));
        app.click("我知道了");
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 章节练习"));
        assertTrue(app.screen(), app.screen().contains("[title_tv_content] 护理学(师)-试用版"));
        assertTrue(((RadioButton) app.find("main_rb_one")).isChecked());
        assertTrue(app.screen(), app.screen().contains("[main_rb_one] 首页\n[main_rb_two] 课程\n[main_rb_three] 做题\n[main_rb_four] 我的\n"));
        assertFalse(app.screen(), app.screen().contains("网络好像不太给力"));
        // With the message dismissed, no dialog may remain, including a network error one.
        assertTrue(app.dialogs().isEmpty());

        app.back();
        assertTrue(app.screen(), app.screen().contains("[confirm_tv_message] 确定要退出吗？"));
        app.click("取消");
        assertTrue(app.dialogs().isEmpty());
        assertTrue(app.top() instanceof MainActivity);
        app.back();
        app.click("确定");
        // After confirming, no activity is left on top.
        assertTrue(app.waitFor(() -> app.top() == null));
        // Exiting leaves the user's stored class at 101.
        assertEquals(101, AppRunner.server().store.byPhone("13800000001").appId);
    }
}
