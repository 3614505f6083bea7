/*
 * Parses the personal-info response and derives display values from it: the nickname and a
 * head-image resource chosen from the user's head ID. A fixed list of three menu entries is built
 * for each instance by an instance initializer, independent of any parsed data.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.PersonalBean;

import java.util.ArrayList;

public class PersonalModel extends BaseModel {
    public PersonalModel(Activity activity) {
        super(activity);
    }

    private PersonalBean personalInfo;
    private String className = getClass().getName();
    private ArrayList<AbaseBean> menuItems;

    /**
     * Requires parsePersonal to have run with a response whose data and personal info are present;
     * otherwise the chain dereferences null.
     */
    public String getNickName2() {
        return personalInfo.getData().getPersonalInfo().getNickName();
    }

    public void parsePersonal(String json) {
        personalInfo = gson.fromJson(json, PersonalBean.class);
    }

    /**
     * Falls back to personal_head_yi whenever personalInfo, its data or its personal info is
     * missing, or when the head ID is null or not an Integer.
     */
    public Integer getHeadResId() {
        Integer resId = R.mipmap.personal_head_yi;
        if (personalInfo == null) {
            return resId;
        }
        if (personalInfo.getData() == null) {
            return resId;
        }
        if (personalInfo.getData().getPersonalInfo() == null) {
            return resId;
        }
        if (personalInfo.getData().getPersonalInfo().getUserHeadID() != null && personalInfo.getData().getPersonalInfo().getUserHeadID() instanceof Integer) {
            Integer index = Integer.valueOf((Integer) personalInfo.getData().getPersonalInfo().getUserHeadID());
            // IDs 1 to 9 each map to their own image and 10 to 18 repeat that sequence, so 12
            // gives the same image as 3; 0 and any other unlisted value give personal_head_yi.
            switch (index) {
                case -1:
                    // -1 is passed through as is, so the caller receives -1 instead of a resource
                    // ID.
                    resId = -1;
                    break;
                case 1:
                    resId = R.mipmap.personal_head_yi;
                    break;
                case 2:
                    resId = R.mipmap.personal_head_er;
                    break;
                case 3:
                    resId = R.mipmap.personal_head_san;
                    break;
                case 4:
                    resId = R.mipmap.personal_head_si;
                    break;
                case 5:
                    resId = R.mipmap.personal_head_wu;
                    break;
                case 6:
                    resId = R.mipmap.personal_head_liu;
                    break;
                case 7:
                    resId = R.mipmap.personal_head_qi;
                    break;
                case 8:
                    resId = R.mipmap.personal_head_ba;
                    break;
                case 9:
                    resId = R.mipmap.personal_head_jiu;
                    break;
                case 10:
                    resId = R.mipmap.personal_head_yi;
                    break;
                case 11:
                    resId = R.mipmap.personal_head_er;
                    break;
                case 12:
                    resId = R.mipmap.personal_head_san;
                    break;
                case 13:
                    resId = R.mipmap.personal_head_si;
                    break;
                case 14:
                    resId = R.mipmap.personal_head_wu;
                    break;
                case 15:
                    resId = R.mipmap.personal_head_liu;
                    break;
                case 16:
                    resId = R.mipmap.personal_head_qi;
                    break;
                case 17:
                    resId = R.mipmap.personal_head_ba;
                    break;
                case 18:
                    resId = R.mipmap.personal_head_jiu;
                    break;
                default:
                    resId = R.mipmap.personal_head_yi;
            }
        }
        return resId;
    }

    {
        // Runs before the constructor body on every instance; entries are added in display order,
        // each with an empty function point and tag.
        menuItems = new ArrayList<>();
        AbaseBean tempItem = new AbaseBean();
        tempItem.setFunctionPoint("");
        tempItem.setName("已开通科目");
        tempItem.setResourceId(R.mipmap.personal_one_kaitong);
        tempItem.setTag("");
        menuItems.add(tempItem);

        tempItem = new AbaseBean();
        tempItem.setFunctionPoint("");
        tempItem.setName("系统消息");
        tempItem.setResourceId(R.mipmap.personal_one_xiaoxi);
        tempItem.setTag("");
        menuItems.add(tempItem);

        tempItem = new AbaseBean();
        tempItem.setFunctionPoint("");
        tempItem.setName("客服中心");
        tempItem.setResourceId(R.mipmap.personal_one_client_service);
        tempItem.setTag("");
        menuItems.add(tempItem);
    }

    /**
     * Returns the model's own list, so changes a caller makes to it are seen by later calls.
     */
    public ArrayList<AbaseBean> getMenuItems() {
        return menuItems;
    }
}
