/*
 * Shows a two-column grid of menu entries from PersonalMenuModel and opens MyMistakeTwoActivity
 * for a tapped entry. The constructor runs initUtil, findViews, setViews and setListener in that
 * order, and the order matters: findViews gives the RecyclerView the adapter and model data built
 * in initUtil, and setListener attaches to that adapter. onDestroy, also marked for the ON_DESTROY
 * lifecycle event, releases the model and drops every held reference.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.mvp.model.PersonalMenuModel;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity;
import com.norvetec.baodian.mvp.ui.adapter.SimulationExamAdapter;
import com.norvetec.baodian.network.async.InitView;

public class WenGuZhiXinPresenter extends BasePresenter implements InitView, LifecycleObserver {

    private WenGuZhiXinActivity activity;
    private PersonalMenuModel model;
    private SimulationExamAdapter adapter;
    private RecyclerView recyclerView;

    public WenGuZhiXinPresenter(WenGuZhiXinActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void initUtil() {
        model = new PersonalMenuModel(activity);
        // The adapter starts with no data; findViews fills it from the model.
        adapter = new SimulationExamAdapter(null);
    }

    @Override
    public void findViews() {
        recyclerView = activity.getRecyclerView();
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(model.getMenus());
    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> openMistakeDetail(adapter, view, position));
    }

    @Override
    public void netForView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        adapter = null;
        recyclerView = null;
        activity = null;
    }

    /**
     * position is looked up in a new getMenus call, so it must match the order the adapter was
     * filled in; the tapped entry's name goes into an extra keyed by a string resource.
     */
    private void openMistakeDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, MyMistakeTwoActivity.class);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), ((AbaseBean) model.getMenus().get(position)).getName());
        activity.startActivity(intent);

    }
}
