package com.norvetec.baodian.review;

import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.Store;

/** Job 14: 温故知新, the user's mistakes, favourites and notes, each opening its questions. */
@RunWith(RobolectricTestRunner.class)
public class ReviewListsTest {

    static void server(String call, Store.User user, String allTestId, String... more) throws Exception {
        Map<String, String> params = new java.util.HashMap<>(Map.of("guid", user.guid, "appID", "" + user.appId,
                "allTestID", allTestId, "childTableID", "-1"));
        for (int i = 0; i + 1 < more.length; i += 2) {
            params.put(more[i], more[i + 1]);
        }
        AppRunner.server().call(call, params);
    }

    private static void openList(AppRunner app, String name) {
        app.click(name);
        assertTrue(app.screen(), app.waitForActivity(MyMistakeTwoActivity.class));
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
        Store.User user = app.signIn("13800001401", "wgzx123", "ZY_HLS");
        server("commitUserAnswerData", user, "11101", "lastUserReply", "B");
        server("commitUserAnswerData", user, "11102", "lastUserReply", "C");
        server("UserCollection", user, "11102");
        server("CommitNote", user, "11103", "noteContent", "视诊触诊叩诊听诊都要记");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        app.closeSystemMessage();
        app.click("做题");
        app.click("温故知新");
        assertTrue(app.screen(), app.waitForActivity(WenGuZhiXinActivity.class));

        // mistakes: only the wrong answer; a row opens its question in the answer screen
        openList(app, "我的错题");
        assertTrue(app.screen(), app.waitForText("我的错题 (1)"));
        assertTrue(app.screen(), app.waitForText("1.护理程序的第一步是"));
        app.click("groupText");
        assertTrue(app.screen(), app.waitForText("护理评估;"));
        app.click("wgzxLookAnswer");
        assertTrue(app.screen(), app.waitForActivity(Comprehensive_exercise.class));
        assertTrue(app.screen(), app.waitForText("[单项] 护理程序的第一步是"));
        assertTrue(app.screen(), app.screen().contains("[chapter_level_two_text] 我的错题"));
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
        assertTrue(app.screen(), app.waitForText("收集护理资料的方法有"));
    }
}
