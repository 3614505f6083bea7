/*
 * Parses three video menu replies with Gson and hands their lists to the video menu screen. Each
 * getter reads the bean its setter stored, so the setter must run first, or the getter
 * dereferences a null field. The two plain list getters return null, not an empty list, when the
 * reply has no entries. getMissProblemList flattens a two-level nested menu into one list and
 * moves the type-1 entries to its front.
 */
package com.norvetec.baodian.mvp.model;

import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoMenuModel extends BaseModel {
    private VideoGaoPinMenus gaoPinMenus;
    private VideoMingShiListBean mingShiList;
    private VideoMissProblemMenuBean missProblemMenu;

    public VideoMenuModel(VideoMenuListActivity targetActivity) {
        super(targetActivity);
    }

    /**
     * Callers must handle null: an empty or missing data list gives null.
     */
    public List<VideoGaoPinMenus.Menus> getGaoPinMenus() {
        List<VideoGaoPinMenus.Menus> list = gaoPinMenus.getData();
        if (list != null && list.size() > 0) {
            return list;
        } else {
            return null;
        }
    }

    public void setGaoPinMenus(String data) {
        gaoPinMenus = gson.fromJson(data, VideoGaoPinMenus.class);
    }

    /**
     * Collects only the third-level items (data, then each menu's chapterMenu, then each chapter's
     * chapterMenu) into one list, in source order. It then moves the type-1 items ahead of the
     * rest, each group keeping its own order.
     */
    public List<VideoMissProblemMenuBean.VideoInfo> getMissProblemList() {


        List<VideoMissProblemMenuBean.VideoInfo> videoInfos = new ArrayList<>();

        List<Integer> indexList = new ArrayList<>();

        int program = 0;

        List<VideoMissProblemMenuBean.Menus> videoList = missProblemMenu.getData();
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                VideoMissProblemMenuBean.Menus bean = videoList.get(i);
                // Null entries are skipped only at this top level. A null chapter in the next
                // level throws NullPointerException.
                if (bean == null) {
                    continue;
                }
                List<VideoMissProblemMenuBean.VideoInfo> list1 = bean.getChapterMenu();
                if (list1 != null && list1.size() > 0) {

                    for (int q = 0; q < list1.size(); q++) {

                        VideoMissProblemMenuBean.VideoInfo videoInfo1 = list1.get(q);
                        List<VideoMissProblemMenuBean.VideoInfo> videoInfoList = videoInfo1.getChapterMenu();

                        if (videoInfoList != null && videoInfoList.size() > 0) {

                            for (int w = 0; w < videoInfoList.size(); w++) {
                                VideoMissProblemMenuBean.VideoInfo videoInfo = videoInfoList.get(w);
                                // program counts every collected item, so it equals that item's
                                // index in videoInfos. indexList therefore holds ascending
                                // positions of the type-1 items.
                                int lishiTypr = videoInfo.getType();
                                videoInfos.add(videoInfo);
                                if (lishiTypr == 1) {
                                    indexList.add(program);
                                }
                                program++;
                            }
                        }

                    }
                }

                // This loop sits inside the outer loop, so it logs the whole list built so far
                // after each top-level menu.
                for (int v = 0; v < videoInfos.size(); v++) {
                    com.orhanobut.logger.Logger.d("--211-数据--" + v + "------" + videoInfos.get(v).toString());
                }
            }
        }

        for (int v = 0; v < videoInfos.size(); v++) {
            com.orhanobut.logger.Logger.d("--11-数据--" + v + "------" + videoInfos.get(v).toString());
        }

        // move type 1 entries to the front, keeping their order
        if (indexList.size() > 0) {
            // Types [0,1,0,1] give indexList [1,3]. The item at 1 moves to 0, then the item at 3
            // moves to 1, giving [1,1,0,0]. This works because moving an earlier index to the
            // front leaves every later position unchanged.
            for (int w = 0; w < indexList.size(); w++) {
                int index = indexList.get(w);

                VideoMissProblemMenuBean.VideoInfo videoInfo = videoInfos.get(index);
                videoInfos.remove(index);
                videoInfos.add(w, videoInfo);
            }
        }

        for (int v = 0; v < videoInfos.size(); v++) {
            com.orhanobut.logger.Logger.d("---数据--" + v + "------" + videoInfos.get(v).toString());
        }


        return videoInfos;
    }

    public void setMissProblemMenu(String data) {
        missProblemMenu = gson.fromJson(data, VideoMissProblemMenuBean.class);
    }

    /**
     * Like getGaoPinMenus, this gives null for an empty list and needs setMingShiList called
     * first.
     */
    public List<VideoMingShiListBean.MingShiDataBean> getMingShiList() {
        List<VideoMingShiListBean.MingShiDataBean> list = mingShiList.getData();
        if (list != null && list.size() > 0) {
            return list;
        } else {
            return null;
        }
    }

    public void setMingShiList(String data) {
        mingShiList = gson.fromJson(data, VideoMingShiListBean.class);
    }
}
