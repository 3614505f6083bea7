/*
 * Loads the user's mistake answers in pages of 50 and drives paging on a My_mistake_Activity
 * screen. Each page request is action 1. doInBackground runs it with the current pageIndex.
 * onSuccess parses the JSON reply, replaces answerList, merges the user answers, counts the pages
 * and hands all of it to the activity, then rebinds the previous and next buttons. Those buttons
 * change pageIndex and send a new request, so pageIndex is the state shared by the click handlers,
 * the background request and the result handler.
 */
package com.norvetec.baodian.mvp.presenter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.ErrorPageModel;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.My_mistake_Activity;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;
import com.norvetec.baodian.utils.answer_sheet.AnswerSheetHelper;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的错题
 */
public class MistakePresenter3 extends BasePresenter {
    /**
     * Holds only the answers of the page loaded last, because onSuccess clears it before adding
     * the new page.
     */
    private List<SelfAnswerBean> answerList = new ArrayList<>();

    /**
     * Zero-based index of the page to load. It starts at 0 and is changed by setPage and by the
     * two page buttons.
     */
    private int pageIndex ;
    private ErrorPageModel noteModel;
    private  My_mistake_Activity activity;

    public MistakePresenter3(DbaseActivity activity) {
        super(activity);
        // The cast throws ClassCastException for any other DbaseActivity subclass, so this
        // presenter works only with My_mistake_Activity.
        this.activity = (My_mistake_Activity) activity;
        noteModel = new ErrorPageModel((My_mistake_Activity)activity);
        pageIndex = 0;
        // The first page is requested as soon as the presenter is built, so the model and
        // pageIndex must already be set before this call.
        requestData(1);
    }

    /**
     * Jumps to a page and reloads it. The value is not checked against the page count.
     */
    public void setPage(int Page) {
        pageIndex = Page;
        requestData(1);

    }

    @Override
    public Object doInBackground(int action) throws Exception {

        PreferenceHelper.getInstance((My_mistake_Activity)activity);
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance((My_mistake_Activity)activity).getUserLoginInfo();
        // Page size is passed as "50", the size countPages counts in. pageIndex is read here, when
        // the request runs, not when it was queued.
        if (action == 1) {

            return httpUtils.getMynote(userLoginInfo.getAppID() + "", userLoginInfo.getAppEName(),
                    pageIndex, "50", "0", "0", userLoginInfo.getGuid(), "-1", "0");

        }
        // Any other action, including action 2 sent after each page loads, is handled by the base
        // class.
        return super.doInBackground(action);
    }


    @Override
    public void onDestroy() { super.onDestroy();
        // The model is released and dropped, the list is emptied and the activity reference is
        // nulled, so the presenter stops holding the screen.
        if (noteModel != null) {
            noteModel.onDestroy();
        }
        noteModel = null;
        answerList.clear();
        activity=null;
    }

    @Override
    public void onFailure(int action, int errorCode, Object e) {
        super.onFailure(action, errorCode, e);
    }

    @Override
    public void onSuccess(int action, Object m) throws Exception {
        if (m == null) {
            return;
        }
        if (action == 1) {
            Log.e("---jiessssssxi", "onSucces111s: " + m.toString());
            // The reply is a JSON string. Its "data" object is both parsed into the exam paper and
            // reused below to merge the user answers.
            Map gsonMap = noteModel.gson.fromJson((String) m, Map.class);
            Map map1 = (Map) gsonMap.get("data");
            Map map = AnswerSheetHelper.parseExamPaper(map1,activity);
            List userinfo = (List) map.get("userInfo");
            Log.e("---jiessssssssxi", "onSuc999cess: " + map.toString());
            List answerData1 = (List) map.get("answerData");
            Log.e("---jissssssssexi", "onSuccess: " + answerData1.toString());
            // Clearing first makes answerList hold exactly the new page instead of piling pages
            // up.
            answerList.clear();
            answerList.addAll(answerData1);
            List<SelfAnswerBean.UserAnswerInfo> lvst = AnswerSheetHelper.mergeUserAnswers(map1, userinfo,activity);
            // The page count comes from the whole raw reply. The click handlers below capture this
            // value, so the paging limit always follows the page loaded last.
            int totalPageNum = noteModel.countPages((String) m);

            activity.showAnswers(answerList,lvst,totalPageNum,pageIndex);
            requestData(2);
            activity.dismissLoadingDialog();
            // setOnClickListener replaces the earlier listener, so rebinding after every page does
            // not stack handlers.
            activity.firstIteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(pageIndex <= 0) {
                        Toast.makeText(activity,"当前已经是第一页了",Toast.LENGTH_SHORT).show();
                    } else{
                        // The index is decremented before requestData so that doInBackground reads
                        // the new page; the data itself arrives later in onSuccess.
                        pageIndex--;
                        activity.curriteamText.setText("第"+pageIndex+"页");
                        requestData(1);
                        activity.pagerAdapter.notifyDataSetChanged();
                        activity.mistakeAdapter.notifyDataSetChanged();
                        activity.myMistakaViewPager.setCurrentItem(pageIndex);

                    }
                }
            });
            activity.seckendIteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares the zero-based page index with totalPageNum.
                    if (pageIndex >= totalPageNum - 1) {
                        // For example, with totalPageNum 3 the pages are 0 to 2, so at pageIndex 2
                        // this toast shows instead of a load.
                        Toast.makeText(activity,"当前已经是最后一页",Toast.LENGTH_SHORT).show();
                    } else {
                        activity.showLoadingDialog();

                        pageIndex++;
                        requestData(1);
                        activity.myMistakaViewPager.setCurrentItem(pageIndex);
                        activity.curriteamText.setText("第"+pageIndex+"页");
                        activity.pagerAdapter.notifyDataSetChanged();
                        activity.mistakeAdapter.notifyDataSetChanged();
                        activity.dismissLoadingDialog();
                    }
                }
            });

            // The button's visibility depends only on the size of the current page. A page of 50
            // shows it, and fewer than 50 hides it.
            activity.nextIteam.setVisibility(answerList.size()>=50?View.VISIBLE:View.GONE);
        }
        super.onSuccess(action, m);
    }


}
