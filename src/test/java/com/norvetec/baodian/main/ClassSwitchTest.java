/*
 * Robolectric test of the class list that opens from the main screen's title. A user with an older
 * class and a current one checks the list order and its markers, switches class by tapping a row,
 * and opens the type screen through the more link and comes back. Renewing the ended trial class
 * is expected to open the purchase screen for class 101 and move the user back to it.
 */
package com.norvetec.baodian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Job 6: the title's class list: switching to another class, other exams, renewing a class. */
@RunWith(RobolectricTestRunner.class)
public class ClassSwitchTest {

    @Test
    public void titleListSwitchesClassAndRenewOpensBuy() throws Exception {
        AppRunner app = new AppRunner();
        // A class opened before (护理学(正高)), then the current one.
        AppRunner.register("13800000021", UserSteps.PASSWORD, "ZC_HLXHS_YTMJ");
        // ZC_HLXHS_YTMJ is registered first. home then switches the user to ZY_HLS, which becomes
        // the current class.
        Store.User user = UserSteps.home(app, "13800000021", "ZY_HLS", false);
        assertTrue(app.screen(), app.waitForText("[title_tv_content] 护理学(师)-试用版"));

        // The current class first, marked; the other (a trial, so ended) offers renewal.
        app.click("title_tv_content");
        assertTrue(app.screen(), app.screen().contains("[mainitem_tv_title] 护理学(师)-基础班\n[mainitem_tv_time] 班次使用到期时间 "));
        // The current row is listed first with its marker and expiry time, and the older class
        // follows.
        assertTrue(app.screen(), app.screen().contains("[mainitem_btn_one] 当前\n[mainitem_tv_title] 护理学(正高)-基础班\n"));
        assertTrue(app.screen(), app.screen().contains("[mainitem_btn_renew] 续费\n[main_tv_more] 选择其他考试"));
        app.click("护理学(正高)-基础班");
        assertTrue(app.screen(), app.waitForText("[title_tv_content] 护理学(正高)-试用版"));
        // The store record follows the switch to class 102.
        assertEquals(102, user.appId);
        app.closeSystemMessage();

        // Other exams: the type screen, which may be left again.
        app.click("title_tv_content");
        assertTrue(app.screen(), app.screen().contains("[mainitem_tv_title] 护理学(正高)-基础班\n[mainitem_tv_time] 班次使用到期时间 "));
        app.click("main_tv_more");
        assertTrue(app.waitForActivity(TypeJobActivity.class));
        // The type screen is expected to open with no dialog, so Back can leave it straight away.
        assertTrue(app.screen(), app.waitForNoDialog());
        app.back();
        assertTrue(app.waitForActivity(MainActivity.class));

        app.click("title_tv_content");
        app.click("续费");
        assertTrue(app.screen(), app.waitForActivity(UserBuyActivity.class));
        // The purchase screen receives the MainPresenter tag and the id of the class being
        // renewed.
        assertEquals("MainPresenter", app.top().getIntent().getStringExtra("tag"));
        assertEquals(101, app.top().getIntent().getIntExtra("id", 0));
        assertTrue(app.screen(), app.waitForText("[buy_kemu_tv] 护理学(师)"));
        assertEquals(101, user.appId);
    }
}
