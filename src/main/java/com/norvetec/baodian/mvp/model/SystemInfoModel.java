/*
 * Loads the system notices for the current app and turns each one into an AbaseBean.
 * loadSystemInfo sends the app id, the guid and a VIP flag of 1 or 0, then splits the data array
 * into single items. It maps each item to a bean holding the title, formatted time and content,
 * then gathers them back into one list.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.SystemInformationBean;
import com.norvetec.baodian.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public class SystemInfoModel extends BaseModel {
    private List<AbaseBean> infoList;



    public SystemInfoModel(Activity activity) {
        super(activity);
    }

    //整理数据
    public Observable<List<AbaseBean>> loadSystemInfo(){
        // toList waits for the whole stream to complete, so the caller receives a single list,
        // which is empty when the data array is empty.
        return commonHttp.getSystemInfo(getAppId(),1,getGuid2(),isVip2() ?1 : 0)
                .flatMap(it->flattenInfoData(it)).flatMap(it->toInfoItem(it)).toList().toObservable();
    }


    public void setInfoList(List<AbaseBean> infoList) {
        this.infoList = infoList;
    }


    private static ObservableSource<SystemInformationBean.DataBean> flattenInfoData(SystemInformationBean it) throws Exception {
        return Observable.fromIterable(it.getData());
    }

    private static ObservableSource<AbaseBean> toInfoItem(SystemInformationBean.DataBean it) throws Exception {
        AbaseBean bean=new AbaseBean();
        bean.setName(it.getTitle());
        bean.setTime(DateUtils.formatTime(it.getCreatetime()));
        // The notice body is stored in the tag field.
        bean.setTag(it.getContent());
        return Observable.just(bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        infoList=null;

    }
}
