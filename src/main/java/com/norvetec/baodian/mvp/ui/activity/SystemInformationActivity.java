/*
 * Shows system messages in a RecyclerView, with a text hint in its place when there is nothing to
 * show. A lifecycle-registered presenter does the loading. It toggles between the two views with
 * showEmptyHint and showNetworkTipIfOffline and reaches the list through getRecyclerView.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SystemInformationPresenter;
import com.norvetec.baodian.network.async.InitView;

public class SystemInformationActivity extends DbaseActivity implements LifecycleObserver, InitView {

    @BindView(R.id.sprintpackage_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.systeminformation_tv_hite)
    TextView systeminformationTvHite;

    private SystemInformationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systeminformation);
        initUtil();
        findViews();
        setViews();
        presenter = new SystemInformationPresenter(this);
        // Registering the presenter as a lifecycle observer makes it receive this activity's
        // lifecycle callbacks. The activity itself is never registered, even though it declares
        // LifecycleObserver.
        getLifecycle().addObserver(presenter);
        setListener();
    }


    @Override
    public void setViews() {
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void findViews() {
        activityContext.setTitle(getResources().getString(R.string.systeminformation_title));
    }

    @Override
    public void setListener() {

    }



    /**
     * Hides the list and shows the hint. The two views are always switched together, so exactly
     * one of them is visible after this call.
     */
    public void showEmptyHint() {
        mRecyclerView.setVisibility(View.GONE);
        systeminformationTvHite.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of showEmptyHint: the list becomes visible and the hint is hidden.
     */
    public void showNetworkTipIfOffline() {
        mRecyclerView.setVisibility(View.VISIBLE);
        systeminformationTvHite.setVisibility(View.GONE);
    }

    /**
     * Gives the caller the bound list so it can attach an adapter or layout manager.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }



    @Override
    public void netForView() {

    }
}
