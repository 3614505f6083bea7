/*
 * Parses an exam-guide reply whose data field is itself a JSON string, and exposes the child items
 * from that inner document. getVipStatus turns the cached VIP flag into 1 or 0.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.ExamGuideBean;

import java.util.ArrayList;

public class ExamGuideModel extends BaseModel{

    private final String className = getClass().getName();
    private ExamGuideBean examGuide;
    private ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> childItems;

    public ExamGuideModel(Activity activity) {
        super(activity);
    }

    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> getChildItems() {
        return childItems;
    }

    public void parseGuide(String jsonText) {
        examGuide = gson.fromJson(jsonText, ExamGuideBean.class);
        String contentDetatil = examGuide.getData();
        // Second parse: the outer data text is decoded again, this time as a ChildBean.
        ExamGuideBean.ChildBean childBeans = gson.fromJson(contentDetatil, ExamGuideBean.ChildBean.class);
        // The cast holds as long as the parsed list is an ArrayList, which is Gson's default for a
        // List field.
        childItems = (ArrayList<ExamGuideBean.ChildBean.ChildsBeanX>) childBeans.getChilds();
    }

    public int getVipStatus() {
        int isTry = 0;
        if (isVip2()) {
            isTry = 1;
        }
        return isTry;
    }
}
