/*
 * Runs the purchase detail and WeChat payment steps for UserBuyActivity. requestPayOrder saves the
 * chosen price, loads its agreement off the main thread and shows the HTML in the WebView.
 * showPriceDetail switches to the price panel. For payment, request 1 asks the server for a prepay
 * order using the price's app version. On status 200 and when WeChat is available,
 * handlePrepayResponse fills payReq and starts request 2 for a sign; a Status of "1" or "200" puts
 * that sign on payReq, which is then sent through wxApi. The price field is shared by all these
 * steps and must be set before request 1 or setViews runs.
 */
package com.norvetec.baodian.mvp.presenter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.model.BuyListModel;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.wechat.SignUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the InitView callbacks only setViews does any work; showPriceDetail also calls it directly.
 */
public class BuyPresenter extends HttpPresenter implements InitView {

    private BuyListModel model;
    private SignUtil signUtil;
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    private com.tencent.mm.opensdk.modelpay.PayReq payReq;

    private WebView webView;

    /**
     * The price item chosen by the user, read by setViews, request 1 and handlePrepayResponse; it
     * is null until requestPayOrder or showPriceDetail sets it.
     */
    private PriceListBean price;

    private UserBuyActivity activity;

    public BuyPresenter(UserBuyActivity userBuy) {
        super(userBuy);
        this.activity = userBuy;
        this.webView=activity.getXieYiWebView();
        model = new BuyListModel(activity);
        signUtil = new SignUtil(activity);

    }

    @Override
    public void setListener() {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void initUtil() {

    }

    @Override
    public void netForView() {

    }

    @Override
    public Object doInBackground(int what, Map<String, Object> para) throws Exception {
        switch (what) {
            case 1:
                return httpUtils.getWeiXinPay(model.getUserId(), model.getAppEName2(), price.getAppVer());
            case 2:
                // These keys must match the ones startWeChatPay puts in queryMap; the "req" entry
                // in that map is not read here.
                String prepayid = (String) para.get("prepayid");
                String nonceStr = (String) para.get("nonceStr");
                String timeStamp = (String) para.get("timeStamp");
                Log.e("----","prepayid:" + prepayid);
                Log.e("----","nonceStr:" + nonceStr);
                Log.e("----","timeStamp:" + timeStamp);
                return httpUtils.getWeiXinSign(nonceStr, prepayid, timeStamp);
            default:
                return super.doInBackground(what, para);
        }
    }

    @Override
    public void onSuccess(int what, Object obj, Map<String, Object> para) throws Exception {
        if (obj == null) {
            return;
        }
        switch (what) {
            case 1:
                String respone = (String) obj;
                Log.e("weix", "" + respone);
                handlePrepayResponse(respone);
                break;
            case 2:
                Log.e("---1111","-----"+obj+"---");
                // Gson reads the body into an untyped Map, and Status is compared as text, so only
                // the strings "1" and "200" let the sign through.
                Map<String, String> signMap = model.gson.fromJson((String) obj, Map.class);
                if (signMap.containsKey("Data") && signMap.containsKey("Status")) {
                    String sign = signMap.get("Status");
                    if (sign != null && sign.length() > 0) {
                        if (sign.equals("1") || sign.equals("200")) {
                            String str = signMap.get("Data");
                            // The sign is the last field set on payReq; the other fields were
                            // filled in startWeChatPay before request 2 began. sendReq's boolean
                            // result is only logged.
                            this.payReq.sign = str;
                            Log.e("---","-----"+str+"---" + this.wxApi.sendReq(this.payReq));
                        }
                    }
                }
                break;
        }

    }



    /**
     * 请求并显示协议信息
     *
     * @param price
     */
    public void requestPayOrder(PriceListBean price) {
        // Saved before the async call so the agreement callback and the later pay request both use
        // this item.
        this.price = price;
        activity.showLoadingDialog();
        // The agreement is loaded on the io scheduler and delivered on the Android main thread,
        // because showAgreement changes views.
        model.getAgreementInfo(price.getAppVer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> showAgreement(bean));


    }

    /**
     * 显示价格详情
     *
     * @param price
     */
    public void showPriceDetail(PriceListBean price ) {
        this.price = price;
        // Hides the agreement panel; setViews then makes the buy panel visible.
        activity.getXieYiParentLayout().setVisibility(View.GONE);
        setViews();

    }


    @Override
    public void setViews() {
        activity.getBuyParentLayout().setVisibility(View.VISIBLE);
        activity.getBanciView().setText(price.getVerName());
        activity.getJineView().setText(price.getGouMaiJia());
        List<String> biaoqianList = price.getBiaoQianList();
        // Adds one TextView per label with a fixed color, size and background; the label row is
        // hidden when the list is null or empty.
        if (biaoqianList != null && biaoqianList.size() > 0) {
            activity.getBiaoqianLayout().setVisibility(View.VISIBLE);
            for (int i = 0; i < biaoqianList.size(); i++) {
                TextView biaoqianTextView = new TextView(activity);
                biaoqianTextView.setText(biaoqianList.get(i));
                biaoqianTextView.setTextColor(Color.parseColor("#5BB8FF"));
                biaoqianTextView.setTextSize(11f);
                biaoqianTextView.setBackground(activity.getResources().getDrawable(R.drawable.buy_biaoqian_bg));
                activity.getBiaoqianLayout().addView(biaoqianTextView);
            }
        } else {
            activity.getBiaoqianLayout().setVisibility(View.GONE);
        }

        activity.getTimeView().setText(price.getEndTime());

    }

    /**
     * 显示协议
     *
     * @param bean
     */
    private void showAgreement(AgreementInfoBean.DataBean bean) throws Exception {
        // Swaps the buy panel for the agreement panel and closes the loading dialog opened in
        // requestPayOrder.
        activity.setTitle("专属保障协议");
        activity.getXieYiParentLayout().setVisibility(View.VISIBLE);
        activity.getBuyParentLayout().setVisibility(View.GONE);
        activity.dismissLoadingDialog();
        webView.getSettings().setJavaScriptEnabled(true);//设支持js
        webView.loadDataWithBaseURL(null, model.fillAgreementHtml(bean.getHtml(), ""), "text/html", "utf-8", null);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }


    /**
     * 微信支付
     *
     * @param respone
     */
    private void handlePrepayResponse(String respone) {

        Map<String, Object> map = model.gson.fromJson(respone, Map.class);
        // Gson decodes JSON numbers in an untyped Map as Double, so a status of 200 arrives as
        // 200.0 and is turned into the int 200 here.
        int status = Double.valueOf((Double) map.get("status")).intValue();
        if (status == 200) {
            Map<String, Object> dataMap = (Map<String, Object>) map.get("data");
            String subject = model.getAppCName2();
            int index = subject.indexOf("［");
            if (index != -1) {
                subject = subject.substring(0, index);
            }
            if (dataMap.containsKey("price")) {
                String price = dataMap.get("price").toString();
                if (price != "") {
                    String body = subject + "-" + this.price.getVerName();
                }
            }
            // The prepay id comes from the data object; payment starts only if signUtil reports
            // WeChat available, and otherwise the method ends silently.
            String prepayId = (String) dataMap.get("prepay_id");
            wxApi.registerApp("YOUR_WECHAT_APP_ID" );
            boolean isAvailable = signUtil.isWxAvailable(activity, wxApi);
            if (isAvailable) {
                startWeChatPay(prepayId);
            }
        }
    }

    /**
     * 调用微信支付
     *
     * @param prepayId
     */
    private void startWeChatPay(String prepayId) {

        // The same nonce and timestamp go into both payReq and the sign request, so the sign from
        // request 2 covers the fields payReq carries.
        String nonceStr = signUtil.generateNonceStr();
        String timeStamp = String.valueOf(signUtil.generateTimeStamp());
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("prepayid", prepayId);
        queryMap.put("nonceStr", nonceStr);
        queryMap.put("timeStamp", timeStamp);

        payReq.partnerId = "YOUR_WECHAT_MCH_ID";
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.prepayId = prepayId;
        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payments.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        queryMap.put("req",payReq);
        // Request 2 reads only the three string entries; its onSuccess attaches the returned sign
        // to payReq and sends it.
        requestDataWithParams(2, queryMap);
    }

}
