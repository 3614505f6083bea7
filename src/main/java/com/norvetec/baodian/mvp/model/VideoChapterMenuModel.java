/*
 * Decodes a video chapter-menu response and hands out its chapter menu. getChapterMenu2 returns
 * null before parsing or when the response has no data.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.VideoSpeekCMenuBean;

public class VideoChapterMenuModel extends BaseModel {

    private VideoSpeekCMenuBean chapterMenuBean;
    public VideoChapterMenuModel(Activity activity) {
        super(activity);
    }


    public VideoSpeekCMenuBean.ChapterMenuBeanData getChapterMenu2(){
        if (chapterMenuBean != null && chapterMenuBean.getData() != null) {
            return chapterMenuBean.getData().getChapterMenu();
        }
        return null;
    }

    public void parseChapterMenu(String str){
            chapterMenuBean=gson.fromJson(str, VideoSpeekCMenuBean.class);
    }


}
