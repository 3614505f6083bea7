/*
 * Turns video-related JSON replies into the lists and player data used by the video player screen.
 * Each parse method stores one parsed bean in a field, and the matching build or get method reads
 * it. parsePlayList must come before buildPlayList, parseFreeJson before buildFreeList, and
 * parseTeacherJson before getTeacherList, because those readers use the field without a null
 * check. The two player parsers replace their field only when the text contains "PlayAuth", so an
 * earlier value survives a reply without it.
 */
package com.norvetec.baodian.mvp.model;

import com.network.config.HttpConfig;
import com.norvetec.baodian.entity.VideoFreeBean;
import com.norvetec.baodian.entity.VideoFreeBean.DataFree;
import com.norvetec.baodian.entity.VideoOtherPlayerBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoPlayListKaoDian.DataItem;
import com.norvetec.baodian.entity.VideoPlayListKaoDian.KnowledgeItem;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoSpeekDetailsInfo.KnowledgeBeanData;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.entity.VideoTeacherBean.DataBean;
import com.norvetec.baodian.entity.VideoTeacherBean.DataBean.TeacherItem;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerModel extends BaseModel {
    private VideoPlayListKaoDian playList;
    private VideoPlayerBean playerInfo;
    private VideoOtherPlayerBean otherPlayerInfo;
    private VideoTeacherBean teacherInfo;
    private VideoFreeBean freeInfo;

    public VideoPlayerModel(VideoPlayerActivity activity) {
        super(activity);
    }

    /**
     * 返回知识点在列表中的位置，未找到时返回0
     */
    public int indexOfKnowledge(List<KnowledgeItem> videoList, int videoID2) {
        // Returns the first index whose knowledge id equals videoID2; for example, ids 11, 22, 33
        // with videoID2 22 give 1. A missing id, a null list or an empty list also gives 0, the
        // same value as a match at the first position.
        int position = 0;
        if (videoList != null && videoList.size() > 0) {
            for (int j = 0; j < videoList.size(); j++) {
                if (videoID2 == videoList.get(j).getKnowledgeID()) {
                    return j;
                }

            }
        }
        return position;
    }

    public VideoPlayerBean getPlayerInfo() {
        return playerInfo;
    }

    /**
     * Returns null when the parsed reply has no data part, and an empty list when its knowledge
     * list is null or empty. Otherwise it returns one entry that wraps the whole knowledge list,
     * with 0 as the fourth constructor argument.
     */
    public List<VideoPlayListBean> buildPlayList(String mAppCName2, String mflag, int mStudyType) {
        List<VideoPlayListBean> list = new ArrayList<>();
        DataItem videos = playList.getData();
        if (videos != null) {
            List<KnowledgeItem> videoList = videos.getKnowledge();
            if (videoList != null && videoList.size() > 0) {
                list.add(
                        new VideoPlayListBean(
                                mAppCName2, mflag, mStudyType, 0, videoList
                        )
                );
            }
        } else {
            return null;
        }
        return list;
    }

    /**
     * 获取阿里云播放地址
     */
    public VideoPlayerBean.AliVideoBean getAliVideoUrl() {
        VideoPlayerBean.AliVideoBean videoPlayUrl = null;
        // Unlike the other readers, this one tolerates an unparsed source and returns null.
        if (otherPlayerInfo != null) {
            VideoOtherPlayerBean.VideoBean videoUrls = otherPlayerInfo.getData();
            if (videoUrls != null) {
                videoPlayUrl = videoUrls.getVideoUrl();
            }
        }
        return videoPlayUrl;
    }

    /**
     * 试听课
     */
    public void parseFreeJson(String jsonText) {
        freeInfo = gson.fromJson(jsonText, VideoFreeBean.class);
    }

    /**
     * 试听课
     *
     */
    public List<VideoPlayListBean> buildFreeList() {
        List<VideoPlayListBean> groups = new ArrayList<>();
        // One group is built for each non-null free item, so two items from the same book give two
        // groups. Each group has that book's id as its parent and the item as its only child.
        DataFree data = freeInfo.getData();
        if (data != null) {
            List<KnowledgeBeanData> freelist = data.getFreelist();
            if (freelist != null && freelist.size() > 0) {
                for (int i = 0; i < freelist.size(); i++) {
                    KnowledgeBeanData kdata = freelist.get(i);
                    if (kdata != null) {
                        int bookid = kdata.getBookID();
                        String bookname = kdata.getBookName();
                        // The group title is the book name up to the first underscore: "Book_Part"
                        // gives "Book", and a name without one is used whole. A null book name
                        // throws NullPointerException.
                        String[] bookNames = bookname.split("_");
                        List<KnowledgeBeanData> children = new ArrayList<>();
                        children.add(kdata);

                        VideoPlayListBean group = new VideoPlayListBean(bookNames[0]);

                        group.setParentID(bookid);
                        group.setChildFreeItems(children);
                        groups.add(
                                group
                        );
                    }
                }
            }
        }
        return groups;
    }

    /**
     * 课程播放
     */
    public void parsePlayList(String jsonText) {
        playList = gson.fromJson(jsonText, VideoPlayListKaoDian.class);
    }

    public void parsePlayerInfo(String jsonText) {
        if (jsonText.contains("PlayAuth")) {
            HttpConfig.log("---视频连接--", "json---:" + jsonText);
            playerInfo = gson.fromJson(jsonText, VideoPlayerBean.class);
        }
    }

    public List<VideoTeacherBean.DataBean.TeacherItem> getTeacherList() {
        // Returns null, never an empty list, when the data part or the teacher list is missing or
        // empty.
        DataBean data = teacherInfo.getData();
        if (data != null) {
            List<TeacherItem> teachers = data.getTeacherList();
            if (teachers != null && teachers.size() > 0) {
                return teachers;
            }
        }
        return null;
    }

    public void parseOtherPlayerJson(String jsonText) {
        if (jsonText.contains("PlayAuth")) {
            HttpConfig.log("--setOtherURLJson-视频连接--" + "json---:" + jsonText);
            otherPlayerInfo = gson.fromJson(jsonText, VideoOtherPlayerBean.class);
        }
    }

    public void parseTeacherJson(String jsonText) {
        teacherInfo = gson.fromJson(jsonText, VideoTeacherBean.class);
    }

    /**
     * 判断返回内容是否为添加成功
     */
    public boolean isAddSuccess(String jsonText) {
        // A substring check, so any reply containing "添加成功" counts as success whatever its other
        // fields say.
        if (jsonText.contains("添加成功")) {
            return true;
        } else {
            return false;
        }
    }

}
