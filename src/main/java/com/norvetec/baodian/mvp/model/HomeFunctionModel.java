/*
 * Builds the list of home-screen function tiles from a function-point JSON response and caches
 * both the raw JSON and the built list. getCachedItems serves the cached list when one exists and
 * otherwise calls loadItems with defaultKey. loadItems decodes the JSON into functionPoints, which
 * buildItems then reads, so buildItems needs a successful loadItems first. Which tiles appear
 * depends on the sections present in the decoded data, the user's app code as looked up in
 * CourseCodeCatalog, and the main activity's title text. getRemainingDays separately turns an
 * exam-time response into a day count.
 */
package com.norvetec.baodian.mvp.model;

import com.blankj.utilcode.util.TimeUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.config.CourseCodeCatalog;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.FunctionPointBean;
import com.norvetec.baodian.entity.QuestionTimeBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.utils.DateUtils;
import com.norvetec.baodian.utils.UserLoginCache;

import java.util.ArrayList;

public class HomeFunctionModel extends BaseModel {
    private FunctionPointBean functionPoints;
    private MainActivity mainActivity;
    /**
     * Key for the raw function-point JSON string, while questionCacheKey holds the built tile list
     * as a stored object.
     */
    private String functionCacheKey = "allfunction";
    private String questionCacheKey = "questioninfofinal";
    private String defaultKey = "";
    private ArrayList<AbaseBean> items;
    private AbaseBean currentItem;
    /**
     * Status value that getRemainingDays treats as a successful response.
     */
    private int successCode = 200;


    public HomeFunctionModel(MainActivity activity){
        super(activity);
        mainActivity=activity;
    }


    public ArrayList<AbaseBean> getCachedItems(){
        items = (ArrayList<AbaseBean>) cacheUtils.getAsObject(questionCacheKey);
        if(items !=null) return items;
        // On a cache miss the list is rebuilt by passing defaultKey through the same decode path
        // as a fresh response.
        return loadItems(defaultKey);
    }

    public ArrayList<AbaseBean> loadItems(String it){
        functionPoints = gson.fromJson(it, FunctionPointBean.class);
        // A response that does not decode, or has no data, gives an empty list and writes neither
        // cache, so an earlier good cache survives.
        if (functionPoints == null || functionPoints.getData() == null) return new ArrayList<AbaseBean>();
        cacheUtils.putString(functionCacheKey, it);
        items=buildItems();
        // The tile list is stored with a lifetime argument of 60*60*72 = 259200.
        if (items !=null) cacheUtils.putObject(questionCacheKey,items,60*60*72);
        return items;
    }

    public int parseStatus(String it){
        // Only the status field of the response is read.
        return gson.fromJson(it,AstatusBean.class).getStatus();
    }

    public ArrayList<AbaseBean> buildItems(){
        items = new ArrayList();
        String cName = getAppCName2();
        UserLoginBean.UserLoginInfo logininfo;
        // With no name from getAppCName2, the login info comes from UserLoginCache; either way
        // only its English app name is used below, as appCode for the catalog lookups.
        if (cName == null || cName.length() == 0){
            logininfo = UserLoginCache.getInstance(mainActivity).getUserLoginInfo();
            logininfo.getAppCName();
        }else{
            logininfo = getUserLoginInfo();
        }
        String appCode = logininfo.getAppEName();


        //章节练习
        currentItem = new AbaseBean();
        // The first three tiles are added on every call, in this order; every tile after them
        // depends on the decoded data, appCode or the title.
        currentItem.setFunctionPoint("BaseTest");
        currentItem.setName("章节练习");
        currentItem.setResourceId(R.mipmap.home_fan_zhangjielianxi);
        currentItem.setTag("精选试题 智能分析");
        items.add(currentItem);

        //模拟考场
        currentItem = new AbaseBean();
        currentItem.setFunctionPoint("BaseTest_MN");
        currentItem.setName("模拟考场");
        currentItem.setResourceId(R.mipmap.home_fan_monikaoshi);
        // The mock-exam tile takes its VIP flag from the BaseTest section; without that section
        // the flag keeps the bean's default.
        if( functionPoints.getData().getBaseTest() != null) {
            currentItem.setVip(functionPoints.getData().getBaseTest().isIsVip());
        }
        currentItem.setTag("模拟试题 随机模考");
        items.add(currentItem);

        //温故知新
        currentItem = new AbaseBean();
        currentItem.setFunctionPoint("BaseTest_WG");
        currentItem.setName("温故知新");
        currentItem.setResourceId(R.mipmap.home_fan_wenguzx);
        currentItem.setTag("错题收藏 笔记搜题");
        items.add(currentItem);

        //论文课程
        if (functionPoints.getData().getPaperVideo() != null){
            currentItem = new AbaseBean();
            currentItem.setFunctionPoint("PaperVideo");
            currentItem.setName("论文指导");
            currentItem.setResourceId(R.mipmap.home_fan_lunwenkecheng);
            currentItem.setTag("写作发表 名师指导");
            items.add(currentItem);
        }

        //历年真题
        if(CourseCodeCatalog.getInstance().getWsxCodes().indexOf(appCode)!=-1) {
            // Reached only when appCode appears in the Wsx code list; this tile shares the
            // BaseTest VIP flag.
            currentItem = new AbaseBean();
            currentItem.setFunctionPoint("lnzt");
            currentItem.setName("历年真题");
            if( functionPoints.getData().getBaseTest() != null) {
                currentItem.setVip(functionPoints.getData().getBaseTest().isIsVip());
            }
            currentItem.setResourceId(R.mipmap.home_fan_linianzhenti);
            currentItem.setTag("考试真题 剖析考点");
            items.add(currentItem);
        }

        //标题含"正高"或"副高"时不显示冲刺包/特训密卷
        if( CourseCodeCatalog.getInstance().getZcCodes().indexOf(appCode)==-1
                && CourseCodeCatalog.getInstance().getZcCodesExtended().indexOf(appCode)==-1
                && mainActivity.getTitleText().indexOf("正高")==-1
                && mainActivity.getTitleText().indexOf("副高")==-1
                && (functionPoints.getData().getSprintPackage() != null
                || functionPoints.getData().getBetExam() != null)){
            //冲刺包
            if (functionPoints.getData().getSprintPackage() != null){
                // At most one of the two sprint tiles is added: SprintPackage wins when both
                // sections exist, and BetExam is used only when SprintPackage is absent. The outer
                // check also requires appCode to be outside both Zc code lists.
                currentItem = new AbaseBean();
                currentItem.setFunctionPoint("SprintPackage");
                currentItem.setName("考前冲刺包");
                currentItem.setResourceId(R.mipmap.home_fan_chongcibao);
                currentItem.setTag("考前突击 抢分利器");
                currentItem.setVip(functionPoints.getData().getSprintPackage().isIsVip());
                items.add(currentItem);
            }else{
                //特训密卷
                currentItem = new AbaseBean();
                currentItem.setFunctionPoint("BetExam");
                currentItem.setName("特训密卷");
                // The BetExam tile reuses the sprint-package icon.
                currentItem.setResourceId(R.mipmap.home_fan_chongcibao);
                currentItem.setTag("考前突击 抢分利器");
                currentItem.setVip(functionPoints.getData().getBetExam().isIsVip());
                items.add(currentItem);
            }

        }

        //面审答辩
        if (functionPoints.getData().getDefend() != null){
            currentItem = new AbaseBean();
            currentItem.setFunctionPoint("Defend");
            currentItem.setName("面审答辩");
            currentItem.setResourceId(R.mipmap.home_fan_mianshendabian);
            currentItem.setTag("提升技巧 对答如流");
            items.add(currentItem);
        }

        //考试指南
        if (CourseCodeCatalog.getInstance().getSjCodes().indexOf(appCode)==-1){
            // Unlike the Wsx check, this one adds the tile for every appCode that is not in the Sj
            // list.
            currentItem = new AbaseBean();
            currentItem.setFunctionPoint("kszn");
            currentItem.setName("考试指南");
            currentItem.setResourceId(R.mipmap.home_fan_kaoshizhinan);
            currentItem.setTag("考试大纲 应试技巧");
            items.add(currentItem);
        }

        return items;
    }

    public long getRemainingDays(String it){
        QuestionTimeBean qtimeInfo = gson.fromJson(it, QuestionTimeBean.class);
        // Any status other than successCode gives 0 days.
        if (qtimeInfo.getStatus() == successCode){
            Long qDateTime = DateUtils.toMillis(qtimeInfo.getData().getExamTime());
            long nowTime = TimeUtils.getNowMills();
            Long days = qDateTime - nowTime;
            // Integer division drops the partial day and then 1 is added. An exam 36 hours ahead
            // gives 1 + 1 = 2, one hour ahead gives 1, and 36 hours in the past gives 1 + (-1) =
            // 0.
            return 1L + days / (24 * 60 * 60 * 1000);
        }
        return 0;
    }

}
