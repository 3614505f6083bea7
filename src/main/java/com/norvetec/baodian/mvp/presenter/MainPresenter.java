/*
 * Runs the home screen's subject list and marquee title by chaining numbered background requests.
 * setViews() sends request 5; its success caches the result and sends request 1, which saves the
 * VIP info. On status 200, request 1 goes on to request 6 or 2 to fill the list adapter; on any
 * other status it hides the list. Both paths end in netForView(). netForView() sizes the title,
 * sends request 4 or refreshes the home fragment, and starts two Rx subscriptions for the notice
 * dialog and the purchase agreements. A row tap sends request 3, whose success restarts the chain
 * through setViews().
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.UserAgreementBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.model.SystemInfoModel;
import com.norvetec.baodian.mvp.model.VipModel;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.adapter.MainAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;
import com.norvetec.baodian.utils.UserLoginCache;

import common.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Drives the home screen: the subject list panel, the marquee title, and a chain of numbered
 * requests run through requestData(), doInBackground() and onSuccess()/onFailure().
 */
public class MainPresenter extends BaseHttpPresenter implements LifecycleObserver, InitView {
   private final String tag = "MainPresenter";
   private MainActivity activity;
   private VipModel mainModel;
   private RecyclerView recyclerView;
   private MainAdapter adapter;
   private CompositeDisposable compositeDisposable;
   /**
    * Set by onItemClick or the renew button, and read by request 3 and handleStatus, so it must be
    * assigned before requestData(3) runs.
    */
   private VipInfoBean.DataBean.VipAppBean selectedVipApp;
   private final int fpPermissionType = 5;
   private final int finalSortType = 6;
   /**
    * Limits the agreement dialog to one showing for this presenter, even when fetchAgreements
    * emits several beans with status 201.
    */
   private boolean agreementDialogPending = true;
   /**
    * Cache keys: request 1 saves the raw VIP info under subjectKey, requests 2 and 6 read it back
    * and pass finalSubjectKey to dataUtil, and request 5 stores its result under fpPermissionKey.
    */
   private String subjectKey = "allsubject";
   private String finalSubjectKey = "allsubjectfinal";
   private String fpPermissionKey = "allfppermission";
   /**
    * True while the list is collapsed: togglePanel expands it only when this is true, and every
    * other click handler collapses the list and sets it back to true.
    */
   private boolean panelOpen = true;

   /**
    * initUtil() must run first because it creates the model and adapter that findViews() attaches
    * and setListener() registers on; the request chain is not started here but by a later
    * setViews() call.
    */
   public MainPresenter(MainActivity mainActivity) {
      super(mainActivity);
      this.activity = mainActivity;
      this.initUtil();
      this.findViews();
      this.setListener();
   }

   private void onCloseClick(View view) {
      this.activity.collapseList();
      this.panelOpen = true;
   }

   /**
    * Entries whose CName is null are ignored. Only the renew button sends updateSubject, which
    * runs on the io thread and hands its status to handleStatus on the main thread; failures are
    * only logged.
    */
   private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
      this.activity.collapseList();
      this.panelOpen = true;
      if (((VipInfoBean.DataBean.VipAppBean) this.mainModel.getVipApps().get(position)).getCName() == null) {
         return;
      }

      if (view.getId() == R.id.mainitem_btn_renew) {
         this.selectedVipApp = (VipInfoBean.DataBean.VipAppBean) this.mainModel.getVipApps().get(position);
         Disposable disposable = this.mainModel.updateSubject(this.selectedVipApp.getAppID(), this.selectedVipApp.getAppVn().intValue(),
                 this.mainModel.getGuid2())
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(bean -> this.handleStatus(bean), error -> logError(error));
         this.compositeDisposable.add(disposable);
      }
   }

   /**
    * Only status 200 continues: the chosen app is stored, then UserBuyActivity opens with this
    * presenter's tag and the app ID as extras. Any other status does nothing.
    */
   private void handleStatus(AstatusBean bean) throws Exception {
      if (bean.getStatus() == 200) {
         this.mainModel.saveVipApp(this.selectedVipApp);
         Intent intent = new Intent();
         intent.setClass(this.activity, UserBuyActivity.class);
         intent.putExtra(this.activity.getResources().getString(R.string.intent_tag_tag), "MainPresenter");
         intent.putExtra(this.activity.getResources().getString(R.string.intent_tag_id), this.selectedVipApp.getAppID());
         com.jess.arms.b.d.a().d();
         this.activity.startActivity(intent);
      }
   }

   private static void logError(Throwable error) throws Exception {
      Logger.log(error.getMessage());
   }

   /**
    * Same action as onTypeJobClick, so the "more" text and the "more" layout behave alike.
    */
   private void onTypeJobAltClick(View view) {
      this.activity.collapseList();
      this.panelOpen = true;
      this.activity.navigateTo(TypeJobActivity.class, false);
   }

   private void onTypeJobClick(View view) {
      this.activity.collapseList();
      this.panelOpen = true;
      this.activity.navigateTo(TypeJobActivity.class, false);
   }

   /**
    * Unlike the renew button, a row tap goes through request 3 (pushNewSubject); on success
    * onSuccess saves the app and restarts the whole chain through setViews().
    */
   private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
      this.activity.collapseList();
      this.panelOpen = true;
      if (((VipInfoBean.DataBean.VipAppBean) this.mainModel.getVipApps().get(position)).getCName() == null) {
         return;
      }

      this.selectedVipApp = (VipInfoBean.DataBean.VipAppBean) this.mainModel.getVipApps().get(position);
      this.requestData(3);
   }

   /**
    * Shows only the first entry's name and tag as a notify dialog; an empty list shows nothing.
    */
   private void showSubjectDialog(List list) throws Exception {
      if (!list.isEmpty() && list.size() > 0) {
         DialogManager.getInstance().showNotifyDialog(this.activity, ((AbaseBean) list.get(0)).getName(),
                 ((AbaseBean) list.get(0)).getTag());
      }
   }

   /**
    * The message combines the stripped CName and the AppVnName; other statuses, or any emission
    * after the first dialog, show nothing.
    */
   private void showAgreementDialog(UserAgreementBean bean) throws Exception {
      String cName = bean.getVipAppBean().getCName();
      String appVnName = bean.getVipAppBean().getAppVnName();
      // 201: purchased but the exam information is still missing
      if (bean.getAstatusBean().getStatus() == 201 && this.agreementDialogPending) {
         DialogManager.getInstance().showAgreementDialog(this.activity,
                 "你已购买" + this.mainModel.stripSuffix(cName) + "_" + appVnName
                 + ",为了保障你的权益,请填写您的考试信息",
                 bean);
         this.agreementDialogPending = false;
      }

      bean.getAstatusBean().getStatus();
   }

   /**
    * Error consumer for checkPurchaseStatus: logs the message, then shows the network-error
    * dialog.
    */
   private void showNetworkErrorDialog(Throwable error) throws Exception {
      Logger.log(error.getMessage());
      new ConfirmDialogBuilder(this.activity).builder().setMessage("网络好像不太给力啊~~~")
              .setPositiveButton("重新刷新", new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                 }
              }).setNegativeButton("取消", new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                 }
              }).show();
   }

   /**
    * Example: the first tap with panelOpen true expands the list and sets the flag to false; the
    * next tap collapses the list and sets it to true.
    */
   private void togglePanel(View view) {
      if (this.panelOpen) {
         this.activity.expandList();
         this.panelOpen = false;
      } else {
         this.activity.collapseList();
         this.panelOpen = true;
      }
   }

   /**
    * Loads system info on the io thread and retries through RetryWithDelay(3, 2) before giving up,
    * then delivers on the main thread. The subscription is added to compositeDisposable so
    * onDestroy can dispose it.
    */
   public void loadSubjectList() {
      Disposable disposable = new SystemInfoModel(this.activity).loadSystemInfo()
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(list -> this.showSubjectDialog(list), new Consumer() {
                 public void handleError(Throwable error) throws Exception {
                    Logger.log(error.getMessage());
                    new ConfirmDialogBuilder(MainPresenter.this.activity).builder()
                            .setMessage("网络好像不太给力啊~~~")
                            .setPositiveButton("重新刷新", new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                               }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                               }
                            }).show();
                 }

                 // Consumer is used raw, so the error arrives as Object and is cast to Throwable
                 // before handleError logs it and shows the dialog.
                 @Override
                 public void accept(Object o) throws Exception {
                    handleError((Throwable) o);
                 }
              });
      this.compositeDisposable.add(disposable);
   }

   /**
    * Does nothing when no VIP apps are cached; otherwise each agreement bean emitted goes to
    * showAgreementDialog, and a final error after the retries goes to showNetworkErrorDialog.
    */
   public void checkPurchaseStatus() {
      List<VipInfoBean.DataBean.VipAppBean> cachedApps = this.mainModel.getCachedVipApps();
      if (cachedApps != null) {
         Disposable disposable = this.mainModel.fetchAgreements(cachedApps)
                 .subscribeOn(Schedulers.io())
                 .retryWhen(new RetryWithDelay(3, 2))
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(bean -> this.showAgreementDialog(bean), error -> this.showNetworkErrorDialog(error));
         this.compositeDisposable.add(disposable);
      }
   }

   /**
    * Maps each request type to one call whose return value becomes the result in onSuccess. Types
    * 2 and 6 read the text that request 1 cached under subjectKey, so they only make sense after
    * it. Unknown types go to the superclass.
    */
   @Override
   public Object doInBackground(int requestType) throws Exception {
      if (requestType == 1) {
         return httpUtils.getVipInfo(this.mainModel.getUserLoginInfo().getGuid(), this.subjectKey);
      } else if (requestType == 2) {
         return dataUtil.setVIPInfo(this.mainModel.getAppCName2(), this.mainModel.getCachedText(this.subjectKey), this.finalSubjectKey);
      } else if (requestType == 3) {
         return httpUtils.pushNewSubject(this.selectedVipApp.getAppID(), this.selectedVipApp.getAppVn(), this.mainModel.getGuid2());
      } else if (requestType == 4) {
         return httpUtils.getOccupationInfo();
      } else if (requestType == 5) {
         return httpUtils.getFpPermission(this.mainModel.getAppId(), this.mainModel.getGuid2(), this.fpPermissionKey);
      } else {
         return requestType == 6 ? dataUtil.getFinalSortDatas(this.mainModel.getCachedText(this.subjectKey), this.finalSubjectKey) : super.doInBackground(requestType);
      }
   }

   /**
    * Orientation 1 is LinearLayoutManager.VERTICAL. The adapter attached here must already exist,
    * which the constructor ensures by calling initUtil() first.
    */
   @Override
   public void findViews() {
      this.recyclerView = this.activity.getRecyclerList();
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
      layoutManager.setOrientation(1);
      this.recyclerView.setLayoutManager(layoutManager);
      this.recyclerView.setAdapter(this.adapter);
   }

   @Override
   public void initUtil() {
      this.mainModel = new VipModel(this.activity);
      // Starts without data; onSuccess for requests 2 and 6 fills it through setNewData.
      this.adapter = new MainAdapter(null);
      this.compositeDisposable = new CompositeDisposable();
   }

   @Override
   public void netForView() {
      ViewGroup.LayoutParams layoutParams = this.activity.getMarqueeTitle().getLayoutParams();
      // Title width example: a 10-character title gets 10 × 19 = 190sp converted to pixels; any
      // title longer than 18 characters gets a fixed 300dp.
      int width;
      if (this.mainModel.getTitle().length() > 18) {
         width = ConvertUtils.dp2px(300.0F);
      } else {
         width = SizeUtils.sp2px((float) (this.mainModel.getTitle().length() * 19));
      }

      layoutParams.width = width;
      this.activity.getMarqueeTitle().setLayoutParams(layoutParams);
      this.activity.setTitleText(this.mainModel.getTitle());
      // Subject type 5 first fetches occupation info (request 4), whose success refreshes the home
      // fragment; every other type refreshes it at once.
      if (5 == this.mainModel.resolveSubjectType(this.mainModel.getTitle())) {
         this.requestData(4);
      } else {
         this.activity.getHomeFragment().refresh();
      }

      this.loadSubjectList();
      this.checkPurchaseStatus();
   }

   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void onDestroy() {
      super.onDestroy();
      if (this.mainModel != null) {
         this.mainModel.onDestroy();
      }

      this.mainModel = null;
      this.compositeDisposable.clear();
      this.selectedVipApp = null;
      this.recyclerView = null;
      this.adapter = null;
      this.activity = null;
   }

   /**
    * The retry button re-sends the same request type, so the chain resumes at the step that
    * failed; code and result are not used.
    */
   @Override
   public void onFailure(int requestType, int code, Object result) {
      new ConfirmDialogBuilder(this.activity).builder().setMessage("网络好像不太给力啊~~~")
              .setPositiveButton("重新刷新", new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                    MainPresenter.this.requestData(requestType);
                 }
              }).setNegativeButton("取消", new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                 }
              }).show();
   }

   @Override
   public void onSuccess(int requestType, Object result) {
      if (requestType == 1) {
         // A null result ends the chain here, and the list and title stay as they were.
         if (result == null) {
            return;
         }

         this.mainModel.saveVipInfo((String) result, this.subjectKey);
         if (this.mainModel.getStatus() == 200) {
            // A non-empty AppVnName in the login cache picks request 6 (getFinalSortDatas);
            // otherwise request 2 (setVIPInfo) builds the list.
            if (UserLoginCache.getInstance(this.activity).getAppVnName() != null && !StringUtils.isEmpty(UserLoginCache.getInstance(this.activity).getAppVnName())) {
               Logger.log("SIX");
               this.requestData(6);
            } else {
               Logger.log("TWO");
               this.requestData(2);
            }
         } else {
            // 8 is View.GONE. The list is hidden when the status is not 200, but netForView()
            // still sets up the title and the dialogs.
            this.recyclerView.setVisibility(8);
            this.netForView();
         }
      } else if (requestType == 2 || requestType == 6) {
         // With 3 entries the list keeps its layout height, and the data is set before
         // netForView(). With 4 or more, the height is first fixed at 240dp.
         if (this.mainModel.parseVipApps((String) result).size() < 4) {
            this.adapter.setHighlightTag(this.mainModel.getAppVnName2());
            this.adapter.setNewData(this.mainModel.parseVipApps((String) result));
            this.netForView();
         } else {
            // cap the list height when there are many entries
            ViewGroup.LayoutParams layoutParams = this.recyclerView.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(240.0F);
            this.recyclerView.setLayoutParams(layoutParams);
            this.netForView();
            this.adapter.setHighlightTag(this.mainModel.getAppVnName2());
            this.adapter.setNewData(this.mainModel.parseVipApps((String) result));
         }
      } else if (requestType == 3) {
         // Only a non-null result that JsonStatusChecker accepts saves the chosen app and calls
         // setViews(), which shows loading and sends request 5 again.
         if (result != null && JsonStatusChecker.isSuccess((String) result)) {
            this.mainModel.saveVipApp(this.selectedVipApp);
            this.setViews();
         }
      } else if (requestType == 4) {
         if (result == null) {
            return;
         }

         // The occupation info is stored before the fragment refreshes, so the refresh sees it.
         this.mainModel.updateSubjectType((String) result);
         this.activity.getHomeFragment().refresh();
      } else if (requestType == 5) {
         // The permission result is cached under fpPermissionKey before request 1 starts; a null
         // or rejected result ends the chain without a dialog.
         if (result != null && JsonStatusChecker.isSuccess((String) result)) {
            this.mainModel.cacheVipInfo((String) result, this.fpPermissionKey);
            this.requestData(1);
         }
      }
   }

   /**
    * The marquee title toggles the panel, both "more" views open TypeJobActivity, the hide layout
    * collapses the list, and row or child clicks go to the item handlers.
    */
   @Override
   public void setListener() {
      this.activity.getMarqueeTitle().setOnClickListener(view -> this.togglePanel(view));
      this.activity.getMoreText().setOnClickListener(view -> this.onTypeJobAltClick(view));
      this.activity.getMoreLayout().setOnClickListener(view -> this.onTypeJobClick(view));
      this.activity.getHideLayout().setOnClickListener(view -> this.onCloseClick(view));
      this.adapter.setOnItemClickListener((quickAdapter, view, position) -> this.onItemClick(quickAdapter, view, position));
      this.adapter.setOnItemChildClickListener((quickAdapter, view, position) -> this.onItemChildClick(quickAdapter, view, position));
   }

   /**
    * Entry point of the request chain: shows loading, then sends request 5, whose success leads on
    * to request 1.
    */
   @Override
   public void setViews() {
      this.activity.showLoading();
      this.requestData(5);
   }
}
