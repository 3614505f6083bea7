/*
 * Binds three views from a source view onto fields of a Chaper_Exercise_level_Four and sends taps
 * on the back image to its onViewClicked(). The constructor does all the binding. unbind() clears
 * the fields and the click listener, and it may run only once per binding.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Chaper_Exercise_level_Four_ViewBinding implements Unbinder {
  private Chaper_Exercise_level_Four target;

  /**
   * Keeps the back view so that unbind() can detach its click listener after the target's field
   * has been cleared.
   */
  private View backLeverFourActivityView;

  public Chaper_Exercise_level_Four_ViewBinding(final Chaper_Exercise_level_Four target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backLeverFourActivity, "field 'backLeverFourActivity' and method 'onViewClicked'");
    target.backLeverFourActivity = Utils.castView(view, R.id.backLeverFourActivity, "field 'backLeverFourActivity'", ImageView.class);
    backLeverFourActivityView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onViewClicked()
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.chapterLevelFourText = Utils.findRequiredViewAsType(source, R.id.chapter_level_Four_text, "field 'chapterLevelFourText'", TextView.class);
    target.chapterLevelFourList = Utils.findRequiredViewAsType(source, R.id.chapter_level_Four_list, "field 'chapterLevelFourList'", ListView.class);
  }

  @Override
  public void unbind() {
    Chaper_Exercise_level_Four target = this.target;
    // A second unbind() fails here because target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLeverFourActivity = null;
    target.chapterLevelFourText = null;
    target.chapterLevelFourList = null;

    // Detaching the listener drops the anonymous class's reference to the target, so the view no
    // longer holds the activity.
    backLeverFourActivityView.setOnClickListener(null);
    backLeverFourActivityView = null;
  }
}
