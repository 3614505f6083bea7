/*
 * Shows question-bank entries in a two-column grid and routes taps on them to other screens or
 * dialogs. The constructor creates the model, adapter and subscription container, attaches the
 * grid, starts an RxJava load and then registers the click listener. The load runs on an io
 * thread, shows the activity's loading dialog when subscribed and dismisses it when the stream
 * ends, then hands results on the main thread to both the model and the adapter, so a click
 * position indexes the same list in each. Where a tap goes depends on the entry's name, the
 * activity's VIP check and the subject type cached by UserLoginCache. onDestroy, annotated for the
 * ON_DESTROY lifecycle event, releases the model and disposes the pending load.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.mvp.model.QuestionBankModel;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.ManMachineActivity;
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity;
import com.norvetec.baodian.mvp.ui.adapter.SimulationExamAdapter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.ConfigHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SimulationExamPresenter extends BasePresenter implements InitView, LifecycleObserver {
    private SimulationExamActivity activity;
    private RecyclerView recyclerView;
    private SimulationExamAdapter adapter;
    private QuestionBankModel model;
    private CompositeDisposable disposables;

    public SimulationExamPresenter(SimulationExamActivity activity) {
        super(activity);
        this.activity = activity;
        // initUtil has to run first because findViews, netForView and setListener all use the
        // model, adapter or subscription container that it creates.
        initUtil();
        findViews();
        setViews();
        netForView();
        setListener();
    }

    @Override
    public void findViews() {
        recyclerView = activity.showNetworkTipIfOffline();
        // A span count of 2 places the entries two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setViews() {}

    @Override
    public void initUtil() {
        model = new QuestionBankModel(activity);
        // The adapter starts with no data and is filled only in onDataLoaded.
        adapter = new SimulationExamAdapter(null);
        // Holds the load's subscription so that onDestroy can dispose it.
        disposables = new CompositeDisposable();
    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void netForView() {
        // doOnSubscribe opens the loading dialog as soon as the chain is subscribed. doFinally
        // closes it whether the load succeeds, fails or is disposed in onDestroy.
        Disposable subscribe = model.loadItemBankChain()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .doFinally(() -> dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> onDataLoaded(items),
                        e -> {
                            // An error is logged through Timber, and a short toast then tells the
                            // user that loading failed.
                            onError(e);
                            Toast.makeText(activity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                );
        disposables.add(subscribe);
    }

    private void showLoading(Disposable disposable) throws Exception {
        activity.showLoadingDialog();
    }

    private void dismissLoading() throws Exception {
        activity.dismissLoadingDialog();
    }

    private static void onError(Throwable e) throws Exception {
        timber.log.Timber.d(e.getMessage());
    }

    /**
     * The list is stored in the model as well as the adapter because onItemClick reads entry names
     * from model.getItems() by adapter position.
     */
    private void onDataLoaded(List<AbaseBean> items) throws Exception {
        model.setItems(items);
        adapter.setNewData(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * The entry's name is looked up by position in the model's list and matched against three
     * fixed names. Any other name does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String itemName = model.getItems().get(position).getName();
        switch (itemName) {
            case "模拟试题":
                // A VIP user, or a non-VIP user whose cached subject type is 1 or 2, opens
                // Chapter_list_Activity with STATUS "moni". For example, a non-VIP user with
                // subject type 2 gets the same screen as a VIP. Everyone else gets
                // showBcDtyDialog, built from the default ConfigHelper value and the value stored
                // under "BaseTest".
                if (activity.isVip()) {
                    Intent intent1 = new Intent(activity, Chapter_list_Activity.class);
                    intent1.putExtra("STATUS", "moni");
                    activity.startActivity(intent1);
                } else if (1 == UserLoginCache.getInstance(activity).getSubjectType()
                        || 2 == UserLoginCache.getInstance(activity).getSubjectType()) {
                    Intent intent = new Intent(activity, Chapter_list_Activity.class);
                    intent.putExtra("STATUS", "moni");
                    activity.startActivity(intent);
                } else {
                    String value = ConfigHelper.getInstance(activity).getValue();
                    String value1 = ConfigHelper.getInstance(activity).getValue("BaseTest");
                    DialogManager.getInstance().showBcDtyDialog(activity, value, value1);
                }
                break;
            case "随机模考":
                // The users allowed through here are the same ones who may open the simulated
                // questions above, but they only get a dialog with fixed text. Other users get the
                // same showBcDtyDialog as in the first case.
                if (activity.isVip()
                        || 1 == UserLoginCache.getInstance(activity).getSubjectType()
                        || 2 == UserLoginCache.getInstance(activity).getSubjectType()) {
                    DialogManager.getInstance().showViDialog(activity, "随机模考", "随机模考", "暂未开放 敬请期待...");
                } else {
                    String value = ConfigHelper.getInstance(activity).getValue();
                    String value1 = ConfigHelper.getInstance(activity).getValue("BaseTest");
                    DialogManager.getInstance().showBcDtyDialog(activity, value, value1);
                }
                break;
            case "人机对话":
                // This entry has no VIP or subject-type check, and it passes false as the finish
                // flag.
                activity.startActivityOptionalFinish(ManMachineActivity.class, false);
                break;
            default:
                break;
        }
    }

    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The base cleanup runs first. Clearing the disposables then disposes a load that is still
        // running, so onDataLoaded cannot run after the adapter has been nulled.
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        disposables.clear();
        adapter = null;
        recyclerView = null;
        activity = null;
    }
}
