/*
 * Fills UserFavActivity's four fields from the inflated layout and clears them again on unbind. No
 * click listeners are set, so unbinding only nulls the fields. Any missing id or wrong view type
 * fails as soon as the binding is constructed.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class UserFavActivity_ViewBinding implements Unbinder {
  private UserFavActivity target;

  /**
   * source is the root searched for each id, and every field is required, with no optional
   * lookups.
   */
  public UserFavActivity_ViewBinding(UserFavActivity target, View source) {
    this.target = target;

    target.backActivityFav = Utils.findRequiredViewAsType(source, R.id.backActivity_fav, "field 'backActivityFav'", ImageView.class);
    target.chapterLevelTwoTextFav = Utils.findRequiredViewAsType(source, R.id.chapter_level_two_text_fav, "field 'chapterLevelTwoTextFav'", TextView.class);
    target.questionCardIntentFav = Utils.findRequiredViewAsType(source, R.id.question_Card_Intent_fav, "field 'questionCardIntentFav'", TextView.class);
    target.AnswerViewpagerFav = Utils.findRequiredViewAsType(source, R.id.Answer_Viewpager_fav, "field 'AnswerViewpagerFav'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserFavActivity target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backActivityFav = null;
    target.chapterLevelTwoTextFav = null;
    target.questionCardIntentFav = null;
    target.AnswerViewpagerFav = null;
  }
}
