/*
 * Shows a sprint package list in a RecyclerView. Its title and VIP flag come from intent extras
 * whose keys are string resources. After the views are set up, a presenter is created and
 * registered with the lifecycle, so the presenter reacts to lifecycle events. isVip and
 * showNetworkTipIfOffline let the presenter read this state.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter;
import com.norvetec.baodian.network.async.InitView;

public class SprintPackageActivity extends DbaseActivity implements InitView {


    @BindView(R.id.sprintpackage_rv)
    RecyclerView mRecyclerView;

    private String tagName = "";
    private SprintPackagePresenter presenter;
    private boolean vip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprintpackage);
        // initUtil must run before findViews, which uses the tagName that initUtil reads.
        initUtil();
        findViews();
        setViews();
        // The presenter is created after the title and views are set up and is then registered as
        // a lifecycle observer. It therefore receives this activity's lifecycle callbacks from
        // here on.
        presenter = new SprintPackagePresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }


    @Override
    public void setViews() {
    }

    @Override
    public void initUtil() {
        // getStringExtra returns null when the extra is absent, which replaces the "" default set
        // at the field.
        tagName = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_name));
        // A missing VIP extra means false.
        vip = getIntent().getBooleanExtra(activityContext.getResources().getString(R.string.intent_tag_isvip), false);
    }

    @Override
    public void findViews() {
        // The title is whatever the tag extra held, possibly null.
        activityContext.setTitle(tagName);
    }

    @Override
    public void setListener() {

    }


    public RecyclerView showNetworkTipIfOffline() {
        return mRecyclerView;
    }

    /**
     * Reports the flag read from the intent in initUtil, false when the extra was absent.
     */
    public boolean isVip() {
        return vip;
    }

    @Override
    public void netForView() {
    }
}
