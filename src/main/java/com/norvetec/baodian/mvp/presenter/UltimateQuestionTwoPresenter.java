/*
 * Lists the child items that the activity supplies and opens the level-four exercise page for a
 * tapped item. The adapter and the click handler both read activity.getChildList(), so a tapped
 * position maps to the item shown. Requests 1 and 2 form a chain. A successful answer to request 1
 * sets status from whether its JSON map contains the model's app name, and then starts request 2.
 * onSuccess handles no other request type.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.mvp.model.SimpleModel;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.UltimateQuestionTwoAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;

import java.io.Serializable;
import java.util.Map;

public class UltimateQuestionTwoPresenter extends BasePresenter implements LifecycleObserver,
        InitView {

    private UltimateQuestionTwoActivity activity;

    private SimpleModel model;
    private RecyclerView recyclerView;
    private UltimateQuestionTwoAdapter adapter;
    /**
     * 0 when request 1's map lacks the getAppEName2 key; 1 when the map has that key or the parse
     * returns null.
     */
    private int status;

    public UltimateQuestionTwoPresenter(UltimateQuestionTwoActivity activity) {

        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void initUtil() {

        model = new SimpleModel(activity);
        adapter = new UltimateQuestionTwoAdapter(activity.getChildList());
    }

    @Override
    public void findViews() {
        recyclerView = activity.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
            // The extras are STATUS set to MSDT, the tapped child under childfour, and CtpId set
            // to 0.
            intent.putExtra("STATUS", "MSDT");
            intent.putExtra("childfour", (Serializable) activity.getChildList().get(position));
            intent.putExtra("CtpId", 0);
            activity.startActivity(intent);
        });
    }

    @Override
    public void netForView() {

    }

    @Override
    public Object doInBackground(int requestType) throws Exception {
        switch (requestType) {

            case 1: {

                return httpUtils.testUserItembank();
            }

            case 2: {

                return httpUtils.getOccupationInfo();
            }

            default: {
                return super.doInBackground(requestType);
            }
        }
    }

    @Override
    public void onSuccess(int requestType, Object data) {

        // Null data is dropped for every request type, so a null answer to request 1 never starts
        // request 2.
        if (data == null) return;

        String jsonString = (String) data;
        if (JsonStatusChecker.isSuccess(jsonString) && requestType == 1) {

            // Only the map's key set is used; its values are never read.
            Map<String,Integer> jsonResult = model.gson.fromJson(jsonString, Map.class);
            if (jsonResult != null && !jsonResult.containsKey(model.getAppEName2())) {
                status = 0;
            } else {
                status = 1;
            }

            requestData(2);
        }
    }

    @Override
    public void onFailure(int requestType, int errorCode, Object exception) {
        new ConfirmDialogBuilder(activity)
                .builder()
                .setMessage("\u7f51\u7edc\u597d\u50cf\u4e0d\u592a\u7ed9\u529b\u554a~~~")
                .setPositiveButton("\u91cd\u65b0\u5237\u65b0", UltimateQuestionTwoPresenter::onRetryClick)
                .setNegativeButton("\u53d6\u6d88", UltimateQuestionTwoPresenter::onCancelClick)
                .show();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }

        model = null;
        recyclerView = null;
        adapter = null;
        activity = null;
    }

    private static void onRetryClick(View view) {
    }

    private static void onCancelClick(View view) {
    }
}
