/*
 * Binds the back image, list and title views of a Chapter_Exercise_Level_Two by id onto its
 * fields, and clears them on unbind. Unlike the level-four binding, it attaches no click listener;
 * the activity sets its own.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Chapter_Exercise_Level_Two_ViewBinding implements Unbinder {
  private Chapter_Exercise_Level_Two target;

  public Chapter_Exercise_Level_Two_ViewBinding(Chapter_Exercise_Level_Two target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // type. The message names the field.
    target.backActivity = Utils.findRequiredViewAsType(source, R.id.backActivity, "field 'backActivity'", ImageView.class);
    target.chapterLevelTwoList = Utils.findRequiredViewAsType(source, R.id.chapter_level_two_list, "field 'chapterLevelTwoList'", ListView.class);
    target.chapterLevelTwoText = Utils.findRequiredViewAsType(source, R.id.chapter_level_two_text, "field 'chapterLevelTwoText'", TextView.class);
  }

  @Override
  public void unbind() {
    Chapter_Exercise_Level_Two target = this.target;
    // Calling unbind() twice fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backActivity = null;
    target.chapterLevelTwoList = null;
    target.chapterLevelTwoText = null;
  }
}
