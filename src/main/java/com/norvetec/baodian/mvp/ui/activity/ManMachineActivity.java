/*
 * Screen that inflates activity_manmachine, binds it with ButterKnife and then runs the InitView
 * steps in order. Only findViews does any work, setting the title from the manmachine_title
 * string.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.InitView;

/**
 * 人机交互界面
 */
public class ManMachineActivity extends DbaseActivity implements InitView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manmachine);
        ButterKnife.bind(this);
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void findViews() {
        // activityContext is not declared in this class, so it comes from DbaseActivity.
        activityContext.setTitle(getResources().getString(R.string.manmachine_title));
    }

    @Override
    public void netForView() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

    }
}
