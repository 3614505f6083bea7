/*
 * Binds the RecyclerView and content TextView of a ContactServiceActivity by id under source,
 * throwing if either is missing or mistyped. unbind nulls both once and throws on a second call.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
  private ContactServiceActivity target;

  public ContactServiceActivity_ViewBinding(ContactServiceActivity target, View source) {
    this.target = target;

    target.contactcerviceRv = Utils.findRequiredViewAsType(source, R.id.contactcervice_rv, "field 'contactcerviceRv'", RecyclerView.class);
    target.contactcerviceTvContent = Utils.findRequiredViewAsType(source, R.id.contactcervice_tv_content, "field 'contactcerviceTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.contactcerviceRv = null;
    target.contactcerviceTvContent = null;
  }
}
