/*
 * Shows the exam-guide screen. onCreate sets the layout and title, then creates an
 * ExamGuidePresenter registered as a lifecycle observer. The InitView steps other than findViews
 * do nothing here. The single bound RecyclerView is exposed through showNetworkTipIfOffline, which
 * returns the list itself.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.ExamGuidePresenter;
import com.norvetec.baodian.network.async.InitView;

public class ExamGuideActivity extends DbaseActivity implements InitView {

    @BindView(R.id.registerexamination_rv)
    RecyclerView mRecyclerView;


    private ExamGuidePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examguide);
        initUtil();
        findViews();
        netForView();
        setViews();
        presenter = new ExamGuidePresenter(this);
        // Registering with getLifecycle lets the presenter receive this activity's AndroidX
        // lifecycle events. It is registered after the InitView steps have run.
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void initUtil() {
    }

    @Override
    public void findViews() {
        activityContext.setTitle(getResources().getString(R.string.examguide_title));
    }

    @Override
    public void netForView() {
    }

    @Override
    public void setViews() {
    }

    public RecyclerView showNetworkTipIfOffline() {
        return  mRecyclerView;
    }

    @Override
    public void setListener() {
    }
}
