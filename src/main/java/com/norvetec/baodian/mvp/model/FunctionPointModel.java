/*
 * Holds function-point state for a screen. It parses a list of AbaseBean entries and keeps the
 * last JSON given to saveCache in memory, persisting it with an expiry when it is not empty. It
 * also edits the show type in the cached login info and exposes the three-content request.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.fPointOpenBean;
import com.norvetec.baodian.utils.UserLoginCache;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FunctionPointModel extends BaseModel {

    public FunctionPointModel(Activity activity) {
        super(activity);
    }

    private String cachedContent;
    private ArrayList<AbaseBean> abaseBeans;

    /**
     * Returns the first child whose flag is exactly "txmj" and whose content is non-zero, or null
     * when none match; childs must not be null.
     */
    public fPointOpenBean.DataBean.ChildsBean findTxmjChild(List<fPointOpenBean.DataBean.ChildsBean> childs) {
        for (fPointOpenBean.DataBean.ChildsBean item : childs) {
            if ("txmj".equals(item.getFlag()) && item.getContent() != 0) {
                return item;
            }
        }
        return null;
    }

    public ArrayList<AbaseBean> getAbaseBeans() {
        return abaseBeans;
    }
    public void loadAbaseBeans(String json){
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<ArrayList<AbaseBean>>() {
        }.getType();
        abaseBeans = (ArrayList) gson.fromJson(json, type);
    }
    public void saveCache(String json, final String key) {
        // The in-memory copy is set before the emptiness check, so a null or empty json still
        // becomes what getCachedContent returns, though nothing is persisted.
        this.cachedContent = json;
        if (json == null || json.length() == 0){
            return;
        }
        // kept for three days
        cacheUtils.put(key, json, 60 * 60 * 24 * 3);
    }

    public String getCachedContent(){
        return cachedContent;
    }

    public void updateShowType(String showType){
        // Reads the cached login info, changes only its show type and writes the whole object
        // back.
        UserLoginBean.UserLoginInfo loginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        loginInfo.setShowType(showType);
        UserLoginCache.getInstance(activity).setUserLoginInfo(loginInfo);
    }

    public Observable<fPointOpenBean> loadThreeContent(){
        return commonHttp.getThreeContent(getAppEName2());
    }
}
