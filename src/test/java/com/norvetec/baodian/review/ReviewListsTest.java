/*
 * Seeds one user's history through UserSteps.post: two answers, one favourite and one note. It
 * then visits each of the three lists that MyMistakeTwoActivity shows from the 温故知新 menu. openMenu
 * and openList navigate and wait, and backToMenu returns through the title bar's left button. In
 * each list a row expands with groupText and opens its question in Comprehensive_exercise through
 * wgzxLookAnswer. The order of calls matters: each list goes back to the menu before the next
 * openList, because openList clicks a menu entry by its name.
 */
package com.norvetec.baodian.review;

import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Job 14: 温故知新, the user's mistakes, favourites and notes, each opening its questions. */
@RunWith(RobolectricTestRunner.class)
public class ReviewListsTest {

    /** Main -> 做题 -> 温故知新. */
    static void openMenu(AppRunner app) {
        app.click("做题");
        // Waiting for the 温故知新 tile shows that the 做题 tab has rendered before the tile is clicked.
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 温故知新"));
        app.click("温故知新");
        assertTrue(app.screen(), app.waitForActivity(WenGuZhiXinActivity.class));
    }

    /** From the 温故知新 menu: the list. */
    static void openList(AppRunner app, String name) {
        app.click(name);
        assertTrue(app.screen(), app.waitForActivity(MyMistakeTwoActivity.class));
        // A list title carries its count as "name (n)", so matching the name followed by " ("
        // waits until the list has loaded its count.
        assertTrue(app.screen(), app.waitForText(name + " ("));
    }

    /** Back from a list to the 温故知新 menu. */
    private static void backToMenu(AppRunner app) {
        app.click("title_tv_left");
        assertTrue(app.screen(), app.waitForActivity(WenGuZhiXinActivity.class));
    }

    @Test
    public void listsShowWhatWasDoneAndOpenTheQuestions() throws Exception {
        AppRunner app = new AppRunner();
        Store.User user = UserSteps.home(app, "13800001401", "ZY_HLS", false);
        // Of these two answers only one is wrong, so the mistakes list below must count 1.
        UserSteps.post("commitUserAnswerData", user, "11101", "lastUserReply", "B");
        UserSteps.post("commitUserAnswerData", user, "11102", "lastUserReply", "C");
        UserSteps.post("UserCollection", user, "11102");
        UserSteps.post("CommitNote", user, "11103", "noteContent", "视诊触诊叩诊听诊都要记");
        openMenu(app);

        // mistakes: only the wrong answer; a row opens its question in the answer screen
        openList(app, "我的错题");
        assertTrue(app.screen(), app.waitForText("我的错题 (1)"));
        assertTrue(app.screen(), app.waitForText("1.护理程序的第一步是"));
        app.click("groupText");
        // Expanding the row shows the answer text, "护理评估;".
        assertTrue(app.screen(), app.waitForText("护理评估;"));
        app.click("wgzxLookAnswer");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        assertTrue(app.screen(), app.waitForText("[单项] 护理程序的第一步是"));
        // chapter_level_two_text shows which list opened the answer screen.
        assertTrue(app.screen(), app.screen().contains("[chapter_level_two_text] 我的错题"));
        // backActivity is the answer screen's back icon; it returns to the list, not to the menu.
        app.click("backActivity");
        assertTrue(app.screen(), app.waitForActivity(MyMistakeTwoActivity.class));
        backToMenu(app);

        openList(app, "我的收藏");
        assertTrue(app.screen(), app.waitForText("1.下列属于客观资料的是"));
        app.click("groupText");
        app.click("wgzxLookAnswer");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        assertTrue(app.screen(), app.waitForText("[单项] 下列属于客观资料的是"));
        app.click("backActivity");
        backToMenu(app);

        // notes: the note shows under its question
        openList(app, "我的笔记");
        assertTrue(app.screen(), app.waitForText("视诊触诊叩诊听诊都要记"));
        assertTrue(app.screen(), app.screen().contains("1.收集护理资料的方法有"));
        app.click("groupText");
        app.click("wgzxLookAnswer");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        // Only the question text is checked here, without the [单项] prefix.
        assertTrue(app.screen(), app.waitForText("收集护理资料的方法有"));
    }
}
