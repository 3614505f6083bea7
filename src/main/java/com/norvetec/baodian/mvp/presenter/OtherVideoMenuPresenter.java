/*
 * Runs a screen that browses four groups of videos, each as a chapter menu followed by a video
 * list, and starts the video player from a list row. requestMenu records the active group in
 * currentType and asks for its menu with an empty Chapter. doInBackground turns each request type
 * into an httpUtils call, and onSuccess parses the String reply through the model into the group's
 * item list, then switches between the menu ListView and the video ListView. A menu click asks for
 * that chapter's list, and a list click sends the item and the whole list as JSON to
 * VideoPlayerActivity. If the user lacks the group's permission and the item is not open, a list
 * click shows a dialog instead. Per-group access flags are read once, in the constructor, from the
 * login info's permission string.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoErrorMenuBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoRealexamMenuBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoSprintMenuBean;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;
import com.norvetec.baodian.mvp.model.VideoMenuModel2;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.video.VideoListAdapter;
import com.norvetec.baodian.mvp.ui.adapter.video.VideoMenuAdapter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.ConfigHelper;

import common.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherVideoMenuPresenter extends HttpPresenter implements LifecycleObserver {

    /**
     * Menu request codes for the four groups. Each group's list code is its menu code times ten,
     * so typeRealexam 3 pairs with typeRealexamList 30.
     */
    private final int typeError = 1;
    private final int typeRealexam = 3;
    private final int typeZdal = 4;
    private final int typeSprint = 5;
    private final int typeErrorList = 10;
    private final int typeRealexamList = 30;
    private final int typeZdalList = 40;
    private final int typeSprintList = 50;
    /**
     * Set only by requestMenu, so it holds 0 or one of the four menu codes, never a list code.
     * Both click listeners switch on it. While it is 0 the menu listener matches no case and the
     * list listener returns at its default branch.
     */
    private int currentType = 0;
    /**
     * Each list is created once and passed to its adapter's constructor. Later it is only changed
     * through clear and addAll, never reassigned, so the adapter keeps reading the same object
     * that the click listeners index by position.
     */
    private List<Object> realexamMenuItems, realexamListItems, errorMenuItems, errorListItems, zdalMenuItems, zdalListItems, sprintMenuItems, sprintListItems;
    /**
     * Menu adapters are built lazily, on the first successful menu reply of their group.
     */
    private VideoMenuAdapter realexamMenuAdapter, errorMenuAdapter, zdalMenuAdapter, sprintMenuAdapter;
    /**
     * List adapters are likewise built on the first list reply of their group, and each is given
     * that group's access flag at that moment.
     */
    private VideoListAdapter realexamListAdapter, errorListAdapter, zdalListAdapter, sprintListAdapter;
    /**
     * Supplies the login info, the parsing methods, the per-group item getters, the gson instance
     * used for the Intent JSON, and the cache.
     */
    private VideoMenuModel2 model;
    //这里保存视频列表的父菜单名称
    private String errorChapter = "视频列表", realexamChapter = "视频列表", zdalChapter = "视频列表", sprintChapter = "视频列表";
    private OtherVideoMenuActivity activity;
    /**
     * Access flags, where 1 means every item of the group may be played. zdalEnabled has no
     * initializer, so it starts at 0. jmdcEnabled is 1 on every path in this class, so the
     * typeSprint list has no per-item check.
     */
    private int sprintOldExamEnabled = 0,speakErrorEnabled=0, zdalEnabled,jmdcEnabled = 1;
    /**
     * Holds the Rx subscription started in the typeSprint menu reply, so onDestroy can dispose it.
     */
    private CompositeDisposable disposables;
    /**
     * Shows chapter rows. onSuccess keeps exactly one of menuListView and listView visible after
     * each handled reply.
     */
    private ListView menuListView;
    /**
     * Shows video rows for the chosen chapter, or for the whole group when it has no chapters.
     */
    private ListView listView;

    public OtherVideoMenuPresenter(OtherVideoMenuActivity activity) {
        super(activity);
        this.activity = activity;
        model = new VideoMenuModel2(activity);
        disposables = new CompositeDisposable();
        realexamMenuItems = new ArrayList<>();
        realexamListItems = new ArrayList<>();

        errorMenuItems = new ArrayList<>();
        errorListItems = new ArrayList<>();

        zdalMenuItems = new ArrayList<>();
        zdalListItems = new ArrayList<>();
        sprintMenuItems = new ArrayList<>();
        sprintListItems = new ArrayList<>();

        // Both list views must come from the activity before the listeners below are attached to
        // them.
        menuListView = activity.getVideoMenu();
        listView = activity.showNetworkTipIfOffline();
        // The flags are found by substring search. For example, "SpeakError,zdaljjk" gives
        // speakErrorEnabled 1, zdalEnabled 1 and sprintOldExamEnabled 0. A null or empty string
        // sets all three to 0.
        String per = model.getUserLoginInfo().getFpPermission();
        if (per != null && per.length() > 0) {
            if (per.contains("SprintOldExam")) {
                sprintOldExamEnabled = 1;
            } else {
                sprintOldExamEnabled = 0;
            }
            if (per.contains("SpeakError")) {
                speakErrorEnabled = 1;

            } else {
                speakErrorEnabled = 0;

            }

            if (per.contains("zdaljjk")) {
                zdalEnabled = 1;
            } else {
                zdalEnabled = 0;
            }

        } else {
            speakErrorEnabled = 0;
            sprintOldExamEnabled=0;
            zdalEnabled = 0;
            jmdcEnabled=1;
        }

        // Reads the clicked chapter from the active group's menu list at the same position. It
        // puts the chapter name under "Chapter" and requests that group's list code. The cast must
        // match the bean class the model returns for that group, or it throws ClassCastException.
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> map = new HashMap<>();
                switch (currentType) {
                    case typeError:
                        //错题
                        VideoErrorMenuBean.DataBean.Datas headerBean = (VideoErrorMenuBean.DataBean.Datas) errorMenuItems.get(position);
                        map.put("Chapter", headerBean.getChapterMenu());
                        requestDataWithParams(typeErrorList, map);
                        break;
                    case typeRealexam:
                        //历年真题
                        VideoRealexamMenuBean.RealMenuJsonBean childRealBean = (VideoRealexamMenuBean.RealMenuJsonBean) realexamMenuItems.get(position);

                        map.put("Chapter", childRealBean.getName());
                        requestDataWithParams(typeRealexamList, map);
                        break;
                    case typeZdal:
                        VideoZDALMenuBean.DataItemBean titlleRealBean = (VideoZDALMenuBean.DataItemBean) zdalMenuItems.get(position);
                        map.put("Chapter", titlleRealBean.getChapterMenu());
                        requestDataWithParams(typeZdalList, map);
                        break;
                    case typeSprint:
                        VideoSprintMenuBean.MenuBean childBean = (VideoSprintMenuBean.MenuBean) sprintMenuItems.get(position);
                        map.put("Chapter", childBean.getName());
                        requestDataWithParams(typeSprintList, map);
                        break;

                }

            }
        });


        // Uses currentType, which is still the group's menu code while its list is shown, to pick
        // the item list, the bean class and the access rule for the clicked row.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // The Intent carries the clicked item as "videoJson", the group key as
                // "VideoFunction" and the chapter name as "parent". It also carries a "videoList"
                // JSON map of the whole list, the clicked position and the access flag.
                Intent intentData = new Intent();
                intentData.setClass(activity, VideoPlayerActivity.class);
                Map<String, Object> videoListMap = new HashMap<>();
                //列表数据传递————————开始
                switch (currentType) {
                    case typeError:


                        // With the flag at 1, any row opens. Otherwise a row whose getCanYouTry is
                        // 0 shows the permission dialog and returns before the player starts. Both
                        // open branches put the same extras.
                        VideoErrorListBean.Dataean.TestBean.StyleItemsBean errorItemBean = (VideoErrorListBean.Dataean.TestBean.StyleItemsBean) errorListItems.get(position);
                        if (speakErrorEnabled==1){
                            intentData.putExtra("videoJson", model.gson.toJson(errorItemBean));
                            intentData.putExtra("VideoFunction", "SpeakError");
                            intentData.putExtra("parent", errorChapter);
                            videoListMap.put("item", model.gson.toJson(errorListItems));
                            videoListMap.put("position_video", position);
                            videoListMap.put("vip", speakErrorEnabled + "");
                        }else {
                                if (errorItemBean.getCanYouTry()==0){
                                    showPermissionDialog("SpeakError");
                                    return;
                                }else {
                                    intentData.putExtra("videoJson", model.gson.toJson(errorItemBean));
                                    intentData.putExtra("VideoFunction", "SpeakError");
                                    intentData.putExtra("parent", errorChapter);
                                    videoListMap.put("item", model.gson.toJson(errorListItems));
                                    videoListMap.put("position_video", position);
                                    videoListMap.put("vip", speakErrorEnabled + "");
                                }

                        }




                        break;
                    case typeRealexam:

                        // Same rule as the typeError group, except that the per-item check is
                        // getIsFree. A value of 0 blocks the row unless sprintOldExamEnabled is 1.
                        VideoRealexamListBean.Dataean.StyleItemsBean realItemBean = (VideoRealexamListBean.Dataean.StyleItemsBean) realexamListItems.get(position);
                        if (sprintOldExamEnabled == 1) {
                            intentData.putExtra("videoJson", model.gson.toJson(realItemBean));
                            intentData.putExtra("VideoFunction", "SprintOldExam");
                            intentData.putExtra("parent", realexamChapter);
                            videoListMap.put("item", model.gson.toJson(realexamListItems));
                            videoListMap.put("position_video", position);
                            videoListMap.put("vip", sprintOldExamEnabled + "");
                        } else {

                            if (realItemBean.getIsFree() == 0) {
                                showPermissionDialog("SprintOldExam");
                                return;
                            } else {
                                intentData.putExtra("videoJson", model.gson.toJson(realItemBean));
                                intentData.putExtra("VideoFunction", "SprintOldExam");
                                intentData.putExtra("parent", realexamChapter);
                                videoListMap.put("item", model.gson.toJson(realexamListItems));
                                videoListMap.put("position_video", position);
                                videoListMap.put("vip", sprintOldExamEnabled + "");
                            }
                        }

                        break;
                    case typeZdal:
                        // Same rule again, this time checking getVideoType. A value of 0 blocks
                        // the row unless zdalEnabled is 1.
                        VideoZDALListBean.DataItem zdalItemBean = (VideoZDALListBean.DataItem) zdalListItems.get(position);
                        if (zdalEnabled == 1) {
                            intentData.putExtra("videoJson", model.gson.toJson(zdalItemBean));
                            intentData.putExtra("VideoFunction", "zdaljjk");
                            intentData.putExtra("parent", zdalChapter);
                            videoListMap.put("item", model.gson.toJson(zdalListItems));
                            videoListMap.put("position_video", position);
                            videoListMap.put("vip", zdalEnabled + "");
                        } else {
                            if (zdalItemBean.getVideoType() == 0) {
                                showPermissionDialog("zdaljjk");
                                return;
                            } else {
                                intentData.putExtra("videoJson", model.gson.toJson(zdalItemBean));
                                intentData.putExtra("VideoFunction", "zdaljjk");
                                intentData.putExtra("parent", zdalChapter);
                                videoListMap.put("item", model.gson.toJson(zdalListItems));
                                videoListMap.put("position_video", position);
                                videoListMap.put("vip", zdalEnabled + "");
                            }
                        }

                        break;
                    case typeSprint:
                        // No per-item check. The row always opens, with "vip" set from
                        // jmdcEnabled, which is "1".
                        VideoSprintListBean.DataBean.ResultItemBean sprintItemBean = (VideoSprintListBean.DataBean.ResultItemBean) sprintListItems.get(position);
                        intentData.putExtra("videoJson", model.gson.toJson(sprintItemBean));
                        intentData.putExtra("VideoFunction", "jmdc");
                        intentData.putExtra("parent", sprintChapter);
                        videoListMap.put("item", model.gson.toJson(sprintListItems));
                        videoListMap.put("position_video", position);
                        videoListMap.put("vip", jmdcEnabled + "");
                        break;
                    // Reached when no group has been chosen yet. Returning here keeps the player
                    // from starting with an empty "videoList".
                    default:
                        return;

                }

                // "vip" goes in as a String built from the int flag, so a flag of 1 becomes "1".
                // "position_video" stays an int inside the map before the map is serialized.
                intentData.putExtra("videoList", model.gson.toJson(videoListMap));
                activity.startActivity(intentData);

            }
        });

    }

    /**
     * Called from the Rx success consumer on the main thread to show or hide the activity's bottom
     * bar. It declares Exception to fit that consumer's signature.
     */
    private void setBottomVisible(Boolean aBoolean) throws Exception {

        if (aBoolean) {
            activity.videoRlBottom.setVisibility(View.VISIBLE);
        } else {
            activity.videoRlBottom.setVisibility(View.GONE);

        }
    }

    /**
     * Looks up the config text stored under the module key, such as "SpeakError". It also reads a
     * second config value and passes both to the dialog.
     */
    private void showPermissionDialog(String module) {
        String vipResult = ConfigHelper.getInstance(activity).getValue(module);
        String contactService = ConfigHelper.getInstance(activity).getValue();
        DialogManager.getInstance().showBcDtyDialog(activity, contactService, vipResult);

    }

    /**
     * The Rx error consumer for the sprint package fetch. It logs only the throwable's message.
     */
    private static void logError(Throwable throwable) throws Exception {
        Logger.log(throwable.getMessage());
    }


    /**
     * Entry point for showing a group. It must run before any click does anything, because it is
     * the only place that sets currentType. The empty Chapter makes the menu request carry no
     * chapter.
     */
    public void requestMenu(int type) {
        currentType = type;
        Map<String, Object> map = new HashMap();

        map.put("Chapter", "");
        requestDataWithParams(type, map);

    }


    /**
     * Chooses the httpUtils call for each request type. A list request with a non-empty Chapter
     * first stores that name in the group's chapter field, which the list click listener later
     * sends as "parent". A null or empty Chapter requests with "" and leaves the stored name
     * unchanged.
     */
    @Override
    public Object doInBackground(int type, Map<String, Object> map) throws Exception {
        switch (type) {

            case typeError:
                //错题
                Logger.log("ERROR_MENU" + model.getUserLoginInfo().getGuid());
                Logger.log("ERROR_MENU" + model.getUserLoginInfo().getAppID());
                return httpUtils.getErrorMissProblemMenu(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID());
            case typeErrorList:
                // A missing "Chapter" key yields null here, which takes the same branch as an
                // empty string.
                String errorChapte = (String) map.get("Chapter");
                if (errorChapte != null && errorChapte.length() > 0) {
                    errorChapter = errorChapte;

                    Logger.log("ERROR_LIST" + model.getUserLoginInfo().getGuid());
                    Logger.log("ERROR_LIST" + model.getUserLoginInfo().getAppID());
                    Logger.log("ERROR_LIST" + errorChapter);
                    return httpUtils.getErrorMissProblemList(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), errorChapter);
                } else {
                    Logger.log("ERROR_LIST2" + model.getUserLoginInfo().getGuid());
                    Logger.log("ERROR_LIST2" + model.getUserLoginInfo().getAppID());
                    Logger.log("ERROR_LIST2");
                    return httpUtils.getErrorMissProblemList(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), "");
                }
            case typeRealexam:
                //历年真题
                Logger.log("REAL_MENU");
                return httpUtils.getRealexamMenu(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID());
            case typeRealexamList:
                Logger.log("REAL_LIST");
                String realexamChapte = (String) map.get("Chapter");
                if (realexamChapte != null && realexamChapte.length() > 0) {
                    realexamChapter = realexamChapte;
                    return httpUtils.getRealexamList(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), realexamChapter);
                } else {
                    return httpUtils.getRealexamList(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), "");
                }
            case typeZdal:
                Logger.log("ZDAL_MENU");
                // Unlike the other menu requests, this one passes getUserID rather than getGuid,
                // along with the literal 1 that the typeZdalList request also sends.
                return httpUtils.getMenusFirst(model.getUserLoginInfo().getUserID(), model.getUserLoginInfo().getAppID(), 1);
            case typeZdalList:
                Logger.log("ZDAL_LIST");
                String zdaljjkChapte = (String) map.get("Chapter");
                if (zdaljjkChapte != null && zdaljjkChapte.length() > 0) {
                    zdalChapter = zdaljjkChapte;
                    return httpUtils.getZDALMenusList(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), 1, zdalChapter);
                } else {
                    return httpUtils.getZDALMenusList(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), 1, "");
                }
            case typeSprint:
                //冲刺
                Logger.log("CCB_MENU");
                Log.e("ldd---", "ccb--do-");
                return httpUtils.getSprintMenu(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID());
            case typeSprintList:
                Logger.log("CCB_LIST");
                String sprintChapte = (String) map.get("Chapter");
                if (sprintChapte != null && sprintChapte.length() > 0) {
                    sprintChapter = sprintChapte;
                    return httpUtils.getSprintList(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), sprintChapter);
                } else {
                    return httpUtils.getSprintList(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), "");
                }
        }
        // Request types this class does not handle are left to the parent presenter.
        return super.doInBackground(type, map);
    }


    /**
     * Runs on ON_DESTROY once the presenter is observing a lifecycle. Clearing disposes the sprint
     * package subscription, so setBottomVisible is not called after the screen is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        disposables.clear();
    }

    @Override
    public void onFailure(int requestCode, int responseCode, Object error) {
        super.onFailure(requestCode, responseCode, error);

    }


    /**
     * Every reply is cast to String before the model parses it. A null reply returns before any
     * view changes.
     */
    @Override
    public void onSuccess(int type, Object results) throws Exception {
        List list;
        if (results == null) {
            return;
        }

        switch (type) {
            // Pattern shared by the four menu codes. If the menu has rows, it dismisses the
            // loading dialog, stores "2" under "OtherVideoMenu" and shows the menu. If the menu is
            // empty, it stores "1", shows the list view and requests the group's list with an
            // empty chapter. That list reply then dismisses the loading dialog.
            case typeError:
                //错题
                if (errorMenuAdapter == null) {
                    errorMenuAdapter = new VideoMenuAdapter(errorMenuItems, activity, R.layout.video_speak_menu_item, typeError);
                    menuListView.setAdapter(errorMenuAdapter);
                }
                Logger.log("ERROR_MENU" + results);
                model.loadErrorMenu((String) results);
                list = model.getErrorMenuItems();
                if (list != null && list.size() > 0) {
                    activity.dismissLoadingDialog();
                    model.cacheUtils.putString("OtherVideoMenu", "2");
                    menuListView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    errorMenuItems.clear();
                    errorMenuItems.addAll(list);
                    errorMenuAdapter.notifyDataSetChanged();
                } else {
                    menuListView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    model.cacheUtils.putString("OtherVideoMenu", "1");
                    Map<String, Object> map = new HashMap<>();
                    map.put("Chapter", "");
                    requestDataWithParams(typeErrorList, map);
                }

                break;
            // Pattern shared by the four list codes. It shows the list view, then either refills
            // the item list or, when the reply parses to no rows, shows tvHite and hides the list
            // container and the bottom bar. Previous rows are not cleared in the empty case.
            case typeErrorList:

                Logger.log("ERROR_LIST" + results);
                activity.dismissLoadingDialog();
                menuListView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                model.loadErrorList((String) results);
                list = model.getErrorListItems();


                // The adapter is given speakErrorEnabled here. A change to the flag after this
                // point would not reach an adapter that already exists.
                if (errorListAdapter == null) {
                    errorListAdapter = new VideoListAdapter(errorListItems, activity, R.layout.video_list_item, typeErrorList,speakErrorEnabled);
                    listView.setAdapter(errorListAdapter);
                }
                if (list != null && list.size() > 0) {
                    errorListItems.clear();
                    errorListItems.addAll(list);
                    errorListAdapter.notifyDataSetChanged();
                } else {
                    activity.tvHite.setVisibility(View.VISIBLE);
                    activity. listViewContainer.setVisibility(View.GONE);
                    activity.videoRlBottom.setVisibility(View.GONE);

                }
                break;
            // Same menu pattern, this time falling back to typeRealexamList when the menu is
            // empty.
            case typeRealexam:
                //历年真题
                if (realexamMenuAdapter == null) {
                    realexamMenuAdapter = new VideoMenuAdapter(realexamMenuItems, activity, R.layout.video_speak_menu_item, typeRealexam);
                    menuListView.setAdapter(realexamMenuAdapter);
                }
                model.loadRealexamMenu((String) results);
                list = model.getRealexamMenuItems();
                if (list != null && list.size() > 0) {
                    activity.dismissLoadingDialog();
                    model.cacheUtils.putString("OtherVideoMenu", "2");
                    menuListView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    realexamMenuItems.clear();
                    realexamMenuItems.addAll(list);
                    realexamMenuAdapter.notifyDataSetChanged();
                } else {
                    model.cacheUtils.putString("OtherVideoMenu", "1");
                    menuListView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    Map<String, Object> map = new HashMap<>();
                    map.put("Chapter", "");
                    requestDataWithParams(typeRealexamList, map);
                }

                break;
            // Same list pattern, with the adapter given sprintOldExamEnabled.
            case typeRealexamList:
                activity.dismissLoadingDialog();
                menuListView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                if (realexamListAdapter == null) {
                    realexamListAdapter = new VideoListAdapter(realexamListItems, activity, R.layout.video_list_item, typeRealexamList,sprintOldExamEnabled);
                    listView.setAdapter(realexamListAdapter);
                }
                model.loadRealexamList((String) results);
                list = model.getRealexamListItems();
                if (list != null && list.size() > 0) {
                    realexamListItems.clear();
                    realexamListItems.addAll(list);
                    realexamListAdapter.notifyDataSetChanged();
                } else {
                    activity.tvHite.setVisibility(View.VISIBLE);
                    activity. listViewContainer.setVisibility(View.GONE);
                    activity.videoRlBottom.setVisibility(View.GONE);
                }
                break;
            // Same menu pattern, this time falling back to typeZdalList.
            case typeZdal:
                if (zdalMenuAdapter == null) {
                    zdalMenuAdapter = new VideoMenuAdapter(zdalMenuItems, activity, R.layout.video_speak_menu_item, typeZdal);
                    menuListView.setAdapter(zdalMenuAdapter);
                }

                model.loadZdalMenu((String) results);
                list = model.getZdalMenuItems();
                if (list != null && list.size() > 0) {
                    activity.dismissLoadingDialog();
                    model.cacheUtils.putString("OtherVideoMenu", "2");
                    menuListView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    zdalMenuItems.clear();
                    zdalMenuItems.addAll(list);
                    zdalMenuAdapter.notifyDataSetChanged();
                } else {
                    model.cacheUtils.putString("OtherVideoMenu", "1");
                    menuListView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    Map<String, Object> map = new HashMap<>();
                    map.put("Chapter", "");
                    requestDataWithParams(typeZdalList, map);
                }




                break;
            // Same list pattern, with the adapter given zdalEnabled.
            case typeZdalList:
                activity.dismissLoadingDialog();
                menuListView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                if (zdalListAdapter == null) {
                    zdalListAdapter = new VideoListAdapter(zdalListItems, activity, R.layout.video_list_item, typeZdalList,zdalEnabled);
                    listView.setAdapter(zdalListAdapter);
                }

                model.loadZdalList((String) results);
                list = model.getZdalListItems();
                if (list != null && list.size() > 0) {
                    zdalListItems.clear();
                    zdalListItems.addAll(list);
                    zdalListAdapter.notifyDataSetChanged();
                } else {
                    activity.tvHite.setVisibility(View.VISIBLE);
                    activity. listViewContainer.setVisibility(View.GONE);
                    activity.videoRlBottom.setVisibility(View.GONE);

                }


                break;
            // In addition to the menu pattern, every successful typeSprint menu reply starts
            // fetchSprintPackages on the io scheduler. Its Boolean result, delivered on the main
            // thread, shows or hides the bottom bar.
            case typeSprint:
                //冲刺
                Log.e("ldd---", "ccb---" + results);
                disposables.add(model.fetchSprintPackages()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> setBottomVisible(aBoolean), throwable -> logError(throwable)));

                if (sprintMenuAdapter == null) {
                    sprintMenuAdapter = new VideoMenuAdapter(sprintMenuItems, activity, R.layout.video_speak_menu_item, typeSprint);
                    menuListView.setAdapter(sprintMenuAdapter);
                }
                model.loadSprintMenu((String) results);
                list = model.getSprintMenuItems();
                if (list != null && list.size() > 0) {
                    activity.dismissLoadingDialog();
                    model.cacheUtils.putString("OtherVideoMenu", "2");
                    menuListView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    sprintMenuItems.clear();
                    sprintMenuItems.addAll(list);
                    sprintMenuAdapter.notifyDataSetChanged();
                } else {
                    model.cacheUtils.putString("OtherVideoMenu", "1");
                    menuListView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    Map<String, Object> map = new HashMap<>();
                    map.put("Chapter", "");
                    requestDataWithParams(typeSprintList, map);
                }




                break;
            // Same list pattern, with the adapter given jmdcEnabled. If this reply is empty, it
            // hides the bottom bar too, while the package fetch result may show it again.
            case typeSprintList:
                activity.dismissLoadingDialog();
                menuListView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                if (sprintListAdapter == null) {
                    sprintListAdapter = new VideoListAdapter(sprintListItems, activity, R.layout.video_list_item, typeSprintList,jmdcEnabled);
                    listView.setAdapter(sprintListAdapter);
                }

                model.loadSprintList((String) results);
                list = model.getSprintListItems();
                if (list != null && list.size() > 0) {
                    sprintListItems.clear();
                    sprintListItems.addAll(list);
                    sprintListAdapter.notifyDataSetChanged();
                } else {
                    activity.tvHite.setVisibility(View.VISIBLE);
                    activity. listViewContainer.setVisibility(View.GONE);
                    activity.videoRlBottom.setVisibility(View.GONE);
                }
                break;

        }
    }


}
