/*
 * Shows the answer record for one chapter, identified by the cptid extra and the other values read
 * from the launching intent in the constructor. With questionMode 1, loadAnswers first submits any
 * non-blank userpydata as request 2, whose success starts request 1; without data it runs request
 * 1 directly. With any other questionMode it starts requests 1 and 4 together. Request 1 fills the
 * answer rate, request 4 fills the per-status counts, and request 3, started from the reset
 * dialog, clears the record and returns to the caller.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.mvp.model.AnswerModel;
import com.norvetec.baodian.mvp.ui.activity.Look_Answer_Activity;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.answer_sheet.AnswerSheetHelper;

import java.util.Map;

public class LookAnswerPresenter extends BasePresenter {

    /**
     * 0 selects the plain resetTest and getUserTopic calls. For request 3 any other value, and for
     * request 4 only 1, selects the variants that also send chapterType and bookId.
     */
    private int type = 0;
    int chapterType;
    int bookId;
    private final String userAnswerData;
    private final int cptId;
    /**
     * Read from the types extra. 1 means the record is fetched with request 1, after submitting
     * userpydata when it is present.
     */
    private int questionMode;

    private AnswerModel model;

    private Look_Answer_Activity activity;


    public LookAnswerPresenter(Look_Answer_Activity activity) {
        super(activity);
        this.activity = activity;
        this.model = new AnswerModel(this.activity);
        this.activity.setTitle("本章答题情况");
        Intent intent = this.activity.getIntent();
        userAnswerData = intent.getStringExtra("userpydata");
        type = intent.getIntExtra("type",0);
        questionMode = intent.getIntExtra("types",0);
        bookId = intent.getIntExtra("bookID",0);
        chapterType = intent.getIntExtra("chapterType",0);
        // position is declared further down with initializer 0, but field initializers run before
        // this constructor body, so the intent value set here is kept.
        position = intent.getIntExtra("position",0);
        cptId = intent.getIntExtra("cptid",0);
    }

    /**
     *  加载上次答题记录
     * */
    public void loadAnswers() {
        activity.showLoadingDialog();
        int requestCode ;
        if (questionMode == 1){
            if (userAnswerData!=null && userAnswerData.trim().length()>0){
                requestCode = 2;
            } else {
                requestCode = 1;
            }
        } else {
            requestCode = 4;
            // Request 1 is also sent on this path, so both the answer rate and the counts are
            // loaded.
            requestData(1);
        }
        requestData(requestCode);
    }

    /**
     * Row position handed back to the caller with the reset result.
     */
    private int position = 0;
    public void confirmReset() {
        new ConfirmDialogBuilder(activity).builder().setTitle("重做本章将会清除你的答题记录")
                .setMessage("本章错题也将被清除,但是收藏和笔记仍旧保留")
                .setPositiveButton("确定 ", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming starts the reset request; cancelling does nothing.
                        requestData(3);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    @Override
    public Object doInBackground(int requestCode) throws Exception {
        switch (requestCode) {
            case 1:
                Log.e("TAGLOOKANSWER","GUID:"+model.getUserLoginInfo().getGuid()+"---Appid: "+model.getUserLoginInfo().getAppID()+"---CPTID:"+cptId);
                return httpUtils.getLookUserAnswer(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID()+"", cptId + "",model.getUserLoginInfo().getAppEName());
            case 2:
                Log.e("TAGLOOKANSWER","GUID----:"+userAnswerData);
                return httpUtils.CommitUserPy(model.getGuid2(), model.getAppId() + "", userAnswerData, "0", cptId + "");
            case 3:
                Log.e("ldd----","doInBackground: "+type+"---"+chapterType+"----"+bookId);
                if (type == 0){
                    return httpUtils.resetTest(model.getAppId(), cptId, model.getGuid2());
                } else {
                    return httpUtils.resetTest(model.getAppId(), cptId, model.getGuid2(),chapterType,bookId);
                }
            case 4:
               // A type other than 0 or 1 leaves the switch and falls back to the base
               // doInBackground.
               if (type == 0){

                   return httpUtils.getUserTopic(model.getAppId() + "", cptId + "", "1", "1", "0", model.getGuid2() + "", 1);
               } else if (type == 1){
                   return httpUtils.getUserTopicNew(model.getAppId() + "", cptId + "", "1", "1", "0", model.getGuid2() + "", chapterType + "", bookId + "","1");
               }
        }
        return super.doInBackground(requestCode);
    }

    @Override
    public void onFailure(int requestCode, int errorCode, Object errorMsg) {
        super.onFailure(requestCode, errorCode, errorMsg);
        Log.e("SUCCSSSSSfsdsSSESS", errorCode + "----" + requestCode+ "-----" + errorMsg);
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        super.onSuccess(requestCode, result);
        // A null result ends handling, so request 2 then does not start request 1.
        if (result == null ) {
            return;
        }

        switch (requestCode) {
            case 1:
                // Only request 1 closes the loading dialog opened in loadAnswers, including on the
                // path where request 4 also runs.
                activity.dismissLoadingDialog();
                model.parseAnswer( (String) result);
                LookAnswerBean lookAnswerBean = model.getAnswer();
                activity.showAnswerRate(lookAnswerBean);
                break;
            case 2:
                Log.e("TAGLOOKANSWER","GUID--onSuccess--:"+(String)result);
                model.parseCommitPy((String)result);
                // The submitted answers are parsed first, then request 1 reloads the record so the
                // rate includes them.
                requestData(1);
                break;
            case 3:
                Map resultMap = model.gson.fromJson( (String)result,Map.class);

                // Gson parses JSON numbers inside a Map as Double, hence the cast and intValue. A
                // status of 200 arrives as 200.0 and compares as 200.
                if (resultMap.containsKey("status") && Double.valueOf( (double)resultMap.get("status")).intValue() == 200){
                    // On success the ZJLXRE flag is set, and the caller receives result code 300
                    // with the row position before this screen closes.
                    PreferenceHelper.getInstance(activity).putString("ZJLXRE","true");
                    Intent intent = new Intent();
                    intent.putExtra("position",position);
                   activity.setResult(300,intent);
                   activity.finish();
                }

            break;
            case 4:
                Map resultMaps = model.gson.fromJson((String)result, Map.class);
                // Only the data object of the response is passed to
                // AnswerSheetHelper.countAnswerStats, and showCounts displays the resulting map of
                // counts.
                Map resultMapsWithData = (Map)resultMaps.get("data");

                Log.e("SUCCSSSSSfsdsSSESS", ""+result);
                Map<String, Integer> answerStatus = AnswerSheetHelper.countAnswerStats(resultMapsWithData);

                activity.showCounts(answerStatus);
                break;
        }
    }

}
