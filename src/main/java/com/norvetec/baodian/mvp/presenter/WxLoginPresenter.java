/*
 * Runs WeChat sign-in as two chained requests. loginWithCode sends request 1 with the code, and
 * doInBackground passes it to wxLogin. When that reply contains an "openid", onSuccess sends
 * request 2. Request 2 calls wxBind with the model's guid and that openid, and its reply is only
 * logged.
 */
package com.norvetec.baodian.mvp.presenter;

import android.util.Log;

import com.fenvatec.android.ksbao.wxapi.WXEntryActivity;
import com.norvetec.baodian.mvp.model.WxEntryModel;

import java.util.HashMap;
import java.util.Map;

public class WxLoginPresenter extends HttpPresenter {
    private WxEntryModel wxEntryModel;

    public WxLoginPresenter(WXEntryActivity baseActivity) {
        super(baseActivity);
        wxEntryModel = new WxEntryModel(baseActivity);
    }

    public void loginWithCode(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        // The code travels in params under "code" and is read back by doInBackground case 1.
        requestDataWithParams(1, params);
    }


    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws Exception {
        String code;
        switch (requestCode) {
            case 1:
                //登录微信服务器
                code = (String) params.get("code");
                return httpUtils.wxLogin(code);

            case 2:
                //绑定
                String openid = (String) params.get("openid");
                return httpUtils.wxBind(wxEntryModel.getGuid2(), openid);

            default:

                return super.doInBackground(requestCode, params);

        }
    }

    @Override
    public void onSuccess(int requestCode, Object data, Map<String, Object> params) throws Exception {
        if (data == null) return;
        switch (requestCode) {
            case 1:
                //取出openid后请求绑定
                Map map = wxEntryModel.gson.fromJson((String) data, Map.class);
                // Without an openid nothing more happens, so the bind step is skipped with no
                // error.
                if (map != null && map.size() > 0 && map.containsKey("openid")) {
                    String openid = (String) map.get("openid");
                    Map<String, Object> params1 = new HashMap<>();
                    params1.put("openid", openid);
                    // The openid is passed as a new params map, so the bind does not depend on the
                    // first request's params.
                    requestDataWithParams(2, params1);
                }
                break;
            case 2:
                //绑定
                Log.e("wx", "onSuccess: " + data);
                break;
            default:
                break;
        }
    }

}
