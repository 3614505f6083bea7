package com.fenvatec.android.ksbao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.a.a.f.a_2;
import com.tencent.a.a.f.b_2;
import com.fenvatec.android.ksbao.R;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

public class WXPayEntryActivity extends Activity implements b_2 {

    private a_2 api;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        api = com.tencent.a.a.f.d.a(this, "YOUR_WECHAT_APP_ID");
        api.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.a(intent, this);
    }

    @Override
    public void onReq(com.tencent.a.a.b.a_2 req) {
    }

    @Override
    public void onResp(com.tencent.a.a.b.b_2 resp) {
        /*
         *  errCode = 0 ：成功
         *  errCode = -2 ：用户取消
         */
        if (resp.a() == 5) {
            if (resp.a == 0) {
                restoreLoginAndOpenMain();
            } else {
                if (resp.a == -2) {
                    Toast.makeText(this.getApplicationContext(),"取消支付",Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("微信支付errorcode",resp.a+"");
                    Toast.makeText(this.getApplicationContext(),"支付失败",Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        }

        finish();
    }

    private void restoreLoginAndOpenMain() {
        UserLoginCache cache = UserLoginCache.getInstance(this);
        PreferenceHelper preferences = PreferenceHelper.getInstance(this);

        int appID = cache.getAppID();
        String appCName = cache.getAppCName();
        String appEName = cache.getAppEName();
        String nickName = cache.getNickName();
        String appName = cache.getAppName();
        int appVn = cache.getAppVn();
        String guid = cache.getGuid();
        int userID = cache.getUserID();

        String userId = preferences.getString("USER_ID");
        String psd = preferences.getString("USER_PSD");

        UserLoginBean.UserLoginInfo userLoginInfo = new UserLoginBean.UserLoginInfo();
        userLoginInfo.setAppID(appID);
        userLoginInfo.setAppCName(appCName);
        userLoginInfo.setAppEName(appEName);
        userLoginInfo.setNickName(nickName);
        userLoginInfo.setAppName(appName);
        userLoginInfo.setAppVn(appVn);
        userLoginInfo.setGuid(guid);
        userLoginInfo.setUserID(userID);

        // 先清空preferences
        preferences.clear();

        // 然后将用户名和密码写回preferences
        preferences.putString("USER_ID", userId);
        preferences.putString("USER_PSD", psd);

        UserLoginCache.getInstance(this).setUserLoginInfo(userLoginInfo);
        UserLoginCache.getInstance(this).saveUserLoginInfo();

        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        com.jess.arms.b.d.a().d();
        startActivity(intent);
    }
}
