package com.norvetec.baodian.tabs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tile rules for a class with only chapter practice (药学(士)): fewer than four tiles get the
 * recharge tile after them, and without any course point the course tab is left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TileRulesTest {

    @Test
    public void classWithoutCoursesGetsRechargeTileAndNoCourseTab() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13911110009", "ZY_YAOS", false);
        assertTrue(app.screen(), app.screen().contains("[fla_tv_name] 章节练习\n[fla_tv_name] 模拟考场\n[fla_tv_name] 考试指南\n"
                + "[fla_tv_name] 充值购买\n[fla_tv_name] 热门活动\n"));
        assertTrue(app.screen(), app.screen().contains("[main_rb_one] 首页\n[main_rb_three] 做题\n[main_rb_four] 我的\n"));
        assertFalse(app.screen(), app.screen().contains("课程"));
        UserSteps.opens(app, "充值购买", UserBuyActivity.class);
    }
}
