/*
 * Shows a second-level exam-guide screen using the same layout as ExamGuideActivity. initUtil
 * reads a ChildsBeanX from the Intent, and findViews uses its name as the title. An
 * ExamGuideTwoPresenter is then created as a lifecycle observer. The bean and the RecyclerView are
 * exposed through showNetworkTipIfOffline and getRecyclerView.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.presenter.ExamGuideTwoPresenter;
import com.norvetec.baodian.network.async.InitView;

public class ExamGuideTwoActivity extends DbaseActivity implements InitView {

    @BindView(R.id.registerexamination_rv)
    RecyclerView mRecyclerView;


    private ExamGuideTwoPresenter presenter;
    private ExamGuideBean.ChildBean.ChildsBeanX childBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examguide);
        // initUtil must come before findViews, because findViews dereferences childBean. A launch
        // without the data extra leaves childBean null and throws NullPointerException there.
        initUtil();
        findViews();
        netForView();
        setViews();
        presenter = new ExamGuideTwoPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void initUtil() {
        childBean = (ExamGuideBean.ChildBean.ChildsBeanX) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_data));
    }

    @Override
    public void findViews() {
        activityContext.setTitle(childBean.getName());
    }

    @Override
    public void netForView() {
    }

    @Override
    public void setViews() {
    }

    /**
     * Returns the bean read from the Intent, not a view.
     */
    public ExamGuideBean.ChildBean.ChildsBeanX showNetworkTipIfOffline() {
        return childBean;
    }

    @Override
    public void setListener() {
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
