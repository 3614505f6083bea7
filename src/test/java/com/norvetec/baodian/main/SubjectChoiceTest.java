/*
 * Drives the app under Robolectric through AppRunner, against the stub server's Store, to check
 * how a signed-in user with no subject picks one. There are two routes: walking the type tree
 * (TypeJobActivity, ExamCategoryActivity, RegisterExamActivity), or using the search box on the
 * first screen. Each test signs in its own phone number and waits for the loading dialog to go
 * before touching the list. It then checks what the screen shows, what the Store.User records
 * (appId, appVn) and what UserLoginCache holds afterwards.
 */
package com.norvetec.baodian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.ExamCategoryActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.RegisterExamActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.utils.UserLoginCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Job 5: a user without a subject chooses exam type and subject and starts on it as a trial. */
@RunWith(RobolectricTestRunner.class)
public class SubjectChoiceTest {

    @Test
    public void newUserChoosesSubjectDownTheTypeTreeAndStartsAsTrial() {
        AppRunner app = new AppRunner();
        Store.User user = app.signIn("13800000011", "123456", null);
        // The splash's login answers 200 without a class: the subject choice.
        assertTrue(app.screen(), app.waitForActivity(TypeJobActivity.class));
        // The intent's from extra records that the subject screen was reached from the splash.
        assertEquals("splash", app.top().getIntent().getStringExtra("from"));
        // The screen dump prints each view as [id] text on its own line, so this requires the
        // three top-level types in this order with nothing between them.
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 医学\n[fla_tv_name] 护理\n[fla_tv_name] 药学\n"));
        // loaded (with the list the search reads) once the loading dialog has gone
        assertTrue(app.screen(), app.waitForNoDialog());

        // No way out before a subject is chosen.
        app.back();
        // Neither system back nor the title's 返回 leaves TypeJobActivity while no subject is
        // chosen; system back also shows the 请选择科目 toast.
        assertEquals("请选择科目", app.lastToast());
        app.click("返回");
        assertTrue(app.top() instanceof TypeJobActivity);

        // Goes down three levels: the type 医学, the category 临床医学, then the exam 执业医师, which opens
        // RegisterExamActivity listing the subject to take.
        app.click("医学");
        assertTrue(app.waitForActivity(ExamCategoryActivity.class));
        app.click("临床医学");
        assertTrue(app.waitForText("[fla_tv_name] 执业医师"));
        app.click("执业医师");
        assertTrue(app.waitForActivity(RegisterExamActivity.class));
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 临床执业医师"));
        app.click("临床执业医师");

        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        assertTrue(app.screen(), app.waitForText("[title_tv_content] 临床执业医师-试用版"));
        // The Store records the chosen subject on the user as appId 103, and the unpaid user gets
        // the 试用版 title and a non-VIP login.
        assertEquals(103, user.appId);
        assertFalse(UserLoginCache.getInstance(app.top()).getUserLoginInfo().isVip());
        // An occupation class (getOccupationInfo lists it) is subject type 6.
        assertTrue(app.waitFor(() -> UserLoginCache.getInstance(app.top()).getSubjectType() == 6));
    }

    @Test
    public void searchFindsSubjectsByNameAndChoosesOne() {
        AppRunner app = new AppRunner();
        Store.User user = app.signIn("13800000012", "123456", null);
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 药学"));
        assertTrue(app.screen(), app.waitForNoDialog());

        // 牙科 matches nothing, so the top-level types are hidden and typjob_tv_toast shows the
        // not-found message.
        app.type("typjob_et_search", "牙科");
        assertTrue(app.screen(), app.screen().contains("[typjob_tv_toast] 没有找到相关考试"));
        assertFalse(app.screen(), app.screen().contains("[fla_tv_name] 护理"));
        // 护理学 finds 护理学(正高) but not 药学(士), so the search matches subject names below the top-level
        // types.
        app.type("typjob_et_search", "护理学");
        assertFalse(app.screen(), app.screen().contains("没有找到相关考试"));
        assertTrue(app.screen(), app.screen().contains("护理学(正高)"));
        assertFalse(app.screen(), app.screen().contains("药学(士)"));
        // Tapping typjob_iv_search brings the three top-level types back.
        app.click("typjob_iv_search");
        assertTrue(app.screen(), app.screen().contains("[fla_tv_name] 医学\n[fla_tv_name] 护理\n[fla_tv_name] 药学\n"));

        app.type("typjob_et_search", "正高");
        app.click("护理学(正高)");
        assertTrue(app.screen(), app.waitForText("[title_tv_content] 护理学(正高)-试用版"));
        // A subject chosen from the search is recorded the same way: appId 102, appVn 1.
        assertEquals(102, user.appId);
        assertEquals(1, user.appVn);
    }
}
