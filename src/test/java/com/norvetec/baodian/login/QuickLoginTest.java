/*
 * Robolectric tests of the SMS code login and registration screen and of its two agreement links.
 * requestCode drives the number panel through the captcha to the code panel. enterCode types a
 * code and returns the toast that this produces, counting toasts beforehand so that an earlier
 * toast is not mistaken for the answer. assertPage checks both the URL the WebView loaded and the
 * asset file it points to. A new number ends on the type screen with its password hash stored,
 * while a registered one with a class ends on MainActivity.
 */
package com.norvetec.baodian.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import stubserver.UserApi;

/** Job 2, SMS code login and registration, its code rules, and job 28, the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {

    /** Number panel -> captcha -> the code is sent and the code panel shows. */
    private static void requestCode(AppRunner app, String phone) {
        app.type("userNum_et", phone);
        app.click("check_login_btn");
        // The code button exists only once the number has passed the captcha step, so the test
        // waits for its label in the screen dump.
        assertTrue(app.screen(), app.waitFor(() -> app.screen().contains("[get_login_code_btn]")));
        app.click("get_login_code_btn");
        assertTrue(app.screen(), app.waitForText("验证码已发送至您的手机"));
    }

    /** Types the code and returns the toast it brings. */
    private static String enterCode(AppRunner app, String code) {
        // Taking the count before typing lets the wait below react only to a toast caused by this
        // code.
        int toasts = ShadowToast.shownToastCount();
        app.type("phone_code", code);
        assertTrue(app.screen(), app.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newPhoneRegistersBySmsCodeWithPassword() {
        AppRunner app = new AppRunner();
        app.launchLauncher();
        assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
        app.click("quick_Login");
        requestCode(app, "13900000201");
        // The number is unregistered, so a correct code leads to the set-password panel instead of
        // a login.
        app.type("phone_code", UserApi.lastCode("13900000201"));
        assertTrue(app.screen(), app.waitForText("设置登录密码"));
        app.type("one_pass_edt", "xinmima88");
        app.type("pass_et", "xinmima88");
        app.click("login_code_change_btn");
        assertTrue(app.screen(), app.waitForActivity(TypeJobActivity.class));
        assertEquals("login", app.top().getIntent().getStringExtra("from"));
        // The server stores the MD5 of the chosen password, which is the same hash that
        // LoginTest.md5 produces.
        assertEquals(LoginTest.md5("xinmima88"), AppRunner.server().store.byPhone("13900000201").passwordMd5);
    }

    @Test
    public void wrongOrOldCodeIsRefused() throws Exception {
        AppRunner app = new AppRunner();
        AppRunner.register("13900000202", "jiumima1", "ZY_HLS");
        app.launch(QuickLoginActivity.class);
        requestCode(app, "13900000202");
        String first = UserApi.lastCode("13900000202");
        // Picks a code certain to differ from the real one: if first is 000000 it sends 111111,
        // otherwise 000000.
        assertEquals("验证失败,请重新验证", enterCode(app, first.equals("000000") ? "111111" : "000000"));

        // Back to the number panel. A second request issues a new code, which turns first into an
        // old code that must be refused too.
        app.click("back_layout");
        requestCode(app, "13900000202");
        assertEquals("验证失败,请重新验证", enterCode(app, first));
        assertTrue(app.screen(), app.top() instanceof QuickLoginActivity);

        // The newest code is accepted. The user was registered with ZY_HLS, so the login ends on
        // MainActivity.
        app.type("phone_code", UserApi.lastCode("13900000202"));
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        AppRunner app = new AppRunner();
        app.launch(QuickLoginActivity.class);
        app.click("quicklogin_tv_agreement");
        assertPage(app, "quicklogin_agreement_use.html", "用户使用协议");
        app.back();
        app.click("quicklogin_tv_conceal");
        assertPage(app, "quicklogin_agreement_conceal.html", "隐私政策");
    }

    /**
     * The WebView shadow gives the URL last loaded into the view. The page's content is then
     * checked by reading the same asset directly and looking for the title heading and at least
     * one paragraph.
     */
    private static void assertPage(AppRunner app, String asset, String title) throws Exception {
        assertTrue(app.screen(), app.waitForActivity(WebViewActivity.class));
        assertTrue(app.screen(), app.screen().contains(title));
        WebView page = (WebView) app.find("examguidethree_wv");
        assertEquals("file:///android_asset/" + asset, shadowOf(page).getLastLoadedUrl());
        try (InputStream in = AppRunner.app().getAssets().open(asset)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h3>" + title + "</h3>") && html.contains("<p>"));
        }
    }
}
