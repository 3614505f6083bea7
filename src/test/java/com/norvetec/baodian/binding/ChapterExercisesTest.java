/*
 * Robolectric tests of the chapter exercises for an unpaid user of class ZY_HLS. Each test starts
 * on the main screen through UserSteps.home with its own phone number. The first test goes through
 * ChapterExercisesThreeActivity and ChapterExercisesFourActivity down to Comprehensive_exercise
 * and back. The other two drive the fragments of ChapterExercisesTwoActivity directly and read the
 * chapter list from the ChapterExercisesPresenter that ViewModelProviders gives for the host.
 * Screens are checked as the text of AppRunner.screen, lines of "[view id] text", and each
 * assertion carries that screen as its message.
 */
package com.norvetec.baodian.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProviders;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.ChapterExercisesFourActivity;
import com.norvetec.baodian.mvp.ui.activity.ChapterExercisesThreeActivity;
import com.norvetec.baodian.mvp.ui.activity.ChapterExercisesTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.chapter.ChapterExercisesPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterExercisesTest {

    /**
     * The chapter list from the server, a chapter's sections (and a section's parts) in
     * ChapterExercisesFourActivity, a section's questions; back from them the section shows what
     * was answered.
     */
    @Test
    public void chaptersDownToQuestionsAndAnsweredCount() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800000311", "ZY_HLS", false);
        app.launch(ChapterExercisesThreeActivity.class);
        assertTrue(app.screen(), app.waitForText("[chapter_exercises_tv_name] 第一章 基础护理学"));
        assertTrue(app.screen(), app.screen().contains("[chapter_exercises_tv_name] 第二章 内科护理学"));

        app.click("第一章 基础护理学");
        assertTrue(app.screen(), app.waitForActivity(ChapterExercisesFourActivity.class));
        // A new user starts the second section at none answered of its six questions, and its
        // count line comes right after its name line.
        assertTrue(app.screen(), app.screen().contains("[chapter_exercises_tv_name] 第二节 生命体征的评估\n[chapter_exercises_tv_sum] 已答:0/6题"));
        app.click("第一节 护理程序");
        assertTrue(app.screen(), app.waitForText("[chapter_exercises_tv_name] 二、护理计划与评价"));
        // Back from the first section's parts returns to the section list, where the second
        // section is clicked next.
        app.back();

        app.click("第二节 生命体征的评估");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        // The "1/6" counter matches the six questions counted on the section list.
        assertTrue(app.screen(), app.waitForText("1/6 [单项] 成人安静状态下的正常脉率为"));
        app.click("60～100次/分");
        assertTrue(app.screen(), app.waitForText("[right_error_image] 正确"));
        // The id backActivity leaves the questions. One right answer was given, so the count on
        // the list must move from 0/6 to 1/6, and waitForText allows for it showing only after the
        // return.
        app.click("backActivity");
        assertTrue(app.screen(), app.waitForActivity(ChapterExercisesFourActivity.class));
        assertTrue(app.screen(), app.waitForText("[chapter_exercises_tv_name] 第二节 生命体征的评估\n[chapter_exercises_tv_sum] 已答:1/6题"));
    }

    /**
     * The navigation host: its first page loads the chapter list from the server into the shared
     * presenter; the second page lists a chapter's sections and opens a section's questions.
     */
    @Test
    public void navigationHostLoadsChaptersAndOpensQuestions() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800000312", "ZY_HLS", false);
        ChapterExercisesTwoActivity host = app.launch(ChapterExercisesTwoActivity.class);
        assertTrue(app.screen(), app.screen().contains("[title_tv_content] 章节练习"));
        ChapterExercisesPresenter chapters = ViewModelProviders.of(host).get(ChapterExercisesPresenter.class);
        // The check polls until the presenter holds the five chapters from the server; the list is
        // empty or partial until the load ends.
        assertTrue(app.screen(), app.waitFor(() -> chapters.ensureRootBean().datas.size() == 5));
        assertEquals("第一章 基础护理学", chapters.ensureRootBean().datas.get(0).name.get());

        // This opens the sections page of the first chapter, whose first section is checked next.
        host.navigateToFragment(0);
        assertTrue(app.screen(), app.waitForText("[chapter_exercises_tv_name] 第一节 护理程序"));
        app.click("第一节 护理程序");
        assertTrue(app.screen(), app.waitForText("[chapter_exercises_tv_name] 二、护理计划与评价"));
        app.click("二、护理计划与评价");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        assertTrue(app.screen(), app.waitForText("1/4 [单项] 排列护理诊断的优先顺序时，应首先解决"));
    }

    /**
     * A chapter's page loads the chapters again, in place of the first ones; back from a section's
     * parts, another section of the chapter opens its own questions.
     */
    @Test
    public void backOnAChapterPageItsOtherSectionsOpen() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800000313", "ZY_HLS", false);
        ChapterExercisesTwoActivity host = app.launch(ChapterExercisesTwoActivity.class);
        ChapterExercisesPresenter chapters = ViewModelProviders.of(host).get(ChapterExercisesPresenter.class);
        assertTrue(app.screen(), app.waitFor(() -> chapters.ensureRootBean().datas.size() == 5));
        // The first entry is kept so that a reload can be told by identity, since the reloaded
        // list has the same size.
        Object first = chapters.ensureRootBean().datas.get(0);
        host.navigateToFragment(0);
        assertTrue(app.screen(), app.waitForText("[chapter_exercises_tv_name] 第一节 护理程序"));
        // This passes once the list has another size or a new first object, which shows the
        // chapter page loaded the chapters again; the next line then requires five chapters again.
        assertTrue(app.screen(), app.waitFor(() -> chapters.ensureRootBean().datas.size() != 5 || chapters.ensureRootBean().datas.get(0) != first));
        assertEquals(5, chapters.ensureRootBean().datas.size());
        app.click("第一节 护理程序");
        assertTrue(app.screen(), app.waitForText("[chapter_exercises_tv_name] 二、护理计划与评价"));
        // Back from the parts returns to this chapter's sections, so another section can open its
        // own questions.
        app.back();
        assertTrue(app.screen(), app.waitForText("[chapter_exercises_tv_name] 第二节 生命体征的评估"));
        app.click("第二节 生命体征的评估");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        assertTrue(app.screen(), app.waitForText("1/6 [单项] 成人安静状态下的正常脉率为"));
    }
}
