package com.norvetec.baodian.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash's auto-login with the saved USER_ID / USER_PSD. */
@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {

    @Test
    public void savedLoginWithSubjectOpensMain() {
        AppRunner app = new AppRunner();
        app.signIn("13900000301", "mima1234", "ZY_HLS");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
    }

    @Test
    public void savedLoginWithoutSubjectChoosesOneAndRefusedLoginAsksAgain() {
        AppRunner app = new AppRunner();
        app.signIn("13900000302", "mima1234", null);
        assertTrue(app.screen(), app.waitForActivity(TypeJobActivity.class));
        assertEquals("splash", app.top().getIntent().getStringExtra("from"));

        // The password was changed on another device: the saved one is refused.
        AppRunner.server().store.byPhone("13900000302").passwordMd5 = LoginTest.md5("lingyige1");
        app.launchLauncher();
        assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
    }
}
