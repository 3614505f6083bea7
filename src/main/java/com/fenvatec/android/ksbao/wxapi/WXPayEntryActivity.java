/*
 * Shows the pay_result layout while it receives WeChat SDK results for a payment. onCreate and
 * onNewIntent hand the intent to IWXAPI, which calls onResp. Only responses of type 5 are acted
 * on. A zero errCode restores the cached login into freshly cleared preferences and opens
 * MainActivity. Code -2 shows a cancel toast, and any other code is logged and shows a failure
 * toast. The activity finishes after every response, whatever its type.
 */
package com.fenvatec.android.ksbao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.fenvatec.android.ksbao.R;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current, so later reads see this response rather than the one that
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(com.tencent.mm.opensdk.modelbase.BaseReq req) {
    }

    @Override
    public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        /*
         *  errCode = 0 ：成功
         *  errCode = -2 ：用户取消
         */
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                // Because the finish below also runs on this path, MainActivity is started and
                // this screen then closes.
                restoreLoginAndOpenMain();
            } else {
                if (resp.errCode == -2) {
                    Toast.makeText(this.getApplicationContext(),"取消支付",Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("微信支付errorcode",resp.errCode+"");
                    Toast.makeText(this.getApplicationContext(),"支付失败",Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        }

        // Reached for every response type, including types other than 5, so the activity never
        // stays open after one callback.
        finish();
    }

    /**
     * The order matters here. Every value is read from the cache and the preferences before
     * preferences.clear(), because clear would otherwise erase USER_ID and USER_PSD. The login
     * fields are copied into a new UserLoginInfo, only the two credentials are written back, and
     * the cache is then saved.
     */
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

        // These two are read now, before the clear, so they can be restored right after it.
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
        // At this point USER_ID and USER_PSD are the only keys this method puts back after the
        // clear.
        preferences.putString("USER_PSD", psd);

        UserLoginCache.getInstance(this).setUserLoginInfo(userLoginInfo);
        // Stores the rebuilt info and persists it before MainActivity starts, so the new screen
        // can read it from the cache.
        UserLoginCache.getInstance(this).saveUserLoginInfo();

        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        com.jess.arms.b.d.a().d();
        startActivity(intent);
    }
}
