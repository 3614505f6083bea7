/*
 * Checks the result screen Look_Answer_Activity, reached either by submitting (交卷) or from a
 * chapter row's 成绩. Its rows for mistakes, favourites and notes open the answer screen with just
 * those questions. 重做本章 clears a chapter's answers and mistakes but keeps favourites. Tests seed
 * the stub server with UserSteps.post (answers, favourites and notes, by question id) before
 * navigating. The static helpers are chained: openSection, then answerFirstQuestionWrong or
 * openResult, openRow for each list, and backHome. For an unpaid user the same rows raise the buy
 * dialog instead.
 */
package com.norvetec.baodian.review;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.activity.Look_Answer_Activity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Job 11: the result screen (Look_Answer_Activity), its links to the chapter's lists, and redo. */
@RunWith(RobolectricTestRunner.class)
public class LookAnswerTest {

    /** Home -> 章节练习 -> 第一章 -> 第一节: the level listing 一、护理评估与诊断. */
    private static void openSection(AppRunner app) {
        // Must start from MainActivity showing the 章节练习 tile.
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        app.click("章节练习");
        assertTrue(app.screen(), app.waitForText("第一章 基础护理学"));
        app.click("第一章 基础护理学");
        assertTrue(app.screen(), app.waitForText("第一节 护理程序"));
        app.click("第一节 护理程序");
        assertTrue(app.screen(), app.waitForText("一、护理评估与诊断"));
    }

    /** Opens the section's first chapter and answers its first question wrong (B; A is right). */
    private static void answerFirstQuestionWrong(AppRunner app) {
        app.click("一、护理评估与诊断");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        // The wait for question 1's title confirms the page is loaded before an option is clicked.
        assertTrue(app.screen(), app.waitForText("1/12 [单项] 护理程序的第一步是"));
        app.click("Click_ButtonB");
        // B is wrong, so the page shows 错误.
        assertTrue(app.screen(), app.waitForText("错误"));
    }

    private static void openResult(AppRunner app) {
        // The row's 成绩 is present only while the chapter has answers (after a redo it is gone), so
        // the helper waits for it.
        assertTrue(app.screen(), app.waitForText("[socktext] 成绩"));
        app.click("成绩");
        assertTrue(app.screen(), app.waitForActivity(Look_Answer_Activity.class));
        assertTrue(app.screen(), app.waitForText("本章答题情况"));
    }

    /** One of the result screen's rows opens the answer screen with that list's questions. */
    private static void openRow(AppRunner app, String row, String question) {
        // Each list here holds one question, so the answer screen shows 1/1; backActivity returns
        // to the result.
        app.click(row);
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        assertTrue(app.screen(), app.waitForText("1/1 [单项] " + question));
        app.click("backActivity");
        assertTrue(app.screen(), app.waitForActivity(Look_Answer_Activity.class));
    }

    /** From the section level back to the home screen. */
    private static void backHome(AppRunner app) {
        // The two clicks leave the section level and then the chapter level for the chapter list,
        // and title_tv_left leaves the list for home.
        app.click("backLeverFourActivity");
        app.click("backLeverFourActivity");
        assertTrue(app.screen(), app.waitForActivity(Chapter_list_Activity.class));
        app.click("title_tv_left");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
    }

    @Test
    public void submitShowsTheResultItsListsOpenAndRedoClearsTheChapter() throws Exception {
        AppRunner app = new AppRunner();
        // Question 11102 gets a favourite, a note and a right answer C on the server before the
        // app opens the chapter.
        Store.User user = UserSteps.home(app, "13800001101", "ZY_HLS", true);
        UserSteps.post("UserCollection", user, "11102");
        UserSteps.post("CommitNote", user, "11102", "noteContent", "体温是测得的");
        // answered before: the second question, right (C)
        UserSteps.post("commitUserAnswerData", user, "11102", "lastUserReply", "C");
        openSection(app);
        answerFirstQuestionWrong(app);

        // hand in: the result of the answers the screen holds (the earlier one restored with them)
        app.click("交卷");
        // The submit result counts both the seeded answer and the new wrong one: 2 answered, 1
        // right, 50%.
        assertTrue(app.screen(), app.waitForActivity(Look_Answer_Activity.class));
        assertTrue(app.screen(), app.waitForText("本次答题情况"));
        assertTrue(app.screen(), app.waitForText("正确率为50%"));
        assertTrue(app.screen(), app.screen().contains("[rightText] 1") && app.screen().contains("[currText] 2"));
        // 继续答题 returns to answering, and backActivity then leaves for the level list.
        app.click("继续答题");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        app.click("backActivity");

        // the chapter's row counts both answers and opens its result
        assertTrue(app.screen(), app.waitForActivity(Chaper_Exercise_level_Four.class));
        assertTrue(app.screen(), app.waitForText("[chapter_right_Front] 2"));
        openResult(app);
        // The chapter result shows 1 wrong (question 1), plus 1 favourite and 1 note (question 2).
        assertTrue(app.screen(), app.waitForText("[errorText] 1"));
        assertTrue(app.screen(), app.screen().contains("[shouText] 1") && app.screen().contains("[noteText] 1"));
        // errorLayout lists question 1, while userIsFav and userNote each list question 2.
        openRow(app, "errorLayout", "护理程序的第一步是");
        openRow(app, "userIsFav", "下列属于客观资料的是");
        openRow(app, "userNote", "下列属于客观资料的是");

        // back up to the chapter list: the chapter counts the answers
        app.click("title_tv_left");
        assertTrue(app.screen(), app.waitForActivity(Chaper_Exercise_level_Four.class));
        app.click("backLeverFourActivity");
        assertTrue(app.screen(), app.waitForText("[chapter_level_Four_text] 第一章 基础护理学"));
        app.click("backLeverFourActivity");
        assertTrue(app.screen(), app.waitForActivity(Chapter_list_Activity.class));
        // Both answers count in the header and in 第一章's row.
        assertTrue(app.screen(), app.waitForText("[answered_Text_Yellow] 2"));
        assertTrue(app.screen(), app.screen().contains("第一章 基础护理学\n已答\n[chapter_right_Front] 2"));
        app.click("title_tv_left");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));

        // only the wrong answer is in the user's mistakes
        ReviewListsTest.openMenu(app);
        // Only question 1 is in 我的错题; question 2, answered right, is not.
        ReviewListsTest.openList(app, "我的错题");
        assertTrue(app.screen(), app.waitForText("我的错题 (1)"));
        assertTrue(app.screen(), app.waitForText("1.护理程序的第一步是"));
        assertFalse(app.screen(), app.screen().contains("下列属于客观资料的是"));
        app.click("title_tv_left");
        app.click("title_tv_left");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        // 首页 returns to the home tab, where openSection expects the 章节练习 tile.
        app.click("首页");

        // redo: confirmed, the chapter opens again unanswered, its row and mistakes are cleared
        openSection(app);
        openResult(app);
        // 重做本章 asks first, warning that mistakes are cleared while favourites and notes stay.
        app.click("重做本章");
        assertTrue(app.screen(), app.waitForText("本章错题也将被清除,但是收藏和笔记仍旧保留"));
        app.click("确定");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        assertTrue(app.screen(), app.waitForText("1/12 [单项] 护理程序的第一步是"));
        // The reopened first question shows no 你的答案, so the earlier answer is gone.
        assertFalse(app.screen(), app.screen().contains("你的答案"));
        app.click("backActivity");
        assertTrue(app.screen(), app.waitForActivity(Chaper_Exercise_level_Four.class));
        // The row is back to 0 and no longer has 成绩.
        assertTrue(app.screen(), app.waitForText("一、护理评估与诊断\n已答\n[chapter_right_Front] 0"));
        assertFalse(app.screen(), app.screen().contains("成绩"));
        backHome(app);
        ReviewListsTest.openMenu(app);
        ReviewListsTest.openList(app, "我的错题");
        // The mistake list is empty, but the favourite seeded on 11102 is still there.
        assertTrue(app.screen(), app.waitForText("您还没有错题"));
        app.click("title_tv_left");
        app.click("我的收藏");
        assertTrue(app.screen(), app.waitForText("我的收藏 (1)"));
    }

    @Test
    public void unpaidUserGetsTheBuyDialogFromTheChapterLists() throws Exception {
        AppRunner app = new AppRunner();
        // An unpaid user with a wrong answer B and a favourite, both on question 11101.
        Store.User user = UserSteps.home(app, "13800001103", "ZY_HLS", false);
        UserSteps.post("commitUserAnswerData", user, "11101", "lastUserReply", "B");
        UserSteps.post("UserCollection", user, "11101");
        openSection(app);
        openResult(app);
        assertTrue(app.screen(), app.waitForText("[errorText] 1"));
        app.click("errorLayout");
        // The row opens the buy dialog instead of the answer screen; back dismisses it, and the
        // result screen stays on top.
        assertTrue(app.screen(), app.waitForText("立即开通"));
        app.back();
        app.click("userIsFav");
        assertTrue(app.screen(), app.waitForText("立即开通"));
        assertTrue(app.screen(), app.top() instanceof Look_Answer_Activity);
    }
}
