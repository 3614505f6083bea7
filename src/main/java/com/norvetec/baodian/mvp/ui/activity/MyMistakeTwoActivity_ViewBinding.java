/*
 * Binds the seven views of MyMistakeTwoActivity by id from the given root view and clears them
 * again on unbind. Each lookup requires a view with that id and type; the quoted field name is
 * used in the error raised when one is missing.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class MyMistakeTwoActivity_ViewBinding implements Unbinder {
  private MyMistakeTwoActivity target;

  public MyMistakeTwoActivity_ViewBinding(MyMistakeTwoActivity target, View source) {
    this.target = target;

    target.myMistakeLine = Utils.findRequiredViewAsType(source, R.id.my_mistake_line, "field 'myMistakeLine'", ImageView.class);
    target.myMistakaViewPager = Utils.findRequiredViewAsType(source, R.id.myMistakaViewPager, "field 'myMistakaViewPager'", ViewPager.class);
    target.firstIteam = Utils.findRequiredViewAsType(source, R.id.firstIteam, "field 'firstIteam'", TextView.class);
    target.curriteamText = Utils.findRequiredViewAsType(source, R.id.curriteamText, "field 'curriteamText'", TextView.class);
    target.seckendIteam = Utils.findRequiredViewAsType(source, R.id.seckendIteam, "field 'seckendIteam'", TextView.class);
    target.mistakeIvIc = Utils.findRequiredViewAsType(source, R.id.mistake_iv_ic, "field 'mistakeIvIc'", ImageView.class);
    target.mistakeIvHint = Utils.findRequiredViewAsType(source, R.id.mistake_iv_hint, "field 'mistakeIvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMistakeTwoActivity target = this.target;
    // A second unbind fails here; the target reference is cleared before the fields so this
    // binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myMistakeLine = null;
    target.myMistakaViewPager = null;
    target.firstIteam = null;
    target.curriteamText = null;
    target.seckendIteam = null;
    target.mistakeIvIc = null;
    target.mistakeIvHint = null;
  }
}
