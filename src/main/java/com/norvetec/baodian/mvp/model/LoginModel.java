/*
 * Interprets a login response and, on success, persists the credentials and the returned user
 * info; other statuses are either recorded or shown to the user.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

public class LoginModel extends BaseModel {
    private PreferenceHelper prefs;

    public LoginModel(Activity activity) {
        super(activity);
        prefs = PreferenceHelper.getInstance(activity);
    }

    private int statusCode = 0;

    private UserLoginBean user;

    public UserLoginBean getUser() {
        return user;
    }

    public void handleLogin(String json, String iphone, String password) {
        Log.e("aaa", json + "");
        user = gson.fromJson(json, UserLoginBean.class);
        // Status 200 clears all stored preferences, saves the phone and password, stamps the phone
        // onto the user data and caches it; 408 is recorded without a message; any other status
        // shows the server's message as a toast.
        if (user.getStatus() == 200) {
            UserLoginCache.getInstance(activity).getUserLoginInfo();
            prefs.clear();
            prefs.putString("USER_ID", iphone);
            prefs.putString("USER_PSD", password);
            user.getData().setUserPhone(iphone);
            UserLoginCache.getInstance(activity).setUserLoginInfo(user.getData());
            statusCode = 200;
        } else if (user.getStatus() == 408) {
            statusCode = 408;
        } else {
            Toast.makeText(activity, user.getMsg(), Toast.LENGTH_SHORT).show();
            statusCode = 0;
        }

    }
}
