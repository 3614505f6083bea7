/*
 * Keeps the parsed forms of several practice-screen replies. Each setter runs Gson over a JSON
 * string and stores the bean in its own field, and the matching getter returns that field. A
 * getter called before its setter returns null, and a later setter call replaces the earlier bean.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.DiaLogBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.entity.UserIteamBankBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.UserVipInforBean;
import com.norvetec.baodian.entity.ZhangHead;

public class PracticeDataModel extends BaseModel {
    private ZhangHead zhangHead;

    public PracticeDataModel(Activity activity) {
        super(activity);
    }

    public ZhangHead getZhangHead() {
        return zhangHead;
    }

    /**
     * Malformed JSON makes Gson throw, and the field keeps its previous value.
     */
    public void setZhangHead(String response) {
        zhangHead = gson.fromJson(response, ZhangHead.class);
    }

    private UserIteamBankBean JsonZhang;

    public void setQuestionBank(String data) {
        JsonZhang = gson.fromJson(data, UserIteamBankBean.class);
    }

    private UserAnswerIteamBean zongJieBean;

    /**
     * Returns the bean stored by setAnswerItem, further down. getPyDataKey reads this same field,
     * so both see the latest reply.
     */
    public UserAnswerIteamBean getAnswerItem() {
        return zongJieBean;
    }

    private Chapter_List_Bean ChapterListBean;

    public void setChapterList(String s) {
        ChapterListBean = gson.fromJson(s, Chapter_List_Bean.class);
    }

    public Chapter_List_Bean getChapterList() {
        return ChapterListBean;
    }

    private UserStasticsTopicBean userTopicbean;

    public void setTopicStats(String data) {
        userTopicbean = gson.fromJson(data, UserStasticsTopicBean.class);
    }

    public UserStasticsTopicBean getTopicStats() {
        return userTopicbean;
    }

    private UserVipInforBean userVip;

    public void setVipInfo(String data) {
        userVip = gson.fromJson(data, UserVipInforBean.class);
    }

    public UserVipInforBean getVipInfo() {
        return userVip;
    }

    private DiaLogBean diaLogBean;

    public void setDialogInfo(String data) {
        diaLogBean = gson.fromJson(data, DiaLogBean.class);
    }

    public DiaLogBean getDialogInfo() {
        return diaLogBean;
    }

    /**
     * Replaces the bean that both getAnswerItem and getPyDataKey read.
     */
    public void setAnswerItem(String data) {
        zongJieBean = gson.fromJson(data, UserAnswerIteamBean.class);
    }

    /**
     * The key the grading (py) data is sent under: the stored answer item's question as
     * "AllTestID-ChildTableID", the form the answer sheet keys its py records by. setAnswerItem
     * must have run with a reply that carries data.
     */
    public String getPyDataKey() {
        return zongJieBean.getData().getAllTestID() + "-" + zongJieBean.getData().getChildTableID();
    }
}
