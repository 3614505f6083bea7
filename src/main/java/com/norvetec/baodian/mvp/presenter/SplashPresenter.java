/*
 * Runs the splash screen's startup: a permission request, an 1800 ms delay, then an automatic
 * login with saved credentials that decides which screen comes next. requestPermissions asks for
 * storage and phone-state access and starts delayThenLogin whatever the outcome. When the
 * countdown ends, autoLogin reads USER_ID and USER_PSD, the keys QuickLoginPresenter writes after
 * a login. The result goes to activity.jumpTo as a destination code from 0 to 3.
 */
package com.norvetec.baodian.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.LoginModel;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;
import com.norvetec.baodian.utils.CountDownHelper;
import com.norvetec.baodian.utils.CountDownListener;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 闪屏页
 */

public class SplashPresenter extends HttpPresenter {

    /**
     * Request code for the auto-login call, used both when sending it and when matching the
     * response.
     */
    private final int loginRequestCode=1;

    private RxErrorHandler errorHandler;
    private SplashActivity activity;
    private RxPermissions permissions;
    private PreferenceHelper preferences;
    /**
     * Set by autoLogin just before the request and read again in doInBackground and onSuccess.
     */
    String userId;
    String userPass;
    private LoginModel model;

    public SplashPresenter(Activity activity) {
        super(activity);
        this.activity=(SplashActivity)activity;
        errorHandler = com.jess.arms.c.a_2.a(this.activity).a();
        permissions = new RxPermissions(this.activity);

        model=new LoginModel(this.activity);
        preferences=PreferenceHelper.getInstance(this.activity);
    }

    private void autoLogin(){
        userId = preferences.getString("USER_ID");
        userPass = preferences.getString("USER_PSD");
        // Unless both saved values are present, no request is made and the activity is sent to
        // destination 3.
        if(StringUtils.isEmpty(userId)|| StringUtils.isEmpty(userPass)){
            activity.jumpTo(3, new Intent());
            return;
        }
        Map<String,Object> params=new HashMap<>();
        params.put("userID",userId);
        params.put("userPass",userPass);
        requestDataWithParams(loginRequestCode,params);
    }

    @Override
    public Object doInBackground(int requestType, Map<String,Object> params) throws Exception {
        switch (requestType){
            case loginRequestCode:
                // The params map is not read here; the credentials come from the fields set in
                // autoLogin.
                return httpUtils.requestLogin(userId,userPass);
        }
        return super.doInBackground(requestType);
    }

    @Override
    public void onSuccess(int requestType, Object data, Map<String, Object> params) {
         switch (requestType){
             case loginRequestCode:
                 if(data==null){
                    return;
                 }
                 timber.log.Timber.d("天空  "+data);
                 model.handleLogin((String) data,userId, userPass);
                 UserLoginBean user = model.getUser();
                 UserLoginBean.UserLoginInfo info = user.getData();
                 // Status 200 with a non-empty appEName goes to destination 0, status 200 without
                 // one goes to 1 with from set to splash, and any other status goes to 2; a null
                 // reply makes no jump at all.
                 if(user.getStatus() == 200){
                     if (info != null && info.getAppEName()!=null && info.getAppEName().length() > 0) {
                         activity.jumpTo(0,new Intent());
                     }else{
                         Intent intent=new Intent();
                         intent.putExtra("from","splash");
                         activity.jumpTo(1,intent);
                     }
                 }else{
                     activity.jumpTo(2,new Intent());
                 }
                 break;
         }
    }

    @Override
    public void onFailure(int requestType, int errCode, Object error) {

    }

    public void requestPermissions() {
        // Each of the three callbacks ends in delayThenLogin(1800L), so startup continues even
        // when permissions are refused; the two refusal callbacks only show a toast first.
        com.jess.arms.c.e.a(new com.jess.arms.c.e.a_2() {
            @Override
            public void a() {
                delayThenLogin(1800L);
            }

            @Override
            public void a(List<String> deniedPermission) {
                activity.showToast("权限申请失败,不能运行软件");
                delayThenLogin(1800L);
            }

            @Override
            public void b(List<String> permanentlyDeniedPermission) {
                activity.showToast("请在设置中打开本软件所需的权限");
                delayThenLogin(1800L);
            }
        },permissions,errorHandler,"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_PHONE_STATE");
    }


    public void delayThenLogin(long time){
        // The countdown is started before its listener is set; onTick does nothing, and onFinish
        // runs autoLogin.
        CountDownHelper.getInstance().start(time);
        CountDownHelper.getInstance().setListener(new CountDownListener() {
            @Override
            public void onTick(long remainTime) {
            }

            @Override
            public void onFinish() {
                autoLogin();
            }
        });
    }
}
