/*
 * Decodes a sprint-package response and collects the children whose point value is 1 into
 * pointChilds. getChilds2 returns the full, unfiltered child list from the last parse, so it needs
 * parseSprintPackage to have run first.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.SprintPackageInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SprintPackageModel extends BaseModel {
    private SprintPackageInfoBean sprintInfo;
    private List<SprintPackageInfoBean.DataBean.ChildsBean> pointChilds= new ArrayList<>();

    public SprintPackageModel(Activity activity) {
        super(activity);
    }


    public List<SprintPackageInfoBean.DataBean.ChildsBean> getChilds2() {
        return sprintInfo.getData().getChilds();
    }

    public void parseSprintPackage(String s){
        List<SprintPackageInfoBean.DataBean.ChildsBean> childs;
        sprintInfo = gson.fromJson(s,SprintPackageInfoBean.class);
        childs  = sprintInfo.getData().getChilds();
        // pointChilds is never cleared, so each call appends to earlier matches, and parsing the
        // same response twice adds its matches twice.
        for (int i = 0; i<childs.size(); i++) {
            if (childs.get(i).getPoint() == 1) {
                pointChilds.add(childs.get(i));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
