/*
 * Shows exam guide entries in a vertical list. During construction the loading dialog is shown and
 * request 1 is sent with guid2, app id, app English name and VIP status taken from the model. A
 * success response is parsed into the model and its child items are handed to the adapter; a null
 * result, any other status or a failure closes loading and shows a retry dialog. Tapping an item
 * opens ExamGuideTwoActivity with that child item as the data extra.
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
import com.norvetec.baodian.mvp.model.ExamGuideModel;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.ExamGuideAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;

import java.io.Serializable;

/**
 * 考试指导Presenter
 */

public class ExamGuidePresenter extends BasePresenter implements LifecycleObserver, InitView {

   /**
    * Holds the parsed guide; the adapter rows and the click handler both read getChildItems, so
    * positions in one match the other.
    */
   private ExamGuideModel guideModel;
   private ExamGuideAdapter guideAdapter;
   private RecyclerView recyclerView;
   private ExamGuideActivity activity;

   /**
    * setViews starts the request, so it has to run after initUtil has made the model and adapter
    * that the request and its result use.
    */
   public ExamGuidePresenter(ExamGuideActivity activity) {
      super(activity);
      this.activity = activity;
      initUtil();
      findViews();
      setViews();
      setListener();
   }

   @Override
   public void netForView() {}

   @Override
   public void initUtil() {
      guideModel = new ExamGuideModel(activity);
      guideAdapter = new ExamGuideAdapter(activity);
   }

   @Override
   public void findViews() {
      // The list view is the one returned by activity.showNetworkTipIfOffline().
      recyclerView = activity.showNetworkTipIfOffline();
      LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(guideAdapter);
   }

   @Override
   public void setViews() {
      // Progress is hidden once request 1 finishes, whether it succeeds or fails.
      activity.showLoadingDialog();
      requestData(1);
   }

   @Override
   public void setListener() {
      guideAdapter.setItemClickListener((v, p) -> onGuideItemClick(v, p));
   }

   @Override
   public Object doInBackground(int requestCode) throws Exception {
      switch (requestCode) {
         case 1:
            return httpUtils.getExamGuideInfo(guideModel.getGuid2(),
                    guideModel.getAppId(), guideModel.getAppEName2(),
                    guideModel.getVipStatus());//网络请求
         default:
            return super.doInBackground(requestCode);
      }
   }

   @Override
   public void onSuccess(int requestCode, Object result) {
      switch (requestCode) {
         case 1:
            if (result != null) {
               String str = (String) result;
               if (JsonStatusChecker.isSuccess(str)) {
                  guideModel.parseGuide(str);
                  guideAdapter.setItems(guideModel.getChildItems());
                  activity.dismissLoadingDialog();
                  break;
               }
            }
            onFailure(requestCode, 0, result);
            break;
      }
   }

   @Override
   public void onFailure(int requestCode, int errorCode, Object message) {
      activity.dismissLoadingDialog();
      ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity);
      builder.builder()
             .setMessage("网络好像不太给力啊~~~")
             .setPositiveButton("重新刷新", v -> onRefreshClick(v))
             .setNegativeButton("取消", v -> onCancelClick(v))
             .show();
   }

   /**
    * The position indexes the same child list the adapter shows, and the item must be Serializable
    * for the extra.
    */
   private void onGuideItemClick(View view, int position) {
      Intent intent = new Intent(activity, ExamGuideTwoActivity.class);
      intent.putExtra(activity.getResources().getString(R.string.intent_tag_data),
              (Serializable) guideModel.getChildItems().get(position));
      activity.startActivity(intent);
   }

   private static void onRefreshClick(View v) {
   }
   private static void onCancelClick(View v) { }

   /**
    * Lets the model release itself before all references are dropped.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   @Override
   public void onDestroy() {
      super.onDestroy();
      if (guideModel != null) {
         guideModel.onDestroy();
      }
      guideModel = null;
      guideAdapter = null;
      recyclerView = null;
      activity = null;
   }
}
