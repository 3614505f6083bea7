/*
 * Walks chapter practice from the home tile down its levels. Chapter_list_Activity lists chapters
 * with answered and total counts, Chaper_Exercise_level_Four shows each lower level, and the last
 * level opens Comprehensive_exercise. Tests sign in a paid or unpaid user of a class and check the
 * header and row counts, how question titles are shown, and where the buy dialog (go_buy) stops an
 * unpaid user. The last test marks the user paid directly in the stub Store, then enters the list
 * again to see the gate lift.
 */
package com.norvetec.baodian.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: chapter practice's list, its levels and the purchase gate in front of them. */
@RunWith(RobolectricTestRunner.class)
public class ChapterPracticeTest {

    @Test
    public void chapterListLeadsDownTheLevelsToAChapter() {
        PracticeSteps s = new PracticeSteps();
        s.openChapterPractice("13800010901", "ZY_HLS");
        AppRunner app = s.app;
        // header: nothing done yet out of the class's questions (and the predicted papers', as unpaid)
        assertTrue(app.screen(), app.waitForText("[answered_Text_Write] 64题"));
        String list = app.screen();
        assertTrue(list, list.contains("[answered_Text_Yellow] 0"));
        // Each row ends with [chapter_right_after] holding its question total: 37 for 第二章.
        assertTrue(list, list.contains("第二章 内科护理学") && list.contains("[chapter_right_after] 37"));

        app.click("第一章 基础护理学");
        // The same level screen serves each level: its header text names the chapter clicked, and
        // after the next click it names the section and lists that section's chapters.
        assertTrue(app.screen(), app.top() instanceof Chaper_Exercise_level_Four && app.screen().contains("[chapter_level_Four_text] 第一章 基础护理学"));
        assertTrue(app.screen(), app.screen().contains("第一节 护理程序") && app.screen().contains("[chapter_right_after] 16"));
        app.click("第一节 护理程序");
        assertTrue(app.screen(), app.screen().contains("[chapter_level_Four_text] 第一节 护理程序") && app.screen().contains("二、护理计划与评价"));

        app.click("一、护理评估与诊断");
        // The wait is needed because the questions arrive after the exercise screen opens.
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof Comprehensive_exercise && app.screen().contains("1/12")));
        // the titles came DES-encoded (encoded 1) and are shown decoded, HTML rendered
        assertTrue(app.screen(), s.title().contains("1/12 [单项] 护理程序的第一步是"));
        // swipeTo(1) is the second question; trim drops the whitespace around the rendered title.
        s.swipeTo(1);
        assertEquals("2/12 [单项] 下列属于客观资料的是", s.title().trim());
    }

    @Test
    public void newListClassCountsAnAnswerIntoItsChapterAndTheHeader() {
        // 护士执业资格's chapters come from getUserChapterNewLists; the header sums that tree
        PracticeSteps s = new PracticeSteps();
        AppRunner app = s.app;
        // true signs in a paid user of ZY_HS_YTMJ, whose chapters are a different tree from
        // ZY_HLS.
        UserSteps.home(app, "13800010904", "ZY_HS_YTMJ", true);
        app.click("章节练习");
        assertTrue(app.screen(), app.waitForActivity(Chapter_list_Activity.class) && app.waitForText("[answered_Text_Write] 58题"));
        assertTrue(app.screen(), app.screen().contains("[answered_Text_Yellow] 0"));

        app.click("第二章 内科护理学");
        // In this class a section of 第二章 opens the exercise directly, two clicks below the list.
        app.click("第一节 呼吸系统疾病患者的护理");
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof Comprehensive_exercise && s.title().contains("[单项] 慢性阻塞性肺疾病患者")));
        s.choose("B");
        app.back();
        // One right answer counts upward through the section row, the chapter row and the header:
        // 1 answered and 1 right, with the total still 58, while 第一章 stays at 0.
        assertTrue(app.screen(), app.waitForText("第一节 呼吸系统疾病患者的护理\n已答\n[chapter_right_Front] 1"));
        app.back();
        assertTrue(app.screen(), app.waitForActivity(Chapter_list_Activity.class) && app.waitForText("[answered_Text_Yellow] 1"));
        assertTrue(app.screen(), app.screen().contains("[right_Text_Yellow] 1") && app.screen().contains("[answered_Text_Write] 58题"));
        assertTrue(app.screen(), app.screen().contains("第一章 基础护理学\n已答\n[chapter_right_Front] 0")
                && app.screen().contains("第二章 内科护理学\n已答\n[chapter_right_Front] 1"));
        // 第一章 in this class still has a level below it, 第一节 护理程序.
        app.click("第一章 基础护理学");
        assertTrue(app.screen(), app.top() instanceof Chaper_Exercise_level_Four && app.screen().contains("第一节 护理程序"));
    }

    @Test
    public void unpaidSeniorClassOpensTheFirstChapterAndItsFirstFiveSectionsOnly() {
        PracticeSteps s = new PracticeSteps();
        // ZC_HLXHS_YTMJ is opened unpaid, so only its first chapter and that chapter's first five
        // sections are open.
        s.openChapterPractice("13800010902", "ZC_HLXHS_YTMJ");
        AppRunner app = s.app;

        // 第二章 raises the buy dialog and the list stays on top.
        app.click("第二章 内科护理学");
        assertTrue(app.screen(), app.top() instanceof Chapter_list_Activity && app.screen().contains("[go_buy]"));
        app.click("close_dg");

        app.click("第一章 基础护理学");
        assertTrue(app.screen(), app.top() instanceof Chaper_Exercise_level_Four);
        // The ListView is clicked by position, and position 5 (0-based) is the sixth section.
        ListView sections = ((Chaper_Exercise_level_Four) app.top()).chapterLevelFourList;
        // the sixth section (病情观察与危重患者的抢救) is behind the buy dialog
        sections.performItemClick(null, 5, 0);
        assertTrue(app.screen(), app.waitForText("[go_buy]") && app.top() instanceof Chaper_Exercise_level_Four);
        app.click("close_dg");
        // the second one opens
        app.click("第二节 生命体征的评估");
        // The second section opens at its first of 6 questions.
        assertTrue(app.screen(), app.waitFor(() -> app.screen().contains("1/6 [单项] 成人安静状态下的正常脉率为")));
    }

    @Test
    public void pastPapersOpenOnlyOnceTheClassIsPaid() {
        PracticeSteps s = new PracticeSteps();
        s.openChapterPractice("13800010903", "ZY_HLS");
        AppRunner app = s.app;

        // While unpaid, 历年真题 brings the buy dialog but 模拟试题 opens its level with 模拟试卷一.
        app.click("历年真题");
        assertTrue(app.screen(), app.top() instanceof Chapter_list_Activity && app.screen().contains("[go_buy]"));
        app.click("close_dg");
        app.click("模拟试题");
        assertTrue(app.screen(), app.top() instanceof Chaper_Exercise_level_Four && app.screen().contains("模拟试卷一"));
        app.back();

        // only a purchase (the test's own call) makes judgeUserVipInfo answer 200
        AppRunner.server().store.markPaid(s.user, 101);
        app.back();
        app.click("章节练习");
        assertTrue(app.screen(), app.waitForActivity(Chapter_list_Activity.class) && app.waitForText("历年真题"));
        app.click("历年真题");
        // Now 历年真题 opens its papers with no dialog.
        assertTrue(app.screen(), app.top() instanceof Chaper_Exercise_level_Four && app.screen().contains("2023年护理学（师）真题"));
        assertFalse(app.screen(), app.screen().contains("[go_buy]"));
    }
}
