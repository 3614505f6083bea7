package com.norvetec.baodian.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /** A returning user with an unpaid class: the start chain ends on the main screen with the trial title. */
    @Test
    public void signedInUserReachesMainWithTrialTitle() {
        AppRunner app = new AppRunner();
        app.signIn("13800000001", "123456", "ZY_HLS");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        assertTrue(app.screen(), app.waitForText("[title_tv_content] 护理学(师)-试用版"));
        assertTrue(app.screen(), app.waitForText("2024年护理资格考试报名提醒"));
        assertFalse(app.screen(), app.screen().contains("网络好像不太给力"));
    }
}
