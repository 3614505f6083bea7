/*
 * Signs in two users of class ZC_HLXHS_YTMJ, one unpaid and one paid. The unpaid test checks that
 * a home tile and a course item each raise a dialog titled with their own name without leaving
 * MainActivity. The paid test checks the cached permission, opens the sprint pack and a predicted
 * paper, and reads the opening notice of a course not yet open.
 */
package com.norvetec.baodian.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.utils.UserLoginCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The purchase gates of the home tiles and course items (护理学(正高)): the server answers the class
 * unpaid, so the paid parts offer the purchase; once bought (by the test's own call) they open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GatesTest {

    @Test
    public void unpaidClassOffersThePurchase() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13911110007", "ZC_HLXHS_YTMJ", false);
        // For this user the cached permission is an empty string, not null.
        assertEquals("", UserLoginCache.getInstance(AppRunner.app()).getUserLoginInfo().getFpPermission());
        app.click("名师点题");
        assertTrue(app.screen(), app.waitForText("[dial_tv_title] 名师点题"));
        assertTrue(app.screen(), app.screen().contains("立即开通"));
        app.dialogs().get(0).dismiss();

        app.click("课程");
        assertTrue(app.screen(), app.waitForText("[course_item_name] 冲刺加血包"));
        app.click("冲刺加血包");
        assertTrue(app.screen(), app.waitForText("[dial_tv_title] 冲刺加血包"));
        assertTrue(app.screen(), app.screen().contains("立即开通"));
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void paidClassOpensItsPapersOrTellsWhenTheyOpen() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13911110008", "ZC_HLXHS_YTMJ", true);
        assertTrue(UserLoginCache.getInstance(AppRunner.app()).getUserLoginInfo().getFpPermission(),
                UserLoginCache.getInstance(AppRunner.app()).getUserLoginInfo().getFpPermission().contains("SprintPackage,"));

        app.click("课程");
        assertTrue(app.screen(), app.waitForText("[course_item_name] 二模终极圈题卷"));
        // The sprint pack opens OtherVideoMenuActivity with type 5; the default 0 would mean the
        // extra is missing.
        assertEquals(5, UserSteps.opens(app, "冲刺加血包", OtherVideoMenuActivity.class).getIntent().getIntExtra("type", 0));
        assertEquals("二模终极圈题卷", UserSteps.opens(app, "二模终极圈题卷", UltimateQuestionActivity.class).getIntent().getStringExtra("name"));
        app.click("秒夺60分秘笈");
        // Waiting on the tag line checks that the dialog names when the course opens.
        assertTrue(app.screen(), app.waitForText("[dial_tv_tag] 本课程将于2030-04-15 08:00开放，敬请期待"));
    }
}
