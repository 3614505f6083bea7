/*
 * Connects seven views of a Chapter_list_Activity layout to the activity's fields, looked up by id
 * under the given source view, and releases them on unbind. The views are the progress bar, four
 * counter texts, the MoniAndLiNian panel and the chapter list.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.AttendanceProgressBar;
import com.norvetec.baodian.utils.MyListView;

public class Chapter_list_Activity_ViewBinding implements Unbinder {
  private Chapter_list_Activity target;

  public Chapter_list_Activity_ViewBinding(Chapter_list_Activity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view has another class. A layout
    // change that drops or retypes one of these views therefore fails here, at bind time.
    target.airProgressBar = Utils.findRequiredViewAsType(source, R.id.air_ProgressBar, "field 'airProgressBar'", AttendanceProgressBar.class);
    target.answeredTextYellow = Utils.findRequiredViewAsType(source, R.id.answered_Text_Yellow, "field 'answeredTextYellow'", TextView.class);
    target.answeredTextWrite = Utils.findRequiredViewAsType(source, R.id.answered_Text_Write, "field 'answeredTextWrite'", TextView.class);
    target.rightTextYellow = Utils.findRequiredViewAsType(source, R.id.right_Text_Yellow, "field 'rightTextYellow'", TextView.class);
    target.rightTextWrite = Utils.findRequiredViewAsType(source, R.id.right_Text_Write, "field 'rightTextWrite'", TextView.class);
    target.MoniAndLiNian = Utils.findRequiredViewAsType(source, R.id.MoniAndLiNian, "field 'MoniAndLiNian'", LinearLayout.class);
    target.chapterListView = Utils.findRequiredViewAsType(source, R.id.chapter_ListView, "field 'chapterListView'", MyListView.class);
  }

  @Override
  public void unbind() {
    Chapter_list_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of repeating the work.
    this.target = null;

    target.airProgressBar = null;
    target.answeredTextYellow = null;
    target.answeredTextWrite = null;
    target.rightTextYellow = null;
    target.rightTextWrite = null;
    target.MoniAndLiNian = null;
    target.chapterListView = null;
  }
}
