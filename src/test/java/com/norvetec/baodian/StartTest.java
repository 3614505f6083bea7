package com.norvetec.baodian;

import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherWithoutSavedLoginEndsOnLogin() {
        AppRunner app = new AppRunner();
        assertTrue(app.launchLauncher() instanceof SplashActivity);
        assertTrue(app.screen(), app.waitForActivity(LoginActivity.class));
        assertTrue(app.screen().contains("[userNum_et]") && app.screen().contains("[pass_et]"));
    }
}
