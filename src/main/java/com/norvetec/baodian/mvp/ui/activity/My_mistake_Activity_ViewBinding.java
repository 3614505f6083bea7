/*
 * Binds My_mistake_Activity's five view fields from a root view by id and clears them on unbind.
 * Utils.findRequiredViewAsType throws when a view is missing or has another type. The binding can
 * be cleared only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class My_mistake_Activity_ViewBinding implements Unbinder {
  private My_mistake_Activity target;

  public My_mistake_Activity_ViewBinding(My_mistake_Activity target, View source) {
    this.target = target;

    target.myMistakaViewPager = Utils.findRequiredViewAsType(source, R.id.myMistakaViewPager, "field 'myMistakaViewPager'", ViewPager.class);
    target.firstIteam = Utils.findRequiredViewAsType(source, R.id.firstIteam, "field 'firstIteam'", TextView.class);
    target.curriteamText = Utils.findRequiredViewAsType(source, R.id.curriteamText, "field 'curriteamText'", TextView.class);
    target.seckendIteam = Utils.findRequiredViewAsType(source, R.id.seckendIteam, "field 'seckendIteam'", TextView.class);
    target.nextIteam = Utils.findRequiredViewAsType(source, R.id.nextIteam, "field 'nextIteam'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    My_mistake_Activity target = this.target;
    // target is nulled before the fields, so a second unbind call throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myMistakaViewPager = null;
    target.firstIteam = null;
    target.curriteamText = null;
    target.seckendIteam = null;
    target.nextIteam = null;
  }
}
