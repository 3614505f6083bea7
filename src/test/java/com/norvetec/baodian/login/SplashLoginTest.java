package com.norvetec.baodian.login;

import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash's auto-login with the saved USER_ID / USER_PSD when the server refuses it. (Its other
 * branches: no saved login, LoginTest; 200 with a class, StartChainTest; without, SubjectChoiceTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {

    @Test
    public void refusedSavedLoginAsksAgain() {
        AppRunner app = new AppRunner();
        // The password was changed on another device: the saved one is refused.
        AppRunner.register("13900000302", "lingyige1", "ZY_HLS");
        app.signIn("13900000302", "mima1234", null);
        assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
    }
}
