/*
 * Parses the mistake-question reply to work out how many pages of 50 items there are.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import common.log.Logger;
import com.norvetec.baodian.entity.MyErrorSubjectBean;
import com.norvetec.baodian.entity.UserMyMistakeBean;

public class ErrorPageModel extends BaseModel {

    private UserMyMistakeBean userMistake;

    public ErrorPageModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userMistake = null;
    }


    public int countPages(String jsonText) {
        int quests = 0;
        MyErrorSubjectBean ab = gson.fromJson(
                jsonText, MyErrorSubjectBean.class
        );
        quests = ab.getData().getCount();
        Logger.debug("总数  " + quests);
        // Integer division plus one: a count of 120 gives 120 / 50 = 2, then 3 pages, and a count
        // of 0 still gives 1 page.
        int pages = quests / 50;
        Logger.debug("页数 " + pages);
        return ++pages;
    }
}
