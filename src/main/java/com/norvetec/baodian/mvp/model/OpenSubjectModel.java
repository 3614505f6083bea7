/*
 * Lets the user pick a subscribed app. It lazily parses the cached app list stored under the
 * allsubjectfinal key and sends a chosen entry's ID, version and guid to the server. It also
 * copies that entry into the cached login info, setting the VIP flag from the entry's end time.
 * onDestroy drops the activity reference, so calls that read UserLoginCache must come before it.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.utils.DateUtils;
import com.norvetec.baodian.utils.UserLoginCache;

import io.reactivex.Observable;

import java.util.List;

public class OpenSubjectModel extends BaseModel implements LifecycleObserver {

    /**
     * Filled once by getVipAppList and reused until onDestroy clears it in place.
     */
    private List<VipInfoBean.DataBean.VipAppBean> vipAppList;
    private String cacheKey = "allsubjectfinal";
    private Activity activity3;

    public OpenSubjectModel(Activity activity) {
        super(activity);
        activity3 = activity;
    }

    public Observable<AstatusBean> submitUserClass(VipInfoBean.DataBean.VipAppBean vipAppBean) {
        return commonHttp.pushUserClass(vipAppBean.getAppID(),
                vipAppBean.getAppVn(),
                UserLoginCache.getInstance(activity3).getGuid());
    }

    public void selectVipApp(VipInfoBean.DataBean.VipAppBean vipAppBean) {
        // Runs these two resets first, then overwrites the app fields on the current login info
        // and saves it back.
        clearChangedFunctions();
        UserLoginCache.getInstance(activity3).keepBasicInfo();
        UserLoginBean.UserLoginInfo info = UserLoginCache.getInstance(activity3).getUserLoginInfo();
        info.setAppID(vipAppBean.getAppID());
        info.setAppEName(vipAppBean.getAppEName());
        info.setAppName(vipAppBean.getAppName());
        info.setAppCName(vipAppBean.getCName());
        info.setAppVn(vipAppBean.getAppVn());
        info.setAppVn(vipAppBean.getAppVn());
        info.setOrderID(vipAppBean.getOrderID());
        info.setVnOrder(vipAppBean.getVnOrder());
        info.setAppVnName(vipAppBean.getAppVnName());
        info.setEndTime(vipAppBean.getEndTime());
        // VIP state comes only from the end time: an entry that has not expired counts as VIP.
        info.setVip(!DateUtils.isExpired(info.getEndTime()));
        UserLoginCache.getInstance(activity3).setUserLoginInfo(info);
    }

    public List<VipInfoBean.DataBean.VipAppBean> getVipAppList() {
        if (vipAppList != null) {
            return vipAppList;
        }
        String jsonSubject = cacheUtils.getString(cacheKey);
        // On a cache miss or an empty string this returns null without setting the field, so a
        // later call reads the cache again.
        if (StringUtils.isEmpty(jsonSubject)) return null;
        vipAppList = gson.fromJson(jsonSubject, VipInfoBean.class).getData().getVipApp();
        return vipAppList;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        if (vipAppList != null) {
            // Clears the list in place rather than nulling it. A list already handed to a caller
            // is emptied too, and later getVipAppList calls return that same empty list.
            vipAppList.clear();
        }
        activity3 = null;
    }
}
