/*
 * Turns JSON payloads for function points, course info, sprint packages and VIP records into
 * display items or reordered VIP data, serializes the result back to JSON, and keeps it in
 * PreferenceHelper under a key the caller names. The course and home getters and setVIPInfo read
 * that key first and rebuild only when it is missing or empty, so new input is ignored while a
 * cached value exists. The VIP methods also pick one VIP entry for the user and copy its fields
 * into UserLoginCache, which getFinalSortDatas later reads back to match entries.
 */
package com.norvetec.baodian.network.netrequest;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.config.CourseCodeCatalog;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.CourseInfoBean;
import com.norvetec.baodian.entity.FunctionPointBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.model.course.CourseItemBuilder;
import com.norvetec.baodian.mvp.model.course.HomeFunctionManager;
import com.norvetec.baodian.utils.DateUtils;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description：业务数据处理类
 */
public class DataUtil {
    public PreferenceHelper mACache;
    public Gson mGson;
    public Activity mContext;
    /**
     * Each instance holds the Activity given to getInstance and uses it for the preference store,
     * UserLoginCache and HomeFunctionManager calls.
     */
    private DataUtil(Activity context){
        mContext=context;
        mGson = new GsonBuilder().create();
         mACache = PreferenceHelper.getInstance(mContext);
    }
    /**
     * Returns an instance bound to the given Activity; no Activity is kept between calls.
     */
    public static DataUtil getInstance(Activity context){
        return new DataUtil(context);
    }

    /**
     * 获得课程出要呈现的item
     */
    public   String getFinalCourseInfo(String functionJson, String courseJson, String key,UserLoginBean.UserLoginInfo loginInfo, String cacheName, boolean isPermission) {
        // A non-empty cached string is returned as stored, without parsing functionJson or
        // courseJson at all.
        if (mACache.get(cacheName) == null||mACache.get(cacheName).length()==0) {
            FunctionPointBean mFunctionPointBean = mGson.fromJson(functionJson, FunctionPointBean.class);
            CourseInfoBean mCourse = mGson.fromJson(courseJson, CourseInfoBean.class);

            ArrayList<AbaseBean> items = CourseItemBuilder.getInstance().buildCourseItems(mFunctionPointBean,mCourse,key,loginInfo,isPermission);
            if (items!=null&&!items.isEmpty()) {
                String cache = mGson.toJson(items);
                // Stored with 3*86400 = 259200, the number of seconds in three days, as the
                // helper's third argument.
                mACache.put(cacheName, cache, 3*86400);
                return cache;
            }
            // An empty or null build returns the literal text "null" and caches nothing, so the
            // next call tries to build again.
            return "null";

        }
        return mACache.get(cacheName);

    }

    /**
     * 获得课程冲刺页面item
     */
    public   String getFinalDataTwo(String functionJson, String courseJson, String key,UserLoginBean.UserLoginInfo loginInfo,String package_sprint, String cacheName, boolean isPermission) {
        // Same cache-first flow as getFinalCourseInfo, with sprint-package items appended after
        // the regular course items before caching.
        if (mACache.get(cacheName) == null||mACache.get(cacheName).length()==0) {
            FunctionPointBean mFunctionPointBean = mGson.fromJson(functionJson, FunctionPointBean.class);
            CourseInfoBean mCourse = mGson.fromJson(courseJson, CourseInfoBean.class);

            ArrayList<AbaseBean> items = CourseItemBuilder.getInstance().buildCourseItems(mFunctionPointBean,mCourse,key,loginInfo,isPermission);
            SprintPackageInfoBean mSprintPackageInfoBean=mGson.fromJson(package_sprint,SprintPackageInfoBean.class);
            // Sprint items are added only for a parsed response with status 200 and a non-null
            // child list; otherwise the result holds just the course items.
            if (mSprintPackageInfoBean!=null&&mSprintPackageInfoBean.getStatus() == 200&&mSprintPackageInfoBean.getData()!=null&&mSprintPackageInfoBean.getData().getChilds()!=null) {
                for (SprintPackageInfoBean.DataBean.ChildsBean dataBean : mSprintPackageInfoBean.getData().getChilds()) {
                    // Only children with point 1 produce items; any other point value is skipped.
                    switch (dataBean.getPoint()) {
                        case 1:
                            // Names are matched exactly; each of the three known names adds one
                            // item with a fixed image, tag, label and function point code (jmdc,
                            // sjxc, yhjf), while the open time and a content flag, true for any
                            // non-zero content, come from the child.
                            if ("冲刺加血包".equals(dataBean.getName())) {
                                AbaseBean itemBean = new AbaseBean();
                                itemBean.setName("冲刺加血包");
                                itemBean.setResourceId(R.mipmap.chong_cijiaxuebaobg);
                                itemBean.setTag("考前名医特训，紧抓考点，最后时刻极限冲刺");
                                itemBean.setLabel("提分加血阶段");
                                itemBean.setCourseType(1);
                                itemBean.setFunctionPoint("jmdc");
                                itemBean.setTime(dataBean.getOpentime());
                                itemBean.setIscontent(dataBean.getContent()==0?false:true);
                                items.add(itemBean);
                            }
                            if ("秒夺60分秘笈".equals(dataBean.getName())) {
                                AbaseBean itemBean = new AbaseBean();
                                itemBean.setName("秒夺60分秘笈");
                                itemBean.setResourceId(R.mipmap.miaoduomiji);
                                itemBean.setTag("名师精编考试秘笈，争分夺秒抢下60分");
                                itemBean.setCourseType(1);
                                itemBean.setLabel("提分加血阶段");
                                itemBean.setFunctionPoint("sjxc");
                                itemBean.setTime(dataBean.getOpentime());
                                itemBean.setIscontent(dataBean.getContent()==0?false:true);
                                items.add(itemBean);
                            }
                            if ("二模终极圈题卷".equals(dataBean.getName())) {
                                AbaseBean itemBean = new AbaseBean();
                                itemBean.setFunctionPoint("yhjf");
                                itemBean.setName("二模终极圈题卷");
                                itemBean.setResourceId(R.mipmap.ermozhongjiquantijuan);
                                itemBean.setTag("二模终极圈题卷，摸透考点避开陷阱，稳定通关！");
                                itemBean.setLabel("提分加血阶段");
                                itemBean.setCourseType(1);
                                itemBean.setTime(dataBean.getOpentime());
                                itemBean.setIscontent(dataBean.getContent()==0?false:true);
                                items.add(itemBean);
                            }
                            break;
                    }
                }
            }
            if (items!=null&&!items.isEmpty()) {
                String cache = mGson.toJson(items);
                mACache.put(cacheName, cache, 3*86400);
                return cache;
            }
            return "null";

        }
        return mACache.get(cacheName);

    }

    /**
     * Unlike the course getters, an empty build returns "" rather than "null", and that empty
     * string is not cached.
     */
    public  String getFinalHomeInfo(String function, UserLoginBean.UserLoginInfo loginInfo,String cacheName) {
        if (mACache.get(cacheName) == null||mACache.get(cacheName).length()==0) {
            FunctionPointBean mFunctionPointBean = mGson.fromJson(function, FunctionPointBean.class);
            List<AbaseBean> items = HomeFunctionManager.getInstance().buildItems(mFunctionPointBean,loginInfo,mContext);
                String cache = "";
            if (items!=null&&!items.isEmpty()){
                cache= mGson.toJson(items);
                mACache.put(cacheName, cache, 3*86400);
            }
            return cache;
        }else {
            // On a cache hit the function JSON is still parsed so HomeFunctionManager can save
            // function-point permissions, keeping them current even though the items come from
            // cache.
            FunctionPointBean mFunctionPointBean = mGson.fromJson(function, FunctionPointBean.class);
            HomeFunctionManager.getInstance().saveFpPermission(mFunctionPointBean.getData(),mContext);
        }
        return mACache.get(cacheName);

    }
    /**
     * 将与当前用户信息匹配的条目移到首位并缓存
     */
    public  String getFinalSortDatas( String vipInfo,  String cacheName) {
        // Always rebuilds and overwrites the cache; it never reads cacheName first.
        VipInfoBean vipInfoBean=mGson.fromJson(vipInfo,VipInfoBean.class);

        VipInfoBean.DataBean.VipAppBean beans=null;
        for (VipInfoBean.DataBean.VipAppBean b:vipInfoBean.getData().getVipApp()) {
            // An entry matches only if its CName, end time, vnOrder and AppVnName all equal the
            // values held in UserLoginCache; the loop does not stop early, so with two matches the
            // later one is kept.
            if (UserLoginCache.getInstance(mContext).getAppCName().equals(b.getCName())&&UserLoginCache.getInstance(mContext).getEndTime().equals(b.getEndTime())&&
                    UserLoginCache.getInstance(mContext).getVnOrder()==b.getVnOrder()&&UserLoginCache.getInstance(mContext).getAppVnName().equals(b.getAppVnName())){
                    beans=b;
            }
        }
        // With no match beans stays null and saveVipInfo returns the whole record in its parsed
        // order.
        String m=saveVipInfo(beans,vipInfoBean);

        if (m!=null&&m.length()!=0) {
            mACache.put(cacheName, m, 3 * 86400);

        }
        return m;
    }
    /**
     * 获取一个数据对象
     */
    public  VipInfoBean.DataBean.VipAppBean getOneData(String appcName,VipInfoBean vipInfoBean){
        List<VipInfoBean.DataBean.VipAppBean> beanLists= new ArrayList<>();
        List<VipInfoBean.DataBean.VipAppBean> beans=new ArrayList<>();
        // A null or empty name leaves both lists empty, so the method returns null without
        // touching UserLoginCache.
        if (appcName!=null&&appcName.length()!=0) {
            for (VipInfoBean.DataBean.VipAppBean b : vipInfoBean.getData().getVipApp()) {

                if (appcName.equals(b.getCName())) {
                  beanLists.add(b);
                }
            }
        }
        for (VipInfoBean.DataBean.VipAppBean b: beanLists) {//过滤频道
            // Only entries whose AppVnName appears in the primary class names are kept for the
            // agreement list; the returned entry is still chosen from the unfiltered beanLists.
            if (CourseCodeCatalog.getInstance().getClassNamesPrimary().indexOf(b.getAppVnName())!=-1){
                beans.add(b);
            }
        }
        if (!beans.isEmpty()) {
            UserLoginBean.UserLoginInfo loginInfo = UserLoginCache.getInstance(mContext).getUserLoginInfo();
            loginInfo.setAgreementClasses(mGson.toJson(beans));
            UserLoginCache.getInstance(mContext).setUserLoginInfo(loginInfo);

        }

        // With several candidates the list is sorted by VipAppBean's own ordering and the first
        // one whose end time is not expired wins, so sorted [A expired, B valid] returns B; if all
        // are expired the result is null. A single candidate is returned without any expiry check.
        if (beanLists.size()>1){
            Collections.sort(beanLists);

            for (VipInfoBean.DataBean.VipAppBean b:beanLists) {
                if (!DateUtils.isExpired(b.getEndTime()))
                    return b;

            }
            return null;
        }
       else if (beanLists.size()==0){
            return null;
        }else
        return beanLists.get(0);

    }
    /**
     * Collects the AppVn of every entry whose AppEName equals AppEname into one string, each value
     * preceded by a comma; two matches with vn 3 and 5 give ",3,5", and no match gives "".
     */
    public  String getYhjfVN(String vipJson,String AppEname){
        VipInfoBean vipInfoBean=mGson.fromJson(vipJson,VipInfoBean.class);
        List<VipInfoBean.DataBean.VipAppBean> vipApps=vipInfoBean.getData().getVipApp();
        String vns="";
        for (int i=0;i<vipApps.size();i++){
            if (AppEname.equals(vipApps.get(i).getAppEName())){
                    vns+=","+vipApps.get(i).getAppVn();
            }
        }

        return vns;
    }
    /**
     * 课程在列表是否显示
     */
  public  String isShowCourse(String function, UserLoginBean.UserLoginInfo loginInfo, String fpCode, String cacheName) {
        // Parses the function JSON on each call and returns HomeFunctionManager's entry flag for
        // fpCode directly, with no cache read or write.
        FunctionPointBean mFunctionPointBean = mGson.fromJson(function, FunctionPointBean.class);
           String str = HomeFunctionManager.getInstance().getEntryFlag(mFunctionPointBean,fpCode,loginInfo);

        return str;
    }
    /**
     * 保存对象
     */
    public String saveVipInfo(VipInfoBean.DataBean.VipAppBean beans, VipInfoBean vipInfoBean){
        if (beans!=null) {
            // Removing and then inserting at index 0 moves the chosen entry to the front of the
            // list, so readers of the returned JSON find the selected VIP first.
            vipInfoBean.getData().getVipApp().remove(beans);
            vipInfoBean.getData().getVipApp().add(0,beans);
            // The chosen entry's app, order, version and end-time fields overwrite the current
            // login info and are saved back, which is what getFinalSortDatas later matches
            // against.
            UserLoginBean.UserLoginInfo loginInfo = UserLoginCache.getInstance(mContext).getUserLoginInfo();
            loginInfo.setAppID(beans.getAppID());
            loginInfo.setAppEName(beans.getAppEName());
            loginInfo.setAppName(beans.getAppName());
            loginInfo.setAppCName(beans.getCName());
            loginInfo.setAppVn(beans.getAppVn());
            loginInfo.setOrderID(beans.getOrderID());
            loginInfo.setVnOrder(beans.getVnOrder());
            loginInfo.setAppVnName(beans.getAppVnName());
            loginInfo.setEndTime(beans.getEndTime());
            UserLoginCache.getInstance(mContext).setUserLoginInfo(loginInfo);
        }
        // The whole parsed record is serialized even when beans is null, in which case its order
        // is unchanged.
        return   mGson.toJson(vipInfoBean);
    }

    /**
     * 获得用户相关信息生成最终数据对象
     *
     */
    public  String setVIPInfo( String appEName,String vipInfo, String userCacheName) {
        // On a cache miss the entry is chosen by getOneData and promoted by saveVipInfo before the
        // JSON is cached.
        if (mACache.get(userCacheName) == null ||mACache.get(userCacheName).length()==0) {
            VipInfoBean vipInfoBean = mGson.fromJson(vipInfo, VipInfoBean.class);
            String s=saveVipInfo(getOneData(appEName,vipInfoBean),vipInfoBean);
            if (s!=null&&s.length()!=0) {
                mACache.put(userCacheName,s, 3 * 86400);

            }
            return s;
        }
        return mACache.get(userCacheName);
    }
}
