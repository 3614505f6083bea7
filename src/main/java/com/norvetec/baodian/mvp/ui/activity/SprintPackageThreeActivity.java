/*
 * Shows the third level of a sprint package, using the chapter node passed in as a serialized
 * intent extra. The node's name becomes the title, and its child list is exposed through
 * getChildren. A presenter registered as a lifecycle observer then drives the RecyclerView.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.presenter.SprintPackageThreePresenter;
import com.norvetec.baodian.network.async.InitView;

import java.util.List;

public class SprintPackageThreeActivity extends DbaseActivity implements InitView {


    @BindView(R.id.ultimatequestiontwo_rv)
    RecyclerView mRecyclerView;

    /**
     * Deserialized from the intent in initUtil. Every other use dereferences it, so the launching
     * intent must carry it.
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX chapter;

    private SprintPackageThreePresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultimatequestion_two);
        // initUtil must come before findViews and getChildren, because both read the chapter it
        // sets.
        initUtil();
        findViews();
        setViews();
        // The presenter is attached to the lifecycle only after the chapter and title exist, so
        // any lifecycle-driven load can call getChildren.
        presenter = new SprintPackageThreePresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }


    @Override
    public void setViews() {

    }

    @Override
    public void initUtil() {
        // The cast fails if the extra holds another type. A missing extra leaves chapter null, and
        // findViews then throws.
        chapter = (Chapter_Classa_List_Bean.ChildsBeanXX) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_data));
    }

    @Override
    public void findViews() {
        activityContext.setTitle(chapter.getName());
    }

    @Override
    public void setListener() {

    }

    public RecyclerView showNetworkTipIfOffline() {
        return mRecyclerView;
    }

    /**
     * Returns the chapter's own child list directly. Changes made through it reach the chapter
     * object.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChildren() {
        return chapter.getChilds();
    }

    @Override
    public void netForView() {

    }
}
