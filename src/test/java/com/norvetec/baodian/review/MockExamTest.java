package com.norvetec.baodian.review;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.ManMachineActivity;
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the mock exam room (SimulationExamActivity) and its gate. */
@RunWith(RobolectricTestRunner.class)
public class MockExamTest {

    /** A user of the class opens the home tile 模拟考场, which hands on its VIP flag. */
    static void openRoom(AppRunner app, String phone, String appEName, boolean paid) {
        UserSteps.home(app, phone, appEName, paid);
        app.click("模拟考场");
        assertTrue(app.screen(), app.waitForActivity(SimulationExamActivity.class));
        assertTrue(app.screen(), app.waitForText("随机模考"));
    }

    @Test
    public void paidUserOpensTheMockPapersAndTheManMachineRoom() {
        AppRunner app = new AppRunner();
        // 护士执业资格 (ZY_HS_YTMJ) is one of the classes with 人机对话
        openRoom(app, "13800001301", "ZY_HS_YTMJ", true);
        // the class's chapter menu has 模拟试题
        assertTrue(app.screen(), app.screen().contains("模拟试题"));

        app.click("人机对话");
        assertTrue(app.screen(), app.waitForActivity(ManMachineActivity.class));
        app.back();
        assertTrue(app.screen(), app.waitForActivity(SimulationExamActivity.class));

        app.click("随机模考");
        assertTrue(app.screen(), app.waitForText("暂未开放 敬请期待..."));
        app.back();

        app.click("模拟试题");
        assertTrue(app.screen(), app.waitForActivity(Chapter_list_Activity.class));
        assertTrue(app.screen(), app.waitForText("[learn_Title] 模拟试题"));
        app.click("learn_Title");
        assertTrue(app.screen(), app.waitForActivity(Chaper_Exercise_level_Four.class));
        assertTrue(app.screen(), app.waitForText("模拟试卷一"));
    }

    @Test
    public void gateOpensForVipOrSubjectTypeOneAndTwoOnly() {
        AppRunner app = new AppRunner();
        // unpaid 护理学(师): subject type 5, the tile not VIP -> the buy dialog for both tiles;
        // no 人机对话 for this class
        openRoom(app, "13800001302", "ZY_HLS", false);
        assertFalse(app.screen(), app.screen().contains("人机对话"));
        app.click("模拟试题");
        assertTrue(app.screen(), app.waitForText("立即开通"));
        assertFalse(app.top() instanceof Chapter_list_Activity);
        app.back();
        app.click("随机模考");
        assertTrue(app.screen(), app.waitForText("立即开通"));
        assertFalse(app.screen(), app.screen().contains("暂未开放"));
        app.back();

        // unpaid 护理学(正高): a 正高 code, subject type 1 -> the papers open without VIP
        openRoom(app, "13800001303", "ZC_HLXHS_YTMJ", false);
        app.click("模拟试题");
        assertTrue(app.screen(), app.waitForActivity(Chapter_list_Activity.class));
        assertTrue(app.screen(), app.waitForText("[learn_Title] 模拟试题"));
    }
}
