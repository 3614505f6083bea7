package com.norvetec.baodian.sprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.entity.KqccbBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageThreeActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the sprint package (getKqccbInfo) and its parts; SprintPackageTwo/Three (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class SprintPackageTest {

    @After
    public void maintenanceEnds() {
        AppRunner.server().setMaintenance(false);
    }

    private static void part(AppRunner app, String name, String title, String text) {
        app.click(name);
        assertTrue(app.screen(), app.screen().contains("[dial_tv_title] " + title) && app.screen().contains("[dial_tv_tag] " + text));
        app.back();
    }

    /**
     * The package lists its parts and each flag opens what the code names: yhjf the predicted
     * papers; a part whose content has not opened says when it opens; an unpaid class gets the buy
     * dialog for every part.
     */
    @Test
    public void partsOpenByTheirFlagAndAnUnopenedPartSaysWhenItOpens() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800001501", "ZY_HLS", true);
        app.click("考前冲刺包");
        assertTrue(app.screen(), app.waitForActivity(SprintPackageActivity.class));
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 就考这些（考前必背）"));
        part(app, "救命稻草（考前串讲视频）", "救命稻草", "内容将于2049-04-20陆续更新");
        part(app, "速记小抄（高频考点速记）", "速记小抄", "速记小抄内容暂未开放");
        part(app, "就考这些（考前必背）", "就考这些", "就考这些内容暂未开放");
        app.click("阅后即焚（名师预测高分密卷）");
        assertTrue(app.screen(), app.waitForActivity(UltimateQuestionActivity.class));
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 名师预测高分密卷"));
        assertTrue(app.screen(), app.screen().contains("[title_tv_content] 阅后即焚"));
        // The 做题 tab's tile opens the same package, with its name as the title and the class paid.
        app.back();
        app.back();
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        app.click("做题");
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 温故知新"));
        app.click("考前冲刺包");
        assertTrue(app.screen(), app.waitForText("[title_tv_content] 考前冲刺包"));
        assertTrue(app.screen(), app.waitForText("速记小抄（高频考点速记）"));
        part(app, "速记小抄（高频考点速记）", "速记小抄", "速记小抄内容暂未开放");

        // The same class unpaid: the tile hands isvip false, every part offers the purchase.
        app = new AppRunner();
        UserSteps.home(app, "13800001503", "ZY_HLS", false);
        app.click("考前冲刺包");
        assertTrue(app.screen(), app.waitForText("救命稻草（考前串讲视频）"));
        app.click("阅后即焚（名师预测高分密卷）");
        assertTrue(app.screen(), app.screen().contains("[dial_tv_title] 阅后即焚") && app.screen().contains("[dial_tv_content]"));
        assertTrue(app.screen(), app.top() instanceof SprintPackageActivity);
        app.back();

        // A class whose sprint video has opened: jmdc opens the video modules' sprint screen (type 5).
        app = new AppRunner();
        UserSteps.home(app, "13800001504", "ZC_HLXHS_YTMJ", true);
        app.launch(new Intent(AppRunner.app(), SprintPackageActivity.class).putExtra("name", "考前冲刺包").putExtra("isvip", true));
        assertTrue(app.screen(), app.waitForText("救命稻草（考前串讲视频）"));
        app.click("救命稻草（考前串讲视频）");
        assertTrue(app.screen(), app.waitForActivity(OtherVideoMenuActivity.class));
        assertEquals(5, app.top().getIntent().getIntExtra("type", 0));
        assertTrue(app.screen(), app.waitForText("[show] 冲刺加血包 专业知识"));
    }

    /** The server answers the package with maintenance (408): the loading dialog goes and Back leaves. */
    @Test
    public void packageAnsweredWithMaintenanceDoesNotKeepTheLoadingDialog() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800001506", "ZY_HLS", true);
        AppRunner.server().setMaintenance(true);
        app.click("考前冲刺包");
        assertTrue(app.screen(), app.waitForActivity(SprintPackageActivity.class));
        assertTrue(app.screen(), app.waitForNoDialog());
        app.back();
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
    }

    /** SprintPackageTwoActivity (nothing opens it): the predicted papers' menu, then a paper's parts. */
    @Test
    public void sprintPackageTwoListsThePapersAndThreeTheirParts() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13800001505", "ZC_HLXHS_YTMJ", true);
        KqccbBean.DataBean.ChildsBean part = new KqccbBean.DataBean.ChildsBean();
        part.setName("阅后即焚（名师预测高分密卷）");
        app.launch(new Intent(AppRunner.app(), SprintPackageTwoActivity.class).putExtra("data", part));
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 名师押题精选"));
        app.click("名师押题精选");
        assertTrue(app.screen(), app.waitForActivity(SprintPackageThreeActivity.class));
        assertTrue(app.screen(), app.screen().contains("[fla_tv_name] 2024年正高考前预测卷"));
        app.click("2024年正高考前预测卷");
        assertTrue(app.lastToast(), app.lastToast().contains("押题密卷（一）"));
    }
}
