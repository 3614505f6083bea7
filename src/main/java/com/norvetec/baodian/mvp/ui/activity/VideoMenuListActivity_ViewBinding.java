/*
 * Stores the menu ListView in VideoMenuListActivity and nulls it on unbind. The lookup is
 * required, so a layout without that id fails at construction.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class VideoMenuListActivity_ViewBinding implements Unbinder {
  private VideoMenuListActivity target;

  public VideoMenuListActivity_ViewBinding(VideoMenuListActivity target, View source) {
    this.target = target;

    target.otherMenuList = Utils.findRequiredViewAsType(source, R.id.other_menu_list, "field 'otherMenuList'", ListView.class);
  }

  @Override
  public void unbind() {
    VideoMenuListActivity target = this.target;
    // After the first unbind, target is null, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherMenuList = null;
  }
}
