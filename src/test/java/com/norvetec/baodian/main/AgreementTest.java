/*
 * Robolectric tests of the guarantee agreement screen for a paid VIP agreement class. The first
 * test gives a user version 2 of class 101 through the stub server and marks it paid. It then
 * follows the dialog that cannot be cancelled, fills in and submits the form, checks the masked ID
 * on the screen and in the signed page, and confirms the main screen stops asking. The second test
 * opens the screen with a hand-built bean and walks the name and ID checks one at a time. tick
 * forces a fresh tick of the box so each check runs, and status asks the stub server directly for
 * a call's status.
 */
package com.norvetec.baodian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.entity.UserAgreementBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.Store;

/** Job 8: the guarantee agreement of a paid agreement class, and the checks of its form. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void paidAgreementClassAsksForTheAgreementUntilSigned() throws Exception {
        AppRunner app = new AppRunner();
        // The VIP agreement class (version 2) of 护理学(师), bought.
        Store.User user = AppRunner.register("13800000031", UserSteps.PASSWORD, null);
        // pushNewSubject puts the user on class 101 with version 2, the agreement version, before
        // the purchase is recorded.
        AppRunner.server().call("pushNewSubject", Map.of("appID", "101", "appVn", "2", "guid", user.guid));
        AppRunner.server().store.markPaid(user, 101);
        app.signIn("13800000031", UserSteps.PASSWORD, null);
        assertTrue(app.screen(), app.waitForText("[dial_tv_title] 你已购买护理学(师)_VIP协议班,为了保障你的权益,请填写您的考试信息"));
        assertTrue(app.screen(), app.screen().contains("[title_tv_content] 护理学(师)-VIP协议班"));
        app.closeSystemMessage();
        // Back after closing the system message is expected to leave the agreement dialog up,
        // because it cannot be cancelled.
        app.back();
        assertTrue("not cancelable\n" + app.screen(), app.screen().contains("立即填写"));
        app.click("立即填写");
        assertTrue(app.screen(), app.waitForActivity(AgreementActivity.class));
        // The title has no left button, so the screen offers no way back through the title bar.
        assertFalse(app.screen(), app.screen().contains("title_tv_left"));

        app.click("agreement_tv_into");
        // The opened page must carry the class heading, the user's account and the seal image from
        // the app's assets.
        String agreement = UserSteps.page(app);
        assertTrue(agreement, agreement.contains("<h3>护理学(师)专属保障协议</h3>") && agreement.contains("账号：13800000031")
                && agreement.contains("file:///android_asset/webview_zhang.png"));
        app.back();
        assertTrue(app.waitForActivity(AgreementActivity.class));

        app.type("agreement_et_name", "张三");
        app.type("agreement_et_sfz", "11010519900307123X");
        app.click("agreement_cb_selector");
        app.click("agreement_btn_submit");
        assertTrue(app.screen(), app.screen().contains("[confirm_tv_message] 信息提交后不能修改，确定提交吗？"));
        app.click("确定");
        assertTrue(app.screen(), app.waitForText("[agreement_btn_submit] 已提交 (disabled)"));
        // The ID is shown masked, keeping only its first three and last three characters.
        assertTrue(app.screen(), app.screen().contains("[agreement_tv_name] 张三\n身份证号\n[agreement_tv_sfz] 110************23X\n"));
        // The server's getUserAgreement now answers 200 for this user, class and version.
        assertEquals(200, status(app, user, "getUserAgreement"));

        app.click("agreement_tv_into_two");
        String signed = UserSteps.page(app);
        assertTrue(signed, signed.contains("甲方（学员）：张三") && signed.contains("身份证号：110************23X")
                && signed.contains("签署时间："));
        app.back();

        // Signed: the main screen asks no more.
        app.click("返回");
        assertTrue(app.waitForActivity(MainActivity.class));
        assertTrue(app.screen(), app.waitForText("我知道了"));
        // The settle gives any delayed prompt time to appear before its absence is asserted.
        app.settle(1000);
        assertFalse(app.screen(), app.screen().contains("立即填写"));
    }

    @Test
    public void nameAndIdChecksEnableSubmitOnlyForAValidForm() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800000032", "ZY_HLS", false);
        // A version-2 bean is passed as the data extra, so the form opens without going through
        // the purchase flow.
        VipInfoBean.DataBean.VipAppBean vipApp = new VipInfoBean.DataBean.VipAppBean();
        vipApp.setAppVn(2);
        UserAgreementBean bean = new UserAgreementBean();
        bean.setVipAppBean(vipApp);
        app.launch(new Intent(AppRunner.app(), AgreementActivity.class).putExtra("data", bean));
        assertFalse(app.find("agreement_btn_submit").isEnabled());

        // With both fields empty, ticking reports the missing name first.
        tick(app);
        assertEquals("请输入姓名", app.lastToast());
        app.type("agreement_et_name", "Zhang张");
        // Only the Chinese characters are kept: Zhang张 becomes 张, one character, which the next
        // tick refuses.
        assertTrue(app.screen(), app.screen().contains("[agreement_et_name] 张\n"));
        tick(app);
        assertEquals("姓名至少两个字", app.lastToast());
        app.type("agreement_et_name", "张三");
        tick(app);
        assertEquals("请输入身份证号", app.lastToast());
        app.type("agreement_et_sfz", "11010519900307123");
        tick(app);
        // Seventeen characters are refused. The submit stays disabled, and the box is left
        // unticked by the failed check.
        assertEquals("请输入18位身份证号", app.lastToast());
        assertFalse(app.find("agreement_btn_submit").isEnabled());
        assertFalse(((CheckBox) app.find("agreement_cb_selector")).isChecked());

        app.type("agreement_et_sfz", "11010519900307123X");
        tick(app);
        // With a valid name and an 18-character ID, the tick sticks and submit enables.
        assertTrue(app.find("agreement_btn_submit").isEnabled());
        assertTrue(((CheckBox) app.find("agreement_cb_selector")).isChecked());
    }

    /** Ticks the agreement box (a failed check unticks it again). */
    private static void tick(AppRunner app) {
        ((CheckBox) app.find("agreement_cb_selector")).setChecked(false);
        // Clearing the box first makes the click always tick it, never untick it, so the checks
        // run on every call.
        app.click("agreement_cb_selector");
    }

    /**
     * Calls the stub server directly with the user's guid, class 101 and version 2, and returns
     * the status field of the answer map.
     */
    private static int status(AppRunner app, Store.User user, String call) throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, Object> answer = (Map<String, Object>) AppRunner.server().call(call, Map.of("guid", user.guid, "appID", "101", "vn", "2"));
        return (Integer) answer.get("status");
    }
}
