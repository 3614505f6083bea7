/*
 * Starts practice screens directly by Intent, giving each one the extras it reads. The first test
 * opens the chapter list so the user's VIP state is stored. It then fetches the chapter tree from
 * the server, parses it with Gson and gives the first chapter to Chapter_Exercise_Level_Two, which
 * leads to level three and then the questions. The second test posts one wrong answer and one note
 * through UserSteps.post, then opens My_mistake_Activity twice, with status "0" for mistakes and
 * "2" for notes.
 */
package com.norvetec.baodian.review;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chapter_Exercise_Level_Two;
import com.norvetec.baodian.mvp.ui.activity.Chapter_Exercise_level_Three;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.activity.My_mistake_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.Store;

/** Issue 9's practice screens that nothing in the app starts, each started by its Intent. */
@RunWith(RobolectricTestRunner.class)
public class PracticeScreensTest {

    @Test
    public void chapterLevelsTwoAndThreeLeadToTheQuestions() throws Exception {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800009001", "ZY_HLS", true);
        // the chapter list stores the user's VIP state, which level three's clicks read
        app.launch(new Intent(AppRunner.app(), Chapter_list_Activity.class).putExtra("STATUS", "zhangjie"));
        // Waiting for the first chapter's title makes sure the list has loaded, and so stored the
        // VIP state, before the level screens start.
        assertTrue(app.screen(), app.waitForText("第一章 基础护理学"));

        // server().call returns the response as nested Maps, and data.chapterMenuJson holds the
        // tree as a JSON string, which is why the next line parses it a second time.
        Map<?, ?> list = (Map<?, ?>) AppRunner.server().call("getUserChapterList", Map.of("appEName", "ZY_HLS"));
        Chapter_Classa_List_Bean tree = new Gson().fromJson((String) ((Map<?, ?>) list.get("data")).get("chapterMenuJson"), Chapter_Classa_List_Bean.class);
        // The first child is the 第一章 node, which the title check below confirms; it goes in as the
        // childTwo extra, with type 0.
        app.launch(new Intent(AppRunner.app(), Chapter_Exercise_Level_Two.class).putExtra("childTwo", tree.getChilds().get(0)).putExtra("type", 0));
        assertTrue(app.screen(), app.waitForText("[chapter_level_two_text] 第一章 基础护理学"));
        assertTrue(app.screen(), app.screen().contains("第二节 生命体征的评估"));
        app.click("第一节 护理程序");
        assertTrue(app.screen(), app.waitForActivity(Chapter_Exercise_level_Three.class));
        assertTrue(app.screen(), app.waitForText("二、护理计划与评价"));
        app.click("一、护理评估与诊断");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        // The "1/12" counter shows the section's first question out of twelve.
        assertTrue(app.screen(), app.waitForText("1/12 [单项] 护理程序的第一步是"));
    }

    @Test
    public void myMistakeScreenCountsMistakesAndListsNotes() throws Exception {
        AppRunner app = new AppRunner();
        Store.User user = UserSteps.home(app, "13800009002", "ZY_HLS", false);
        // This answer counts as a mistake, and the title below expects a count of exactly 1.
        UserSteps.post("commitUserAnswerData", user, "11101", "lastUserReply", "B");
        UserSteps.post("CommitNote", user, "11103", "noteContent", "交谈观察体检查阅");

        // status 0: the mistakes, counted in the title
        app.launch(new Intent(AppRunner.app(), My_mistake_Activity.class).putExtra("status", "0"));
        // The text must match exactly, including the full-width opening parenthesis that this
        // screen's title uses.
        assertTrue(app.screen(), app.waitForText("我的错题 （1)"));
        app.back();

        // status 2: the notes, each under its question, opening it
        app.launch(new Intent(AppRunner.app(), My_mistake_Activity.class).putExtra("status", "2"));
        assertTrue(app.screen(), app.waitForText("1.收集护理资料的方法有"));
        assertTrue(app.screen(), app.screen().contains("交谈观察体检查阅"));
        // groupText expands the note's row, and wgzxLookAnswer then opens its question, with 我的笔记
        // as the list it came from.
        app.click("groupText");
        app.click("wgzxLookAnswer");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        assertTrue(app.screen(), app.waitForText("[chapter_level_two_text] 我的笔记"));
    }
}
