package com.norvetec.baodian.practice;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;

import stubserver.Store;

/** What a user does on the practice screens; the answering pages are the pager's current page. */
class PracticeSteps {
    final AppRunner app = new AppRunner();
    Store.User user;
    private boolean idle;

    /** Signs in with the class chosen and opens chapter practice from the home tile. */
    void openChapterPractice(String phone, String appEName) {
        user = UserSteps.home(app, phone, appEName, false);
        app.click("章节练习");
        assertTrue(app.screen(), app.waitForActivity(Chapter_list_Activity.class) && app.waitForText("第一章 基础护理学"));
    }

    /** Goes down to the chapter 一、护理评估与诊断 (12 questions of every kind) and waits for its first page. */
    void openFirstChapter() {
        app.click("第一章 基础护理学");
        app.click("第一节 护理程序");
        app.click("一、护理评估与诊断");
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof Comprehensive_exercise && title().contains("/12")));
    }

    ViewPager pager() {
        return ((Comprehensive_exercise) app.top()).AnswerViewpager;
    }

    /** The current page; null until the questions have come. */
    View page() {
        for (int i = 0; i < pager().getChildCount(); i++) {
            if (Integer.valueOf(pager().getCurrentItem()).equals(pager().getChildAt(i).getTag())) {
                return pager().getChildAt(i);
            }
        }
        return null;
    }

    /** The current page's view with the id name. */
    private View inPage(String id) {
        return page().findViewById(AppRunner.app().getResources().getIdentifier(id, "id", AppRunner.app().getPackageName()));
    }

    /** The text of the current page's view; "" without a page. */
    String text(String id) {
        return page() == null ? "" : ((TextView) inPage(id)).getText().toString();
    }

    String title() {
        return text("textTitleAnsewr");
    }

    void clickInPage(String id) {
        app.tap(inPage(id));
        app.settle(100);
    }

    /** Swipes to the question (index from 0) and waits until the pager comes to rest. */
    void swipeTo(int index) {
        swipe(() -> pager().setCurrentItem(index));
    }

    /** Drags the last question further, as if there were a next one, and lets go. */
    void pullPastTheEnd() {
        swipe(() -> {
            pager().beginFakeDrag();
            pager().fakeDragBy(-60);
            pager().fakeDragBy(-60);
            pager().endFakeDrag();
        });
    }

    private void swipe(Runnable gesture) {
        idle = false;
        ViewPager.OnPageChangeListener l = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                idle = state == ViewPager.SCROLL_STATE_IDLE;
            }
        };
        pager().addOnPageChangeListener(l);
        gesture.run();
        // Robolectric draws no frames: the scroll animation is stepped here as drawing would.
        assertTrue(app.screen(), app.waitFor(() -> {
            pager().computeScroll();
            return idle;
        }));
        pager().removeOnPageChangeListener(l);
    }

    /** Picks a single-choice option (A, B, ...) on the current question. */
    void choose(String letter) {
        clickInPage("Click_Layout" + letter);
    }

    /** Ticks the options of a multiple-choice question and submits them. */
    void tick(String letters) {
        for (char c : letters.toCharArray()) {
            ((CheckBox) inPage("Multiple_choice_Text" + c)).setChecked(true);
        }
        clickInPage("lookNetAnswer");
    }

    /** Types the answer of a typed question and submits it. */
    void typeAnswer(String answer) {
        ((EditText) inPage("userShortEditText")).setText(answer);
        clickInPage("short_lookanswer");
    }
}
