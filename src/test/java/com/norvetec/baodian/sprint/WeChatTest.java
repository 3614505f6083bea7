/*
 * Plays WeChat's part through its SDK. weChatAnswers writes a response into a Bundle, sends it
 * through MMessageActV2 to the callback activity and settles for 300 ms. The auth test sends a
 * code BuyApi never issued, then one from BuyApi.authorize, and only the second stores an openid
 * in the user's state under sprint.openid. The pay test sends a failed and then a successful
 * PayResp to WXPayEntryActivity while UserBuyActivity is open. It checks the failure toast, the
 * return to MainActivity, and that the cached login still holds the user's guid.
 */
package com.norvetec.baodian.sprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.utils.UserLoginCache;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BuyApi;
import stubserver.Store;

/** Job 4: the WeChat callback screens, handed the answers WeChat sends (as WeChat sends them). */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    /**
     * WeChat's side: sends its answer to the app's callback activity, through the SDK's channel. Like
     * WeChat, it knows only the app's package name: the callback is <package>.wxapi.<callback>.
     */
    private static void weChatAnswers(AppRunner app, String callback, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppRunner.app().getPackageName();
        args.targetClassName = AppRunner.app().getPackageName() + ".wxapi." + callback;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // MMessageActV2.send reports whether the answer was delivered, so a failed delivery fails
        // the test here rather than later.
        assertTrue(MMessageActV2.send(AppRunner.app(), args));
        app.settle(300);
    }

    private static SendAuth.Resp auth(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // errCode 0 marks a successful authorization and state stays fixed, so only the code
        // varies between the two answers.
        resp.state = "wechat_sdk_login";
        return resp;
    }

    @Test
    public void authAnswerBindsTheAccountOnlyWhenTheCodeGivesAnOpenid() {
        AppRunner app = new AppRunner();
        Store.User user = app.signIn("13800000401", "123456", "ZY_HLS");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));

        // A code WeChat never gave: the token service answers without an openid; nothing is bound.
        weChatAnswers(app, "WXEntryActivity", auth("0forged"));
        // A check that nothing happened has no condition to wait for, so a fixed 1500 ms gives the
        // token request time to return first.
        app.settle(1500);
        assertNull(user.state.get("sprint.openid"));

        // BuyApi.authorize issues a code that the token service exchanges for the given openid.
        String code = BuyApi.authorize("oWxTest401");
        weChatAnswers(app, "WXEntryActivity", auth(code));
        // The comparison is by identity: the binding must point to the same User object that
        // signIn returned.
        assertTrue(app.waitFor(() -> BuyApi.boundUser("oWxTest401") == user));
        assertEquals("oWxTest401", user.state.get("sprint.openid"));
        assertTrue(app.screen(), app.top() instanceof MainActivity);
    }

    @Test
    public void payAnswerReturnsToTheMainScreenLoggedInOnSuccessOnly() {
        AppRunner app = new AppRunner();
        Store.User user = app.signIn("13800000402", "123456", "ZY_HLS");
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        app.launch(UserBuyActivity.class);

        PayResp failed = new PayResp();
        // errCode -1 is a failed payment: the app shows 支付失败 and UserBuyActivity stays on top.
        failed.errCode = -1;
        weChatAnswers(app, "WXPayEntryActivity", failed);
        assertEquals("支付失败", app.lastToast());
        assertTrue(app.screen(), app.top() instanceof UserBuyActivity);

        PayResp paid = new PayResp();
        paid.errCode = 0;
        paid.prepayId = "wx0402";
        weChatAnswers(app, "WXPayEntryActivity", paid);
        assertTrue(app.screen(), app.waitForActivity(MainActivity.class));
        assertTrue(app.screen(), app.waitForText("[title_tv_content] 护理学(师)"));
        // The login cache must still hold this user's guid after the return, so a successful
        // payment leaves the user signed in.
        assertEquals(user.guid, UserLoginCache.getInstance(app.top()).getUserLoginInfo().getGuid());
    }
}
