/*
 * Both tests put a user on the home screen of class ZY_HS_YTMJ through UserSteps.home and tap the
 * 历年真题 tile; only the phone number and the paid flag differ between them. A paid user goes down
 * three screens, Chapter_list_Activity, Chaper_Exercise_level_Four and Comprehensive_exercise, by
 * clicking learn_Title at each step. An unpaid user gets the 立即开通 dialog and never reaches the
 * list.
 */
package com.norvetec.baodian.review;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: past papers (历年真题), a home tile of the classes that have them, behind the tile's VIP flag. */
@RunWith(RobolectricTestRunner.class)
public class PastPaperTest {

    @Test
    public void paidUserOpensThePastPapersAndTheirQuestions() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800001201", "ZY_HS_YTMJ", true);
        app.click("历年真题");
        assertTrue(app.screen(), app.waitForActivity(Chapter_list_Activity.class));
        // Expected strings in the form "[id] text" pair a view id with that view's text, as
        // app.screen() prints the screen; each assertion also prints that screen when it fails.
        assertTrue(app.screen(), app.waitForText("[learn_Title] 历年真题"));
        assertTrue(app.screen(), app.screen().contains("[title_tv_content] 历年真题"));
        // app.click takes a view id here and visible text elsewhere, as in the 历年真题 click above.
        app.click("learn_Title");
        assertTrue(app.screen(), app.waitForActivity(Chaper_Exercise_level_Four.class));
        assertTrue(app.screen(), app.waitForText("2023年护理学（师）真题"));
        app.click("learn_Title");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        assertTrue(app.screen(), app.waitForText("[单项] 长期仰卧的患者最易发生压力性损伤的部位是"));
    }

    @Test
    public void unpaidUserGetsTheBuyDialog() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800001202", "ZY_HS_YTMJ", false);
        app.click("历年真题");
        assertTrue(app.screen(), app.waitForText("立即开通"));
        // This check reads the top activity without waiting, so it depends on the dialog wait
        // above having passed first.
        assertFalse(app.screen(), app.top() instanceof Chapter_list_Activity);
    }
}
