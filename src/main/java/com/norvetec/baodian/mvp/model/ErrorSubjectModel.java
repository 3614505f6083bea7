/*
 * Reads the total count from an error-subject JSON response, either as it is or converted into a
 * page count for pages of 50.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.MyErrorSubjectBean;

public class ErrorSubjectModel extends BaseModel {

    public ErrorSubjectModel(Activity activity) {
        super(activity);
    }

    public int getPageCount(String json) {
        MyErrorSubjectBean errorSubject = gson.fromJson(json, MyErrorSubjectBean.class);
        int totalCount = errorSubject.getData().getCount();
        timber.log.Timber.d("总数  " + totalCount);
        // Integer division then plus one: a count of 120 gives 2, returned as 3, and a count of 0
        // still returns 1.
        int pageCount = totalCount / 50;
        timber.log.Timber.d("页数 " + pageCount);
        return pageCount + 1;
    }

    public int getErrorCount(String json) {
        MyErrorSubjectBean errorSubject = gson.fromJson(json, MyErrorSubjectBean.class);
        int totalCount = errorSubject.getData().getCount();
        return totalCount;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
