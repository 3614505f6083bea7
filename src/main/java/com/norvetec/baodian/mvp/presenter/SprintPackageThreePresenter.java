/*
 * Shows the activity's children in a vertical list and shows a toast naming the tapped child. No
 * network request is made, since netForView is empty. The constructor creates the model and
 * adapter, attaches the adapter, fills it from activity.getChildren() and then registers the click
 * callback, in that order.
 */
package com.norvetec.baodian.mvp.presenter;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.mvp.model.SimpleModel2;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageThreeActivity;
import com.norvetec.baodian.mvp.ui.adapter.ChapterGuideAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.util.ArrayList;

public class SprintPackageThreePresenter extends BasePresenter implements InitView,LifecycleObserver {
    private SprintPackageThreeActivity activity;
    private RecyclerView recyclerView;
    private ChapterGuideAdapter adapter;
    private SimpleModel2 model;

    public SprintPackageThreePresenter(SprintPackageThreeActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }
    @Override
    public void findViews() {
        recyclerView=activity.showNetworkTipIfOffline();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void setViews() {
        // The raw ArrayList cast requires getChildren to return an ArrayList. Any other List type
        // throws ClassCastException here.
        adapter.setItems((ArrayList) activity.getChildren());
    }

    @Override
    public void initUtil() {
        model=new SimpleModel2(activity);
        adapter=new ChapterGuideAdapter(activity);
    }

    @Override
    public void setListener() {
        adapter.setClickListener((view, position) -> onItemClick(view, position));
    }
    @Override
    public void netForView() {

    }

    private void onItemClick(View view, int position) {
        // position indexes activity.getChildren(), the same list given to the adapter in setViews,
        // so the toast shows that element's string form.
        activity.showToast("跳转到   "+activity.getChildren().get(position));
    }

    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Releases the model and drops every view and activity reference.
        super.onDestroy();
        if(model!=null){
            model.onDestroy();
        }
        model=null;
        adapter=null;
        recyclerView=null;
        activity=null;
    }
}
