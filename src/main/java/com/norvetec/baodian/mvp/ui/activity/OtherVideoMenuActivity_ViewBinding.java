/*
 * Binds OtherVideoMenuActivity's ten view fields from a root view and routes clicks on the
 * title-bar left layout and on the right button to onViewClicked. The two clickable views are also
 * kept in fields of their own, so unbind can remove their listeners after it has cleared the
 * activity's fields. A missing view or a view of the wrong type makes the constructor throw.
 * unbind runs once, and a second call throws IllegalStateException.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class OtherVideoMenuActivity_ViewBinding implements Unbinder {
  private OtherVideoMenuActivity target;

  /**
   * Held so unbind can remove the listener even after target.titleLlLeft has been set to null.
   */
  private View titleLeftView;

  private View btnRightView;

  public OtherVideoMenuActivity_ViewBinding(final OtherVideoMenuActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source.
    View view;
    target.videoMenu = Utils.findRequiredViewAsType(source, R.id.video_menu, "field 'videoMenu'", ListView.class);
    target.videoMenuLayout = Utils.findRequiredViewAsType(source, R.id.video_menu_layout, "field 'videoMenuLayout'", RelativeLayout.class);
    target.videoList = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoList'", ListView.class);
    target.videoListLayout = Utils.findRequiredViewAsType(source, R.id.video_list_layout, "field 'videoListLayout'", RelativeLayout.class);
    // The lookup and the cast are separate steps so the untyped view can take the listener, and
    // the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.title_d_left, "field 'titleLlLeft' and method 'onViewClicked'");
    target.titleLlLeft = Utils.castView(view, R.id.title_d_left, "field 'titleLlLeft'", LinearLayout.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener drops further clicks that come in before the current click
    // has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTvContent = Utils.findRequiredViewAsType(source, R.id.title_tvd_content, "field 'titleTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dright, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_dright, "field 'btnRight'", Button.class);
    btnRightView = view;
    // Same handler as the title-bar view; onViewClicked reacts only to the title_d_left id, so
    // clicks on this button do nothing there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.videoRlBottom = Utils.findRequiredViewAsType(source, R.id.video_rl_bottom, "field 'videoRlBottom'", RelativeLayout.class);
    target.listViewContainer = Utils.findRequiredViewAsType(source, R.id.video_rl_lv_container, "field 'listViewContainer'", RelativeLayout.class);
    target.tvHite = Utils.findRequiredViewAsType(source, R.id.video_rl_tv_hite, "field 'tvHite'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherVideoMenuActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoMenu = null;
    target.videoMenuLayout = null;
    target.videoList = null;
    target.videoListLayout = null;
    target.titleLlLeft = null;
    target.titleTvContent = null;
    target.btnRight = null;
    target.videoRlBottom = null;
    target.listViewContainer = null;
    target.tvHite = null;

    // Listeners are detached through the saved views because the activity's own fields were
    // already nulled above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
