/*
 * Loads the user's notes into the Comprehensive_exercise screen. The constructor reads the mode,
 * ids and positions from the intent, sets the title and sends typeOne. doInBackground uses the
 * "Avtivity" extra, "Note" or "wenNote", to choose a call. typetk then chooses the current or the
 * old variant. onSuccess parses the reply into questions and answers, gives them to loadData and
 * closes the loading dialog.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.AnswerModel;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.utils.UserLoginCache;
import com.norvetec.baodian.utils.answer_sheet.AnswerSheetHelper;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;
import java.util.Map;

public class NotePresenter extends BasePresenter {


    private AnswerModel answerModel;
    private Comprehensive_exercise activity;
    private final String activityName;
    private int ctpId;
    private final int position;
    private int currentNum;
    private final int typeTk;
    private final int bookId;
    private final int chapterType;

    public NotePresenter(Comprehensive_exercise baseActivity) {
        super(baseActivity);
        activity = baseActivity;
        answerModel = new AnswerModel(activity);
        activity.setTitleVisibility(View.GONE);
        activity.setTitle("我的笔记");
        Intent intent = activity.getIntent();
        ctpId = intent.getIntExtra("CtpId", 0);
        activityName = intent.getStringExtra("Avtivity");
        position = activity.getIntent().getIntExtra("postionwen", 0);
        currentNum = activity.getIntent().getIntExtra("currentNum", 0);
        typeTk = activity.getIntent().getIntExtra("typetk", 0);
        bookId = activity.getIntent().getIntExtra("bookID",0);
        chapterType = activity.getIntent().getIntExtra("chapterType",0);
        // The request is sent last because doInBackground reads activityName, typeTk, bookId and
        // chapterType, which are all set above.
        activity.setJumpPosition(position);
        requestData(typeOne);
    }
    @Override
    public Object doInBackground(int requestCode) throws Exception {
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();


        // equals is called on activityName, so a missing "Avtivity" extra throws
        // NullPointerException. A name other than "Note" or "wenNote" returns null through super.
        if (activityName.equals("Note")){

            switch (requestCode){
                case typeOne:
                    if (typeTk==0){
                        return httpUtils.AnswerUserNote("" + userLoginInfo.getAppID(), "0", ctpId + "", userLoginInfo.getGuid(), currentNum + "");

                    }
                    //旧题库
                    return httpUtils.AnswerUserNoteOld("" + userLoginInfo.getAppID(), "0", ctpId + "", userLoginInfo.getGuid(), currentNum + "",chapterType,bookId);

            }
        }else if (activityName.equals("wenNote")){
            activity.runOnUiThread(() -> activity.setTitle("我的笔记"));
            int position = activity.getIntent().getIntExtra("postionwen", 0);
            // The local position is read again from "postionwen". Pager and title changes go
            // through runOnUiThread so they run on the UI thread.
            activity.runOnUiThread(() -> activity.AnswerViewpager.setCurrentItem(position));
            switch (requestCode) {
                case typeOne:
                    if (typeTk==0){
                        return httpUtils.getMynote("" + userLoginInfo.getAppID(),userLoginInfo.getAppEName() , 0, "50",
                                "0", "0", userLoginInfo.getGuid(), "-1","0");
                    }

                    // The Old variant takes numbers, not strings, and adds chapterType and bookId.
                    return httpUtils.getMynoteOld("" + userLoginInfo.getAppID(), 0, -1, userLoginInfo.getGuid(), 50, 0,chapterType,bookId);
            }
        }

        return super.doInBackground(requestCode);
    }

    @Override
    public void onFailure(int requestCode, int errorCode, Object errorMsg) {
        super.onFailure(requestCode, errorCode, errorMsg);

        // Failures are logged only; the screen gets no callback here.
        Log.e("SUCCSSSSSSSESS", requestCode + "------" + errorMsg);
    }

    @Override
    public void onSuccess(int requestCode, Object data) throws Exception {

        super.onSuccess(requestCode, data);
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case typeOne:
                //解析题目数据
                Map map = answerModel.gson.fromJson((String) data, Map.class);

                // The raw data map is kept in map1 because mergeUserAnswers needs it after map is
                // replaced by the parsed result.
                Map map1 = (Map) (map.get("data"));
                map = AnswerSheetHelper.parseExamPaper(map1, activity);
                Log.e("SUCCSSSSSSSESS", "" + map);
                Log.e("SNDKSNFSKFSFS", "" + data);
                //取出所有题目
                List<SelfAnswerBean> mistakes = (List<SelfAnswerBean>) map.get("answerData");

                List question = (List) map.get("userInfo");
                List<SelfAnswerBean.UserAnswerInfo> userInfos = AnswerSheetHelper.mergeUserAnswers(map1, question, activity);
                for (int i = 0; i < userInfos.size(); i++) {
                    // Each answer is replaced by its own resetAnswer result before loadData.
                    userInfos.set(i, userInfos.get(i).resetAnswer(userInfos.get(i)));
                }

                activity.loadData(mistakes, userInfos, null);
                // The dialog closes only after the data reaches the activity, and only on a
                // non-null reply.
                activity.dismissLoadingDialog();
                break;
            default:
                break;
        }





    }


}
