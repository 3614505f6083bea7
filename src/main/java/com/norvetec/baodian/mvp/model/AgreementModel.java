/*
 * Signs a user agreement in two chained requests. First it posts agreement data built from the
 * user's nickname and a fixed title. Only if that reply has status 200 does it post the phone and
 * verify code. It also stores a raw phone and, separately, a masked form built from a phone
 * string.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.AgreementBean;
import com.norvetec.baodian.entity.AstatusBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class AgreementModel extends BaseModel {
    private String maskedPhone;
    private String phone;

    public AgreementModel(Activity activity) {
        super(activity);
    }

    /**
     * Runs inside flatMap, so it sees the first reply and decides whether the second request
     * starts. Any status other than 200 starts no second request.
     */
    private ObservableSource requestSignAgreement(int customType, String phone, String verifyCode, AstatusBean astatusBean) throws Exception {
        return 200 == astatusBean.getStatus() ?
                commonHttp.postUserAgreement(getGuid2(), getAppId(), customType, phone, verifyCode)
                : null;
    }

    public Observable<AstatusBean> signAgreement(String phone, String verifyCode, int customType) {
        String signStr = "专属保障协议";
        AgreementBean agreementBean = new AgreementBean();
        agreementBean.setUsername(getUserLoginInfo().getNickName());
        agreementBean.setVername(signStr);
        // Gson serialises the bean into the JSON string that is sent as the agreement content.
        String agreementContent = gson.toJson(agreementBean);
        return commonHttp.postAgreementData(getGuid2(), getAppId(), customType, agreementContent)
                .flatMap(astatusBean -> requestSignAgreement(customType, phone, verifyCode, astatusBean));
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMaskedPhone() {
        return maskedPhone;
    }

    // keeps only the first and last three characters visible
    public void setMaskedPhone(String phone) {
        // For example, 13812345678 becomes 138************678. The middle is always twelve stars
        // whatever the length, and input shorter than three characters makes substring throw.
        this.maskedPhone = phone.substring(0, 3)
                + "************"
                + phone.substring(phone.length() - 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
