/*
 * Loads a question set for the Comprehensive_exercise screen and hands it to the activity. The
 * constructor reads the mode, ids and positions from the launching intent, sets the title, shows
 * the loading dialog and sends typeOne. doInBackground uses the "Avtivity" extra to choose the
 * call. "ERROR" requests a user's error questions, and "wenError" requests the mistake list. Each
 * mode then picks the current or the old variant by typetk. onSuccess parses the reply into
 * questions and user answers and passes them to loadData.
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

public class MistakePresenter extends BasePresenter {


    private AnswerModel answerModel;
    private Comprehensive_exercise activity;
    private final String activityName;
    private int ctpId;
    private final int position;
    private int currentNum;
    private final int typeTk;
    private final int bookId;
    private final int chapterType;

    public MistakePresenter(Comprehensive_exercise baseActivity) {
        super(baseActivity);
        activity = baseActivity;

        answerModel = new AnswerModel(activity);

        activity.setTitleVisibility(View.GONE);
        activity.setTitle("我的错题");
        Intent i = activity.getIntent();
         // These values, along with activityName, ctpId and currentNum, are read by
         // doInBackground. The request is therefore sent only at the end of the constructor, after
         // all of them are set.
         typeTk = activity.getIntent().getIntExtra("typetk", 0);
         bookId = activity.getIntent().getIntExtra("bookID",0);
         chapterType = activity.getIntent().getIntExtra("chapterType",0);
        Log.e("TABJLFSHFDSLFJEWLEW",typeTk+"-------"+bookId+"------"+chapterType);
        ctpId = i.getIntExtra("CtpId", 0);
        activityName = i.getStringExtra("Avtivity");
        currentNum = i.getIntExtra("currentNum", 0);
        position = activity.getIntent().getIntExtra("postionwen", 0);
        // position comes from the "postionwen" extra and defaults to 0.
        activity.setJumpPosition(position);


        activity.showLoadingDialog();
        requestData(typeOne);
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();

        // A String switch throws NullPointerException on null, so the intent must carry
        // "Avtivity". Any value other than the two cases falls to super and returns null.
        switch (activityName) {
            case "ERROR":
                switch (requestCode) {
                    case typeOne:
                        // A typetk of 0, the intent default, selects the current call. Any other
                        // value uses the Old call, which also takes chapterType and bookId.
                        if (typeTk==0){
                            return httpUtils.getUserTestError(userLoginInfo.getAppID() + "", userLoginInfo.getAppEName(), "0", currentNum + "", "0", "0", userLoginInfo.getGuid(), ctpId + "");
                        }
                        return httpUtils.getUserErrorTestOld(userLoginInfo.getAppID() + "",
                                userLoginInfo.getAppEName(), "0", currentNum + "", "0",
                                "0", userLoginInfo.getGuid(), ctpId + "",chapterType,bookId);


                }
                break;
            case "wenError":
                int position1 = activity.getIntent().getIntExtra("postionwen", 0);
                // View changes are posted with runOnUiThread because they must run on the UI
                // thread, not in this method's thread.
                activity.runOnUiThread(() -> activity.AnswerViewpager.setCurrentItem(position1));

                switch (requestCode) {
                    case typeOne:
                        if (typeTk==0){
                            activity.runOnUiThread(() -> activity.setTitle("我的错题"));
                            // This sends "50" in the same argument position where
                            // MyMistakePresenter sends "50". There, 50 is also the list size at
                            // which the next item is shown.
                            return httpUtils.getMyMisTakeData(userLoginInfo.getAppID() + "", userLoginInfo.getAppEName(), "0", "50",
                                    "0", "0", userLoginInfo.getGuid() + "", "-1", "0");
                        }
                        activity.runOnUiThread(() -> activity.setTitle("我的错题"));
                        return httpUtils.getMyMisTakeDataOld(userLoginInfo.getAppID() + "", userLoginInfo.getAppEName(), 0 + "", 50 + "",
                                0 + "", 0 + "", userLoginInfo.getGuid() + "", -1 + "",chapterType,bookId);


                }
                break;


        }
        return super.doInBackground(requestCode);
    }

    @Override
    public void onFailure(int requestCode, int errorCode, Object errorMsg) {
        super.onFailure(requestCode, errorCode, errorMsg);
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


                map = (Map) (map.get("data"));

                Log.e("SUCCSSSSSSSESS----",map.get("examHistoryID")+"");
                // parseExamPaper returns a map with "answerData", the question beans, and
                // "userInfo", the raw answer list.
                Map map1 = AnswerSheetHelper.parseExamPaper(map, activity);
                Log.e("SUCCSSSSSSSESS", "" + map1);
                //取出所有题目
                List<SelfAnswerBean> mistakes = (List<SelfAnswerBean>) map1.get("answerData");

                List question = (List) map1.get("userInfo");
                // The merge uses the raw data map together with the parsed userInfo list.
                List<SelfAnswerBean.UserAnswerInfo> userInfos = AnswerSheetHelper.mergeUserAnswers(map, question, activity);
                for (int i = 0; i < userInfos.size(); i++) {

                    // Each entry is replaced by what its own resetAnswer returns before it reaches
                    // the activity.
                    userInfos.set(i, userInfos.get(i).resetAnswer(userInfos.get(i)));

                }

                activity.loadData(mistakes, userInfos, null);
                break;
            default:
                break;
        }
    }


}
