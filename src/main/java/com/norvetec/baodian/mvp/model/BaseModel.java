/*
 * Shared base for the screen models. The constructor builds one Gson, a preference helper, an HTTP
 * helper and a data helper for each model, and subclasses use them through these fields. Each
 * account getter reads the login info from UserLoginCache on every call, so it reflects the cache
 * at that moment and not a copy taken at construction. onDestroy drops the activity and the
 * helpers, so no member that uses them may be called afterwards.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.mvp.IModel;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.network.netrequest.CacheManageUtil;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.DataUtil;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

public class BaseModel implements IModel {
    public Activity activity;
    public Gson gson;
    public PreferenceHelper cacheUtils;
    protected CommonHttpUtils commonHttp;
    protected DataUtil dataUtil;
    /**
     * HTTP status values: 408 Request Timeout, 201 Created and 200 OK.
     */
    protected final int requestTimeoutCode = 408;
    protected final int createdCode = 201;
    protected final int okCode = 200;

    public BaseModel(Activity activity) {
        this.activity = activity;
        gson = new GsonBuilder().create();
        cacheUtils = PreferenceHelper.getInstance(activity);
        commonHttp = new CommonHttpUtils(activity);
        dataUtil = DataUtil.getInstance(activity);
    }

    public int getAppId() {
        return UserLoginCache.getInstance(activity).getUserLoginInfo().getAppID();
    }

    public String getAppCName2() {
        return UserLoginCache.getInstance(activity).getUserLoginInfo().getAppCName();
    }

    public String getAppEName2() {
        return UserLoginCache.getInstance(activity).getUserLoginInfo().getAppEName();
    }

    public String getAppVnName2() {
        return UserLoginCache.getInstance(activity).getUserLoginInfo().getAppVnName();
    }

    public String getGuid2() {
        return UserLoginCache.getInstance(activity).getUserLoginInfo().getGuid();
    }

    public int getUserId() {
        return UserLoginCache.getInstance(activity).getUserLoginInfo().getUserID();
    }

    public int getSubjectType2() {
        return UserLoginCache.getInstance(activity).getUserLoginInfo().getSubjectType();
    }

    public boolean isVip2() {
        return UserLoginCache.getInstance(activity).getUserLoginInfo().isVip();
    }

    /**
     * 读取账号信息
     */
    public UserLoginBean.UserLoginInfo getUserLoginInfo() {
        return UserLoginCache.getInstance(activity).getUserLoginInfo();
    }

    /**
     * Reads the "USER_ID" preference string, which is a separate source from getUserId, which
     * reads the cached login info.
     */
    public String getCachedUserId() {
        return cacheUtils.getString("USER_ID");
    }

    public void clearChangedFunctions() {
        CacheManageUtil.getInstance(activity).clearChangeFunction();
    }

    @Override
    public void onDestroy() {
        // Subclasses that override this call super, so these references are dropped for them as
        // well.
        this.activity = null;
        gson = null;
        cacheUtils = null;
        commonHttp = null;
        dataUtil = null;
    }
}
