package com.norvetec.baodian.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the video jobs rest on: a tap on an item of the player's list reaches the presenter
 * that plays it, an unpaid user plays only the free and try items there, and the step to the next
 * knowledge point at the end of a video. A tall screen shows every row of the player's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VideoRulesTest {

    @Test
    public void examModulePlayerListsPlayTheTappedFreeItemAndAskToBuyTheRest() {
        VideoScreens s = new VideoScreens("13900003001");
        String[][] modules = {
                // type, menu, playing item, tapped free item, tapped locked item
                {"1", "基础护理学易错题", "易错题1 口腔温度测量的禁忌", "易错题2 静脉输液滴速的计算", "易错题3 压力性损伤的分期"},
                {"3", "2023年护师真题", "2023年基础知识 第1-10题精讲", "2023年基础知识 第11-20题精讲", "2023年相关专业知识 第1-10题精讲"},
                {"4", "心血管内科重点案例", "案例一 急性心肌梗死病人的护理", "案例二 高血压危象的急救", "案例三 心房颤动病人的观察要点"},
                {"5", "冲刺第一讲 基础护理", "冲刺1 给药的基本知识", "冲刺2 静脉输液与输血", null},
        };
        for (String[] m : modules) {
            s.open(OtherVideoMenuActivity.class, Integer.parseInt(m[0]), "视频");
            assertTrue(s.app.screen(), s.app.waitForText(m[1]));
            s.app.click(m[1]);
            assertTrue(s.app.screen(), s.app.waitForText("1、" + m[2]));
            s.app.click("1、" + m[2]);
            assertTrue(s.app.screen(), s.plays(m[2]));
            s.app.click(m[3]);
            assertTrue(s.app.screen(), s.plays(m[3]));
            if (m[4] != null) {
                s.app.click(m[4]);
                assertTrue(s.app.screen(), s.buyDialogShown());
                assertEquals(m[3], s.player().getTitleText());
            }
            s.backToMain();
        }
    }

    @Test
    public void menuListAndKeyPointPlayerListsPlayTheTappedItemOrAskToBuy() {
        VideoScreens s = new VideoScreens("13900003002");
        // High-frequency and teacher videos: every tapped item plays.
        String[][] lists = {{"2", "高频考点一 休克病人的护理", "高频考点二 水电解质紊乱"},
                {"3", "名师圈题 第一讲 基础护理学", "名师圈题 第二讲 内科护理学"}};
        for (String[] l : lists) {
            s.open(VideoMenuListActivity.class, Integer.parseInt(l[0]), "视频");
            assertTrue(s.app.screen(), s.app.waitForText("1、" + l[1]));
            s.app.click("1、" + l[1]);
            assertTrue(s.app.screen(), s.plays(l[1]));
            s.app.click(l[2]);
            assertTrue(s.app.screen(), s.plays(l[2]));
            s.backToMain();
        }
        // Paper videos: without PaperVideo only the first of the list plays.
        s.open(VideoMenuListActivity.class, 1, "论文指导");
        assertTrue(s.app.screen(), s.app.waitForText("2、摘要与关键词的写法"));
        s.app.click("2、摘要与关键词的写法");
        assertTrue(s.app.screen(), s.plays("摘要与关键词的写法"));
        s.app.click("护理论文的选题");
        assertTrue(s.app.screen(), s.plays("护理论文的选题"));
        s.app.click("摘要与关键词的写法");
        assertTrue(s.app.screen(), s.buyDialogShown());
        s.backToMain();
        // Key points: only the chapter's first point.
        VideoJobsTest.openFirstKeyPoint(s);
        s.app.click("血压的测量与注意事项");
        assertTrue(s.app.screen(), s.buyDialogShown());
        assertEquals("体温的正常值及生理变化", s.player().getTitleText());
        // Free course: any free point, here the one of the second chapter.
        s.app.launch(new Intent(AppRunner.app(), VideoPlayerActivity.class).putExtra("VideoFunction", "SpeakPointFree"));
        assertTrue(s.app.screen(), s.plays("试听"));
        s.app.click("第二章 医院感染的预防与控制");
        s.app.click("清洁、消毒与灭菌");
        assertTrue(s.app.screen(), s.app.waitFor(() -> s.player().getDetailsTxt().getText().toString().startsWith("灭菌是杀灭")));
        assertTrue(s.app.screen(), s.plays("试听"));
    }

    @Test
    public void nextKnowledgeStepStopsAfterTheLastPoint() {
        VideoScreens s = new VideoScreens("13900003003");
        AppRunner.server().store.markPaid(s.user, VideoScreens.APP_ID);
        s.open(SpeakPointBookMenuActivity.class, 0, "考点精讲");
        assertTrue(s.app.screen(), s.app.waitForText("基础护理学"));
        s.app.click("基础护理学");
        assertTrue(s.app.screen(), s.app.waitForText("第二章 医院感染的预防与控制"));
        s.app.click("第二章 医院感染的预防与控制");
        s.app.click("清洁、消毒与灭菌");
        assertTrue(s.app.screen(), s.plays("清洁、消毒与灭菌"));
        s.watchToEnd();
        assertTrue(s.app.screen(), s.plays("无菌技术操作原则"));
        s.watchToEnd();
        assertEquals(IAliyunVodPlayer.PlayerState.Completed, s.player().getAliVideo().getPlayerState());
        assertEquals("无菌技术操作原则", s.player().getTitleText());
        assertFalse(s.app.screen(), s.app.screen().contains("立即开通"));

        // Free course: the last free point is the end too.
        s.app.launch(new Intent(AppRunner.app(), VideoPlayerActivity.class).putExtra("VideoFunction", "SpeakPointFree"));
        assertTrue(s.app.screen(), s.plays("试听"));
        s.app.click("第一章 呼吸系统疾病病人的护理");
        s.app.click("慢性阻塞性肺疾病的护理");
        assertTrue(s.app.waitFor(() -> s.player().getDetailsTxt().getText().toString().startsWith("给予持续低流量吸氧")));
        // Every free point shows the title 试听: the chosen one has played once the player stays completed.
        assertTrue(s.app.screen(), s.app.waitFor(() -> {
            s.watchToEnd();
            return s.player().getAliVideo().getPlayerState() == IAliyunVodPlayer.PlayerState.Completed;
        }));
        s.app.settle(500);
        assertEquals(IAliyunVodPlayer.PlayerState.Completed, s.player().getAliVideo().getPlayerState());
        assertTrue(s.player().getDetailsTxt().getText().toString().startsWith("给予持续低流量吸氧"));
    }
}
