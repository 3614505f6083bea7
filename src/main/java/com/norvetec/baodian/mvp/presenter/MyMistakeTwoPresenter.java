/*
 * Shows one of three paged question lists, picked by the activity's intent tag: mistakes,
 * collections or notes. The constructor sends request 1, 2 or 3 to match the tag. onSuccess reads
 * the total and page count, builds one QuestionPageView per page and gives them to the ViewPager.
 * currentPage is shared by the previous and next buttons, the page-change listener and the request
 * parameters, while pageCount limits forward paging.
 */
package com.norvetec.baodian.mvp.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.mvp.model.ErrorSubjectModel;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.PagerViewAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.mvp.ui.views.MistakeQuestionView;
import com.norvetec.baodian.mvp.ui.views.QuestionPageView;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;

import java.util.ArrayList;
import java.util.List;

public class MyMistakeTwoPresenter extends BasePresenter implements LifecycleObserver, InitView {
   private MyMistakeTwoActivity activity;
   private ErrorSubjectModel model;
   private List<MistakeQuestionView> pageViews;
   /**
    * Zero-based index of the shown page; the label shows it plus one.
    */
   private int currentPage = 0;
   /**
    * Set from the response in onSuccess and 0 until then, so the next button shows the last-page
    * toast until a list has loaded.
    */
   private int pageCount;
   /**
    * Each title is compared with getIntentTag() to choose request 1, 2 or 3.
    */
   private String mistakeTitle = "我的错题";
   private String collectionTitle = "我的收藏";
   private String noteTitle = "我的笔记";

   /**
    * If the intent tag matches none of the three titles, no request is sent.
    */
   public MyMistakeTwoPresenter(MyMistakeTwoActivity myMistakeTwoActivity) {
      super(myMistakeTwoActivity);
      this.activity = myMistakeTwoActivity;
      this.initUtil();
      this.findViews();
      this.setViews();
      this.setListener();
      this.activity.showLoadingDialog();
      if (this.mistakeTitle.equals(this.activity.getIntentTag())) {
         this.requestData(1);
      } else if (this.collectionTitle.equals(this.activity.getIntentTag())) {
         this.requestData(2);
      } else if (this.noteTitle.equals(this.activity.getIntentTag())) {
         this.requestData(3);
      }
   }

   /**
    * Example with pageCount 3: from index 1 it moves to index 2 and the label reads "第3页"; at
    * index 2 it only shows the toast.
    */
   private void onNextClick(View view) {
      if (this.currentPage < this.pageCount - 1) {
         this.currentPage++;
         this.activity.myMistakaViewPager.setCurrentItem(this.currentPage);
         this.activity.curriteamText.setText("第" + (this.currentPage + 1) + "页");
      } else {
         this.activity.showToast("当前已经是最后一页");
      }
   }

   /**
    * Stops at index 0, where it shows the first-page toast instead.
    */
   private void onPrevClick(View view) {
      if (this.currentPage >= 1) {
         this.currentPage--;
         this.activity.myMistakaViewPager.setCurrentItem(this.currentPage);
         this.activity.curriteamText.setText("第" + (this.currentPage + 1) + "页");
      } else {
         this.activity.showToast("当前已经是第一页");
      }
   }

   private static void onCancelClick(View view) {
   }

   private static void onRetryClick(View view) {
   }

   @Override
   public Object doInBackground(int requestType) throws Exception {
      // All three requests send currentPage as the page and "50" as the page size. currentPage is
      // still 0 when the constructor calls requestData().
      switch (requestType) {
         case 1:
            return httpUtils.getMyMisTakeData("" + this.model.getAppId(), this.model.getAppEName2(), "" + this.currentPage, "50", "0", "0", "" + this.model.getGuid2(), "-1", "0");
         case 2:
            return httpUtils.getMyCollection("" + this.model.getAppId(), this.model.getAppEName2(), "" + this.currentPage, "50", "0", "0", this.model.getGuid2(), "-1", "0");
         case 3:
            // getMynote receives currentPage as an int, while the other two calls receive it as a
            // string.
            return httpUtils.getMynote("" + this.model.getAppId(), this.model.getAppEName2(), this.currentPage, "50", "0", "0", this.model.getGuid2(), "-1", "0");
         default:
            return super.doInBackground(requestType);
      }
   }

   @Override
   public void findViews() {
   }

   @Override
   public void initUtil() {
      this.model = new ErrorSubjectModel(this.activity);
      // Created once here; onSuccess appends one view per page to this list.
      this.pageViews = new ArrayList<>();
   }

   @Override
   public void netForView() {
   }

   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void onDestroy() {
      // The model is destroyed before its reference is dropped, and the page views are cleared so
      // the list releases them.
      super.onDestroy();
      if (this.model != null) {
         this.model.onDestroy();
      }

      this.model = null;
      this.pageViews.clear();
      this.activity = null;
   }

   @Override
   public void onFailure(int requestType, int code, Object result) {
      new ConfirmDialogBuilder(this.activity).builder().setMessage("网络好像不太给力啊~~~")
              .setPositiveButton("重新刷新", view -> onRetryClick(view))
              .setNegativeButton("取消", view -> onCancelClick(view))
              .show();
   }

   @Override
   public void onSuccess(int requestType, Object result) throws Exception {
      switch (requestType) {
         case 1:
            if (result != null) {
               String json = (String) result;
               if (!JsonStatusChecker.isSuccess(json)) {
                  return;
               }

               int total = this.model.getErrorCount(json);
               if (total == 0) {
                  // Example: with the mistakes tag and a total of 0, the title becomes "我的错题 (0) "
                  // and the empty hint is shown instead of the pager.
                  this.activity.setTitle(this.activity.getIntentTag() + " (0) ");
                  this.activity.showEmptyHint();
                  return;
               }

               this.activity.setTitle(this.activity.getIntentTag() + " (" + total + ") ");
               this.pageCount = this.model.getPageCount(json);
               // One page view per index, so a page count of 3 creates pages 0, 1 and 2 with the
               // same intent tag.
               for (int page = 0; page < this.pageCount; page++) {
                  this.pageViews.add(new QuestionPageView(this.activity, page, this.activity.getIntentTag()));
               }

               this.activity.myMistakaViewPager.setAdapter(new PagerViewAdapter(this.pageViews));
               this.activity.showContent();
               // The pager starts on page 0, so the previous control starts unselected.
               this.activity.setFirstTabUnselected();
               if (this.pageCount == 1) {
                  break;
               }
            }
            return;
         case 2:
            // Same steps as case 1, applied to the collection response.
            if (result != null) {
               String json = (String) result;
               if (JsonStatusChecker.isSuccess(json)) {
                  int total = this.model.getErrorCount(json);
                  if (total == 0) {
                     this.activity.setTitle(this.activity.getIntentTag() + " (0) ");
                     this.activity.showEmptyHint();
                     return;
                  }

                  this.activity.setTitle(this.activity.getIntentTag() + " (" + total + ") ");
                  this.pageCount = this.model.getPageCount(json);
                  for (int page = 0; page < this.pageCount; page++) {
                     this.pageViews.add(new QuestionPageView(this.activity, page, this.activity.getIntentTag()));
                  }

                  this.activity.myMistakaViewPager.setAdapter(new PagerViewAdapter(this.pageViews));
                  this.activity.showContent();
                  this.activity.setFirstTabUnselected();
                  if (this.pageCount == 1) {
                     break;
                  }
                  return;
               }
            }
            return;
         case 3:
            // Same steps as case 1, applied to the note response.
            if (result != null) {
               String json = (String) result;
               if (JsonStatusChecker.isSuccess(json)) {
                  int total = this.model.getErrorCount(json);
                  if (total == 0) {
                     this.activity.setTitle(this.activity.getIntentTag() + " (0) ");
                     this.activity.showEmptyHint();
                     return;
                  }

                  this.activity.setTitle(this.activity.getIntentTag() + " (" + total + ") ");
                  this.pageCount = this.model.getPageCount(json);
                  for (int page = 0; page < this.pageCount; page++) {
                     this.pageViews.add(new QuestionPageView(this.activity, page, this.activity.getIntentTag()));
                  }

                  this.activity.myMistakaViewPager.setAdapter(new PagerViewAdapter(this.pageViews));
                  this.activity.showContent();
                  this.activity.setFirstTabUnselected();
                  if (this.pageCount == 1) {
                     break;
                  }
                  return;
               }
            }
            return;
         default:
            return;
      }

      // a single page leaves nothing to page through
      this.activity.showNetworkTipIfOffline();
   }

   @Override
   public void setListener() {
      this.activity.myMistakaViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            TextView pageText = MyMistakeTwoPresenter.this.activity.curriteamText;
            int pageNumber = position + 1;
            pageText.setText("第" + pageNumber + "页");
            MyMistakeTwoPresenter.this.currentPage = position;
            if (MyMistakeTwoPresenter.this.pageCount == pageNumber) {
               MyMistakeTwoPresenter.this.activity.setSecondTabUnselected();
            } else {
               MyMistakeTwoPresenter.this.activity.setSecondTabSelected();
            }

            if (position == 0) {
               MyMistakeTwoPresenter.this.activity.setFirstTabUnselected();
            } else {
               MyMistakeTwoPresenter.this.activity.setFirstTabSelected();
            }
         }
      });
      // firstIteam pages backward and seckendIteam pages forward.
      this.activity.firstIteam.setOnClickListener(view -> this.onPrevClick(view));
      this.activity.seckendIteam.setOnClickListener(view -> this.onNextClick(view));
   }

   @Override
   public void setViews() {
   }
}
