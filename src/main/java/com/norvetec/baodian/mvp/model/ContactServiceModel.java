/*
 * Builds a fixed list of three customer-service contact entries at construction and hands that
 * same list to callers. Each entry has a display name, an icon resource and a tag that holds the
 * contact value.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.utils.UserLoginCache;

import java.util.ArrayList;

public class ContactServiceModel extends BaseModel {

    private ArrayList<AbaseBean> serviceItems = new ArrayList<>();

    /**
     * Reassigned to a new bean before each later entry; reusing one object would leave every list
     * slot showing the last entry's values.
     */
    private AbaseBean serviceItem = new AbaseBean();

    public ContactServiceModel(Activity activity) {
        super(activity);

        serviceItem.setFunctionPoint("");
        serviceItem.setName("客服QQ ");
        serviceItem.setResourceId(R.mipmap.contactservice_qq);
        serviceItem.setTag("4000000000");
        serviceItems.add(serviceItem);

        serviceItem = new AbaseBean();
        serviceItem.setFunctionPoint("");
        serviceItem.setName("客服电话");
        serviceItem.setResourceId(R.mipmap.contactservice_phone);
        // The service phone is read only once, here, so a later change in the login cache does not
        // reach this list.
        serviceItem.setTag(UserLoginCache.getInstance(activity).getServicePhone());
        serviceItems.add(serviceItem);

        serviceItem = new AbaseBean();
        serviceItem.setFunctionPoint("");
        serviceItem.setName("微信公众号");
        serviceItem.setResourceId(R.mipmap.contactservice_weixin);
        serviceItem.setTag("示例公众号");
        serviceItems.add(serviceItem);

    }

    public ArrayList<AbaseBean> getServiceItems() {
        return serviceItems;
    }
}
