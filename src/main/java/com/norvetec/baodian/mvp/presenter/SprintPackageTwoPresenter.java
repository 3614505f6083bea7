/*
 * Loads a chapter list through two chained requests and opens SprintPackageThreeActivity for a
 * tapped chapter. setViews starts request 1 only for one exact activity title. doInBackground
 * answers request 1 with dataUtil.getYhjfVN over the model's cache read under subjectFilter.
 * onSuccess takes that result without its first character as subjectId and then issues request 2,
 * which fetches httpUtils.getYhjfInfo for the user id, app name and subjectId. A successful JSON
 * reply is parsed into the model, whose child list fills the adapter and is indexed again on
 * click. A failure of either request shows a retry dialog.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.model.ChapterMenuModel2;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageThreeActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.ExamGuideAdapter2;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;

import java.io.Serializable;
import java.util.ArrayList;

public class SprintPackageTwoPresenter extends BasePresenter implements InitView,LifecycleObserver {
    private SprintPackageTwoActivity activity;
    private RecyclerView recyclerView;
    private ExamGuideAdapter2 adapter;
    private ChapterMenuModel2 model;
    /**
     * Assigned only here, this is the key under which request 1 reads the model's cache.
     */
    private String subjectFilter="allsubject";
    /**
     * Stays null until request 1 succeeds, and request 2 is issued only after it has been set.
     */
    private String subjectId;

    public SprintPackageTwoPresenter(SprintPackageTwoActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        switch (requestCode) {
            case 1:
                return dataUtil.getYhjfVN(model.readCache(subjectFilter), model.getAppEName2());
            case 2:
                return httpUtils.getYhjfInfo(model.getUserId(), model.getAppEName2(), subjectId);
            default:
                return super.doInBackground(requestCode);
        }
    }

    @Override
    public void onFailure(int requestType, int responsesCode, Object o) {
        new ConfirmDialogBuilder(activity)
                .builder()
                .setMessage("网络好像不太给力啊~~~")
                .setPositiveButton("重新刷新", view -> onRetryClick(view))
                .setNegativeButton("取消", view -> onCancelClick(view))
                .show();
    }
    private static void onRetryClick(View v) {
    }

    private static void onCancelClick(View v) {
    }
    @Override
    public void onSuccess(int responsesCode, Object o) {
        switch (responsesCode){
            case 1:
                if(o==null)return;
                String string=(String)o;
                // The result must be longer than one character. For example, "a12" gives subjectId
                // "12". A one-character result would give an empty id, so the chain stops instead.
                if(string!=null&&string.length()>1){
                    // the first character is not part of the id
                    subjectId=string.substring(1);
                    requestData(2);
                }
                break;
            case 2:
                if(o==null)return;
                String data=(String)o;
                // The loading dialog is dismissed only here, after a successful parse. A null or
                // non-success reply leaves it as it was.
                if(JsonStatusChecker.isSuccess(data)){
                    timber.log.Timber.d("2    "+o);
                    model.parseYhjf(data);
                    // The raw ArrayList cast requires getChildList to return an ArrayList.
                    adapter.setItems((ArrayList) model.getChildList());
                    activity.dismissLoadingDialog();
                }
                break;
            default:
                break;
        }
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
        String titleText = activity.getTitleText();
        // The title must not be null, because switching on a null String throws
        // NullPointerException. Any other title loads nothing.
        switch (titleText){
            case "阅后即焚（名师预测高分密卷）":
                requestData(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void initUtil() {
        model=new ChapterMenuModel2(activity);
        adapter=new ExamGuideAdapter2(activity);
    }
    @Override
    public void netForView() {

    }
    @Override
    public void setListener() {
        adapter.setClickListener((view, position) -> onItemClick(view, position));
    }


    private void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, SprintPackageThreeActivity.class);
        // The chosen child must implement Serializable, or the cast throws ClassCastException. It
        // is passed under the key held in the intent_tag_data string resource.
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_data), (Serializable) model.getChildList().get(position));
        activity.startActivity(intent);
    }

    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The base cleanup runs first, then the model is released and the references are dropped.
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
