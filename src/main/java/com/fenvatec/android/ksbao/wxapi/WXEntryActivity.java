/*
 * Receives the WeChat SDK's results for login and share requests and turns them into a login call
 * or a short toast. onCreate and onNewIntent both pass the incoming intent to the IWXAPI instance.
 * The SDK then calls onResp, which reads errCode and the response type, may forward an
 * authorization code to WxLoginPresenter, and always closes the activity.
 */
package com.fenvatec.android.ksbao.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.norvetec.baodian.mvp.presenter.WxLoginPresenter;

public class WXEntryActivity extends WXCallbackActivity implements
        IWXAPIEventHandler {
    private String wxCode = "" ;
    private IWXAPI api;
    private WxLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WxLoginPresenter(this);
        // 获取微信API实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Handling the launching intent here delivers the first response to onResp. Responses
        // arriving while the activity already exists come through onNewIntent.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest response rather than the intent that created
        // the activity.
        setIntent(intent);
        //微信发送的请求将回调到onReq方法，微信处理结果将回调到onResp方法。

        api.handleIntent(intent, this);
    }

    //请求回调
    @Override
    public void onReq(com.tencent.mm.opensdk.modelbase.BaseReq baseReq) {

    }


    //响应回调
    @Override
    public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp baseResp) {
        LogUtils.e(baseResp.toString()+";"+baseResp.getType()+";"+baseResp.errCode);
        String result = "";

        // Codes -2 and -4 only show a toast. Any other non-zero code reaches default and is
        // dropped without a message.
        switch (baseResp.errCode) {
            case -2:
                result = "取消登录" ;
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                break;
            case -4:
                result = "登录失败";
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                break;
            case 0:
                if (baseResp.getType() == 1) {
                    // A type 1 response is cast to SendAuth.Resp, and its code is kept in wxCode
                    // and passed to loginWithCode.
                    wxCode = ((SendAuth.Resp) baseResp).code;
                    presenter
                            .loginWithCode(wxCode);
                } else if(baseResp.getType() == 2){
                    result = "微信分享成功";
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                }
                break;
            default:

                break;

        }

        // Runs for every code and type, so the activity closes after a single response.
        finish();
    }

}
