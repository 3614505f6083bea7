/*
 * Turns a cached JSON string into a list of chapter-menu children. readCache fetches a string by
 * key, parseYhjf decodes it in two stages, and getChildList returns the result. getChildList stays
 * null until parseYhjf has decoded a menu.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.YhjfBean;

import java.util.List;

public class ChapterMenuModel2 extends BaseModel{
    private YhjfBean yhjfInfo;
    private YhjfBean.ChapterMenuBean chapterMenu;
    private List<Chapter_Classa_List_Bean.ChildsBeanXX> childList;


    public ChapterMenuModel2(Activity activity) {
        super(activity);
    }


    public String readCache(String it){
        return cacheUtils.get(it);
    }

    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChildList() {
        return childList;
    }

    public void parseYhjf(String json){
        if(json!=null&&json.length()!=0){
            yhjfInfo=gson.fromJson(json, YhjfBean.class);
            if(yhjfInfo!=null) {
                // The chapter menu arrives as a JSON string nested inside the outer object, so it
                // needs a second decode; childList keeps its earlier value when this decode yields
                // null.
                chapterMenu = gson.fromJson(yhjfInfo.getData().getChapterMenuJson(), YhjfBean.ChapterMenuBean.class);
                if(chapterMenu!=null) childList = chapterMenu.getChilds();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
