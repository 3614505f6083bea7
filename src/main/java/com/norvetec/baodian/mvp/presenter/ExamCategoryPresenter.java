/*
 * Lets the user pick an exam category from a two-column grid, or search categories by name in a
 * vertical list, and then sends the chosen subject to the server. The constructor runs initUtil,
 * findViews, setViews and setListener in that order, because each step uses objects made by the
 * one before. Tapping a grid cell opens a deeper ExamCategoryActivity or RegisterExamActivity with
 * a class id. Tapping a search result shows loading and sends request 3 for subject info; its
 * success chains request 4, whose success saves app info and opens MainActivity.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.model.SubjectTypeModel2;
import com.norvetec.baodian.mvp.ui.activity.ExamCategoryActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.RegisterExamActivity;
import com.norvetec.baodian.mvp.ui.adapter.AllTypeSearchAdapter;
import com.norvetec.baodian.mvp.ui.adapter.ExamCategoryAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择科目界面
 */

public class ExamCategoryPresenter extends BasePresenter implements LifecycleObserver, InitView {

   private SubjectTypeModel2 categoryModel;
   /**
    * True when the activity supplied a child list, false when it supplied a grandchild list; it
    * decides which list grid positions index and which model method gives the class id on a tap.
    */
   private boolean childMode;
   /**
    * Holds the most recent non-empty search result, and search list positions index into it in
    * onSubjectItemClick; it stays empty until filterTypes finds a match.
    */
   private List<AllTypeBean.DataBean> typeList=new ArrayList<>();
   private ExamCategoryAdapter gridAdapter;
   private AllTypeSearchAdapter listAdapter;
   private RecyclerView gridRecycler;
   private RecyclerView listRecycler;
   /**
    * Carries state between the two chained requests: it is set when request 3 succeeds and read to
    * save app info when request 4 succeeds.
    */
   private SubjectBean.DataBean.ArBean selectedArBean;
   private ExamCategoryActivity activity;

   public ExamCategoryPresenter(ExamCategoryActivity activity) {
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
      categoryModel = new SubjectTypeModel2(activity);
      gridAdapter = new ExamCategoryAdapter(activity, activity.getTagId());
      listAdapter=new AllTypeSearchAdapter(activity);
   }

   private static void onRefreshClick(View view) {
   }
   private static void onCancelClick(View view) {

   }
   /**
    * Matching is a case-sensitive substring test with indexOf, so text "ab" keeps "cab" but not
    * "AB", and empty text keeps every name. The grid is hidden on every call, even when nothing
    * matches.
    */
   public void filterTypes(String text) {
      List<AllTypeBean.DataBean> oldTypes = categoryModel.getAllType().getData();
      List<AllTypeBean.DataBean> newTypes = new ArrayList<>();
      for (AllTypeBean.DataBean type : oldTypes) {
         if ((type.getName().indexOf(text)!=-1)) {
            newTypes.add(type);
         }
      }
      // Only a non-empty result replaces typeList and the search list items; on no match the
      // search list is hidden, so its old rows can't be tapped, and the view returned by
      // showNetworkTipIfOffline is shown in its place.
      if(newTypes.size()>0){
         listAdapter.setItems((ArrayList<AllTypeBean.DataBean>) newTypes,text);
         listRecycler.setVisibility(View.VISIBLE);
         typeList=null;
         typeList=newTypes ;
         activity.showNetworkTipIfOffline().setVisibility(View.GONE);
         activity.getSearchRecyclerView().setVisibility(View.VISIBLE);
      }else {
         activity.showNetworkTipIfOffline().setVisibility(View.VISIBLE);
         activity.getSearchRecyclerView().setVisibility(View.GONE);

      }
      activity.getRecyclerView().setVisibility(View.GONE);
   }
   @Override
   public void findViews() {
      gridRecycler=activity.getRecyclerView();
      // Two items per row.
      GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,2);
      gridRecycler.setLayoutManager(gridLayoutManager);
      gridRecycler.setAdapter(gridAdapter);
      listRecycler=activity.getSearchRecyclerView();
      LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      listRecycler.setLayoutManager(layoutManager);
      listRecycler.setAdapter(listAdapter);

   }

   @Override
   public void setViews() {
      // A null child list selects grandchild mode; the same list goes to both the model and the
      // adapter so grid positions and class id lookups line up.
      if (activity.getChildList()==null) {
         childMode = false;
         categoryModel.setGrandChildList(activity.getChildsChildsList());
         gridAdapter.setGrandChildList(activity.getChildsChildsList());
      }else {
         childMode = true;
         categoryModel.setChildList(activity.getChildList());
         // The grid adapter gets the list as stored in the model, cast to a raw ArrayList.
         gridAdapter.setChildList((ArrayList) categoryModel.getChildList());
      }

   }

   @Override
   public void setListener() {
      gridAdapter.setItemClickListener((v, p) -> onTypeItemClick(v, p));
      listAdapter.setClickListener((v,p)->onSubjectItemClick(v,p));

   }

   @Override
   public Object doInBackground(int requestCode) throws Exception {
      switch (requestCode) {
         case 3:
            return httpUtils.getSubjectInfo(categoryModel.getSelectedSubPosition(),categoryModel.getGuid2(),1);
         case 4:
            return httpUtils.pushNewSubject(categoryModel.getSelectedSubPosition(),
                       categoryModel.getSelectedPosition(),
                       categoryModel.getGuid2());
         default:
            return super.doInBackground(requestCode);
      }
   }

   @Override
   public void onSuccess(int requestCode, Object result) {
      // For request 3, a success status parses the subject, stores its vn and cName in the model
      // and starts request 4 while keeping the loading dialog open; any other status closes the
      // dialog. For request 4, the dialog closes before the status check, and only a success
      // status saves app info and opens MainActivity.
      switch (requestCode) {
         case 3:
            if (result != null) {
               String str = (String) result;
               if (JsonStatusChecker.isSuccess(str)) {
                  selectedArBean = categoryModel.parseSubjectAr(str);
                  categoryModel.setSelectedPosition(selectedArBean.getVn());
                  categoryModel.setTypeName(selectedArBean.getCName());
                  requestData(4);
               } else {
                  activity.dismissLoadingDialog();
               }
            }
            break;
         case 4:
            if (result != null) {
               String str = (String) result;
               activity.dismissLoadingDialog();
               if (JsonStatusChecker.isSuccess(str)) {
                  categoryModel.saveAppInfo(selectedArBean);
                  Intent intent = new Intent(activity, MainActivity.class);
                  com.jess.arms.b.d.a().d();
                  activity.startActivity(intent);
               }
            }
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

   //按大类选择
   private void onTypeItemClick(View view, int position) {
      Intent intent;
      if (childMode) {
         if(((TypeJobBean.DataBean.ChildsBean) activity.getChildList().get(position)).getChilds()!=null) {
            List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> grandChild = ((TypeJobBean.DataBean.ChildsBean) activity.getChildList()
                    .get(position)).getChilds();
            intent = new Intent(activity,ExamCategoryActivity.class);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), (Serializable) grandChild);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_id),activity.getTagId());
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_type),"my");
            activity.startActivity(intent);
            return;
         }else{
            intent = new Intent(activity,RegisterExamActivity.class);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_id),
                    categoryModel.getKsbClassId(position));
         }
      } else {
         intent = new Intent(activity, RegisterExamActivity.class);
         intent.putExtra(activity.getResources().getString(R.string.intent_tag_id),
                 categoryModel.getGrandChildClassId(position));
      }
      activity.startActivity(intent);
   }

   /**
    * Loading is shown and the keyboard hidden before the request; the AppID of the tapped typeList
    * entry becomes the selected sub position that request 3 reads.
    */
   private void onSubjectItemClick(View view, int position) {
     activity.showLoadingDialog();
     KeyboardUtils.hideSoftInput(activity);
     categoryModel.setSelectedSubPosition(typeList.get(position).getAppID());
     requestData(3);
   }

   /**
    * Releases the model through its own onDestroy before the reference is dropped, then clears the
    * search results and drops the view, adapter and activity references.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   @Override
   public void onDestroy() {
      super.onDestroy();
      if (categoryModel != null) {
         categoryModel.onDestroy();
      }
      categoryModel = null;
      selectedArBean=null;
      typeList.clear();
      listAdapter=null;
      gridAdapter = null;
      listRecycler = null;
      gridRecycler = null;
      activity = null;
   }
}
