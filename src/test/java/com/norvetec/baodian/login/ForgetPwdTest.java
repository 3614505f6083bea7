/*
 * Robolectric tests of the SMS password reset screen: a full reset followed by a login with the
 * new password, recovery from a dropped request at each of its three server calls, and the refusal
 * of an unregistered number. UserApi.lastCode reads the code the stub server last issued for a
 * phone, so the tests type a real code. The second test routes RxJava's computation scheduler to a
 * TestScheduler and restores the handler in finally, so later tests are not left on the test
 * clock. tick lets waitFor conditions push that clock forward.
 */
package com.norvetec.baodian.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.ForgetPwdActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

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
        // The phone button only enables after the typed number has been checked, so the test waits
        // on isEnabled instead of clicking at once.
        assertTrue(app.screen(), app.waitFor(() -> app.find("forgetpwd_btn_phone").isEnabled()));
        app.click("forgetpwd_btn_phone");
        assertTrue(app.screen(), app.waitForText("验证成功"));
        app.click("forgetpwd_btn_identifying");
        assertTrue(app.screen(), app.waitForText("秒后重新发送"));
        // The code is read only after the countdown text shows, by which point it has been
        // requested.
        app.type("forgetpwd_et_identifying", UserApi.lastCode("13900000401"));
        app.type("forgetpwd_et_pwd", "xinmima66");
        app.click("forgetpwd_btn_submit");
        assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
        assertTrue(app.screen(), app.screen().contains("密码重置成功，请重新登录"));

        // The login with the new password is expected to open the type screen, because the user
        // was registered with a null class.
        app.type("userNum_et", "13900000401");
        app.type("pass_et", "xinmima66");
        app.click("login_btn");
        assertTrue(app.screen(), app.waitForActivity(TypeJobActivity.class));
    }

    /**
     * A dropped request (the phone check, the code, the reset) leaves its button working, and the
     * code can be asked for again once the countdown has run out. The countdown and the buttons'
     * 2 s guard run on a test clock, which moves a second each time the screen is checked.
     */
    @Test
    public void droppedRequestsAndAnEndedCountdownLeaveTheButtonsWorking() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler lookup now returns this clock, so the countdown and the 2 s
        // guard move only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            AppRunner app = new AppRunner();
            AppRunner.register("13900000403", "jiumima1", null);
            app.launch(ForgetPwdActivity.class);
            // The next getPhoneIsRegister call throws, and the returned flag turns true once it
            // has. Waiting on the flag makes sure the failure has happened before the number is
            // retyped.
            AtomicBoolean dropped = AppRunner.answerOnce("getPhoneIsRegister", req -> { throw new IOException("dropped"); });
            app.type("forgetpwd_et_phone", "13900000403");
            assertTrue(app.screen(), app.waitFor(dropped::get));
            // Typing the same number again starts a fresh check, which this time reaches the
            // server.
            app.type("forgetpwd_et_phone", "13900000403");
            assertTrue(app.screen(), app.waitFor(() -> app.find("forgetpwd_btn_phone").isEnabled()));
            app.click("forgetpwd_btn_phone");
            assertTrue(app.screen(), app.waitForText("验证成功"));

            dropped = AppRunner.answerOnce("getRegisterCode", req -> { throw new IOException("dropped"); });
            app.click("forgetpwd_btn_identifying");
            assertTrue(app.screen(), app.waitFor(dropped::get));
            // Two seconds clear the button's guard from the failed click, so the next click is not
            // swallowed.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            app.click("forgetpwd_btn_identifying");
            // tick always returns true, so it only adds its side effect: each poll advances the
            // clock by one second until the countdown text shows.
            assertTrue(app.screen(), app.waitFor(() -> tick(clock) && app.screen().contains("秒后重新发送")));
            String first = UserApi.lastCode("13900000403");
            // Ticking continues until the countdown has run out and the button offers a new code.
            assertTrue(app.screen(), app.waitFor(() -> tick(clock) && app.screen().contains("[forgetpwd_btn_identifying] 重新获取验证码")));
            app.click("forgetpwd_btn_identifying");
            // A code different from first proves that the click after the countdown sent a new
            // request.
            assertTrue(app.screen(), app.waitFor(() -> !first.equals(UserApi.lastCode("13900000403"))));

            dropped = AppRunner.answerOnce("resettingPwd", req -> { throw new IOException("dropped"); });
            app.type("forgetpwd_et_identifying", UserApi.lastCode("13900000403"));
            app.type("forgetpwd_et_pwd", "xinmima66");
            app.click("forgetpwd_btn_submit");
            assertTrue(app.screen(), app.waitFor(dropped::get));
            // Clears the 2 s guard left by the dropped submit.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            app.click("forgetpwd_btn_submit");
            assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
        } finally {
            // A null handler removes the override, so the default computation scheduler is used
            // again.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /**
     * Moves the test clock one second. It returns true so it can sit at the front of an && in a
     * waitFor condition.
     */
    private static boolean tick(TestScheduler clock) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        return true;
    }

    @Test
    public void unregisteredPhoneCannotReset() {
        AppRunner app = new AppRunner();
        app.launch(ForgetPwdActivity.class);
        app.type("forgetpwd_et_phone", "13900000402");
        assertTrue(app.screen(), app.waitForText("该手机号尚未注册"));
        // After the not-registered message the phone button stays disabled.
        assertFalse(app.find("forgetpwd_btn_phone").isEnabled());
        app.type("forgetpwd_et_identifying", "123456");
        app.type("forgetpwd_et_pwd", "xinmima66");
        app.click("forgetpwd_btn_submit");
        assertTrue(app.screen(), app.waitForText("验证码有误，请重新获取"));
        // A null lookup shows that the refused submit created no account for the number.
        assertNull(AppRunner.server().store.byPhone("13900000402"));
    }
}
