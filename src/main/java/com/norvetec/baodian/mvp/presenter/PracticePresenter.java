/*
 * Drives a chapter-practice screen: it loads the question paper and the user's earlier answers,
 * then hands them to the activity. The constructor picks the first request from the intent's
 * "type" extra. onSuccess parses that response into answerList, userAnswers and userPyBeans, then
 * triggers request 2. The request 2 response is stored in the model, uploaded through setPyData,
 * and used by locateAnswer to pick the starting question; the three collections then go to
 * activity.loadData before request 4 is queued. doInBackground and onSuccess must agree on request
 * codes 1, 2 and 3, and other codes fall through to the base class.
 */
package com.norvetec.baodian.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.model.PracticeDataModel;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;
import com.norvetec.baodian.utils.answer_sheet.AnswerSheetHelper;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 章节练习P层
 */

public class PracticePresenter extends BasePresenter   {
    private PreferenceHelper prefsHelper;
    /**
     * Read from the "CtpId" intent extra, default 0. It is sent with every request and saved under
     * the "cptid" preference key.
     */
    private int ctpId;
    //用户做题的数据
    List<SelfAnswerBean.UserAnswerInfo> userAnswers;
    /**
     * Questions in paper order; locateAnswer turns a question's AllTestID and ChildTableID into an
     * index in this list.
     */
    private List<SelfAnswerBean> answerList;
    //用户手动批阅的数据
    private Map<String,UserPyBean> userPyBeans;
    Comprehensive_exercise activity;
    PracticeDataModel model;
    // 浏览记录的题目的 AllTestID 和 ChildTableID
    private int errorCount;
    private int rightCount;
    private int bookId = 0;
    private int chapter = 0;
    int type = 0;//0是普通的章节练习；1是根据知识点模块进入考试解析的  知识点考试获取页面数据接口不一样
    public int getAppId(){
        return model.getAppId();
    }
    /**
     * The intent extras are read before any request, because doInBackground uses ctpId, chapter
     * and bookId. A type of 0 issues request 1 and a type of 1 issues request 3. Any other type
     * issues no request, yet the loading dialog is still shown.
     */
    public PracticePresenter(Comprehensive_exercise activity) {
        super(activity);
        this.activity = activity;
        model =  new PracticeDataModel(this.activity);
        this.activity.refresh();
        answerList = new ArrayList<>();
        userAnswers = new ArrayList<>();
        userPyBeans = new HashMap<>();
        ctpId = this.activity.getIntent().getIntExtra("CtpId", 0);
        bookId = this.activity.getIntent().getIntExtra("bookid",0);
        chapter = this.activity.getIntent().getIntExtra("chapter",0);
        this.type = this.activity.getIntent().getIntExtra("type",0);
        if(type==0) {
            requestData(1);
        }else if(type==1){
            requestData(3);
        }
        this.activity.hideLeftTitle();
        this.activity.setTitleVisibility(View.GONE);
        this.activity.showLoadingDialog();
    }

/*
    跳转到指定题目的位置
 */

    public void locateAnswer(UserAnswerIteamBean answerIteamBean) {
        // The cached "ZJLXRE" string picks the start. The literal "true" always starts at the
        // first question, while an empty, null or any other value searches for the recorded
        // question.
        String zjlx = model.cacheUtils.getString("ZJLXRE");
        if (TextUtils.isEmpty(zjlx)) {
            if (answerIteamBean.getData() != null) {
                int allId = answerIteamBean.getData().getAllTestID();
                int ChildId = answerIteamBean.getData().getChildTableID();
                // Every match calls setJumpPosition, so with duplicates the last matching index
                // wins, and with no match no position is set at all. Example: ids (5, 0) found at
                // indexes 3 and 7 end at 7.
                for (int i = 0; i < answerList.size(); i++) {
                    int aid = answerList.get(i).getAllTestId();
                    int cid = answerList.get(i).getChildTableId();
                    if (aid == allId && cid == ChildId) {
                        int position = i;
                        activity.setJumpPosition(position);
                    }
                }
            } else {
                activity.setJumpPosition(0);
            }
        } else {
            if ("true".equals(zjlx)) {
                activity.setJumpPosition(0);
            } else {
                if (answerIteamBean.getData() != null) {
                    int allId = answerIteamBean.getData().getAllTestID();
                    int ChildId = answerIteamBean.getData().getChildTableID();
                    // Same search as the branch for an empty cache value.
                    for (int i = 0; i < answerList.size(); i++) {
                        int aid = answerList.get(i).getAllTestId();
                        int cid = answerList.get(i).getChildTableId();
                        if (aid == allId && cid == ChildId) {
                            int position = i;
                            activity.setJumpPosition(position);
                        }
                    }
                } else {
                    activity.setJumpPosition(0);
                }
            }
        }
    }

    /**
     * 浏览记录
     */
    public void browseRecord(SelfAnswerBean.UserAnswerInfo userA){
        //浏览浏览记录
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(activity);
        UserLoginCache userLoginCache = UserLoginCache.getInstance(activity);
        UserLoginBean.UserLoginInfo userInfoBean = userLoginCache.getUserLoginInfo();
        // The question's ids are kept in fields, overwriting those of the previous call.
        errorCount = userA.getAllTestId();
        rightCount = userA.getChildTableId();
        CommonHttpUtils commonHttpUtils = new CommonHttpUtils(activity);
        String etimes = null;
        Date date = new Date();
        // Uses the current time, formatted in the device's default locale and time zone as a
        // four-digit year, month and day joined by hyphens.
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd");
        etimes = simpleDateFormat.format(date);
        try {
            // IOException is only logged, so a failed record never reaches the caller. The "1" and
            // the literal string "null" are sent as fixed values.
            commonHttpUtils.BrowseRrecords(userInfoBean.getGuid(), userInfoBean.getAppID() + "",
                    errorCount + "", rightCount + "", etimes, "1", userInfoBean.getAppEName(), ctpId + "", "null");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    //上传批阅的数据；
    public void submitPyData(String answerItem)  throws Exception{
        // Any exception from setPyData reaches the caller. When it is called from onSuccess case
        // 2, that exception stops locateAnswer and loadData from running.
        UserLoginBean.UserLoginInfo userInfoBean = model.getUserLoginInfo();
        new CommonHttpUtils(activity).setPyData(userInfoBean.getAppID(),
                model.getPyDataKey(), answerItem);
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        // Runs for every request code, so ctpId is saved under "cptid" before each request.
        prefsHelper = PreferenceHelper.getInstance(activity);
        UserLoginBean.UserLoginInfo userInfoBean = UserLoginCache.getInstance(activity).getUserLoginInfo();
        prefsHelper.putString("cptid", ctpId + "");
        switch (requestCode){
            // Code 1 is ordinary chapter practice, keyed by app id, ctpId and the user's Guid.
            case 1:
                return httpUtils.getUserTopic(userInfoBean.getAppID() + "",
                        ctpId + "", "1",  "1",
                        "0",  userInfoBean.getGuid() + "", 1);
            // Code 2 is sent only after the paper is parsed; its string result becomes the model's
            // answer item.
            case 2:
                return httpUtils.CreatenetData(userInfoBean.getGuid(), userInfoBean.getAppID() + "", "1" , userInfoBean.getAppEName(), ctpId + "");
            // Code 3 is the knowledge-point entry, which also sends chapter and bookId.
            case 3:
                return httpUtils.getUserTopicNew(userInfoBean.getAppID() + "",
                        ctpId + "","1","1","0",userInfoBean.getGuid() + "",chapter+"",bookId+"","1");
        }
        // Code 4, queued after loading, and any other code are left to the base class.
        return super.doInBackground(requestCode);
    }

    @Override
    public void onFailure(int requestCode, int errCode, Object errMsg) {
        super.onFailure(requestCode, errCode, errMsg);
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        super.onSuccess(requestCode, result);

        // Nothing is parsed for a null result, so the chain to request 2 stops here.
        if (result == null) {
            return;
        }
        switch (requestCode) {
            case 1://答题的结果
                Log.e("---dsfdsfsdfjsealfjweg", "onSucces111s: " + result.toString());
                // Gson parses the JSON into a generic Map and keeps only its "data" entry; the
                // cast fails if the result is not a String.
                Map<String,Object> mapList = (Map<String, Object>) model.gson.fromJson(
                        (String) result,
                        Map.class).get("data");
                // parseExamPaper returns the paper under "answerData" and local topic entries
                // under "userInfo". buildPyAnswerMap takes both and returns the answer list under
                // "listInfo" and the grading beans under "pyList".
                Map<String,Object> answerMap = AnswerSheetHelper.parseExamPaper(mapList, activity);
                List localTopicBeans = (List) answerMap.get("userInfo");
                List<SelfAnswerBean> synchronizedList = (List<SelfAnswerBean>) answerMap.get("answerData");
                // Clearing before adding makes a repeated response replace the earlier paper
                // rather than append to it.
                answerList.clear();
                answerList.addAll(synchronizedList);
                Map<String,Object> map = AnswerSheetHelper.buildPyAnswerMap(1,
                        synchronizedList, model.getUserLoginInfo(), mapList,  localTopicBeans, activity);
                List<SelfAnswerBean.UserAnswerInfo> userInfo = (List<SelfAnswerBean.UserAnswerInfo>) map.get("listInfo");
                List<SelfAnswerBean.UserAnswerInfo> userIn = AnswerSheetHelper.applyTestStatistics(mapList, localTopicBeans, activity);
                if (userIn.size() > 2) Log.e("TSILJFHWLKFHWOFWEF",userIn.get(2).getAllTestId()+"------"+userIn.get(2).getChildTableId());
                userAnswers.clear();
                userAnswers.addAll(userInfo);
                Map<String,UserPyBean> userPyBeanMap = (Map<String, UserPyBean>) map.get("pyList");
                userPyBeans.clear();
                userPyBeans.putAll(userPyBeanMap);
                // Request 2 must follow the parse, because its handler passes these three
                // collections to the activity.
                requestData(2);
                break;
            case 2:
                // Stored before locateAnswer runs, because locateAnswer reads the parsed item back
                // from the model.
                model.setAnswerItem((String)result);
                //上传之前用户手动批阅的数据
                submitPyData((String) result);
                locateAnswer(model.getAnswerItem());
                activity.loadData(answerList,userAnswers,userPyBeans);
                // Queued only after the activity has received its data.
                requestData(4);
                break;
            case 3:
                // Same steps as case 1, using the response of getUserTopicNew; it also ends by
                // requesting code 2.
                Map<String,Object> mapListAllTest = (Map<String, Object>) model.gson.fromJson(
                        (String) result,
                        Map.class).get("data");
                Map<String,Object> answerMapAllTest = AnswerSheetHelper.parseExamPaper(mapListAllTest, activity);
                localTopicBeans = (List) answerMapAllTest.get("userInfo");
                List<SelfAnswerBean> synchronizedListAllTest = (List<SelfAnswerBean>) answerMapAllTest.get("answerData");
                answerList.clear();
                answerList.addAll(synchronizedListAllTest);
                map = AnswerSheetHelper.buildPyAnswerMap(1,
                        synchronizedListAllTest, model.getUserLoginInfo(), mapListAllTest,  localTopicBeans, activity);
                userInfo = (List<SelfAnswerBean.UserAnswerInfo>) map.get("listInfo");
                userAnswers.clear();
                userAnswers.addAll(userInfo);
                userPyBeanMap = (Map<String, UserPyBean>) map.get("pyList");
                userIn = AnswerSheetHelper.applyTestStatistics(mapListAllTest, localTopicBeans, activity);
                if (userIn.size() > 2) Log.e("TSILJFHWLKFHWOFWEF",userIn.get(2).getAllTestId()+"------"+userIn.get(2).getChildTableId());
                userPyBeans.clear();
                userPyBeans.putAll(userPyBeanMap);
                requestData(2);
                break;
        }
    }
}
