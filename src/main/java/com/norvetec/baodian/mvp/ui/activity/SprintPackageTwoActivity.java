/*
 * Shows the second level of a sprint package. It takes a chapter node from a serialized intent
 * extra, titles the screen with the node's name and then hands control to a lifecycle-registered
 * presenter. It reuses the layout of the second ultimate-question screen.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.KqccbBean;
import com.norvetec.baodian.mvp.presenter.SprintPackageTwoPresenter;
import com.norvetec.baodian.network.async.InitView;

public class SprintPackageTwoActivity extends DbaseActivity implements InitView {


    @BindView(R.id.ultimatequestiontwo_rv)
    RecyclerView mRecyclerView;

    /**
     * Set from the intent in initUtil and dereferenced in findViews, so the launching intent must
     * carry it.
     */
    private KqccbBean.DataBean.ChildsBean chapter;

    private SprintPackageTwoPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultimatequestion_two);
        // initUtil must run before findViews, because findViews reads the chapter's name.
        initUtil();
        findViews();
        setViews();
        // The presenter is created last and observes the lifecycle, so it starts work after the
        // title is set.
        presenter = new SprintPackageTwoPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void setViews() {

    }

    @Override
    public void initUtil() {
        // The cast fails on an extra of another type. A missing extra leaves chapter null.
        chapter = (KqccbBean.DataBean.ChildsBean) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_data));
    }

    @Override
    public void findViews() {
        activityContext.setTitle(chapter.getName());
    }

    @Override
    public void setListener() {

    }

    /**
     * Exposes the bound RecyclerView. It is null before binding.
     */
    public RecyclerView showNetworkTipIfOffline() {
        return mRecyclerView;
    }


    @Override
    public void netForView() {

    }
}
