package com.norvetec.baodian.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.ForgetPwdActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.UserApi;

/** Job 3, resetting the password by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @Test
    public void resetBySmsCodeThenLogInWithNewPassword() throws Exception {
        AppRunner app = new AppRunner();
        AppRunner.register("13900000401", "jiumima1", null);
        app.launchLauncher();
        assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
        app.click("forget");
        assertTrue(app.screen(), app.waitForActivity(ForgetPwdActivity.class));
        app.type("forgetpwd_et_phone", "13900000401");
        assertTrue(app.screen(), app.waitFor(() -> app.find("forgetpwd_btn_phone").isEnabled()));
        app.click("forgetpwd_btn_phone");
        assertTrue(app.screen(), app.waitForText("验证成功"));
        app.click("forgetpwd_btn_identifying");
        assertTrue(app.screen(), app.waitForText("秒后重新发送"));
        app.type("forgetpwd_et_identifying", UserApi.lastCode("13900000401"));
        app.type("forgetpwd_et_pwd", "xinmima66");
        app.click("forgetpwd_btn_submit");
        assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
        assertTrue(app.screen(), app.screen().contains("密码重置成功，请重新登录"));

        app.type("userNum_et", "13900000401");
        app.type("pass_et", "xinmima66");
        app.click("login_btn");
        assertTrue(app.screen(), app.waitForActivity(TypeJobActivity.class));
    }

    @Test
    public void unregisteredPhoneCannotReset() {
        AppRunner app = new AppRunner();
        app.launch(ForgetPwdActivity.class);
        app.type("forgetpwd_et_phone", "13900000402");
        assertTrue(app.screen(), app.waitForText("该手机号尚未注册"));
        assertFalse(app.find("forgetpwd_btn_phone").isEnabled());
        app.type("forgetpwd_et_identifying", "123456");
        app.type("forgetpwd_et_pwd", "xinmima66");
        app.click("forgetpwd_btn_submit");
        assertTrue(app.screen(), app.waitForText("验证码有误，请重新获取"));
        assertNull(AppRunner.server().store.byPhone("13900000402"));
    }
}
