/*
 * Binds the registerexamination_rv RecyclerView into ExamGuideTwoActivity.mRecyclerView and nulls
 * it on unbind. ExamGuideActivity binds the same id, since both screens use activity_examguide.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ExamGuideTwoActivity_ViewBinding implements Unbinder {
    private ExamGuideTwoActivity target;

    public ExamGuideTwoActivity_ViewBinding(ExamGuideTwoActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.registerexamination_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExamGuideTwoActivity target = this.target;
        // Unbinding twice throws, as target is set to null before the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
