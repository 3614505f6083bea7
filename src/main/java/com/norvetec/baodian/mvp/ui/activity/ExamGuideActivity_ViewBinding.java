/*
 * Binds the one RecyclerView of the exam-guide layout into ExamGuideActivity.mRecyclerView by id
 * and nulls it on unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ExamGuideActivity_ViewBinding implements Unbinder {
    private ExamGuideActivity target;

    public ExamGuideActivity_ViewBinding(ExamGuideActivity target, View source) {
        this.target = target;

        // Fails during construction if registerexamination_rv is missing from source or is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.registerexamination_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExamGuideActivity target = this.target;
        // A second unbind throws, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
