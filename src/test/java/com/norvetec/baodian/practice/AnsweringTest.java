/*
 * Checks the answering screen (Comprehensive_exercise) through PracticeSteps, which acts on the
 * pager's current page: choosing, ticking and typing answers, favourites, notes, the answer card
 * and submitting. Each test signs in its own ZY_HLS user and opens a chapter. It then checks the
 * page's immediate verdict and what the server later reports: the answered counts in the chapter
 * rows, the result screen's totals and the purchase dialog.
 */
package com.norvetec.baodian.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.activity.Look_Answer_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 10: answering a chapter (every kind of question, favourite, note, answer card, leaving and
 * coming back, submitting), then the rules it rests on: scoring, the purchase past the last question.
 * Chapter 一、护理评估与诊断 shows: 1-2 single, 3-4 multiple, 5 true/false, 6-8 a shared stem,
 * 9-10 shared options, 11 fill-in, 12 short answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnsweringTest {

    /**
     * Returns the part of the screen dump from the title up to the next [chapter_right_after]
     * view, which holds only that row's counts, so rows of different chapters can't be mixed up.
     * Returns "" when the title is absent, and requires a [chapter_right_after] entry after the
     * title.
     */
    private static String row(AppRunner app, String title) {
        String screen = app.screen();
        int at = screen.indexOf(title);
        return at < 0 ? "" : screen.substring(at, screen.indexOf("[chapter_right_after]", at));
    }

    @Test
    public void answeringAChapterThenSubmitting() {
        PracticeSteps s = new PracticeSteps();
        s.openChapterPractice("13800011001", "ZY_HLS");
        AppRunner app = s.app;
        s.openFirstChapter();

        // Question 1 is single choice with A right. swipeTo takes 0-based indexes, so swipeTo(2)
        // goes to question 3, the first multiple choice.
        s.choose("A");
        assertEquals("正确", s.text("right_error_image"));
        s.swipeTo(2);
        s.tick("AB");
        // Ticking only AB of the answer ABCD is judged wrong.
        assertEquals("错误", s.text("right_error_image"));
        assertEquals("答案: ABCD", s.text("right_Answer"));
        s.swipeTo(5);
        // Question 6 opens the shared-stem group, so its title holds the [共用题干] tag, the shared
        // stem and its own question.
        assertTrue(s.title(), s.title().contains("6/12 [共用题干]") && s.title().contains("患者，男，68岁") && s.title().contains("患者主诉“喘不上气”属于"));
        s.choose("A");
        assertEquals("正确", s.text("right_error_image"));
        s.swipeTo(10);
        // Index 10 is question 11, the fill-in; the typed text is shown back as the answer.
        s.typeAnswer("病因");
        assertTrue(app.screen(), app.screen().contains("[right_Answer] 答案: 病因"));

        // The favourite and note go to question 11, the page still showing.
        app.click("Collection_User_Answer_ly");
        assertEquals("收藏成功", app.lastToast());
        app.click("user_note_ly");
        app.type("userNoteText", "E 指相关因素");
        app.click("userNoteCommit");
        assertEquals("E 指相关因素", s.text("Note_analysis_Text"));

        // leave: the chapter's row counts the four answers
        app.back();
        // Questions 1, 3, 6 and 11 were answered, so the chapter's row shows 4 once the list has
        // refreshed.
        assertTrue(app.screen(), app.top() instanceof Chaper_Exercise_level_Four && app.waitFor(() -> row(app, "一、护理评估与诊断").contains("[chapter_right_Front] 4")));
        // come back: the same question, with its answer, note and star
        app.click("一、护理评估与诊断");
        // Reopening the chapter resumes at the last question visited, 11/12.
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof Comprehensive_exercise && s.title().contains("11/12 [填空]")));
        assertEquals("E 指相关因素", s.text("Note_analysis_Text"));
        // The star is checked through the drawable resource the favourite view's background was
        // created from.
        assertEquals(R.drawable.iscollection, shadowOf(app.find("Collection_User_Answer").getBackground()).getCreatedFromResId());

        // the answer card jumps to question 5
        app.click("question_Card_Intent");
        assertTrue(app.screen(), app.top() instanceof Answer_interface_Activity);
        // The answer card lists question numbers, and 5 returns to the exercise at 5/12.
        app.click("5");
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof Comprehensive_exercise && s.title().contains("5/12 [判断]")));
        s.choose("B");
        // B on the true/false question, whose answer is A, makes the fifth answer and a wrong one.
        assertEquals("错误", s.text("right_error_image"));
        assertEquals("答案: A", s.text("right_Answer"));

        // submit at the end: seven questions are left, the user goes on to the result
        s.swipeTo(11);
        // Index 11 is the last page. Its testText submit warns that seven questions are
        // unanswered, and 继续 goes on to the result anyway.
        app.click("testText");
        assertTrue(app.screen(), app.screen().contains("检测到你还有未答试题是否查看未答试题?"));
        app.click("继续");
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof Look_Answer_Activity && app.screen().contains("[currText] 5")));
        // Five answered, with 1, 6 and 11 right and 3 and 5 wrong, gives 3 of 5 = 60%.
        assertTrue(app.screen(), app.screen().contains("[rightText] 3") && app.screen().contains("您本章正确率为60%"));

        // the lists show the new counts on the way back
        app.click("title_tv_left");
        // Each back step returns to a parent list whose row sums its children: the chapter, the
        // section 第一节 and the top chapter each show 5.
        app.back();
        assertTrue(app.screen(), app.waitFor(() -> row(app, "一、护理评估与诊断").contains("[chapter_right_Front] 5")));
        app.back();
        assertTrue(app.screen(), row(app, "第一节 护理程序").contains("[chapter_right_Front] 5"));
        app.back();
        // The list header shows the same totals: 5 answered, 3 right.
        assertTrue(app.screen(), app.top() instanceof Chapter_list_Activity && app.waitFor(() -> row(app, "第一章 基础护理学").contains("[chapter_right_Front] 5")
                && app.screen().contains("[answered_Text_Yellow] 5") && app.screen().contains("[right_Text_Yellow] 3")));
    }

    /**
     * A note of spaces alone is refused with the 请先输入笔记 toast.
     */
    @Test
    public void aNoteOfOnlySpacesAsksForANoteInstead() {
        PracticeSteps s = new PracticeSteps();
        s.openChapterPractice("13800011005", "ZY_HLS");
        AppRunner app = s.app;
        s.openFirstChapter();

        s.choose("A");
        app.click("user_note_ly");
        app.type("userNoteText", "   ");
        app.click("userNoteCommit");
        assertEquals("请先输入笔记", app.lastToast());
    }

    @Test
    public void singleMultipleAndTypedAnswersAreScoredByExactMatch() {
        PracticeSteps s = new PracticeSteps();
        s.openChapterPractice("13800011002", "ZY_HLS");
        AppRunner app = s.app;
        s.openFirstChapter();

        // (the right single answer and a wrong multiple one: answeringAChapterThenSubmitting)
        s.choose("B");
        // B on question 1 is wrong; ticking all four options on question 3 is right.
        assertEquals("错误", s.text("right_error_image"));
        s.swipeTo(2);
        s.tick("ABCD");
        assertEquals("正确", s.text("right_error_image"));
        s.swipeTo(10);
        // 病 因 has a space that the answer 病因 lacks, so it is wrong. The short answer is typed
        // exactly and is right, so with questions 1 and 3 that makes 2 of 4.
        s.typeAnswer("病 因");
        s.swipeTo(11);
        s.typeAnswer("评估、诊断、计划、实施、评价");

        // the server graded the four answers as the screen did: 2 right (the typed ones: only the exact text)
        app.back();
        assertTrue(app.screen(), app.waitFor(() -> row(app, "一、护理评估与诊断").contains("[chapter_right_Front] 4")));
        // The row's 成绩 opens the chapter's result as the server graded it: 4 answered, 2 right, 2
        // wrong.
        app.click("成绩");
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof Look_Answer_Activity && app.screen().contains("[currText] 4")));
        assertTrue(app.screen(), app.screen().contains("[rightText] 2") && app.screen().contains("[errorText] 2"));
    }

    @Test
    public void pullingPastTheLastQuestionOffersThePurchaseThenSubmittingAllAnswers() {
        PracticeSteps s = new PracticeSteps();
        s.openChapterPractice("13800011004", "ZY_HLS");
        AppRunner app = s.app;
        // The section's second chapter, 二、护理计划与评价, has four questions.
        app.click("第一章 基础护理学");
        app.click("第一节 护理程序");
        app.click("二、护理计划与评价");
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof Comprehensive_exercise && s.title().contains("1/4")));
        s.choose("B");
        s.swipeTo(3);
        // Reaching the last page by swipe brings no dialog. Only dragging past it does, and the
        // buy dialog appears over question 4.
        assertTrue(app.screen(), app.dialogs().isEmpty());
        s.pullPastTheEnd();
        assertTrue(app.screen(), app.screen().contains("[go_buy]") && app.screen().contains("4/4 [填空]"));

        // every question answered, the last page's 交卷 asks once and shows the chapter's total
        app.click("close_dg");
        // After the dialog closes, questions 4, 2 and 3 are answered, which with question 1
        // completes all four.
        s.typeAnswer("生理");
        s.swipeTo(1);
        s.choose("C");
        s.swipeTo(2);
        s.tick("ABCD");
        s.swipeTo(3);
        app.click("testText");
        // With nothing unanswered the submit asks the all-done question. 确定 shows the result with
        // 4 answered and the chapter total allCurr 4.
        assertTrue(app.screen(), app.screen().contains("您已做完全部试题是否交卷?"));
        app.click("确定");
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof Look_Answer_Activity && app.screen().contains("[currText] 4")));
        assertTrue(app.screen(), app.screen().contains("[allCurr] 4"));
    }
}
