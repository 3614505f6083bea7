/*
 * Loads one exam paper for the chapter ID passed in the intent and hands the parsed questions and
 * the user's answers to the Comprehensive_exercise activity. The constructor hides the title and
 * issues request 1; doInBackground fetches the paper for ctpId, and onSuccess parses it with
 * AnswerSheetHelper and calls activity.loadData.
 */
package com.norvetec.baodian.mvp.presenter;

import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.model.PracticeDataModel;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;
import com.norvetec.baodian.utils.answer_sheet.AnswerSheetHelper;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComprehensiveExercisePresenter extends BasePresenter {
    private final int ctpId;
    private Comprehensive_exercise activity;
    private PracticeDataModel examModel;
    private PreferenceHelper prefsHelper;
    private List<SelfAnswerBean> answerList;
    List<SelfAnswerBean.UserAnswerInfo> userAnswers;
    private Map<String, UserPyBean> userPyBeans;

    public ComprehensiveExercisePresenter(Comprehensive_exercise activity) {
        super(activity);
        this.activity = activity;
        examModel = new PracticeDataModel(activity);
        // CtpId defaults to 0 when the intent lacks it; the value is fixed for this presenter and
        // sent with request 1.
        this.ctpId = activity.getIntent().getIntExtra("CtpId", 0);

        answerList = new ArrayList<>();
        userAnswers = new ArrayList<>();
        userPyBeans = new HashMap<>();
        activity.setTitleVisibility(View.GONE);
        requestData(1);

    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        prefsHelper = PreferenceHelper.getInstance(activity);
        UserLoginBean.UserLoginInfo userInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        if (requestCode == 1) {
            return httpUtils.getUserMsdtData(userInfo.getAppID(), ctpId, "1", "1", "0", userInfo.getGuid(), "BetExam");
        }
        return super.doInBackground(requestCode);
    }


    @Override
    public void onSuccess(int requestCode, Object object) throws Exception {
        super.onSuccess(requestCode, object);
        if (object == null) {
            return;
        }
        if (requestCode == 1) {
            // The response's "data" object is split into questions under "answerData" and the
            // user's answers under "userInfo"; mergeUserAnswers then combines those answers with
            // the same data.
            Map mapData = examModel.gson.fromJson((String) object, Map.class);
            Map data = (Map) mapData.get("data");
            Map<String, Object> map = AnswerSheetHelper.parseExamPaper(data, activity);
            Log.e("SUCCSSSSSSSESS", map + "");
            List<SelfAnswerBean> allAnswerInfos = (List<SelfAnswerBean>) map.get("answerData");
            List<SelfAnswerBean.UserAnswerInfo> answerInfos = (List<SelfAnswerBean.UserAnswerInfo>) map.get("userInfo");
            answerInfos = AnswerSheetHelper.mergeUserAnswers(data, answerInfos, activity);
            // A fresh empty map is passed on each load; this local shadows the field of the same
            // name.
            HashMap<String, UserPyBean> userPyBeans = new HashMap<>();
            activity.loadData(allAnswerInfos, answerInfos, userPyBeans);

        }


    }

}
