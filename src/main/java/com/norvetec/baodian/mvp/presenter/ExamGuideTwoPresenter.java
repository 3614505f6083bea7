/*
 * Shows one level of guide children in a vertical list, taken from the object returned by
 * activity.showNetworkTipIfOffline(), without any network request. Tapping an entry whose childs
 * list is non-empty opens another ExamGuideTwoActivity for the next level, while a leaf opens
 * WebViewActivity with this presenter's tag string as the tag extra. In both cases the tapped
 * entry is passed as the data extra.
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
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.WebViewActivity;
import com.norvetec.baodian.mvp.ui.adapter.ExamGuideTwoAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 考试指导二级Presenter
 */

public class ExamGuideTwoPresenter extends BasePresenter implements LifecycleObserver, InitView {

   /**
    * Sent as the tag extra only when a leaf entry opens WebViewActivity.
    */
   private final String tag = "ExamGuideTwoPresenter";
   private ExamGuideTwoAdapter adapter;
   private RecyclerView recyclerView;
   private ExamGuideTwoActivity activity;

   public ExamGuideTwoPresenter(ExamGuideTwoActivity activity) {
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
      adapter = new ExamGuideTwoAdapter(activity);
   }

   @Override
   public void findViews() {
      recyclerView = activity.getRecyclerView();
      LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(adapter);
   }

   @Override
   public void setViews() {
      // The childs list must be an ArrayList at runtime for this raw cast to succeed. Because no
      // request is made here, the loading dialog is closed right after the items are set.
      adapter.setItems((ArrayList) activity.showNetworkTipIfOffline().getChilds());
      activity.dismissLoadingDialog();
   }

   @Override
   public void setListener() {
      adapter.setItemClickListener((v, p) -> onChildItemClick(v, p));
   }

   /**
    * A null childs list and an empty one both count as a leaf; for example, an entry with zero
    * childs opens WebViewActivity rather than another level.
    */
   private void onChildItemClick(View view, int position) {
      Intent intent;
      if (((ExamGuideBean.ChildBean.ChildsBeanX) activity.showNetworkTipIfOffline().getChilds().get(position)).getChilds() != null
              && ((ExamGuideBean.ChildBean.ChildsBeanX) activity.showNetworkTipIfOffline().getChilds().get(position)).getChilds().size() > 0) {
         intent = new Intent(activity, ExamGuideTwoActivity.class);
      } else {
         intent = new Intent(activity, WebViewActivity.class);
         intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), tag);
      }
      // This extra is added in both branches, so each target screen gets the tapped entry.
      intent.putExtra(activity.getResources().getString(R.string.intent_tag_data),
              (Serializable) activity.showNetworkTipIfOffline().getChilds().get(position));
      activity.startActivity(intent);
   }

   /**
    * Drops the adapter, view and activity references when the lifecycle reaches ON_DESTROY.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   @Override
   public void onDestroy() {
      super.onDestroy();
      adapter = null;
      recyclerView = null;
      activity = null;
   }

}
