/*
 * Backs the main screen's menu decisions. checkFunctionPoint parses the function-point JSON cached
 * under "allfunction", and it must run and return true before isVip3, which reads the sprint
 * package it stored. computeMenuMode combines the course's English name, two course-code lists and
 * the activity's title text into a mode of 1, 2 or 3. The network checks wrap HTTP helper calls
 * and reduce each reply to a Boolean on the io scheduler. The VIP-app helpers read agreement
 * classes from the login cache.
 */
package com.norvetec.baodian.mvp.model;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.config.CourseCodeCatalog;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.FunctionPointBean;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;
import com.norvetec.baodian.entity.VipInfoBean.DataBean.VipAppBean;
import com.norvetec.baodian.entity.fPointOpenBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.utils.UserLoginCache;

import common.log.Logger;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * mvp主界面model
 */
public class MainFunctionModel extends BaseModel {
    /**
     * Kept as a MainActivity, besides the base activity field, because computeMenuMode reads its
     * title text.
     */
    private MainActivity mainActivity;
    private final String className = getClass().getName();
    /**
     * Preference key read by both loadCachedFunctions and checkFunctionPoint.
     */
    private String functionKey = "allfunction";
    private FunctionPointBean functionPoint;
    private ArrayList<AbaseBean> menuList;
    //计算出的模式
    private int menuMode;
    private int pageSize = 200;
    private boolean matchesApp = false;
    private String functionJson = "";
    private String content = "";
    private String cachedFunctions = "";
    private String selectedValue = "";
    private String lastValue = "";

    public MainFunctionModel(MainActivity activity) {
        super(activity);
        mainActivity = activity;
    }

    /**
     * 返回第一个标记为txmj且内容不为0的子项，没有则返回null
     */
    public fPointOpenBean.DataBean.ChildsBean findTxmjChild(List<fPointOpenBean.DataBean.ChildsBean> childs) {
        // childs must not be null, since the enhanced for loop throws NullPointerException on it;
        // each child is logged before its check.
        for (fPointOpenBean.DataBean.ChildsBean child : childs) {
            Logger.debug("" + child.toString());
            if ("txmj".equals(child.getFlag()) && child.getContent() != 0) {
                return child;
            }
        }
        return null;
    }

    public Observable<Boolean> hasMenus(int appID) {
		// appID is sent alongside the current app id from the login cache.
		return commonHttp.getMenusTwo(getGuid2(), getAppId(), appID)
				.subscribeOn(Schedulers.io())
				.flatMap(new Function() {

					public ObservableSource<Boolean> toMenusResult(VideoGaoPinMenus gaopinMenus) throws Exception {
						// true only when the reply exists and its data list exists and has at
						// least one entry; a null reply or an empty list gives false.
						boolean hasMenuList = gaopinMenus != null && gaopinMenus.getData() != null
								&& gaopinMenus.getData().size() > 0;
						return Observable.just(
								hasMenuList
						);
					}

					@Override
					public Object apply(Object o) throws Exception {
						// The raw Function receives each item as an Object, so it is cast here. An
						// item of another type throws ClassCastException, which flatMap delivers
						// to onError.
						return this.toMenusResult((VideoGaoPinMenus) o);
					}
				});
    }





    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public String loadCachedFunctions() {
        cachedFunctions = cacheUtils.getString(functionKey);
        return cachedFunctions;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<AbaseBean> parseFunctionList(String jsonText) {
        // The anonymous TypeToken subclass keeps the ArrayList<AbaseBean> type at run time, so
        // Gson builds AbaseBean elements instead of generic maps.
        menuList = gson.fromJson(
                jsonText, new TypeToken<ArrayList<AbaseBean>>() {
                }.getType()
        );
        return menuList;
    }

    /**
     * 判断功能点
     */
    public boolean checkFunctionPoint() {
        // Re-reads the cache on every call, so the result follows the latest saved JSON. The
        // parsed bean must have a data part, or reading its sprint package throws
        // NullPointerException.
        functionJson = cacheUtils.getString(functionKey);
        functionPoint = gson.fromJson(
                functionJson, FunctionPointBean.class
        );
        if (functionPoint.getData().getSprintPackage() != null) {
            return true;
        }
        return false;
    }

    public boolean isVip3() {
        // Valid only after checkFunctionPoint has returned true; before that, functionPoint or its
        // sprint package may be null.
        return functionPoint.getData().getSprintPackage().isIsVip();
    }

    /**
     * 判断内容是否包含当前科目的英文名
     */
    public boolean matchesCurrentApp(String jsonText) {
        // A plain substring search: the result is true whenever the course's English name appears
        // anywhere in jsonText.
        matchesApp = jsonText.indexOf(getUserLoginInfo().getAppEName()) != -1
                ? true : false;
        return matchesApp;
    }

    /**
     * 计算菜单模式
     */
    public int computeMenuMode() {
        // This local variable hides the className field.
        String className = mainActivity.getTitleText();
        //当前班级课程代码
        String titleClassCode = getUserLoginInfo().getAppEName();
        // A course code found in either list gives mode 1, and the title is then not consulted.
        int titleVnCode = (CourseCodeCatalog.getInstance().getZcCodes().indexOf(titleClassCode) != -1
                || CourseCodeCatalog.getInstance().getZcCodesExtended().indexOf(titleClassCode) != -1)
                ? 1 : 2
                ;
        // An unlisted code gives 2 when the title contains "正高" or "副高", and 3 when it contains
        // neither.
        titleVnCode = (titleVnCode != 1 && className.indexOf("正高") == -1 && className.indexOf("副高") == -1)
                ? 3 : titleVnCode;
        menuMode = titleVnCode;
        return menuMode;
    }


    public ArrayList<AbaseBean> getMenuList() {
        return menuList;
    }

    public String getContent() {
        return content;
    }

    public Observable<fPointOpenBean> fetchThreeContent() {
        return commonHttp.getThreeContent(getAppEName2());
    }

    public List<VipAppBean> getVipApps() {
        String vipAppVnsJson = UserLoginCache.getInstance(mainActivity).getAgreementClasses();
        // Returns null instead of an empty list when the cached text is empty or parses to null or
        // to an empty array, so callers need only a null check.
        if (!StringUtils.isEmpty(vipAppVnsJson)) {
            List<VipAppBean> vipAppVns = new GsonBuilder().create().fromJson(vipAppVnsJson,
                    new TypeToken<ArrayList<VipAppBean>>() {
                    }.getType());
            if (vipAppVns != null && !vipAppVns.isEmpty()) {
                return vipAppVns;
            }
        }
        return null;
    }

    public boolean hasVipApp() {
        boolean hasApp = false;
        List<VipAppBean> vipAppVns = getVipApps();
        if (vipAppVns != null && !vipAppVns.isEmpty()) {
            for (VipAppBean vip : vipAppVns) {
                // One matching name is enough; the loop keeps going but cannot set the result back
                // to false.
                if (CourseCodeCatalog.getInstance().getClassNamesSecondary().indexOf(vip.getAppVnName()) != -1) {
                    hasApp = true;
                }
            }
        }
        return hasApp;
    }

    public Observable<VideoZDALMenuBean> fetchZdalMenus() {
        // Unlike the other requests here, this one sends the numeric user id and not the guid.
        return commonHttp.getZDALMenusTwo(getUserId(), getAppId());
    }

    /**
     * 列表是否有数据
     */
    public Observable<Boolean> fetchZdalMenusList() {
        // Sends an empty string as the third argument, and emits true only when the reply holds a
        // non-empty item list.
        return commonHttp.getZDALMenusListTwo(getGuid2(), getAppId(), "")
                .subscribeOn(Schedulers.io())
                .flatMap(new Function() {

                    public ObservableSource<Boolean> toZdalResult(VideoZDALListBean videoZdalList) throws Exception {
                        boolean hasZdal = false;
                        if (videoZdalList != null) {
                            List<VideoZDALListBean.DataItem> mItemList = videoZdalList.getData();
                            if (mItemList != null && mItemList.size() > 0) {
                                hasZdal = true;
                            }
                        }
                        return Observable.just(
                                hasZdal
                        );
                    }

                    @Override
                    public Object apply(Object o) throws Exception {
                        return this.toZdalResult((VideoZDALListBean) o);
                    }
                });
    }

}
