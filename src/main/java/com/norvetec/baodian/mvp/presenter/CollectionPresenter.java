/*
 * Loads the user's collected questions into Comprehensive_exercise. The constructor reads the
 * intent extras, hides the title bar, sets the jump position and starts request 1. doInBackground
 * picks the endpoint from the "Avtivity" extra ("Collection" or "wenCollection") and the version
 * flag. onSuccess parses the "data" object into question data and merged user answers, resets each
 * answer, and hands both lists to the activity.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.AnswerModel;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;
import com.norvetec.baodian.utils.answer_sheet.AnswerSheetHelper;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;
import java.util.Map;

public class CollectionPresenter extends BasePresenter {

    private Comprehensive_exercise activity;
    private final int type;
    private final int bookId;
    private final int chapterType;
    private int ctpId;
    private final String activitySource;
    private final int position;
    private AnswerModel model;
    private int currentNum;

    public CollectionPresenter(Comprehensive_exercise activity) {
        super(activity);
        this.activity = activity;
        model=new AnswerModel(this.activity);
        this.activity.setTitleVisibility(View.GONE);
        this.activity.setTitle("我的收藏");
        Intent intent = this.activity.getIntent();
        // Only 0 selects the new endpoints; any other value uses the Old variants, which also take
        // chapterType and bookId.
        type = this.activity.getIntent().getIntExtra("typetk",0);//判断是新版本0  还是老版本1
        bookId = this.activity.getIntent().getIntExtra("bookID",0);
        chapterType = this.activity.getIntent().getIntExtra("chapterType",0);
        ctpId = intent.getIntExtra("CtpId", 0);
        // This extra must be present, because doInBackground calls equals on it; values other than
        // "Collection" and "wenCollection" fall through to the parent without a request.
        activitySource=intent.getStringExtra("Avtivity");
        position=this.activity.getIntent().getIntExtra("postionwen",0);
        // currentNum and ctpId are only sent by the "Collection" requests.
        currentNum=this.activity.getIntent().getIntExtra("currentNum",0);
        // The jump position is handed to the activity before any data arrives.
        this.activity.setJumpPosition(position);
        requestData(1);
    }


    @Override
    public Object doInBackground(int what) throws Exception {
        // Login info is read from the cache on every request, so its app id, user id, guid and
        // English name are current.
        UserLoginBean.UserLoginInfo loginInfoCache = UserLoginCache.getInstance(activity).getUserLoginInfo();
        if (activitySource.equals("Collection")){
            if (what==1){
                if(type==0){
                    return httpUtils.AnswerUserCollection(loginInfoCache.getAppID()+"",loginInfoCache.getUserID()+"", loginInfoCache.getAppEName(),"0", PreferenceHelper.getInstance(activity).getString("USER_ID"),loginInfoCache.getGuid(),ctpId+"",currentNum+"");
                }else{
                    return httpUtils.AnswerUserCollectionOld(loginInfoCache.getAppID()+"",loginInfoCache.getUserID()+"", loginInfoCache.getAppEName(),"0", PreferenceHelper.getInstance(activity).getString("USER_ID"),loginInfoCache.getGuid(),ctpId+"",currentNum+"",chapterType,bookId);
                }
            }
        }else if (activitySource.equals("wenCollection")){
            // The title is set through runOnUiThread so the view update runs on the UI thread.
            activity.runOnUiThread(() -> activity.setTitle("我的收藏"));
            if (what==1){
                if(type==0){
                    // "wenCollection" requests send fixed values (50, 0, 0, -1) in place of the
                    // ctpId and currentNum that "Collection" uses.
                    return httpUtils.getMyCollection(loginInfoCache.getAppID()+"", loginInfoCache.getAppEName(),"0", 50+"",0+"",0+"", loginInfoCache.getGuid()+"",-1+"",0+"");
                }else{
                    return  httpUtils.getMyCollectionOld(loginInfoCache.getAppID()+"", loginInfoCache.getAppEName(),"0", 50+"",0+"",0+"", loginInfoCache.getGuid()+"",-1+"",chapterType,bookId);
                }
            }
        }
        return super.doInBackground(what);
    }

    @Override
    public void onFailure(int what, int code, Object obj) {
        super.onFailure(what, code, obj);
    }

    @Override
    public void onSuccess(int what, Object obj) throws Exception {
        super.onSuccess(what, obj);
        if(obj==null){
            return;
        }
        if (what==1){
            Log.e("SUCCSSSSSSSESS",obj+"");
            // Only the "data" object of the response is used; parseExamPaper turns it into the
            // "answerData" and "userInfo" lists.
            Map<String, Object> dataMap1 = (Map<String, Object>) model.gson.fromJson((String) obj, Map.class).get("data");
            Map<String, Object> dataMap2 = AnswerSheetHelper.parseExamPaper(dataMap1,activity);
            List answerData = (List) dataMap2.get("answerData");
            List uInfoList = (List) dataMap2.get("userInfo");
            List<SelfAnswerBean.UserAnswerInfo> userAnswers = AnswerSheetHelper.mergeUserAnswers(dataMap1, uInfoList,activity);
            Log.e("SUCCSSSSSSSESS",answerData.size()+"------"+userAnswers.size());
            // Each entry is replaced in place by its resetAnswer result before the list goes to
            // the activity.
            for (int i = 0; i < userAnswers.size(); i++) {
                userAnswers.set(i,userAnswers.get(i).resetAnswer(userAnswers.get(i)));
            }
            // The third argument is passed as null, and the loading dialog is closed only after
            // the data is loaded.
            activity.loadData(answerData,userAnswers,null);
            activity.dismissLoadingDialog();
        }


    }
}
