/*
 * Shows a titled screen holding one RecyclerView whose content is left to
 * UltimateQuestionPresenter. onCreate reads the tag name from the launching intent, puts it in the
 * title and then creates the presenter. The presenter is registered as a lifecycle observer and
 * reaches the list through getRecyclerView.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.UltimateQuestionPresenter;
import com.norvetec.baodian.network.async.InitView;

public class UltimateQuestionActivity extends DbaseActivity implements InitView {

    private UltimateQuestionPresenter presenter;

    private String tagName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultimatequestion);
        //各种实例化，初始化，网络请求，控件交互，事件响应等等
        initUtil();
        // initUtil must run first: findViews writes tagName into the title, and until the intent
        // extra is read tagName still holds its empty default.
        findViews();
        netForView();
        setViews();
        presenter = new UltimateQuestionPresenter(this);
        // Registering the presenter lets it follow this activity's lifecycle events without the
        // activity forwarding them.
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @BindView(R.id.registerexamination_rv)
    RecyclerView mRecyclerView;

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void findViews() {

        activityContext.setTitle(tagName);


    }

    @Override
    public void setViews() {

    }

    @Override
    public void initUtil() {

        // When the intent has no extra under this key, getStringExtra returns null and replaces
        // the "" default.
        tagName = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name));
    }

    @Override
    public void netForView() {

    }

    @Override
    public void setListener() {


    }
}
