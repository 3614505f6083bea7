/*
 * Decodes login JSON into two separate holders. setLoginInfo only stores the decoded bean, while
 * saveLoginResult also pushes the user data into UserLoginCache when the status is 200.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

public class UserLoginModel extends BaseModel {
    private UserLoginBean loginInfo;
    private UserLoginBean loginResult;
    private int selectedIndex = 0;
    private PreferenceHelper cacheHelper;
    public UserLoginModel(Activity activity) {
        super(activity);
        cacheHelper = PreferenceHelper.getInstance(activity);
    }


    public UserLoginBean getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(String str) {
        loginInfo = gson.fromJson(str,UserLoginBean.class);
    }

    public UserLoginBean getLoginResult() {
        return loginResult;
    }

    public void saveLoginResult(String str){
        loginResult = gson.fromJson(str,UserLoginBean.class);
        // Any other status leaves the cache holding the previous user.
        if (loginResult.getStatus() == 200) {
            UserLoginCache.getInstance(activity).setUserLoginInfo(loginResult.getData());
        }
    }
}
