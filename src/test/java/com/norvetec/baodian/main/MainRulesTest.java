/*
 * Robolectric tests of main-screen rules. VipModel.getTitle is checked against the cached login
 * info's name, version name and end time. The tab set is driven by calling HomePresenter.onSuccess
 * directly and reading the showType code and the shown tabs. The rotation test checks that the
 * restored HomeFragment is the only one and is visible.
 */
package com.norvetec.baodian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.VipModel;
import com.norvetec.baodian.mvp.presenter.HomePresenter;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;
import com.norvetec.baodian.utils.UserLoginCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The rules of the main screen: the trial title, and the tab set that showType records. */
@RunWith(RobolectricTestRunner.class)
public class MainRulesTest {

    @Test
    public void titleIsTrialWithoutVersionNameOrOnceTheClassHasEnded() {
        new AppRunner();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserLoginBean.UserLoginInfo info = UserLoginCache.getInstance(activity).getUserLoginInfo();
        info.setAppName("护理学(正高)［新大纲］");
        // The model reads the cached login info that was just changed, so setting fields on info
        // changes the title.
        VipModel model = new VipModel(activity);

        // The bracketed suffix is dropped, and with no version name the title ends in the trial
        // label.
        assertEquals("护理学(正高)-试用版", model.getTitle());
        info.setAppVnName("尊享协议班");
        info.setEndTime("2020-06-30 00:00:00");
        // Even with a version name, an end time in the past still gives the trial label.
        assertEquals("护理学(正高)-试用版", model.getTitle());
        info.setEndTime("2099-06-30 00:00:00");
        // A future end time makes the version name replace the trial label.
        assertEquals("护理学(正高)-尊享协议班", model.getTitle());
    }

    @Test
    public void tabSetFollowsTheCourseFlagAndTheQuestionOnlyCodes() throws Exception {
        AppRunner app = new AppRunner();
        app.signIn("13800000041", "123456", "ZY_HLS");
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 章节练习"));
        MainActivity main = (MainActivity) app.top();
        // presenter is read through reflection so that onSuccess can be called directly with
        // chosen flags.
        Field f = main.getHomeFragment().getClass().getDeclaredField("presenter");
        f.setAccessible(true);
        HomePresenter home = (HomePresenter) f.get(main.getHomeFragment());
        UserLoginBean.UserLoginInfo info = UserLoginCache.getInstance(main).getUserLoginInfo();
        assertEquals("1234", info.getShowType());
        assertEquals("1234", main.getMenuState());

        // Flag 0 removes tab 2: 1234 becomes 134, and the screen shows home, questions and mine.
        home.onSuccess(3, "0");
        assertEquals("134", info.getShowType());
        assertTrue(app.screen(), app.screen().contains("[main_rb_one] 首页\n[main_rb_three] 做题\n[main_rb_four] 我的\n"));

        // A class of the question-only catalogue (卫生系统招聘 护理专业) gets no home tab.
        info.setAppEName("WSXTZP_HLZY");
        // With this code, flag 1 gives 524 and flag 0 gives 54. Tab 5 replaces 1, and the home tab
        // is never shown.
        home.onSuccess(3, "1");
        assertEquals("524", info.getShowType());
        assertTrue(app.screen(), app.screen().contains("[main_rb_five] 做题\n[main_rb_two] 课程\n[main_rb_four] 我的\n"));
        home.onSuccess(3, "0");
        assertEquals("54", info.getShowType());
        assertTrue(app.screen(), app.screen().contains("[main_rb_five] 做题\n[main_rb_four] 我的\n"));
        assertTrue(app.screen(), !app.screen().contains("[main_rb_one]") && !app.screen().contains("[main_rb_two]"));
    }

    /** Turning the device keeps one home page: the restored one is shown, no second one over it. */
    @Test
    public void turningTheDeviceKeepsOneHomePage() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800000043", "ZY_HLS", false);
        app.rotate();
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 考试指南"));
        MainActivity main = (MainActivity) app.top();
        // Exactly one HomeFragment remains in the manager after the rotation, and it is the
        // visible one.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
        assertTrue(main.getHomeFragment().isVisible());
    }
}
