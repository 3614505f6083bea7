/*
 * Holds parsed responses for four video categories (realexam, error, zdal and sprint), each with a
 * menu and a list. Every load method parses JSON into its field, and the matching getter unwraps
 * the nested data, so a getter needs its load to have run first. Getters return null both for
 * missing data and for an empty list, so callers only have to test for null. fetchSprintPackages
 * separately queries sprint package info and reports, for each package child, whether its name
 * contains a fixed phrase.
 */
package com.norvetec.baodian.mvp.model;

import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoErrorMenuBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoRealexamMenuBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoSprintMenuBean;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.utils.UserLoginCache;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoMenuModel2 extends BaseModel {

    /**
     * Takes OtherVideoMenuActivity specifically, so this model can only be built from that screen.
     */
    public VideoMenuModel2(OtherVideoMenuActivity activity) {
        super(activity);
    }

    private VideoRealexamMenuBean realexamMenu;
    private VideoErrorMenuBean errorMenu;
    private VideoZDALMenuBean zdalMenu;
    private VideoSprintMenuBean sprintMenu;
    private VideoRealexamListBean realexamList;
    private VideoErrorListBean errorList;
    private VideoZDALListBean zdalList;
    private VideoSprintListBean sprintList;

    /**
     * Throws if loadRealexamMenu has not run; a missing data object and an empty RealMenuJson list
     * both give null.
     */
    public List<VideoRealexamMenuBean.RealMenuJsonBean> getRealexamMenuItems(){
        VideoRealexamMenuBean.DataItemBean dataItem = realexamMenu.getData();
        if (dataItem != null) {
            List<VideoRealexamMenuBean.RealMenuJsonBean> menuItems = dataItem.getRealMenuJson();
            if (menuItems != null && menuItems.size()>0) {
                return menuItems;
            }
        }
        return null;
    }

    public void loadRealexamMenu(String json){
        realexamMenu = gson.fromJson(json, VideoRealexamMenuBean.class);
    }

    /**
     * The error menu nests its list one level deeper, under data.getData(); an empty list and a
     * missing one both give null.
     */
    public List<VideoErrorMenuBean.DataBean.Datas> getErrorMenuItems(){
        VideoErrorMenuBean.DataBean dataBean = errorMenu.getData();
        if (dataBean != null) {
            List<VideoErrorMenuBean.DataBean.Datas> menuItems = dataBean.getData();
            if (menuItems != null && menuItems.size()>0) {
                return menuItems;
            }
        }
        return null;
    }

    public void loadErrorMenu(String json){
        errorMenu = gson.fromJson(json, VideoErrorMenuBean.class);
    }

    public List<VideoZDALMenuBean.DataItemBean> getZdalMenuItems(){
        VideoZDALMenuBean.DataBean dataBean = zdalMenu.getData();
        if (dataBean != null) {
            List<VideoZDALMenuBean.DataItemBean> menuItems = dataBean.getData();
            if (menuItems != null && menuItems.size()>0) {
                return menuItems;
            }
        }
        return null;
    }

    public void loadZdalMenu(String json){
        zdalMenu = gson.fromJson(json, VideoZDALMenuBean.class);
    }


    /**
     * The sprint response carries its menu as a JSON string inside the data, so it is parsed a
     * second time into MenuBean objects. A null or empty string, or an empty parsed list, gives
     * null, and the data object must be present because it is read without a check.
     */
    public List<VideoSprintMenuBean.MenuBean> getSprintMenuItems(){
        VideoSprintMenuBean.DataBeans dataBean = sprintMenu.getData();
        String json = dataBean.getMenuJson();
        if (json != null && json.length() > 0) {
            List<VideoSprintMenuBean.MenuBean> menus = (List) gson.fromJson(json, new TypeToken<ArrayList<VideoSprintMenuBean.MenuBean>>() {
            }.getType());
            if (menus != null && menus.size()>0) {
                return menus;
            }
        }
        return null;
    }
    public void loadSprintMenu(String json){
        sprintMenu = gson.fromJson(json, VideoSprintMenuBean.class);
    }

    public List<VideoRealexamListBean.Dataean.StyleItemsBean> getRealexamListItems(){
        VideoRealexamListBean.Dataean dataean = realexamList.getData();
        if (dataean != null) {
            List<VideoRealexamListBean.Dataean.StyleItemsBean> menuItems = dataean.getTest();
            if (menuItems != null && menuItems.size()>0) {
                return menuItems;
            }
        }
        return null;
    }
    public void loadRealexamList(String json){
        realexamList = gson.fromJson(json, VideoRealexamListBean.class);
    }

    /**
     * The error list adds a test level between data and its style items; a null at any level, or
     * an empty list, gives null.
     */
    public List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> getErrorListItems(){
        VideoErrorListBean.Dataean dataean = errorList.getData();
        if (dataean != null) {
            VideoErrorListBean.Dataean.TestBean testBean = dataean.getTest();
            if (testBean != null){
                List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> menuItems = testBean.getStyleItems();
                if (menuItems != null && menuItems.size()>0) {
                    return menuItems;
                }
            }
        }
        return null;
    }
    public void loadErrorList(String json){
        errorList = gson.fromJson(json, VideoErrorListBean.class);
    }

    /**
     * Unlike the other responses, the zdal list holds its items directly as data.
     */
    public List<VideoZDALListBean.DataItem> getZdalListItems(){
        List<VideoZDALListBean.DataItem> datas = zdalList.getData();
        if (datas != null && datas.size()>0) {
            return datas;
        }
        return null;
    }


    public void loadZdalList(String json){
        zdalList = gson.fromJson(json, VideoZDALListBean.class);
    }

    public List<VideoSprintListBean.DataBean.ResultItemBean> getSprintListItems(){
        VideoSprintListBean.DataBean dataBean = sprintList.getData();
        if (dataBean != null) {
            List<VideoSprintListBean.DataBean.ResultItemBean> menuItems = dataBean.getResult();
            if (menuItems != null && menuItems.size()>0) {
                return menuItems;
            }
        }
        return null;
    }

    public void loadSprintList(String json){
        sprintList = gson.fromJson(json, VideoSprintListBean.class);
    }

    /**
     * Runs the request on the IO scheduler and drops any response whose status is not 200, so such
     * a response yields nothing. Each child of a successful response then becomes one Boolean, so
     * the stream can emit several values for the caller to combine; children named "A就考这些" and "B"
     * give true, then false.
     */
    public Observable<Boolean> fetchSprintPackages(){
        String item = UserLoginCache.getInstance(activity).getAppEName();
        return commonHttp.getSprintPackageInfoTwo(item).subscribeOn(Schedulers.io()).filter(sprintPackageInfo -> isSprintSuccess(sprintPackageInfo)).flatMap(sprintPackageInfo -> flattenChilds(sprintPackageInfo)).flatMap(child ->matchChildName("就考这些", child));
    }


    /**
     * Declaring Exception is allowed because RxJava's Predicate and Function interfaces declare
     * throws Exception.
     */
    private boolean isSprintSuccess(SprintPackageInfoBean sprintPackageInfo)throws Exception{
        if (sprintPackageInfo.getStatus() == 200) {
            return true;
        }else {
            return false;
        }
    }
    /**
     * Data and its child list must be non-null; an empty child list emits nothing for that
     * response.
     */
    private static ObservableSource<SprintPackageInfoBean.DataBean.ChildsBean> flattenChilds(SprintPackageInfoBean sprintPackageInfo) throws Exception{
        return Observable.fromIterable(sprintPackageInfo.getData().getChilds());
    }
    /**
     * indexOf != -1 is a substring test, so the phrase may appear anywhere in the name; a null
     * name would throw.
     */
    private static ObservableSource<Boolean> matchChildName(String sName, SprintPackageInfoBean.DataBean.ChildsBean child)throws Exception{
        return Observable.just(child.getName().indexOf(sName) != -1);
    }
}
