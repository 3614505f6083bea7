/*
 * Binds the list, back image and title text of a Chapter_Exercise_level_Three to views found by id
 * under a source view, and clears them again. The constructor fills the target's fields at once.
 * unbind drops the target first and then nulls each field, so it works only once per binding.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Chapter_Exercise_level_Three_ViewBinding implements Unbinder {
  private Chapter_Exercise_level_Three target;

  public Chapter_Exercise_level_Three_ViewBinding(Chapter_Exercise_level_Three target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class, so the layout must hold all three views.
    target.chapterLevelThreeList = Utils.findRequiredViewAsType(source, R.id.chapter_level_three_list, "field 'chapterLevelThreeList'", ListView.class);
    target.backLeverThreeActivity = Utils.findRequiredViewAsType(source, R.id.backLeverThreeActivity, "field 'backLeverThreeActivity'", ImageView.class);
    target.chapterLevelThreeText = Utils.findRequiredViewAsType(source, R.id.chapter_level_three_text, "field 'chapterLevelThreeText'", TextView.class);
  }

  @Override
  public void unbind() {
    Chapter_Exercise_level_Three target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapterLevelThreeList = null;
    target.backLeverThreeActivity = null;
    target.chapterLevelThreeText = null;
  }
}
