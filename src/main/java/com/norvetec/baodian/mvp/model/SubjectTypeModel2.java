/*
 * Holds a subject-and-class selection. It parses subject JSON to pick a default class, keeps the
 * child and grandchild lists and the selected positions that the caller sets, and lazily loads
 * cached job-type data. saveAppInfo writes a chosen class into the cached login info, which the
 * base model's account getters then return. The index getters read lists that only the matching
 * setters fill, so each setter must be called before its getter.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.utils.UserLoginCache;

import java.util.ArrayList;
import java.util.List;

public class SubjectTypeModel2 extends BaseModel {

    private int selectedPosition;

    private int selectedSubPosition;

    private List<TypeJobBean.DataBean.ChildsBean> childList;

    private List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> grandChildList;
    /**
     * 职业或考试信息
     */
    private AllTypeBean allType;

    private SubjectBean.DataBean.ArBean selectedAr;

    private String typeName = "";

    /**
     * 学科信息
     */
    private SubjectBean subjectInfo;

    public SubjectTypeModel2(Activity activity) {
        super(activity);
    }

    /**
     * position must lie within the list from setChildList. An unset list throws
     * NullPointerException, and an index out of range throws IndexOutOfBoundsException.
     */
    public int getKsbClassId(int position) {
        return childList.get(position).getKsbClassID();
    }

    public void setChildList(ArrayList<TypeJobBean.DataBean.ChildsBean> childList) {
        this.childList = childList;
    }

    /**
     * 解析学科信息，返回排序后的默认班级
     */
    public SubjectBean.DataBean.ArBean parseSubjectAr(String type) {
        // Keeps entries with buylisthide 0 and sorts them by vnorder, highest first. If none
        // remain, null is returned.
        subjectInfo = gson.fromJson(type, SubjectBean.class);
        List<SubjectBean.DataBean.ArBean> ar = subjectInfo.getData().getAr();
        //只保留buylisthide为0的项
        List<SubjectBean.DataBean.ArBean> arShow = new ArrayList<>();
        // Expects the parsed subject to have a data part with a non-null ar list.
        for (int i = 0; i < ar.size(); i++) {
            if (ar.get(i).getBuylisthide() == 0) {
                arShow.add(ar.get(i));
            }
        }
        int arLen = arShow.size();
        //避免只有一个数据进入循环
        if (arLen > 1) {
            //按vnorder从大到小排序
            for (int i = 0; i < arLen; i++) {
                // Each pass moves the largest remaining vnorder to the front. Because entries swap
                // only on a strict less-than, equal vnorders keep their input order. Example:
                // vnorders 2, 5, 3 end as 5, 3, 2, and the entry with 5 is returned.
                for (int j = arLen - 1; j > i; j--) {
                    if (arShow.get(j - 1).getVnorder() < arShow.get(j).getVnorder()) {
                        SubjectBean.DataBean.ArBean temp = arShow.get(j);
                        arShow.set(j, arShow.get(j - 1));
                        arShow.set(j - 1, temp);
                    }
                }
            }
        }
        //排序后的第一项为默认选中值
        selectedAr = arShow.isEmpty() ? null : arShow.get(0);
        if (selectedAr != null) {
            return selectedAr;
        }
        return null;
    }

    public List<TypeJobBean.DataBean.ChildsBean> getChildList() {
        return childList;
    }


    /**
     * The same rule as getKsbClassId, applied to the list from setGrandChildList.
     */
    public int getGrandChildClassId(int j) {
        return grandChildList.get(j).getKsbClassID();
    }

    public void setGrandChildList(ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> childsChildList) {
        this.grandChildList = childsChildList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedSubPosition() {
        return selectedSubPosition;
    }

    public void setSelectedSubPosition(int selectedSubPosition) {
        this.selectedSubPosition = selectedSubPosition;
    }

    public AllTypeBean getAllType() {
        // Loaded once and then reused. When the "typejoboneall" preference is null or empty, the
        // field stays null, so the next call tries the cache again.
        if (allType == null) {
            String allTypeJson = cacheUtils.getString("typejoboneall");
            if (allTypeJson != null && allTypeJson.length() != 0) {
                allType = gson.fromJson(allTypeJson, AllTypeBean.class);
            }
        }
        return allType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;


    }

    public void saveAppInfo(SubjectBean.DataBean.ArBean selectedAr) {
        //每次用户切换班级前清除
        clearChangedFunctions();
        // These two steps also run when selectedAr is null; only the field copy below is skipped.
        UserLoginCache.getInstance(activity).keepBasicInfo();
        //用户班级信息
        if (selectedAr != null) {
            UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
            // Copies the class's id, names, version and order into the cached login info.
            userLoginInfo.setAppID(selectedAr.getAppID());
            userLoginInfo.setAppEName(selectedAr.getAppEName());
            userLoginInfo.setAppName(selectedAr.getAppName());
            userLoginInfo.setAppCName(selectedAr.getCName());
            userLoginInfo.setAppVn(selectedAr.getVn());
            userLoginInfo.setVnOrder(selectedAr.getVnorder());
            // A vip value of 0 clears the version name and marks the class as non-member; any
            // other value keeps the version name and marks it as member.
            if (selectedAr.getVip() == 0) {
                userLoginInfo.setAppVnName(null);
                //判断此班级是否为会员
                userLoginInfo.setVip(false);
            } else {
                userLoginInfo.setAppVnName(selectedAr.getVname());
                //判断此班级是否为会员
                userLoginInfo.setVip(true);
            }
            // The updated object is written back to the cache in one call, after all its fields
            // are set.
            UserLoginCache.getInstance(activity).setUserLoginInfo(userLoginInfo);
        }
    }
}
