/*
 * Parses answer JSON into a bean that getAnswer returns; parseCommitPy stores a second response
 * type separately.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.entity.UserCommitPyBean;

public class AnswerModel extends BaseModel {

    public AnswerModel(Activity activity) {
        super(activity);
    }

    private LookAnswerBean answer;
    private UserCommitPyBean commitPy;

    public LookAnswerBean getAnswer() {
        return answer;
    }

    /**
     * Replaces any earlier answer; getAnswer returns null until this has run.
     */
    public void parseAnswer(String json) {
        answer = gson.fromJson(json, LookAnswerBean.class);
    }

    public void parseCommitPy(String json) {
        commitPy = gson.fromJson(json, UserCommitPyBean.class);
    }
}
