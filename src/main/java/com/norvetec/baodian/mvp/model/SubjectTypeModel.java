/*
 * Parses subject and job-type replies and saves a chosen subject into the cached login info.
 * parseTopSubject sorts subjects by Vnorder to find the top one. loadTypeJob caches the job JSON
 * and flattens its two child levels into childList, and loadAllType caches and parses the full
 * type list. The index getters read typeJobBean, so loadTypeJob must run first; typeIndex and
 * childIndex only hold selection state for the caller.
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

public class SubjectTypeModel extends BaseModel {

    private TypeJobBean typeJobBean;
    private AllTypeBean allTypeBean;
    private int typeIndex;
    private int childIndex;
    private SubjectBean subjectBean;
    private String lastJson = "";
    /**
     * Accumulates entries across loadTypeJob calls, and nothing in this class clears it.
     */
    private List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> childList = new ArrayList<>();
    private String cacheKey = "";
    private SubjectBean.DataBean.ArBean topArBean;

    public SubjectTypeModel(Activity activity) {
        super(activity);
    }

    public SubjectBean.DataBean.ArBean parseTopSubject(String json) {
        subjectBean = gson.fromJson(json, SubjectBean.class);
        List<SubjectBean.DataBean.ArBean> ar = subjectBean.getData().getAr();
        //降序排序
        List<SubjectBean.DataBean.ArBean> newList = new ArrayList<>();
        //拷贝列表
        for (int i = 0; i < ar.size(); i++) {
            newList.add(ar.get(i));
        }
        // A bubble sort, descending by Vnorder, in which each pass carries the largest remaining
        // value to index i. For example, Vnorders 2, 5, 3 end as 5, 3, 2. The strict < keeps equal
        // values in their original order, so among ties the earliest entry becomes the top.
        if (newList.size() > 1) {
            for (int i = 0; i < newList.size(); i++) {
                for (int j = newList.size() - 1; j > i; j--) {
                    if (newList.get(j - 1).getVnorder() < newList.get(j).getVnorder()) {
                        SubjectBean.DataBean.ArBean ar_temp = newList.get(j);
                        newList.set(j, newList.get(j - 1));
                        newList.set(j - 1, ar_temp);
                    }
                }
            }
        }
        // An empty Ar list gives null; otherwise the result is the first element after sorting,
        // the one with the highest Vnorder.
        topArBean = newList.isEmpty() ? null : newList.get(0);
        if (topArBean!=null){
            return topArBean;
        }
        return null;
    }

    /**
     * Valid only after loadTypeJob has set typeJobBean.
     */
    public List<TypeJobBean.DataBean> getJobDataList() {
        return typeJobBean.getData();
    }

    /**
     * Like getKsbClassIdAt, this indexes straight into the data list, so typeIndex must be between
     * 0 and size minus one.
     */
    public List<TypeJobBean.DataBean.ChildsBean> getChildsByIndex(int typeIndex) {
        return typeJobBean.getData().get(typeIndex).getChilds();
    }

    public void saveSelectedSubject(SubjectBean.DataBean.ArBean arBean) {
        clearChangedFunctions();
        if (arBean != null) {
            clearChangedFunctions();
            UserLoginCache.getInstance(activity).keepBasicInfo();
            if (arBean != null) {
                UserLoginBean.UserLoginInfo info = UserLoginCache.getInstance(activity).getUserLoginInfo();
                info.setAppID(arBean.getAppID());
                info.setAppEName(arBean.getAppEName());
                info.setAppName(arBean.getAppName());
                info.setAppCName(arBean.getCName());
                info.setAppVn(arBean.getVn());
                info.setVnOrder(arBean.getVnorder());
                // A Vip value of 0 clears the version name and the VIP flag. Any other value
                // counts as VIP and takes Vname.
                if (arBean.getVip() == 0) {
                    info.setAppVnName(null);
                    info.setVip(false);
                } else {
                    info.setAppVnName(arBean.getVname());
                    info.setVip(true);
                }
                UserLoginCache.getInstance(activity).setUserLoginInfo(info);
            }
        }
    }

    public void loadTypeJob(String json, String cameraKey) {
        typeJobBean = gson.fromJson(json, TypeJobBean.class);
        // Caching happens before the null and status checks, so a reply with a non-200 status is
        // still stored under cameraKey, with lifetime value 259200.
        if (!json.equals(lastJson)) {
            cacheUtils.put(cameraKey, json, 259200);
        }
        if (typeJobBean == null) return;
        // Only a status of 200 flattens the data. Any other status leaves childList untouched,
        // though typeJobBean is still replaced.
        if (typeJobBean.getStatus() == 200) {
            for (TypeJobBean.DataBean bean : typeJobBean.getData()) {
                if (bean.getChilds() != null) {
                    for (TypeJobBean.DataBean.ChildsBean childsbean : bean.getChilds()) {
                        if (childsbean.getChilds() != null) {
                            for (TypeJobBean.DataBean.ChildsBean.ChildsChildsBean childsChildsBean : childsbean.getChilds()) {
                                if (childsChildsBean != null) {
                                    childList.add(childsChildsBean);
                                }
                            }
                        } else {
                            // A child with no grandchildren is wrapped as a grandchild that copies
                            // its class ID, name and PID, so childList holds one entry per leaf.
                            // For example, a child with two grandchildren adds two entries, while
                            // a child without any adds itself.
                            TypeJobBean.DataBean.ChildsBean.ChildsChildsBean temp = new TypeJobBean.DataBean.ChildsBean.ChildsChildsBean();
                            temp.setKsbClassID(childsbean.getKsbClassID());
                            temp.setKsbClassName(childsbean.getKsbClassName());
                            temp.setPID(childsbean.getPID());
                            childList.add(temp);
                        }
                    }
                }
            }
        }
    }

    public int getKsbClassIdAt(int typeIndex) {
        return typeJobBean.getData().get(typeIndex).getKsbClassID();
    }

    public AllTypeBean getAllTypeBean() {
        return allTypeBean;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void loadAllType(String jsonCache, String cacheKey) {
        // Only non-empty JSON is cached, but parsing runs either way, so allTypeBean is replaced
        // even when nothing was stored.
        if (jsonCache != null && jsonCache.length() != 0) {
            cacheUtils.put(cacheKey, jsonCache, 259200);
        }
        allTypeBean = gson.fromJson(jsonCache, AllTypeBean.class);
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }


}
