/*
 * Robolectric tests of the opened-subjects screen reached from the fourth main tab. One user with
 * two registered classes checks the list order, the single current marker, switching class by a
 * tap and the renew button. A fresh user with no classes checks the empty hint and its link to the
 * type screen. The openSubjects helper is used for both visits in the first test, and it waits
 * until the current marker is drawn, so the list reads after it see loaded rows.
 */
package com.norvetec.baodian.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class OpenSubjectTest {

    /**
     * Personal centre -> opened subjects: the user's classes, the current one first and marked; a
     * tap switches class (the server's current class too), the renew button leads to the purchase
     * screen of that class.
     */
    @Test
    public void openedSubjectsSwitchAndRenew() throws Exception {
        AppRunner app = new AppRunner();
        // A class opened before (临床执业医师), then the current one.
        AppRunner.register("13800000301", UserSteps.PASSWORD, "ZY_LCZYYS");
        // ZY_LCZYYS is registered first, so it is the older class. home then brings the user to
        // the main screen on ZY_HLS, which is expected at the top of the list and marked current.
        Store.User user = UserSteps.home(app, "13800000301", "ZY_HLS", false);

        openSubjects(app);
        String list = app.screen();
        assertTrue(list, list.contains("[mainitem_tv_title] 护理学(师)-基础班\n[mainitem_tv_time] 班次使用到期时间 "));
        assertTrue(list, list.indexOf("护理学(师)-基础班") < list.indexOf("[mainitem_tv_title] 临床执业医师-基础班"));
        // openSubjects has already waited for this label, so equal first and last indexes mean
        // exactly one row carries it.
        assertEquals(list, list.indexOf("[mainitem_btn_current] 当前"), list.lastIndexOf("[mainitem_btn_current] 当前"));

        app.click("临床执业医师-基础班");
        UserSteps.mainLoaded(app);
        assertTrue(app.screen(), app.screen().contains("[title_tv_content] 临床执业医师-试用版"));
        // The returned store record's appId is expected to follow the tapped class, here 103.
        assertEquals(103, user.appId);

        openSubjects(app);
        list = app.screen();
        assertTrue(list, list.indexOf("临床执业医师-基础班") < list.indexOf("[mainitem_tv_title] 护理学(师)-基础班"));
        RecyclerView rows = (RecyclerView) app.find("opensubject_rv_list");
        // After the switch the former class sits second, so child 1 of the list is its row. Its
        // renew button is tapped rather than the row, and renewing is expected to move the user
        // back to 101.
        app.tap(rows.getChildAt(1).findViewById(R.id.mainitem_btn_renew));
        assertTrue(app.screen(), app.waitForActivity(UserBuyActivity.class));
        assertTrue(app.screen(), app.waitForText("[buy_kemu_tv] 护理学(师)"));
        assertEquals(101, user.appId);
    }

    /** Without opened classes the screen says so and leads to all subjects. */
    @Test
    public void noOpenedSubjectLeadsToAllSubjects() {
        AppRunner app = new AppRunner();
        app.launch(OpenSubjectActivity.class);
        assertTrue(app.screen(), app.screen().contains("[opensubject_tv_hint] 当前没有开通任何科目"));
        app.click("opensubject_btn_hite");
        assertTrue(app.screen(), app.waitForActivity(TypeJobActivity.class));
    }

    /**
     * Goes through the fourth tab to the opened-subjects entry, then waits for both the activity
     * and the current marker before returning.
     */
    private static void openSubjects(AppRunner app) {
        app.click("main_rb_four");
        app.click("已开通科目");
        assertTrue(app.screen(), app.waitForActivity(OpenSubjectActivity.class));
        assertTrue(app.screen(), app.waitForText("[mainitem_btn_current] 当前"));
    }
}
