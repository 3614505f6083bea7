/*
 * Logs in an unpaid ZY_HLS user, opens the course tab and waits for its last item. It then checks
 * the four course rows in the screen dump and opens each one through UserSteps, reading back the
 * extras of the launched intent.
 */
package com.norvetec.baodian.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 19: the course tab lists the class's courses with their play counts; each opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CourseTest {

    @Test
    public void courseTabListsCoursesThatOpenTheirScreens() {
        AppRunner app = new AppRunner();
        UserSteps.home(app, "13911110003", "ZY_HLS", false);
        app.click("课程");
        assertTrue(app.screen(), app.waitForText("[course_item_name] 真题精讲"));
        String screen = app.screen();
        // Joining name, description and count with newlines requires the three fields to sit on
        // consecutive lines, so a count shown under the wrong course fails.
        assertTrue(screen, screen.contains("[course_item_name] 考点精讲\n[course_item_content] 大纲考点梳理，学练结合，感受出题思路，发现命题规律\n[course_item_number] 已有12860人学习过"));
        assertTrue(screen, screen.contains("[course_item_name] 免费课程\n[course_item_content] 精品课程，基础考点，免费体验名师教学\n[course_item_number] 已有35210人学习过"));
        assertTrue(screen, screen.contains("[course_item_name] 错题精讲\n[course_item_content] 易错雷区，一一扫除。考试，就是那么轻松\n[course_item_number] 已有8640人学习过"));
        assertTrue(screen, screen.contains("[course_item_name] 真题精讲\n[course_item_content] 真题考点，深度解剖，提分就在一瞬间\n[course_item_number] 已有7020人学习过"));

        assertEquals("考点精讲", UserSteps.opens(app, "考点精讲", SpeakPointBookMenuActivity.class).getIntent().getStringExtra("name"));
        assertEquals("SpeakPointFree", UserSteps.opensPlayer(app, "免费课程").getIntent().getStringExtra("VideoFunction"));
        // Mistakes and past papers share OtherVideoMenuActivity and are told apart only by type: 1
        // here and 3 below. The default 0 makes a missing extra fail.
        assertEquals(1, UserSteps.opens(app, "错题精讲", OtherVideoMenuActivity.class).getIntent().getIntExtra("type", 0));
        assertEquals(3, UserSteps.opens(app, "真题精讲", OtherVideoMenuActivity.class).getIntent().getIntExtra("type", 0));
    }
}
