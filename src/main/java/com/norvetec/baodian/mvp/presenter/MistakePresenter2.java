/*
 * Loads the user's saved wrong-question list one page at a time and drives paging on
 * My_mistake_Activity. The constructor and goToPage issue request 1 for the page in pageIndex;
 * onSuccess parses it, stores the questions, computes pageCount, rebinds the pager and wires the
 * previous and next buttons, which change pageIndex and request again. onDestroy releases the
 * model and clears the shared state.
 */
package com.norvetec.baodian.mvp.presenter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.ErrorPageModel;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.My_mistake_Activity;
import com.norvetec.baodian.mvp.ui.adapter.PagerViewAdapter;
import com.norvetec.baodian.mvp.ui.views.MistakeQuestionView;
import com.norvetec.baodian.utils.UserLoginCache;
import com.norvetec.baodian.utils.answer_sheet.AnswerSheetHelper;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MistakePresenter2 extends BasePresenter {
    /**
     * pageIndex is the zero-based page to request; pageCount is set from each response by
     * countPages.
     */
    private int pageIndex, pageCount;
    private List<MistakeQuestionView> pageViews = new ArrayList<>();
    private List<SelfAnswerBean> answerList = new ArrayList<>();
    private My_mistake_Activity activity;
    private ErrorPageModel mistakeModel;

    public MistakePresenter2(DbaseActivity mActivity) {
        super(mActivity);
        // The cast requires a My_mistake_Activity; any other DbaseActivity throws
        // ClassCastException here.
        activity = (My_mistake_Activity) mActivity;
        mistakeModel = new ErrorPageModel(activity);
        requestData(1);
    }


    public void goToPage(int i) {
        // The stored index is also what the previous and next buttons step from.
        pageIndex = i;
        requestData(1);
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        UserLoginBean.UserLoginInfo userInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        if (requestCode == 1) {
            // The request asks for page pageIndex (from 0) of size "50".
            return httpUtils.getMyCollection(userInfo.getAppID() + "", userInfo.getAppEName(), pageIndex + "", "50", "0", "0", userInfo.getGuid(),"-1","0");
        }
        return super.doInBackground(requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mistakeModel != null) {
            mistakeModel.onDestroy();
        }
        mistakeModel = null;
        answerList.clear();
        // Nulls the activity and model so they are not held after destruction.
        activity = null;

    }

    @Override
    public void onFailure(int requestCode, int errorNo, Object strMsg) {
        super.onFailure(requestCode, errorNo, strMsg);

    }

    @Override
    public void onSuccess(int requestCode, Object object) throws Exception {
        // A null result returns before the base onSuccess, which in this class runs only after the
        // page is handled.
        if (object == null) {
            return;
        }
        if (requestCode == 1) {
            Log.e("---jiessssssxi", "onSucces111s: " + object.toString());
            // The "data" object is split into questions ("answerData") and user answers
            // ("userInfo"); only the questions are kept, replacing the previous page in
            // answerList.
            Map map = mistakeModel.gson.fromJson((String) object, Map.class);
            Map data = (Map) map.get("data");
            Map<String, Object> mapData = AnswerSheetHelper.parseExamPaper(data, activity);
           List<SelfAnswerBean.UserAnswerInfo> answerInfos = (List<SelfAnswerBean.UserAnswerInfo>) mapData.get("userInfo");
            Log.e("---jiessssssssxi", "onSuc999cess: " + mapData.toString());
            List<SelfAnswerBean> allAnswerInfos = (List<SelfAnswerBean>) mapData.get("answerData");
            Log.e("---jissssssssexi", "onSuccess: "+allAnswerInfos.toString() );
            answerList.clear();
            answerList.addAll(allAnswerInfos);
            // pageCount is computed by the model from the raw response string.
            pageCount = mistakeModel.countPages((String) object);
            for (int i = 0; i < pageCount; i++) {

            }
            // A new pager adapter is set on each response.
            activity.myMistakaViewPager.setAdapter(new PagerViewAdapter(pageViews));
            requestData(2);
            activity.dismissLoadingDialog();
            // Listeners are set again on each response, replacing earlier ones. Previous: at page
            // 0 it only shows a toast; otherwise, e.g. from pageIndex 2, it requests page 1 and
            // shows "第1页", the zero-based index.
            activity.firstIteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageIndex <= 0) {
                        Toast.makeText(activity, "当前已经是第一页了", Toast.LENGTH_SHORT).show();
                    } else {
                        pageIndex--;
                        activity.curriteamText.setText("第" + pageIndex + "页");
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
                    // The upper bound is the last page, pageCount - 1.
                    if (pageIndex >= pageCount - 1) {
                        Toast.makeText(activity, "当前已经是最后一页", Toast.LENGTH_SHORT).show();
                    } else {
                        // The loading dialog is shown and dismissed within the same click, around
                        // the request for the next page.
                        activity.showLoadingDialog();
                        pageIndex++;
                        requestData(1);
                        activity.myMistakaViewPager.setCurrentItem(pageIndex);
                        activity.curriteamText.setText("第" + pageIndex + "页");
                        activity.pagerAdapter.notifyDataSetChanged();
                        activity.mistakeAdapter.notifyDataSetChanged();
                        activity.dismissLoadingDialog();


                    }

                }
            });
            // A full page, matching the requested size of 50, shows nextIteam; e.g. 50 entries
            // show it, 37 hide it.
            if (answerList.size() >= 50) {
                activity.nextIteam.setVisibility(View.VISIBLE);
            } else {
                activity.nextIteam.setVisibility(View.GONE);
            }

        }


        super.onSuccess(requestCode, object);
    }

}
