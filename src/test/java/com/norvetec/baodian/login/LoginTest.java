/*
 * Robolectric tests of password login. A registered user reaches MainActivity, and the MD5 of the
 * password is saved under USER_PSD. A five-character password or an empty account keeps the login
 * button disabled, and no request is sent. A wrong password shows the server's message and leaves
 * the button enabled. md5 is package-visible, so QuickLoginTest compares the server's stored hash
 * with the same helper.
 */
package com.norvetec.baodian.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.EncryptUtils;
import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1, password login, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Returns the MD5 hex string of the password as produced by EncryptUtils, the form that the
     * saved preference and the server store are compared against.
     */
    static String md5(String password) {
        return EncryptUtils.encryptMD5ToString(password);
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        AppRunner app = new AppRunner();
        AppRunner.register("13900000101", "xuexi2024", "ZY_HLS");
        app.launchLauncher();
        assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
        app.type("userNum_et", "13900000101");
        app.type("pass_et", "xuexi2024");
        app.click("login_btn");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        assertEquals(md5("xuexi2024"), PreferenceHelper.getInstance(AppRunner.app()).getString("USER_PSD"));
    }

    /** The right password of 5 characters, or an empty account, sends no request. */
    @Test
    public void shortPasswordOrEmptyAccountIsRefusedBeforeAnyRequest() throws Exception {
        AppRunner app = new AppRunner();
        AppRunner.register("13900000102", "12345", null);
        app.launch(LoginActivity.class);
        app.type("pass_et", "12345");
        app.type("userNum_et", "13900000102");
        // Lets 1.5 s of app time pass. Still being on LoginActivity afterwards shows that no login
        // went ahead.
        app.settle(1500);
        assertTrue(app.screen(), app.top() instanceof LoginActivity);
        assertFalse(app.find("login_btn").isEnabled());

        // The password of 6 enables the button; the clear icon empties both fields and disables it.
        app.type("pass_et", "123456");
        // clean_iv empties both fields, so typing only the password again leaves the account empty
        // and the button disabled.
        app.click("clean_iv");
        app.type("pass_et", "123456");
        assertFalse(app.find("login_btn").isEnabled());
        app.settle(1500);
        // The absence of the server's wrong-password message after settling shows that no request
        // reached the server.
        assertTrue(app.screen(), app.top() instanceof LoginActivity && !app.screen().contains("账号或密码错误"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        AppRunner app = new AppRunner();
        AppRunner.register("13900000103", "zhengque1", null);
        app.launch(LoginActivity.class);
        app.type("userNum_et", "13900000103");
        app.type("pass_et", "cuowu9999");
        app.click("login_btn");
        assertTrue(app.screen(), app.waitForText("账号或密码错误"));
        // The button is enabled again after the refusal, so the user can retry.
        assertTrue(app.screen(), app.top() instanceof LoginActivity && app.find("login_btn").isEnabled());
    }
}
