/*
 * Lists the children of one chapter, with the chapter passed in as a serializable intent extra.
 * onCreate reads the chapter, titles the screen with its name, then creates
 * UltimateQuestionTwoPresenter and registers it as a lifecycle observer. The presenter can then
 * pull the child list and the RecyclerView through the two public getters. netForView is not
 * called from onCreate.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.presenter.UltimateQuestionTwoPresenter;
import com.norvetec.baodian.network.async.InitView;

import java.util.List;

public class UltimateQuestionTwoActivity extends DbaseActivity implements InitView {

    private Chapter_Classa_List_Bean.ChildsBeanXX chapter;

    private UltimateQuestionTwoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprintpackage);
        //各种实例化，初始化，控件交互，事件响应等等
        initUtil();
        // findViews reads chapter.getName(), so initUtil has to run before it. If the extra is
        // missing, chapter stays null and this call throws a NullPointerException.
        findViews();
        setViews();
        presenter = new UltimateQuestionTwoPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @BindView(R.id.sprintpackage_rv)
    RecyclerView mRecyclerView;

    /**
     * Valid only after initUtil has set chapter; it hands back whatever the chapter bean returns.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChildList() {

        return chapter.getChilds();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void findViews() {
        activityContext.setTitle(chapter.getName());

    }

    @Override
    public void setViews() {

    }

    @Override
    public void initUtil() {

        // The cast assumes the sender stored exactly this nested bean type under the data key; any
        // other serializable type throws ClassCastException here.
        chapter = (Chapter_Classa_List_Bean.ChildsBeanXX)
                getIntent().getSerializableExtra(getResources().
                        getString(R.string.intent_tag_data));
    }

    @Override
    public void netForView() {

    }

    @Override
    public void setListener() {

    }
}
