/*
 * Walks the exam guide from the home tile: the first level in ExamGuideActivity, deeper levels in
 * ExamGuideTwoActivity, and a leaf's page, whose text is read through UserSteps.page. The second
 * test uses AppRunner.answerOnce to replace the server's next getExamGuideChildInfo answer twice.
 * The first replacement is a status 201 with a message and the second throws an IOException; both
 * times the test checks that no loading dialog is left behind.
 */
package com.norvetec.baodian.sprint;

import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.WebViewActivity;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Json;

/** Job 18: the exam guide, level by level down to a page. */
@RunWith(RobolectricTestRunner.class)
public class ExamGuideTest {

    /** A node opens another level of the list; a leaf, at any depth, opens its page. */
    @Test
    public void examGuideOpensLevelByLevelToAPageOfText() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800001801", "ZY_HLS", false);
        app.click("考试指南");
        assertTrue(app.screen(), app.waitForActivity(ExamGuideActivity.class));
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 备考指导"));
        app.click("备考指导");
        assertTrue(app.screen(), app.waitForActivity(ExamGuideTwoActivity.class));
        assertTrue(app.screen(), app.screen().contains("[fla_tv_name] 考场须知"));

        app.click("考场须知");
        // 考场须知 is a leaf on the second level, so it opens a page titled with its name instead of
        // another list.
        assertTrue(UserSteps.page(app).contains("考前30分钟进入考场"));
        assertTrue(app.screen(), app.screen().contains("[title_tv_contentaa] 考场须知"));
        app.back();

        // 复习计划 is a node, so it opens another ExamGuideTwoActivity titled with its name, and its
        // leaf 第二阶段 then opens a page from the third level.
        app.click("复习计划");
        assertTrue(app.screen(), app.waitForText("[title_tv_content] 复习计划"));
        assertTrue(app.screen(), app.top() instanceof ExamGuideTwoActivity);
        app.click("第二阶段：强化冲刺");
        assertTrue(UserSteps.page(app).contains("考前一个月以模拟考场和历年真题为主"));
    }

    /**
     * A page that the server answers without its text, or doesn't answer, ends the loading all the
     * same.
     */
    @Test
    public void aPageAnsweredWithoutItsTextOrNotAtAllEndsTheLoading() throws Exception {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800001802", "ZY_HLS", false);
        app.click("考试指南");
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 备考指导"));
        app.click("备考指导");
        assertTrue(app.screen(), app.waitForActivity(ExamGuideTwoActivity.class));
        // answerOnce returns a flag that turns true once the replacement has answered a request,
        // so the test waits for the answer instead of guessing a delay.
        AtomicBoolean answered = AppRunner.answerOnce("getExamGuideChildInfo", req -> Json.status(201, "该内容不存在"));
        app.click("考场须知");
        // The page screen still opens when the answer has no text.
        assertTrue(app.screen(), app.waitForActivity(WebViewActivity.class));
        assertTrue(app.screen(), app.waitFor(answered::get));
        assertTrue(app.screen(), app.waitForNoDialog());
        app.back();

        assertTrue(app.screen(), app.waitForActivity(ExamGuideTwoActivity.class));
        // The thrown IOException acts as a dropped connection, so the app shows its network
        // dialog; 取消 closes that dialog.
        AppRunner.answerOnce("getExamGuideChildInfo", req -> { throw new IOException("dropped"); });
        app.click("考场须知");
        assertTrue(app.screen(), app.waitForText("网络好像不太给力"));
        app.click("取消");
        assertTrue(app.screen(), app.waitForNoDialog());
    }
}
