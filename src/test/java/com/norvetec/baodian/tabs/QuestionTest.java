/*
 * Logs in an unpaid ZY_HLS user, opens the question tab and sets the exam date through the
 * DatePickerDialog the countdown button raises. The test then checks both ends: the tab counts the
 * days down to the picked date, and the stub server's state for the user holds that date in a long
 * text format. It finishes by opening the tab's three entries.
 */
package com.norvetec.baodian.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stubserver.Store;

/** Job 17: the question tab, its exam countdown set with the date picker and kept by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QuestionTest {

    @Test
    public void examDateSetInThePickerShowsTheDaysLeft() throws Exception {
        AppRunner app = new AppRunner();
        // home returns the Store.User whose state map the stub server writes to.
        Store.User user = UserSteps.home(app, "13911110002", "ZY_HLS", false);
        app.click("做题");
        assertTrue(app.screen(), app.waitForText("[fla_tv_name] 温故知新"));
        assertTrue(app.screen(), app.screen().contains("[qstion_btn_set] 设置考试时间"));

        app.click("qstion_btn_set");
        DatePickerDialog picker = (DatePickerDialog) app.dialogs().get(0);
        Calendar exam = Calendar.getInstance();
        // The picker takes only the year, month and day from this Calendar, so a date 30 days
        // ahead shows as 30 days left.
        exam.add(Calendar.DAY_OF_MONTH, 30);
        picker.updateDate(exam.get(Calendar.YEAR), exam.get(Calendar.MONTH), exam.get(Calendar.DAY_OF_MONTH));
        app.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(app.screen(), app.waitForText("[qstion_btn_settime] 30\n[qstion_tv_settian] 天"));
        // The stored key is polled for rather than read once, so the check does not depend on when
        // the request arrives.
        assertTrue(app.screen(), app.waitFor(() -> user.state.containsKey("tabs.examTime.101")));
        String kept = (String) user.state.get("tabs.examTime.101");
        // Both dates are reduced to yyyy-MM-dd, so the time of day and the zone the app stores do
        // not enter the comparison.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(exam.getTime()),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("E MMM dd yyyy HH:mm:ss z", Locale.US).parse(kept)));

        UserSteps.opens(app, "温故知新", WenGuZhiXinActivity.class);
        UserSteps.opens(app, "章节练习", Chapter_list_Activity.class);
        UserSteps.opens(app, "qstion_rl_recharge", UserBuyActivity.class);
    }
}
