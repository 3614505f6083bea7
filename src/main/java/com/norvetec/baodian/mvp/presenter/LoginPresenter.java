/*
 * Handles the login screen. attemptLogin checks the input and starts request 1, the background
 * step MD5-hashes the password and calls the login API, and onSuccess acts on the returned status.
 * The account string from activity.checkNetwork() and the hash are kept in userName and
 * passwordMd5 between the background step and onSuccess, which passes them to
 * loginModel.handleLogin. The login button is disabled while a request runs and re-enabled on
 * failure or on any status other than 200.
 */
package com.norvetec.baodian.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Toast;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.network.config.HttpConfig;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.LoginModel;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends HttpPresenter {

    private PreferenceHelper spUtils;
    private LoginModel loginModel;
    private LoginActivity activity;
    String userName ;
    String passwordMd5 ;
    private final int loginRequestCode = 1;

    public LoginPresenter(Activity activity) {
        super(activity);

        this.activity = (LoginActivity) activity;

        loginModel = new LoginModel(activity);
        spUtils = PreferenceHelper.getInstance(activity);
    }

    public void attemptLogin() {

        Button loginButton = activity.getLoginButton();

        String userPspWord = activity.getPassword();//输入的密码

        // Login starts only with a non-empty account string and a password of at least 6
        // characters; otherwise the button is disabled and no request is sent. For example, a
        // 5-character password disables it.
        if (!StringUtils.isEmpty(activity.checkNetwork()) && !StringUtils.isEmpty((userPspWord)) && (userPspWord.length() >= 6)) {
            loginButton.setEnabled(true);
            requestDataWithParams(loginRequestCode, new HashMap<String, Object>());
        } else {
            loginButton.setEnabled(false);
        }
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> paramsMap) throws Exception {
        if (requestCode == loginRequestCode) {
            /*在后台进行数据处理*/
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.getLoginButton().setEnabled(false);
                }
            });

            userName = activity.checkNetwork();

            // Only the MD5 hex string of the password is sent and kept. The raw password is read
            // again from the activity rather than stored.
            passwordMd5 = EncryptUtils.encryptMD5ToString(activity.getPassword());

            paramsMap.put("userID", userName);
            paramsMap.put("userPass", passwordMd5);
            Log.e("111111",userName);
            return httpUtils.requestLogin(userName, passwordMd5);//发送网络请求
        } else {
            return super.doInBackground(requestCode);
        }
    }

    @Override
    public void onFailure(int requestCode, int errorCode, Object errorMsg) {

        // Only login failures are handled here, and the base class's onFailure is not called.
        if (requestCode == loginRequestCode) {

            HttpConfig.log("联网失败请检查网络");
            activity.getLoginButton().setEnabled(true);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result, Map<String, Object> param) {
        if (requestCode == loginRequestCode) {
            if (result == null) {
                activity.showToast("请求到的数据有问题");
                // A null response shows a toast and closes the login screen instead of allowing a
                // retry.
                activity.finish();
                return;
            }

            String loginJson = (String) result;
            HttpConfig.log(loginJson);

            loginModel.handleLogin(loginJson,userName,passwordMd5);
            UserLoginBean User = loginModel.getUser();
            // Any status other than 200 re-enables the button so the user can try again.
            if (User.getStatus() != 200) {
                activity.getLoginButton().setEnabled(true);
            }
            if (User.getStatus() == 200) {
                activity.showToast("登录成功");
                Intent intent;
                // A response containing appEName leads to MainActivity. Otherwise the user goes to
                // TypeJobActivity with the extra from=login.
                if (loginJson.contains("appEName")) {
                    intent = new Intent(activity, MainActivity.class);
                } else {
                    intent = new Intent(activity, TypeJobActivity.class);
                    intent.putExtra("from", "login");
                }
                activity.startActivity(intent);
                activity.finish();

            } else if (User.getStatus() == 408) {
                activity.showToast("系统维护");
            } else if (User.getStatus() == 201) {
                // Status 201 shows the server's message centred on screen.
                activity.getLoginButton().setEnabled(true);
                String message = User.getMsg();
                Toast toast=Toast.makeText(activity,message,Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
            }
        }
    }

}
