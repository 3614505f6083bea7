/*
 * Fills Look_Answer_Activity's sixteen bound fields from a source view and attaches a click
 * listener to agine_ly, a view with no field of its own. The click calls onViewClicked with no
 * argument. The constructor fails if a required view is missing or of the wrong type. unbind nulls
 * all fields and detaches the listener; a second call throws because target is cleared first.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Look_Answer_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; null after unbind, which marks the bindings as cleared.
   */
  private Look_Answer_Activity target;

  /**
   * Held only so unbind can remove the agine_ly click listener.
   */
  private View agineLyView;

  public Look_Answer_Activity_ViewBinding(final Look_Answer_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup also casts to the declared type and names the field in any error message.
    target.typeImage = Utils.findRequiredViewAsType(source, R.id.typeImage, "field 'typeImage'", ImageView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.allText = Utils.findRequiredViewAsType(source, R.id.allText, "field 'allText'", TextView.class);
    target.currText = Utils.findRequiredViewAsType(source, R.id.currText, "field 'currText'", TextView.class);
    target.allCurr = Utils.findRequiredViewAsType(source, R.id.allCurr, "field 'allCurr'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.shouText = Utils.findRequiredViewAsType(source, R.id.shouText, "field 'shouText'", TextView.class);
    target.noteText = Utils.findRequiredViewAsType(source, R.id.noteText, "field 'noteText'", TextView.class);
    target.restartAnswer = Utils.findRequiredViewAsType(source, R.id.restartAnswer, "field 'restartAnswer'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.userIsFav = Utils.findRequiredViewAsType(source, R.id.userIsFav, "field 'userIsFav'", LinearLayout.class);
    target.userNote = Utils.findRequiredViewAsType(source, R.id.userNote, "field 'userNote'", LinearLayout.class);
    target.againAnswer = Utils.findRequiredViewAsType(source, R.id.againAnswer, "field 'againAnswer'", RelativeLayout.class);
    // userView and userViewtwo are plain Views, so no cast is needed.
    target.userView = Utils.findRequiredView(source, R.id.userView, "field 'userView'");
    target.userViewtwo = Utils.findRequiredView(source, R.id.userViewtwo, "field 'userViewtwo'");
    // The description names only the method, since agine_ly is not bound to a field.
    view = Utils.findRequiredView(source, R.id.agine_ly, "method 'onViewClicked'");
    agineLyView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no parameter, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Look_Answer_Activity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

    target.typeImage = null;
    target.typeText = null;
    target.rightText = null;
    target.allText = null;
    target.currText = null;
    target.allCurr = null;
    target.errorText = null;
    target.shouText = null;
    target.noteText = null;
    target.restartAnswer = null;
    target.errorLayout = null;
    target.userIsFav = null;
    target.userNote = null;
    target.againAnswer = null;
    target.userView = null;
    target.userViewtwo = null;

    // The listener is removed through the held reference, then the reference is dropped.
    agineLyView.setOnClickListener(null);
    agineLyView = null;
  }
}
