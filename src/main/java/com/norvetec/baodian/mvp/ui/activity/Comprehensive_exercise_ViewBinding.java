/*
 * Fills ten view fields of a Comprehensive_exercise from its layout and clears them again. The
 * constructor looks each one up by id under source: a ViewPager for answers, several text views, a
 * back image and three RelativeLayout containers. unbind works once: it drops the target
 * reference, then nulls every field so the activity no longer holds the views.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Comprehensive_exercise_ViewBinding implements Unbinder {
  private Comprehensive_exercise target;

  public Comprehensive_exercise_ViewBinding(Comprehensive_exercise target, View source) {
    this.target = target;

    // When the id is missing or the view has the wrong type, findRequiredViewAsType throws an
    // exception carrying the quoted field description.
    target.AnswerViewpager = Utils.findRequiredViewAsType(source, R.id.Answer_Viewpager, "field 'AnswerViewpager'", ViewPager.class);
    target.questionCardIntent = Utils.findRequiredViewAsType(source, R.id.question_Card_Intent, "field 'questionCardIntent'", TextView.class);
    target.backActivity = Utils.findRequiredViewAsType(source, R.id.backActivity, "field 'backActivity'", ImageView.class);
    target.chapterLevelTwoText = Utils.findRequiredViewAsType(source, R.id.chapter_level_two_text, "field 'chapterLevelTwoText'", TextView.class);
    target.CollectionUserAnswer = Utils.findRequiredViewAsType(source, R.id.Collection_User_Answer, "field 'CollectionUserAnswer'", TextView.class);
    target.Collection_User_Answer_ly = Utils.findRequiredViewAsType(source, R.id.Collection_User_Answer_ly, "field 'Collection_User_Answer_ly'", RelativeLayout.class);
    target.userNote = Utils.findRequiredViewAsType(source, R.id.user_note, "field 'userNote'", TextView.class);
    target.userNoteLy = Utils.findRequiredViewAsType(source, R.id.user_note_ly, "field 'userNoteLy'", RelativeLayout.class);
    target.markLy = Utils.findRequiredViewAsType(source, R.id.mark_ly, "field 'markLy'", RelativeLayout.class);
    target.testText = Utils.findRequiredViewAsType(source, R.id.testText, "field 'testText'", TextView.class);
  }

  @Override
  public void unbind() {
    Comprehensive_exercise target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AnswerViewpager = null;
    target.questionCardIntent = null;
    target.backActivity = null;
    target.chapterLevelTwoText = null;
    target.CollectionUserAnswer = null;
    target.Collection_User_Answer_ly = null;
    target.userNote = null;
    target.userNoteLy = null;
    target.markLy = null;
    target.testText = null;
  }
}
