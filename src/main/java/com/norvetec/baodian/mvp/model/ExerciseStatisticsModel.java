/*
 * Holds the topic statistics that parseTopic parses from JSON; getTopicStatistics returns null
 * until parseTopic has run.
 */
package com.norvetec.baodian.mvp.model;

import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

public class ExerciseStatisticsModel extends BaseModel {

    private UserStasticsTopicBean topicStatistics;

    public ExerciseStatisticsModel(Chaper_Exercise_level_Four activity) {
        super(activity);
    }

    public UserStasticsTopicBean getTopicStatistics() {
        return topicStatistics;
    }

    public void parseTopic(String str) {
        topicStatistics = gson.fromJson(str, UserStasticsTopicBean.class);
    }
}
