/*
 * Looks up the five views of the exam-category screen by id in a root view and stores them in
 * fields of an ExamCategoryActivity. unbind nulls all five. The two RecyclerViews come from
 * different ids: examcat_rv is the list shown when the query is empty, and typjob_rv_sarch is the
 * list hidden then.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ExamCategoryActivity_ViewBinding implements Unbinder {
    private ExamCategoryActivity target;

    public ExamCategoryActivity_ViewBinding(ExamCategoryActivity target, View source) {
        this.target = target;

        // Each lookup throws during construction if its id is missing or holds another view type.
        // A layout without one of these ids therefore fails as soon as binding runs.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.examcat_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.typjobEtSearch = Utils.findRequiredViewAsType(source, R.id.typjob_et_search, "field 'typjobEtSearch'", EditText.class);
        target.typjobIvSearch = Utils.findRequiredViewAsType(source, R.id.typjob_iv_search, "field 'typjobIvSearch'", ImageView.class);
        target.typjobRvSearch = Utils.findRequiredViewAsType(source, R.id.typjob_rv_sarch, "field 'typjobRvSearch'", RecyclerView.class);
        target.typjobTvToast = Utils.findRequiredViewAsType(source, R.id.typjob_tv_toast, "field 'typjobTvToast'", TextView.class);
    }

    @Override
    public void unbind() {
        ExamCategoryActivity target = this.target;
        // The target reference is cleared before the fields, so a repeated unbind finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.typjobEtSearch = null;
        target.typjobIvSearch = null;
        target.typjobRvSearch = null;
        target.typjobTvToast = null;
    }
}
