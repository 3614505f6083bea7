/*
 * Pairs an AstatusBean with a VipInfoBean.DataBean.VipAppBean so both travel as one object;
 * default Java serialization succeeds only if each non-null referenced object is itself
 * serializable.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;

public class UserAgreementBean implements Serializable {
    private AstatusBean astatusBean;
    private VipInfoBean.DataBean.VipAppBean vipAppBean;


    public AstatusBean getAstatusBean() {
        return astatusBean;
    }

    public void setAstatusBean(AstatusBean astatusBean) {
        this.astatusBean = astatusBean;
    }

    public VipInfoBean.DataBean.VipAppBean getVipAppBean() {
        return vipAppBean;
    }

    public void setVipAppBean(VipInfoBean.DataBean.VipAppBean vipAppBean) {
        this.vipAppBean = vipAppBean;
    }
}
