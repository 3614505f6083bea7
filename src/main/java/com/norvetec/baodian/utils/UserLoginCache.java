/*
 * Keeps one in-memory copy of the logged-in user's info, read lazily as Gson JSON from the
 * preference under USER_LOGIN_BEAN. After the first load, reads come from memory. setUserLoginInfo
 * and keepBasicInfo change only memory, and nothing reaches the preference until saveUserLoginInfo
 * is called.
 */
package com.norvetec.baodian.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvetec.baodian.entity.UserLoginBean;

/**
 *
 * 该类以单例模式的方式进行对Sp中USER_LOGIN_BEAN的存取控制
 */

public class UserLoginCache {
    private static UserLoginCache instance;

    private String loginCacheKey = "USER_LOGIN_BEAN";

    private UserLoginBean.UserLoginInfo userLoginInfo;
    private Gson gson;
    private PreferenceHelper prefsHelper;
    private UserLoginCache(Context context){
        gson = new GsonBuilder().create();
        prefsHelper = PreferenceHelper.getInstance(context);
        getUserLoginInfo();
    }
    /**
     * Only the first caller's context is used to build the instance; later contexts are ignored.
     */
    public static UserLoginCache getInstance(Context context){
        if (instance == null) {
            instance = new UserLoginCache(context );
        }
        return instance;
    }

    /**
     * 获取用户登录信息
     */
    public UserLoginBean.UserLoginInfo getUserLoginInfo(){
        // Once loaded, the preference is not read again unless the field is set to null. A missing
        // or empty preference yields a blank info object that is held only in memory.
        if (userLoginInfo == null) {
            if(prefsHelper.getString(loginCacheKey)==null||prefsHelper.getString(loginCacheKey).length()==0){
                userLoginInfo = new UserLoginBean.UserLoginInfo();
                setUserLoginInfo(userLoginInfo);
            }else {
                userLoginInfo = gson.fromJson(prefsHelper.getString(loginCacheKey), UserLoginBean.UserLoginInfo.class);
            }
        }
        return userLoginInfo;
    }

    public void setUserLoginInfo(UserLoginBean.UserLoginInfo userLoginInfo) {
        if (this.userLoginInfo != null) {
            this.userLoginInfo = null;
        }
        this.userLoginInfo = userLoginInfo;
    }

    /**
     * 本地存储userLoginInfo
     */
    public void saveUserLoginInfo(){
        // Writes the current in-memory object; if it is null, Gson writes the text "null".
        prefsHelper.putString(loginCacheKey, gson.toJson(userLoginInfo));
    }

    /**
     * 保留Userid guid nickName phone
     *
     */
    public void keepBasicInfo(){
        // Every other field of the replacement keeps its default value, and the change stays in
        // memory until saveUserLoginInfo.
        UserLoginBean.UserLoginInfo userLoginInfo1 = new UserLoginBean.UserLoginInfo();
        userLoginInfo1.setUserID(userLoginInfo.getUserID());
        userLoginInfo1.setGuid(userLoginInfo.getGuid());
        userLoginInfo1.setNickName(userLoginInfo.getNickName());
        userLoginInfo1.setUserPhone(userLoginInfo.getUserPhone());
        setUserLoginInfo(userLoginInfo1);
    }

    /**
     * These getters read the field directly and, unlike getUserLoginInfo, never reload it, so they
     * throw NullPointerException after setUserLoginInfo(null).
     */
    public String getAgreementClasses() {
        return userLoginInfo.getAgreementClasses();
    }

    public int getSubjectType() {
        return userLoginInfo.getSubjectType();
    }

    public String getNickName() {
        return userLoginInfo.getNickName();
    }

    public String getAppCName() {
        return userLoginInfo.getAppCName();
    }

    public String getAppEName() {
        return userLoginInfo.getAppEName();
    }

    public int getAppID() {
        return userLoginInfo.getAppID();
    }

    public String getAppName() {
        return userLoginInfo.getAppName();
    }

    public int getAppVn() {
        return userLoginInfo.getAppVn();
    }


    public String getGuid() {
        return userLoginInfo.getGuid();
    }

    public int getUserID() {
        return userLoginInfo.getUserID();
    }

    public int getVnOrder() {
        return userLoginInfo.getVnOrder();
    }

    public String getAppVnName() {
        return userLoginInfo.getAppVnName();
    }

    public String getEndTime() {
        return userLoginInfo.getEndTime();
    }

    public String getServicePhone(){
        return userLoginInfo.getServicePhone();
    }
}
