/*
 * One user with a bought class goes from the 名师点题 tile down to a paper's questions, through
 * UltimateQuestionActivity, UltimateQuestionTwoActivity, Chaper_Exercise_level_Four and
 * Comprehensive_exercise. After answering by tapping Click_LayoutA and leaving through
 * backActivity, the papers list shows the answered count. Reopening the paper shows 1/3 again, and
 * Back returns to the list.
 */
package com.norvetec.baodian.sprint;

import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: the predicted papers of a bought class, from the home tile down to a paper's questions (unbought: GatesTest). */
@RunWith(RobolectricTestRunner.class)
public class PredictedPapersTest {

    @Test
    public void predictedPapersOpenDownToTheQuestions() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800001602", "ZC_HLXHS_YTMJ", true);
        app.click("名师点题");
        assertTrue(app.screen(), app.waitForActivity(UltimateQuestionActivity.class));
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 名师押题精选"));
        app.click("名师押题精选");
        assertTrue(app.screen(), app.waitForActivity(UltimateQuestionTwoActivity.class));
        app.click("2024年正高考前预测卷");
        assertTrue(app.screen(), app.waitForActivity(Chaper_Exercise_level_Four.class));
        // Checking for the second paper confirms that the list has loaded before the first paper
        // is clicked.
        assertTrue(app.screen(), app.screen().contains("[learn_Title] 押题密卷（二）"));
        app.click("押题密卷（一）");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        // "1/3" is the first of the paper's three questions.
        assertTrue(app.screen(), app.waitForText("[textTitleAnsewr] 1/3"));
        // Leaving the paper (back icon, then Back) returns to the papers with its answers counted by the server.
        app.click("Click_LayoutA");
        app.click("backActivity");
        assertTrue(app.screen(), app.waitForActivity(Chaper_Exercise_level_Four.class));
        // Rows of the screen text are separated by newlines: the paper's title, the 已答 label, then
        // chapter_right_Front with 1, the single answer given.
        assertTrue(app.screen(), app.waitForText("[learn_Title] 押题密卷（一）\n已答\n[chapter_right_Front] 1\n"));
        app.click("押题密卷（一）");
        // The reopened paper shows 1/3 again.
        assertTrue(app.screen(), app.waitForText("[textTitleAnsewr] 1/3"));
        app.back();
        assertTrue(app.screen(), app.waitForActivity(Chaper_Exercise_level_Four.class));
    }
}
