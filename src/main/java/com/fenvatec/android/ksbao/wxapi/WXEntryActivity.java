package com.fenvatec.android.ksbao.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.a.a.d.c_2;
import com.tencent.a.a.f.a_2;
import com.tencent.a.a.f.b_2;
import com.tencent.a.a.f.d;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.norvetec.baodian.mvp.presenter.WxLoginPresenter;

public class WXEntryActivity extends WXCallbackActivity implements
        b_2 {
    private String wxCode = "" ;
    private a_2 api;
    private WxLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WxLoginPresenter(this);
        // 获取微信API实例
        api = d.a(this, "YOUR_WECHAT_APP_ID", false);
        // 将应用的appId注册到微信
        api.a("YOUR_WECHAT_APP_ID");

        api.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        //微信发送的请求将回调到onReq方法，微信处理结果将回调到onResp方法。

        api.a(intent, this);
    }

    //请求回调
    @Override
    public void onReq(com.tencent.a.a.b.a_2 baseReq) {

    }


    //响应回调
    @Override
    public void onResp(com.tencent.a.a.b.b_2 baseResp) {
        LogUtils.e(baseResp.toString()+";"+baseResp.a()+";"+baseResp.a);
        String result = "";

        switch (baseResp.a) {
            case -2:
                result = "取消登录" ;
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                break;
            case -4:
                result = "登录失败";
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                break;
            case 0:
                if (baseResp.a() == 1) {
                    wxCode = ((c_2.b_2) baseResp).e;
                    presenter
                            .loginByWxCode(wxCode);
                } else if(baseResp.a() == 2){
                    result = "微信分享成功";
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                }
                break;
            default:

                break;

        }

        finish();
    }

}
