/*
 * Shows a list screen titled with an exam name from the launching intent and keeps a VIP flag from
 * the same intent, which isVip exposes. initUtil must run before findViews, because findViews sets
 * the title from examName. A SimulationExamPresenter is then created and registered as a lifecycle
 * observer. The list is reachable through showNetworkTipIfOffline.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter;
import com.norvetec.baodian.network.async.InitView;

public class SimulationExamActivity extends DbaseActivity implements InitView {
    private String examName = "";
    @BindView(R.id.sprintpackage_rv)
    RecyclerView mRecyclerView;
    private SimulationExamPresenter presenter;
    private boolean vip;

    public RecyclerView showNetworkTipIfOffline() {
        return mRecyclerView;
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulationexam);

        initUtil();
        findViews();
        setViews();
        presenter = new SimulationExamPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void findViews() {
        activityContext.setTitle(examName);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initUtil() {
        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        examName = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name));
        // false when the extra is absent.
        vip = getIntent().getBooleanExtra(getResources().getString(R.string.intent_tag_isvip), false);
    }

    @Override
    public void netForView() {


    }
}
