/*
 * Shows the open-subject screen with data binding. onCreate first inflates the layout and creates
 * the view model and a lifecycle-aware model, then sets up the title bar, the click listener and a
 * LiveData observer, in that order. Each subject value posted by the view model rebuilds the list
 * adapter and hands it back to the view model. The one handled click opens TypeJobActivity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.norvetec.baodian.R;
import com.norvetec.baodian.binding.ActivityOpensubjectTwoBinding;
import com.norvetec.baodian.callback.CloseOnClickDelegate;
import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.mvp.model.OpenSubjectModel;
import com.norvetec.baodian.mvp.ui.adapter.OpenSubjectTwoAdapter;
import com.norvetec.baodian.mvp.ui.chapter.OpenSubjectPresenter;

public class OpenSubjectActivity extends EbaseActivity implements View.OnClickListener,CloseOnClickDelegate {

    private ActivityOpensubjectTwoBinding binding;
    private OpenSubjectModel model;
    private OpenSubjectActivity activity;
    private OpenSubjectPresenter viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNetworkTipIfOffline();
        bindDataAndObservers();
    }

    /**
     * Must run before bindDataAndObservers, which reads binding, viewModel and model set here.
     */
    public void showNetworkTipIfOffline() {
        activity = this;
        //绑定後得到的binding实例
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opensubject_two);
        //1.初始化ViewModel
        viewModel = ViewModelProviders.of(this).get(OpenSubjectPresenter.class);
        //2.初始化数据层(建立在model层)
        model = new OpenSubjectModel(activity);
        // The model observes this activity's lifecycle, so it receives its lifecycle events.
        getLifecycle().addObserver(model);
    }

    public void bindDataAndObservers() {
        forwardText(binding.titleBar, this.getResources().getString(R.string.opensubject_title));
        bindFinishOnClick(this, binding.titleBar.toolbarLeft);
        // The view model gets the model only here, after both were built in
        // showNetworkTipIfOffline.
        viewModel.setModel(model);
        binding.setClickListener(this);
        // rebuild the list whenever the subject data changes
        viewModel.getSubjectLiveData().observe(this, twoBean->{
            setupSubjectList(twoBean);
        });
    }

    private void setupSubjectList(AllClassesBean.OpenSubjectTwoBean twoBean) {
        binding.setSubjectBean(twoBean);
        // A new adapter is made on each emission, filled from the current value of the bean's
        // datas LiveData.
        OpenSubjectTwoAdapter schoolClassAdapter = new OpenSubjectTwoAdapter(R.layout.item_main_two, twoBean.datas.getValue());
        binding.setAdapter(schoolClassAdapter);
        viewModel.bindAdapter(this,schoolClassAdapter);
    }

    @Override
    public void onClick(View view) {
        // Only the hint button is handled; other ids do nothing.
        switch (view.getId()) {
            case R.id.opensubject_btn_hite:
                activity.startActivityOptionalFinish(TypeJobActivity.class, false);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
