/*
 * Switches the server's maintenance flag around two flows. One test starts
 * SystemMaintenanceActivity with an intent_time text. Refresh keeps that screen while maintenance
 * lasts and opens SplashActivity once it ends. The other test logs in a registered user during
 * maintenance and expects the 系统维护 toast with the login screen still on top. It then retries the
 * same button after maintenance ends.
 */
package com.norvetec.baodian.sprint;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemMaintenanceActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 9: the system maintenance screen and a login while the server is in maintenance. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    @After
    public void maintenanceEnds() {
        // JUnit runs @After even when an assertion fails, so maintenance is always switched off
        // before the next test.
        AppRunner.server().setMaintenance(false);
    }

    @Test
    public void maintenanceScreenWaitsWhileTheServerIsInMaintenanceAndReturnsToTheSplashWhenItEnds() {
        AppRunner app = new AppRunner();
        AppRunner.server().setMaintenance(true);
        app.launch(new Intent(AppRunner.app(), SystemMaintenanceActivity.class).putExtra("intent_time", "预计维护至 06:00"));
        assertTrue(app.screen(), app.screen().contains("[system_tv_time] 预计维护至 06:00"));

        app.click("system_btn_refresh");
        // Settling for 2500 ms gives the refresh request time to finish, and the maintenance
        // screen must still be on top afterwards.
        app.settle(2500);
        assertTrue(app.screen(), app.top() instanceof SystemMaintenanceActivity);

        AppRunner.server().setMaintenance(false);
        app.click("system_btn_refresh");
        assertTrue(app.screen(), app.waitForActivity(SplashActivity.class));
    }

    @Test
    public void loginUnderMaintenanceShowsTheMaintenanceMessageAndCanBeRetriedWhenItEnds() {
        AppRunner app = new AppRunner();
        AppRunner.register("13800000901", "123456", null);
        AppRunner.server().setMaintenance(true);
        app.launch(LoginActivity.class);
        app.type("userNum_et", "13800000901");
        app.type("pass_et", "123456");
        app.click("login_btn");
        // waitFor polls until the latest toast is exactly 系统维护.
        assertTrue(app.screen(), app.waitFor(() -> "系统维护".equals(app.lastToast())));
        assertTrue(app.screen(), app.top() instanceof LoginActivity);

        AppRunner.server().setMaintenance(false);
        // The fields keep their text, so clicking the same button again retries the login.
        app.click("login_btn");
        assertTrue(app.screen(), app.waitForActivity(TypeJobActivity.class));
    }
}
