/*
 * Turns cached JSON into chapter menu data in two passes. The outer reply parses into YhjfBean,
 * then its ChapterMenuJson string parses into ChapterMenuBean, whose Childs list becomes the
 * model's chapter list. User statistics parse separately from their own JSON.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.YhjfBean;

import java.util.List;

public class ChapterMenuModel extends BaseModel {

    private List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterChilds;
    private UserStasticsTopicBean userStats;
    private YhjfBean.ChapterMenuBean chapterMenu;
    private YhjfBean yhjfBean;

    public ChapterMenuModel(Activity activity) {
        super(activity);
    }

    public String readCachedJson(String cacheKey) {
        return cacheUtils.getString(cacheKey);
    }

    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapterChilds() {
        return chapterChilds;
    }

    public UserStasticsTopicBean getUserStats() {
        return userStats;
    }

    public void parseChapterMenu(String jsonChapter) {
        // A null or empty string leaves every field as it was.
        if (jsonChapter == null || jsonChapter.length()==0) return;
        yhjfBean = gson.fromJson(jsonChapter, YhjfBean.class);
        if (yhjfBean == null) return;
        chapterMenu = gson.fromJson(yhjfBean.getData().getChapterMenuJson(),
                YhjfBean.ChapterMenuBean.class);
        // When the inner parse yields null, chapterChilds keeps whatever value an earlier call
        // gave it.
        if (chapterMenu != null) {
            chapterChilds = chapterMenu.getChilds();
        }
    }

    public void parseUserStats(String jsonStats) {
        // Replaces userStats on every call, with no check for empty input.
        userStats = gson.fromJson(jsonStats, UserStasticsTopicBean.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
