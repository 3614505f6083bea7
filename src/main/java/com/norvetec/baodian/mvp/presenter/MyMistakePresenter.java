/*
 * Loads one page of the user's mistakes into the My_mistake_Activity pager and sets up the page
 * buttons. setPage or a button changes currentPage and sends typeOne. doInBackground sends
 * currentPage with "50". onSuccess replaces answerList, counts the pages, sets the adapter and
 * title, and sets the first, second and next item views. The click listeners read and change
 * currentPage and pageCount, so each response controls where the buttons go.
 */
package com.norvetec.baodian.mvp.presenter;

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
import common.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyMistakePresenter extends BasePresenter{

    //每个页面的view集合
    private List<MistakeQuestionView> pageViews = new ArrayList<>();
    /**
     * Zero-based page number that is sent with each request and moved by the two buttons.
     */
    public int currentPage;
    private List<SelfAnswerBean> answerList = new ArrayList<>();
    private int pageCount;
    private My_mistake_Activity mistakeActivity;
    private ErrorPageModel errorPageModel;

    public MyMistakePresenter(DbaseActivity baseActivity) {
        super(baseActivity);
        // The cast requires the activity to be a My_mistake_Activity; any other DbaseActivity
        // throws ClassCastException.
        mistakeActivity = (My_mistake_Activity)baseActivity;
        errorPageModel = new ErrorPageModel(mistakeActivity);

    }
    public void setPage(int currentPage) {
        this.currentPage = currentPage;
        requestData(typeOne);
    }


    @Override
    public Object doInBackground(int requestCode) throws Exception {
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(mistakeActivity).getUserLoginInfo();


        switch (requestCode){
            case typeOne:


                Logger.log(currentPage + "");
                // The page goes in as a string. For example, page 2 is sent as "2", with "50"
                // after it.
                return httpUtils.getMyMisTakeData("" + userLoginInfo.getAppID(), userLoginInfo.getAppEName(), currentPage + "", "50",
                        "0", "0", "" + userLoginInfo.getGuid(), "-1", "0");
            default:
                break;
        }
        return super.doInBackground(requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (errorPageModel != null) {
            errorPageModel.onDestroy();
        }
        // The model is destroyed before its reference is dropped. The list is cleared so it no
        // longer holds the parsed beans.
        errorPageModel = null;
        answerList.clear();
        mistakeActivity = null;
    }

    @Override
    public void onFailure(int requestCode, int errorCode, Object errorMsg) {
        super.onFailure(requestCode, errorCode, errorMsg);




    }

    @Override
    public void onSuccess(int requestCode, Object data) throws Exception {
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case typeOne:
                //解析题目数据
                Map map = errorPageModel.gson.fromJson((String) data, Map.class);

                // map now holds the parsed result, not the raw reply, so "userInfo" and
                // "answerData" come from parseExamPaper.
                map = AnswerSheetHelper.parseExamPaper((Map<String, Object>) map.get("data"), mistakeActivity);
                List question = (List) map.get("userInfo");
                List<SelfAnswerBean> mistakes = (List<SelfAnswerBean>) map.get("answerData");

                answerList.clear();
                // The list is cleared before adding, so it holds only the latest page and its size
                // drives the title.
                answerList.addAll(mistakes);
                errorPageModel.countPages(((String) data));
                // pageCount is the upper bound that the second button's listener checks.
                pageCount = errorPageModel.countPages(((String) data));

                for (int i = 0;i < pageCount;i++) {

                }
                mistakeActivity.myMistakaViewPager.setAdapter(new PagerViewAdapter(pageViews));
                // The title shows the count for this page. For example, 50 entries give "我的错题
                // （50)".
                mistakeActivity.setTitle("我的错题 （"+answerList.size()+")");
                mistakeActivity.dismissLoadingDialog();

                // setOnClickListener replaces the earlier listener, so each response rebinds the
                // buttons without stacking them.
                mistakeActivity.firstIteam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Page 0 is the first page, so the toast appears there and no request is
                        // sent.
                        if (currentPage <= 0){

                            Toast.makeText(mistakeActivity,"当前已经是第一页了",Toast.LENGTH_SHORT).show();

                        }else {
                            currentPage--;
                            mistakeActivity.curriteamText.setText("第" + currentPage + "页");
                            requestData(typeOne);
                            mistakeActivity.pagerAdapter.notifyDataSetChanged();
                            mistakeActivity.mistakeAdapter.notifyDataSetChanged();
                            mistakeActivity.myMistakaViewPager.setCurrentItem(currentPage);

                        }
                    }
                });

                mistakeActivity.seckendIteam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With pageCount 3 and currentPage 2, 2 + 1 >= 3 means this is the last
                        // page. At page 1, the request goes out for page 2.
                        if (currentPage + 1 >= pageCount){

                            Toast.makeText(mistakeActivity,"当前已经是最后一页",Toast.LENGTH_SHORT).show();
                        }else {
                            mistakeActivity.showLoadingDialog();
                            currentPage++;
                            requestData(typeOne);
                            mistakeActivity.myMistakaViewPager.setCurrentItem(currentPage);
                            mistakeActivity.curriteamText.setText("第" + currentPage + "页");
                            mistakeActivity.pagerAdapter.notifyDataSetChanged();
                            mistakeActivity.mistakeAdapter.notifyDataSetChanged();
                            mistakeActivity.dismissLoadingDialog();

                        }
                    }
                });


                // The next item shows only when a full page of 50 came back. A shorter page hides
                // it.
                if (answerList.size()>=50){
                    mistakeActivity.nextIteam.setVisibility(View.VISIBLE);
                }else {
                    mistakeActivity.nextIteam.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
