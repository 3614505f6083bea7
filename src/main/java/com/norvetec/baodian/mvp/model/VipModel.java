/*
 * Manages the user's VIP subscriptions. It parses and caches the VIP response, writes a chosen
 * app's details and VIP state into the cached login info, builds the title for the current app and
 * classifies the subject type. Several methods read UserLoginCache's login info as a whole object
 * and save it back after changing it. fetchAgreements sends one agreement request per app and
 * pairs each reply with its app.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.config.CourseCodeCatalog;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.UserAgreementBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.utils.DateUtils;
import com.norvetec.baodian.utils.UserLoginCache;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

public class VipModel extends BaseModel {

    public VipModel(Activity activity) {
        super(activity);
    }

    private VipInfoBean vipInfo;
    /**
     * Holds the raw JSON last passed to saveVipInfo, not a title; an empty string means nothing
     * has been saved through this instance.
     */
    private String cachedTitle = "";
    private List<VipInfoBean.DataBean.VipAppBean> vipApps;

    /**
     * Requires saveVipInfo to have run with non-empty JSON, since vipInfo stays null otherwise.
     */
    public int getStatus() {
        return vipInfo.getStatus();
    }

    /**
     * Prefers the in-memory JSON and falls back to the persistent cache under key only while that
     * JSON is empty.
     */
    public String getCachedText(String key) {
        if (TextUtils.isEmpty(cachedTitle)) {
            return cacheUtils.get(key);
        }
        return cachedTitle;
    }

    /**
     * Null or empty json returns null and leaves the retained list unchanged; otherwise the parsed
     * list replaces it.
     */
    public List<VipInfoBean.DataBean.VipAppBean> parseVipApps(String json) {
        if (json != null && json.length() != 0) {
            vipApps = gson.fromJson(json, VipInfoBean.class).getData().getVipApp();
            return vipApps;
        }
        return null;
    }

    public List<VipInfoBean.DataBean.VipAppBean> getVipApps(){
        return vipApps;
    }

    public void saveVipApp(VipInfoBean.DataBean.VipAppBean appBean) {
        clearChangedFunctions();
        UserLoginCache.getInstance(activity).keepBasicInfo();
        UserLoginBean.UserLoginInfo info = UserLoginCache.getInstance(activity).getUserLoginInfo();
        info.setAppID(appBean.getAppID());
        info.setAppEName(appBean.getAppEName());
        info.setAppName(appBean.getAppName());
        info.setAppCName(appBean.getCName());
        info.setAppVn(appBean.getAppVn());
        info.setOrderID(appBean.getOrderID());
        info.setVnOrder(appBean.getVnOrder());
        info.setAppVnName(appBean.getAppVnName());
        // VIP is granted only when the end time has not expired by DateUtils' rule; the end time
        // is stored either way.
        if(DateUtils.isExpired(appBean.getEndTime())){
            info.setVip(false);
        }else{
            info.setVip(true);
        }
        timber.log.Timber.d("mata ----"+appBean.getEndTime());
        info.setEndTime(appBean.getEndTime());
        UserLoginCache.getInstance(activity).setUserLoginInfo(info);
    }

    /**
     * Only persists; unlike saveVipInfo, it leaves the in-memory JSON and the parsed bean
     * untouched.
     */
    public void cacheVipInfo(String json, String key) {
        if (json != null && json.length() != 0) {
            cacheUtils.putString(key, json);
        }
    }

    /**
     * Builds "name-version"; shows the trial label when there is no version name or the VIP has expired.
     */
    public String getTitle() {
        String vnName = getAppVnName2();
        String suffix = vnName == null || vnName.isEmpty()
                || DateUtils.isExpired(UserLoginCache.getInstance(activity).getEndTime()).booleanValue()
                ? "试用版" : vnName;
        // For example, app name "内科［甲］" with version name "标准版" and an end time that has not
        // expired gives "内科-标准版".
        return stripSuffix(getUserLoginInfo().getAppName()) + "-" + suffix;
    }

    public String stripSuffix(String title){
        // Cuts at the first full-width bracket "［"; an ASCII "[" is not matched, and title must
        // not be null.
        if (title.indexOf("［") != -1){
            return title.substring(0, title.indexOf("［"));
        }
        return title;
    }

    public void saveVipInfo(String json, String key) {
        if (json != null && json.length() != 0) {
            cachedTitle = json;
            vipInfo = gson.fromJson(json, VipInfoBean.class);
            cacheUtils.putString(key, json);
        }
    }

    public Observable<AstatusBean> updateSubject(int vipId, int aId, String appVnName){
        return commonHttp.updateUserSubject(vipId, aId, appVnName);
    }

    public Observable<UserAgreementBean> fetchAgreements(List<VipInfoBean.DataBean.VipAppBean> vipApps){
        // flatMap merges the per-app streams, so agreements may arrive in a different order from
        // the list; an empty list completes without emitting.
        return Observable.fromIterable(vipApps).flatMap(vipApp -> fetchAgreement(vipApp));
    }

    private ObservableSource fetchAgreement(VipInfoBean.DataBean.VipAppBean vipApp) throws Exception{
        // Zip pairs the app with its single agreement status; the request uses the model's guid
        // and app id with each app's version number, which must not be null because it is unboxed.
        return Observable.zip(Observable.just(vipApp), commonHttp.getUserAgreement(getGuid2(), getAppId(), vipApp.getAppVn().intValue()), (appBean, status) -> buildAgreement(vipApp, appBean, status));
    }

    private static UserAgreementBean buildAgreement(VipInfoBean.DataBean.VipAppBean vipApp, VipInfoBean.DataBean.VipAppBean vipApp2, AstatusBean status)throws Exception{
            // Wraps the status and the app into one UserAgreementBean.
            UserAgreementBean bean = new UserAgreementBean();
            bean.setAstatusBean(status);
            bean.setVipAppBean(vipApp);
            return bean;
    }

    /**
     * 判断身份
     */
    public int resolveSubjectType(String title) {
        // The checks run in order, so a course code in the first catalog list wins over everything
        // else: result 1, then the extended list gives 2, a title containing "正高" gives 3, then
        // "副高" gives 4. Anything else returns 5 and leaves the stored subject type as it was,
        // though the login info is still saved.
        String courseName = getUserLoginInfo().getAppEName();
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        int position = CourseCodeCatalog.getInstance().getZcCodes().indexOf(courseName);
        int result = 4;
        if (position != -1) {
            userLoginInfo.setSubjectType(1);
            result = 1;
        } else if ((CourseCodeCatalog.getInstance().getZcCodesExtended().indexOf(courseName)) != -1) {
            userLoginInfo.setSubjectType(2);
            result = 2;
        } else if (title.indexOf("正高") != -1) {
            userLoginInfo.setSubjectType(3);
            result = 3;
        } else if (title.indexOf("副高") != -1) {
            userLoginInfo.setSubjectType(4);
        } else {
            result = 5;
        }
        UserLoginCache.getInstance(activity).setUserLoginInfo(userLoginInfo);
        return result;
    }

    public void updateSubjectType(String title) {
        String courseName = getUserLoginInfo().getAppEName();
        UserLoginBean.UserLoginInfo loginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        // 6 when the title contains the current app's English name anywhere, else 5; for app name
        // "abc", a title "abc-标准版" gives 6.
        int subjectType = title.indexOf(courseName) != -1 ? 6 : 5;
        loginInfo.setSubjectType(subjectType);
        UserLoginCache.getInstance(activity).setUserLoginInfo(loginInfo);
    }
    public List<VipInfoBean.DataBean.VipAppBean> getCachedVipApps(){
        // Reads the app JSON stored in the login cache and parses it with a new default Gson
        // rather than the shared one; an absent or empty string, or an empty parsed list, returns
        // null.
        String json = UserLoginCache.getInstance(activity).getAgreementClasses();
        if (!StringUtils.isEmpty(json)) {
            Gson gson = new GsonBuilder().create();
            List<VipInfoBean.DataBean.VipAppBean> vipAppBeans = gson.fromJson(json,
                    new TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>>() {
                    }.getType());
            if (vipAppBeans != null && !vipAppBeans.isEmpty()) {
                return vipAppBeans;
            }
        }
        return null;
    }

}
