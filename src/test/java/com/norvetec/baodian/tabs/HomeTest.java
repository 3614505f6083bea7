/*
 * Logs in an unpaid ZY_HLS user and reads the home grid as one ordered block of tile labels. Each
 * tile with a screen is opened through UserSteps.opens or opensPlayer, which hands back the
 * started activity so its intent extras can be checked. The one tile without a screen is clicked
 * last and must leave the user on MainActivity with a not-open dialog.
 */
package com.norvetec.baodian.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7: the home function grid of a class and the screen or dialog behind each tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTest {

    @Test
    public void homeTilesOpenTheirScreens() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13911110001", "ZY_HLS", false);
        // 护理学(师) has 8 function tiles: the recharge tile goes fifth, one blank cell fills the grid.
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 免费课程\n[fla_tv_name] 章节练习\n[fla_tv_name] 模拟考场\n"
                + "[fla_tv_name] 考前冲刺包\n[fla_tv_name] 充值购买\n[fla_tv_name] 考点精讲\n[fla_tv_name] 论文指导\n"
                + "[fla_tv_name] 面审答辩\n[fla_tv_name] 考试指南\n"));

        assertEquals("SpeakPointFree", UserSteps.opensPlayer(app, "免费课程").getIntent().getStringExtra("VideoFunction"));
        assertEquals("zhangjie", UserSteps.opens(app, "章节练习", Chapter_list_Activity.class).getIntent().getStringExtra("STATUS"));
        Activity exam = UserSteps.opens(app, "模拟考场", SimulationExamActivity.class);
        assertEquals("模拟考场", exam.getIntent().getStringExtra("name"));
        // getBooleanExtra defaults to true here, so reading false proves isvip was set to false
        // rather than left out.
        assertEquals(false, exam.getIntent().getBooleanExtra("isvip", true));
        assertEquals(false, UserSteps.opens(app, "考前冲刺包", SprintPackageActivity.class).getIntent().getBooleanExtra("isvip", true));
        // For these tiles only the screen they open is checked, not their extras.
        UserSteps.opens(app, "充值购买", UserBuyActivity.class);
        UserSteps.opens(app, "考点精讲", SpeakPointBookMenuActivity.class);
        Activity paper = UserSteps.opens(app, "论文指导", VideoMenuListActivity.class);
        // Paper guidance is told apart by type 1 and its name extra; the default 0 would fail on a
        // missing type.
        assertEquals(1, paper.getIntent().getIntExtra("type", 0));
        assertEquals("论文指导", paper.getIntent().getStringExtra("name"));
        UserSteps.opens(app, "考试指南", ExamGuideActivity.class);

        app.click("面审答辩");
        assertTrue(app.screen(), app.waitForText("[dial_tv_content] 暂未开放 敬请期待..."));
        assertTrue(app.top() instanceof MainActivity);
    }
}
