/*
 * Shows a RecyclerView screen whose title comes from the wgzx_title string and whose work is
 * handed to a WenGuZhiXinPresenter. onCreate sets the layout and title, then creates the presenter
 * and registers it for the activity's lifecycle events. The list is exposed through
 * getRecyclerView, and the other InitView hooks are empty.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.WenGuZhiXinPresenter;
import com.norvetec.baodian.network.async.InitView;

public class WenGuZhiXinActivity extends DbaseActivity implements InitView {

    @BindView(R.id.sprintpackage_rv)
    RecyclerView mRecyclerView;

    private WenGuZhiXinPresenter presenter;

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void findViews() {
        activityContext.setTitle(getResources().getString(R.string.wgzx_title));
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void netForView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulationexam);
        initUtil();
        findViews();
        setViews();
        // The presenter is created after setViews, so setViews cannot use it.
        presenter = new WenGuZhiXinPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setViews() {

    }
}
