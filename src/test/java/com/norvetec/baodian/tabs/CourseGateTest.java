/*
 * Runs the course tab of class ZC_HLXFGS under Robolectric for two users, one unpaid and one paid.
 * The shared courseTab helper logs the user in, switches to the course tab and waits until the
 * list has rendered, so every click in the tests lands on a loaded item. The unpaid test clicks
 * each gated course and reads the dialog it raises. The paid test first checks the permission
 * string cached at login, then follows each course past the gate.
 */
package com.norvetec.baodian.tabs;

import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.utils.UserLoginCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The fpPermission gate of the advanced course series (护理学(副高)): a course whose function point
 * the user has not bought offers the purchase; a bought one asks the server for its menus (none
 * yet: the not-open dialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CourseGateTest {

    @Test
    public void unboughtCoursesOfferThePurchase() {
        AppRunner app = courseTab("13911110010", false);
        app.click("高频考点冲刺课");
        assertTrue(app.screen(), app.waitForText("[tip_bc] 该功能开通后即可使用"));
        assertTrue(app.screen(), app.screen().contains("[go_buy] 立即开通"));
        // Each dialog is dismissed before the next click, so dialogs().get(0) is the one the next
        // click opens.
        app.dialogs().get(0).dismiss();
        app.click("名师圈题辅导课");
        assertTrue(app.screen(), app.waitForText("[tip_bc] 该功能开通后即可使用"));
        app.dialogs().get(0).dismiss();
        // This course raises a different dialog from the two above: it is titled with the course
        // name and still offers 立即开通.
        app.click("名师点题卷");
        assertTrue(app.screen(), app.waitForText("[dial_tv_title] 名师点题卷"));
        assertTrue(app.screen(), app.screen().contains("立即开通"));
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void boughtCoursesPassTheGate() {
        AppRunner app = courseTab("13911110011", true);
        String fpPermission = UserLoginCache.getInstance(AppRunner.app()).getUserLoginInfo().getFpPermission();
        // Each code is matched with its trailing comma, so a longer code that merely starts with
        // gpkdcck cannot satisfy the check.
        assertTrue(fpPermission, fpPermission.contains("gpkdcck,") && fpPermission.contains("msqtfdk,"));
        app.click("高频考点冲刺课");
        assertTrue(app.screen(), app.waitForText("[dial_tv_content] 暂未开放 敬请期待..."));
        app.dialogs().get(0).dismiss();
        // 名师点题卷 opens the class's predicted papers (getUltimateQuestionInfo), its loading done.
        app.click("名师点题卷");
        assertTrue(app.screen(), app.waitForActivity(UltimateQuestionActivity.class));
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 名师点题精选") && app.waitForNoDialog());
        assertTrue(app.screen(), app.screen().contains("[title_tv_content] 名师点题卷"));
    }

    private static AppRunner courseTab(String phone, boolean paid) {
        AppRunner app = new AppRunner();
        UserSteps.home(app, phone, "ZC_HLXFGS", paid);
        app.click("课程");
        assertTrue(app.screen(), app.waitForText("[course_item_name] 名师圈题辅导课"));
        assertTrue(app.screen(), app.screen().contains("[course_item_name] 高频考点冲刺课\n[course_item_content] 分析历年高频考点，预测今年考点，短时间把握出题方向，提高得分。\n[course_item_number] 已有1388人学习过"));
        return app;
    }
}
