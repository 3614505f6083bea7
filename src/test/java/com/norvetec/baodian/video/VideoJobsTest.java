/*
 * Drives the video screens, job by job, for fresh users of class ZY_HLS. Each test builds a
 * VideoScreens for its own phone number and works through it: open starts a menu screen with a
 * type and a name, plays and buyDialogShown check what a tap led to, watchToEnd runs the current
 * video to its end, and backToMain leaves before the next module. job20 marks its user paid, so
 * the end of a point moves on to the next one; the unpaid job25 gets a purchase prompt there
 * instead.
 */
package com.norvetec.baodian.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointChapterMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The video jobs (20-25) through their screens, as a user of class ZY_HLS who has bought nothing. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /** Books -> chapters -> the first point of a chapter plays; the other points ask to buy. */
    static void openFirstKeyPoint(VideoScreens s) {
        // Type 0 opens the key-point books; openFirstKeyPoint is also used by VideoRulesTest.
        s.open(SpeakPointBookMenuActivity.class, 0, "考点精讲");
        assertTrue(s.app.screen(), s.app.waitForText("内科护理学"));
        s.app.click("基础护理学");
        assertTrue(s.app.waitForActivity(SpeakPointChapterMenuActivity.class));
        // Waiting for the second chapter confirms the chapter list is loaded before a chapter is
        // clicked.
        assertTrue(s.app.screen(), s.app.waitForText("第二章 医院感染的预防与控制"));
        s.app.click("第一章 生命体征的评估与护理");
        // The chapter's points appear on the same screen right after the click, so no wait is
        // needed before reading them.
        assertTrue(s.app.screen(), s.app.screen().contains("血压的测量与注意事项"));
        s.app.click("体温的正常值及生理变化");
        assertTrue(s.app.screen(), s.plays("体温的正常值及生理变化"));
    }

    @Test
    public void job21KeyPointLecturesPlayOnlyAChaptersFirstPoint() {
        VideoScreens s = new VideoScreens("13900002101");
        s.open(SpeakPointBookMenuActivity.class, 0, "考点精讲");
        assertTrue(s.app.screen(), s.app.waitForText("内科护理学"));
        s.app.click("基础护理学");
        assertTrue(s.app.screen(), s.app.waitForText("第一章 生命体征的评估与护理"));
        s.app.click("第一章 生命体征的评估与护理");
        // The 试听 tag marks the chapter's first point as the free one for this unpaid user.
        assertTrue(s.app.screen(), s.app.screen().contains("[free_biaoqian] 试听"));
        s.app.click("脉搏的测量方法");
        assertTrue(s.app.screen(), s.buyDialogShown());
        // The locked point raises the buy dialog without leaving the chapter menu.
        assertTrue(s.app.top() instanceof SpeakPointChapterMenuActivity);
        s.app.click("体温的正常值及生理变化");
        assertTrue(s.app.screen(), s.plays("体温的正常值及生理变化"));
        assertTrue(s.app.screen(), s.app.screen().contains("[other_biaoqian] 正在播放"));
    }

    @Test
    public void job20PlayerTabsAndTheNextPointOfABoughtClass() {
        VideoScreens s = new VideoScreens("13900002001");
        // The class is marked paid in the stub store before any key-point screen loads, so the
        // points after the first are open to this user.
        AppRunner.server().store.markPaid(s.user, VideoScreens.APP_ID);
        openFirstKeyPoint(s);
        s.app.click("kaodian");
        assertTrue(s.app.screen(), s.app.screen().contains("成人口腔温度正常值为36.3～37.2℃"));
        s.app.click("teache_ly");
        assertTrue(s.app.screen(), s.app.waitForText("王丽华") && s.app.screen().contains("主讲内科护理学"));
        s.app.click("video_problem");
        assertTrue(s.app.screen(), s.app.screen().contains("[fankui_submit] 提交反馈 (disabled)"));
        s.app.click("video_list");
        assertTrue(s.app.screen(), s.app.screen().contains("[other_biaoqian] 正在播放"));
        // Because the class is paid, the end of the first point plays the second instead of asking
        // to buy.
        s.watchToEnd();
        assertTrue(s.app.screen(), s.plays("脉搏的测量方法"));
    }

    /** The seek bar's thumb, held at a new position while the video plays on, is where it goes on from. */
    @Test
    public void job20SeekBarDraggedWhilePlayingGoesOnFromThePositionChosen() {
        VideoScreens s = new VideoScreens("13900002002");
        s.app.launch(new Intent(AppRunner.app(), VideoPlayerActivity.class).putExtra("VideoFunction", "SpeakPointFree"));
        assertTrue(s.app.screen(), s.plays("试听"));
        // The seek bar is reached by position: it is the third child of the first child of the
        // AliVideo view.
        SeekBar seekBar = (SeekBar) ((ViewGroup) s.player().getAliVideo().getChildAt(0)).getChildAt(2);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        seekBar.setProgress(40);
        long held = SystemClock.uptimeMillis();
        // At least 1.5 s of uptime pass while the thumb is held and the video plays on.
        assertTrue(s.app.waitFor(() -> SystemClock.uptimeMillis() > held + 1500));
        // The thumb stays at 40 throughout, so playback progress does not overwrite it during a
        // drag.
        assertEquals(40, seekBar.getProgress());
        drag.onStopTrackingTouch(seekBar);
        // After release, progress rises above 40, which shows that playback went on from the
        // chosen position.
        assertTrue(s.app.screen(), s.app.waitFor(() -> seekBar.getProgress() > 40));
    }

    @Test
    public void job22FreeCoursePlaysTheFreePointsOneAfterAnother() {
        VideoScreens s = new VideoScreens("13900002201");
        s.app.launch(new Intent(AppRunner.app(), VideoPlayerActivity.class).putExtra("VideoFunction", "SpeakPointFree"));
        assertTrue(s.app.screen(), s.plays("试听"));
        assertTrue(s.app.screen(), s.app.screen().contains("[show_next] 第一章 生命体征的评估与护理")
                && s.app.screen().contains("[other_biaoqian] 正在播放"));
        s.app.click("kaodian");
        assertTrue(s.app.screen(), s.app.screen().contains("成人口腔温度正常值"));
        s.watchToEnd();
        // Every free point carries the title 试听, so the next one is recognised by its details
        // text.
        assertTrue(s.app.screen(), s.app.waitForText("灭菌是杀灭一切微生物") && s.plays("试听"));
        s.app.click("video_buy_tab");
        s.app.click("立即购买");
        assertTrue(s.app.screen(), s.app.waitForActivity(UserBuyActivity.class));
    }

    @Test
    public void job23ExamVideoModulesPlayFreeItemsAndAskToBuyTheRest() {
        VideoScreens s = new VideoScreens("13900002301");
        String[][] modules = {
                // type, entry name, menu, first free item, the free item after it, a locked item
                {"1", "易错题讲解", "基础护理学易错题", "易错题1 口腔温度测量的禁忌", "易错题2 静脉输液滴速的计算", "3、易错题3 压力性损伤的分期"},
                {"3", "历年真题讲解", "2023年护师真题", "2023年基础知识 第1-10题精讲", "2023年基础知识 第11-20题精讲", "3、2023年相关专业知识 第1-10题精讲"},
                {"4", "重点案例讲解", "心血管内科重点案例", "案例一 急性心肌梗死病人的护理", "案例二 高血压危象的急救", "3、案例三 心房颤动病人的观察要点"},
                {"5", "救命稻草(视频)", "冲刺第一讲 基础护理", "冲刺1 给药的基本知识", "冲刺2 静脉输液与输血", null},
        };
        // Each row follows the same path: open the module by type, open its menu, check a locked
        // item, then play the first free item to its end.
        for (String[] m : modules) {
            s.open(OtherVideoMenuActivity.class, Integer.parseInt(m[0]), m[1]);
            assertTrue(s.app.screen(), s.app.waitForText(m[2]) && s.app.screen().contains(m[1]));
            s.app.click(m[2]);
            // Menu items carry a number prefix, so the first item is looked up as 1、 followed by
            // its title.
            assertTrue(s.app.screen(), s.app.waitForText("1、" + m[3]));
            // The sprint module has no locked item, so its row leaves m[5] null and skips the buy
            // check.
            if (m[5] != null) {
                s.app.click(m[5]);
                // The module name leads the failure message, so a failing row is identified.
                assertTrue(m[1] + "\n" + s.app.screen(), s.buyDialogShown());
            }
            s.app.click("1、" + m[3]);
            assertTrue(s.app.screen(), s.plays(m[3]));
            s.watchToEnd();
            // At the end of the first free item, the free item after it plays.
            assertTrue(s.app.screen(), s.plays(m[4]));
            s.backToMain();
        }
    }

    @Test
    public void job24PaperHighFrequencyAndTeacherVideos() {
        VideoScreens s = new VideoScreens("13900002401");
        // Paper guidance: the free videos come first; the first plays, the rest ask to buy.
        s.open(VideoMenuListActivity.class, 1, "论文指导");
        // Waiting for the second item and checking the fourth confirms the list is fully shown
        // before the taps.
        assertTrue(s.app.screen(), s.app.waitForText("2、摘要与关键词的写法") && s.app.screen().contains("4、投稿与退修"));
        s.app.click("3、文献检索与综述");
        assertTrue(s.app.screen(), s.buyDialogShown());
        s.app.click("1、护理论文的选题");
        assertTrue(s.app.screen(), s.plays("护理论文的选题"));
        s.watchToEnd();
        // For this unpaid user, the end of the first paper video asks to buy instead of playing
        // the second.
        assertTrue(s.app.screen(), s.buyDialogShown());
        s.backToMain();
        // Each row holds the type, the entry name, the first item and the item that must follow
        // it.
        String[][] lists = {{"2", "高频考点冲刺课", "高频考点一 休克病人的护理", "高频考点二 水电解质紊乱"},
                {"3", "名师圈题辅导课", "名师圈题 第一讲 基础护理学", "名师圈题 第二讲 内科护理学"}};
        for (String[] l : lists) {
            s.open(VideoMenuListActivity.class, Integer.parseInt(l[0]), l[1]);
            assertTrue(s.app.screen(), s.app.waitForText("1、" + l[2]) && s.app.screen().contains(l[1]));
            s.app.click("1、" + l[2]);
            assertTrue(s.app.screen(), s.plays(l[2]));
            s.watchToEnd();
            // Here the following item plays by itself, unlike the paper videos above.
            assertTrue(s.app.screen(), s.plays(l[3]));
            s.backToMain();
        }
    }

    @Test
    public void job25FeedbackDownloadContactsAndBuy() {
        VideoScreens s = new VideoScreens("13900002501");
        openFirstKeyPoint(s);
        s.app.click("video_problem");
        // The reason chosen here is what the errorType check below reads back.
        s.app.click("视频卡顿");
        s.app.type("fankui_et", "第二分钟声音断断续续");
        s.app.click("fankui_submit");
        // String.valueOf turns a missing toast into "null", so the poll keeps going instead of
        // throwing.
        assertTrue(s.app.screen(), s.app.waitFor(() -> String.valueOf(s.app.lastToast()).startsWith("感谢您的反馈")));
        // kept is the list held in the user's state. The later size check on this same reference
        // sees the second feedback appended to it.
        List<?> kept = (List<?>) s.user.state.get("video.feedback");
        Map<?, ?> feedback = (Map<?, ?>) kept.get(0);
        assertEquals("[21]", feedback.get("errorType"));
        assertEquals("第二分钟声音断断续续", feedback.get("feedbackContent"));
        // knowledgeID is the id of the first key point, which its download vid below also carries.
        assertEquals("20111", feedback.get("knowledgeID"));

        List<String> downloaded = new ArrayList<>();
        AliyunDownloadInfoListener listener = new AliyunDownloadInfoListener() {
            @Override
            public void onProgress(String vid, String quality, int percent) {
            }

            @Override
            public void onCompletion(String vid, String quality) {
                downloaded.add(vid);
            }
        };
        // The listener is added before the tap, so the completion cannot be missed.
        AliyunDownloadManager.getInstance(AppRunner.app()).addDownloadInfoListener(listener);
        // The download button is the fourth child of the AliVideo view's first child.
        s.app.tap(((ViewGroup) s.player().getAliVideo().getChildAt(0)).getChildAt(3));
        assertTrue(s.app.screen(), s.app.waitFor(() -> "已加入下载".equals(s.app.lastToast())));
        // The vid for key point 20111 is kd-20111.
        assertTrue(s.app.waitFor(() -> downloaded.contains("kd-20111")));
        AliyunDownloadManager.getInstance(AppRunner.app()).removeDownloadInfoListener(listener);

        s.app.click("wx_ly");
        ClipboardManager clipboard = (ClipboardManager) AppRunner.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The WeChat button copies the service account into the clipboard.
        assertEquals("kf4001234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        s.app.click("qq_ly");
        // The QQ button only shows this toast, since the app finds no QQ app installed.
        assertEquals("本机未安装QQ应用", s.app.lastToast());
        s.app.click("call_ly");
        Intent dial = s.app.outsideIntents().get(s.app.outsideIntents().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // This is a dial rather than a call: ACTION_DIAL with a tel: URI.
        assertEquals("tel:400 123 4567", dial.getDataString());

        // At the end of the free point the next one asks to buy; buying opens the buy screen.
        s.watchToEnd();
        // Because the user is unpaid, the end of the free point raises the purchase dialog rather
        // than the next point.
        assertTrue(s.app.screen(), s.app.waitForText("立即开通"));
        s.app.click("go_buy");
        assertTrue(s.app.screen(), s.app.waitForActivity(UserBuyActivity.class));

        // Feedback from a sprint video is kept too.
        s.open(OtherVideoMenuActivity.class, 5, "救命稻草(视频)");
        assertTrue(s.app.screen(), s.app.waitForText("冲刺第一讲 基础护理"));
        s.app.click("冲刺第一讲 基础护理");
        assertTrue(s.app.screen(), s.app.waitForText("1、冲刺1 给药的基本知识"));
        s.app.click("1、冲刺1 给药的基本知识");
        assertTrue(s.app.screen(), s.plays("冲刺1 给药的基本知识"));
        s.app.click("video_problem");
        s.app.click("无法播放");
        s.app.click("fankui_submit");
        assertTrue(s.app.waitFor(() -> kept.size() == 2));
        assertEquals("冲刺1 给药的基本知识", ((Map<?, ?>) kept.get(1)).get("videoUrl"));
        // Feedback on a sprint video names its title as videoUrl and carries no knowledgeID.
        assertFalse(((Map<?, ?>) kept.get(1)).containsKey("knowledgeID"));
    }
}
