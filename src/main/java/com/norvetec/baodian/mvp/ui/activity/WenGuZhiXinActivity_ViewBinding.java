/*
 * Binds the sprintpackage_rv RecyclerView into WenGuZhiXinActivity.mRecyclerView, throwing
 * IllegalStateException if the id is absent or not a RecyclerView. unbind nulls the field and
 * throws if called a second time.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class WenGuZhiXinActivity_ViewBinding implements Unbinder {
  private WenGuZhiXinActivity target;

  public WenGuZhiXinActivity_ViewBinding(WenGuZhiXinActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sprintpackage_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WenGuZhiXinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
