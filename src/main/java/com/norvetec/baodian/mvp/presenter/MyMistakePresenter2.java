/*
 * Fetches one of three question lists (mistakes, collections or notes) and shows it in the view's
 * expandable list. loadTab turns the tab label into request type 1, 2 or 3 and records the item
 * type and the label. doInBackground picks the matching endpoint using the cached login info.
 * onSuccess then builds an answer sheet from the JSON through AnswerSheetHelper and sets an
 * adapter whose mode string depends on the current tab.
 */
package com.norvetec.baodian.mvp.presenter;

import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.AnswerExpandableAdapter;
import com.norvetec.baodian.mvp.ui.views.QuestionPageView;
import com.norvetec.baodian.utils.UserLoginCache;
import com.norvetec.baodian.utils.answer_sheet.AnswerSheetHelper;

import java.util.List;
import java.util.Map;

/**
 * 我的错题
 */

public class MyMistakePresenter2 extends BasePresenter {

    private MyMistakeTwoActivity activity;
    private QuestionPageView view;
    /**
     * These three labels are compared with the label given to loadTab; a label that matches none
     * of them sends no request at all.
     */
    private String mistakeTab="我的错题";
    private String collectionTab="我的收藏";
    private String noteTab="我的笔记";
    private String currentTab;

    /**
     * Item type recorded by loadTab; it is sent as a request argument and also handed to the
     * adapter.
     */
    public int type;

    public MyMistakePresenter2(MyMistakeTwoActivity activity, QuestionPageView myMistakeListView) {
        super(activity);
        this.activity=activity;
        this.view=myMistakeListView;
    }


    public void loadTab(int itemType,String type) {
        this.type=itemType;
        this.currentTab=type;
        int requestType =0;
        if(mistakeTab.equals(type)){
            requestType=1;
        }else if(collectionTab.equals(type)){
            requestType=2;
        }else if(noteTab.equals(type)){
            requestType=3;
        }else{
            return;
        }
        requestData(requestType);
    }

    @Override
    public Object doInBackground(int requestType) throws Exception {
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        switch (requestType){
            case 1:
                // The type field is sent as text, so loadTab must have run first for it to hold
                // the selected item type; the remaining arguments are the same fixed values for
                // all three endpoints.
                return httpUtils.getMyMisTakeData(userLoginInfo.getAppID()+"",userLoginInfo.getAppEName(),
                        type+"",  "50", "0", "0", userLoginInfo.getGuid()+"", "-1","0");
            case 2:
                return httpUtils.getMyCollection(userLoginInfo.getAppID()+"",userLoginInfo.getAppEName(),
                        type+"",  "50", "0", "0", userLoginInfo.getGuid() , "-1","0");
            case 3:
                return httpUtils.getMynote(userLoginInfo.getAppID()+"",userLoginInfo.getAppEName(),
                        type , "50", "0", "0", userLoginInfo.getGuid() , "-1","0");
        }
        return super.doInBackground(requestType);
    }

    @Override
    public void onSuccess(int requestType, Object data) throws Exception {
        if (data == null) {
            return;
        }
        // Gson reads the body into a plain map, and only its data entry is used to build the
        // answer sheet and the list info.
        Map<String, Object> map = new com.google.gson.GsonBuilder().create().fromJson((String) data, Map.class);
        Map<String, Object> map1 = (Map<String, Object>) map.get("data");
        Map<String, Object> resultMap = AnswerSheetHelper.parseExamPaper(map1,activity);
        List userInfo = (List) resultMap.get("userInfo");
        List answerData =(List) resultMap.get("answerData");

        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        List listInfo= (List) AnswerSheetHelper.buildPyAnswerMap(1, answerData, userLoginInfo, map1, userInfo,activity).get("listInfo");
        // The adapter mode follows currentTab as it stands when the response arrives: "0" for
        // mistakes, "1" for collections and "2" for notes.
        if(mistakeTab.equals(currentTab)){
            view.expandableListView.setAdapter(new AnswerExpandableAdapter(answerData,listInfo, activity, "0",type));
        }else if (collectionTab.equals(currentTab)){
            view.expandableListView.setAdapter(new AnswerExpandableAdapter(answerData,listInfo, activity, "1",type));
        }else if (noteTab.equals(currentTab)){
            view.expandableListView.setAdapter(new AnswerExpandableAdapter(answerData,listInfo, activity, "2",type));
        }
        activity.dismissLoadingDialog();

    }

}
