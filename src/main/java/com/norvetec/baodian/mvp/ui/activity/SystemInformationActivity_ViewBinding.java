/*
 * Binds the system information list and its hint text from a source view, and clears both on
 * unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SystemInformationActivity_ViewBinding implements Unbinder {
    private SystemInformationActivity target;

    public SystemInformationActivity_ViewBinding(SystemInformationActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or has the wrong type, so a layout lacking
        // either id fails during binding.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sprintpackage_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.systeminformationTvHite = Utils.findRequiredViewAsType(source, R.id.systeminformation_tv_hite, "field 'systeminformationTvHite'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemInformationActivity target = this.target;
        // Because target is nulled first, a second unbind throws before touching the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.systeminformationTvHite = null;
    }
}
