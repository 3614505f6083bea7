/*
 * Loads agreement data over HTTP and turns an agreement HTML template into the page shown to the
 * user. The two fetch methods pass the shared HTTP helper's reply through flatMap, so subscribers
 * get only its data part. fillAgreementTemplate fills placeholders with cached user and course
 * details, and uses findFirstMatch to find an image source that it swaps for a bundled asset.
 * parseGuide keeps a parsed guide whose data text getGuideData then returns.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.ExamGuideThreeBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AgreementModel2 extends BaseModel {

    private String guideData = "";

    private ExamGuideThreeBean guideBean;

    public AgreementModel2(Activity act) {
        super(act);
    }


    /**
     * Emits the reply's data part as a one-item Observable, so flatMap yields DataBean values
     * instead of the whole reply.
     */
    private static ObservableSource unwrapAgreement(AgreementInfoBean baseBean) throws Exception {
        return Observable.just(baseBean.getData());
    }

    private static ObservableSource unwrapAgreementAgain(AgreementInfoBean baseBean) throws Exception {
        return Observable.just(baseBean.getData());
    }

    public Observable<AgreementInfoBean.DataBean> fetchNoWriteAgreement(int mBuylistType) {
        return commonHttp.getNoWriteAgreementInfo(getAppId(), mBuylistType)
                .flatMap(AgreementModel2::unwrapAgreementAgain);
    }

    public Observable<AgreementInfoBean.DataBean> fetchAlreadyAgreement(int mBuylistType) {
        return commonHttp.getAlreadyAgreementInfo(getGuid2(), getAppId(), mBuylistType)
                .flatMap(AgreementModel2::unwrapAgreement);
    }

    public String getGuideData() {
        return guideData;
    }

    /**
     * 正则匹配，返回第一处匹配的第一个分组，无匹配时返回空串
     */
    public String findFirstMatch(String html, String ele) {
        // The pattern must hold at least one capturing group, because group(1) throws
        // IndexOutOfBoundsException otherwise; the pattern is compiled again on every call.
        String result = "";
        Pattern p = Pattern.compile(ele);
        Matcher m = p.matcher(html);
        if (m.find()) {
            result = m.group(1);
        }
        return result;
    }

    public String fillAgreementTemplate(String agreement, String idcard, String tech) {
        // Reads the same "USER_ID" preference as getCachedUserId in the base model.
        String userId = cacheUtils.getString("USER_ID");
        String appcname = getAppCName2();
        // Keeps only the text before the first full-width bracket, so "内科［中级］" becomes "内科"; a
        // name without one is used whole.
        if (appcname.indexOf("［") != -1) {
            appcname = appcname.substring(0, appcname.indexOf("［"));
        }
        // Matches ` src="..." >` and captures the quoted source lazily, that is, only up to the
        // first closing quote.
        String pattern = " src=\\\"(.*?)\" >";
        String crop = findFirstMatch(agreement, pattern);
        // Each replace substitutes every occurrence of its placeholder; the image swap is added
        // only when a source was found.
        if (StringUtils.isEmpty(crop)) {
            return agreement.replace("12345678900", userId).replace("kemu", appcname)
                    .replace("name", idcard).replace("987654321", tech);
        } else {
            return agreement.replace("12345678900", userId).replace("kemu", appcname)
                    .replace("name", idcard).replace("987654321", tech).replace(crop,
                            "file:///android_asset/webview_zhang.png"
                    );
        }
    }

    public void parseGuide(String str) {
        // Until this runs, getGuideData returns the empty initial value.
        guideBean = gson.fromJson(str, ExamGuideThreeBean.class);
        guideData = guideBean.getData();
    }

}
