/*
 * Loads the user's per-topic statistics as soon as it is constructed and hands them to the
 * level-four exercise activity. The constructor fires request type 3, doInBackground makes the
 * network call for that type, and onSuccess parses the JSON string through the model and appends
 * the topic entries to the activity's topicBeans list.
 */
package com.norvetec.baodian.mvp.presenter;

import android.util.Log;

import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.model.ExerciseStatisticsModel;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import java.util.ArrayList;
import java.util.List;

public class ExerciseLevelFourPresenter  extends BasePresenter {
    private Chaper_Exercise_level_Four activity;
    private ExerciseStatisticsModel model;


    private List<UserStasticsTopicBean.DataBean> topics;
    public ExerciseLevelFourPresenter(Chaper_Exercise_level_Four activity) {
        super(activity);
        this.activity=activity;
        model=new ExerciseStatisticsModel(activity);
        topics=new ArrayList<>();
        // The request starts inside the constructor, so the model must already be created above
        // it, and no separate load call is needed.
        requestData(3);
        Log.e("TAGDATADTADA","1111111111111");
    }

    @Override
    public Object doInBackground(int requestType) throws Exception {
        if (requestType == 3) {
            Log.e("TAGDATADTADA","222222222222222");
            return  httpUtils.getUserMsdtNum(model.getUserLoginInfo().getAppID(),model.getGuid2(),1);
        }
        return super.doInBackground(requestType);
    }

    @Override
    public void onSuccess(int requestType, Object data) throws Exception {
        super.onSuccess(requestType, data);
        if(data == null){
            return;
        }
        if (requestType==3){
            // parseTopic keeps its result inside the model, which is why getTopicStatistics is
            // read right after; topics is cleared and refilled each time, while
            // activity.topicBeans is appended to rather than replaced.
            model.parseTopic((String)data);
            UserStasticsTopicBean statisticsTopic = model.getTopicStatistics();
            topics.clear();
            topics.addAll(statisticsTopic.getData());
            Log.e("asydgasfafs",topics.toString());
            Log.e("TAGDATADTADA","3333333333333333333");

            activity.topicBeans.addAll(topics);
        }


    }
}
