/*
 * Logs in an unpaid ZY_HLS user and walks the personal tab: its header, then three pages opened
 * and left with back() in turn, the copy of the WeChat account, and logout. Each back() returns to
 * the personal tab, so the next click finds its entry there.
 */
package com.norvetec.baodian.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemInformationActivity;
import com.norvetec.baodian.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 27: the personal centre, its opened subjects, system messages, contact page and logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PersonalTest {

    @Test
    public void personalCentreOpensItsPagesAndLogsOut() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13911110004", "ZY_HLS", false);
        app.click("我的");
        // Both the name and the account show the login phone number.
        assertTrue(app.screen(), app.waitForText("[personal_tv_name] 13911110004"));
        assertTrue(app.screen(), app.screen().contains("[personal_tv_account] 13911110004\n"));
        assertTrue(app.screen(), app.screen().contains("[personal_btn_type] 基础班\n"));

        app.click("已开通科目");
        assertTrue(app.screen(), app.waitForActivity(OpenSubjectActivity.class));
        assertTrue(app.screen(), app.waitForText("[mainitem_tv_title] 护理学(师)-基础班"));
        app.back();

        app.click("系统消息");
        assertTrue(app.screen(), app.waitForActivity(SystemInformationActivity.class));
        assertTrue(app.screen(), app.waitForText("[simulationexam_tv_title] 2024年护理资格考试报名提醒"));
        app.back();

        app.click("客服中心");
        assertTrue(app.screen(), app.waitForActivity(ContactServiceActivity.class));
        // The service number follows its label on the next line of the dump.
        assertTrue(app.screen(), app.screen().contains("[fla_tv_name] 客服电话\n[fla_tv_content] 400-000-0001"));
        app.click("微信公众号");
        // Copying the account is confirmed only by the toast.
        assertEquals("复制成功", app.lastToast());
        app.back();

        app.click("退出登录");
        assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
        // After logout the USER_ID preference reads null, so it was removed rather than blanked.
        assertEquals(null, PreferenceHelper.getInstance(AppRunner.app()).get("USER_ID"));
    }
}
