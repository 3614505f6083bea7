/*
 * Stores two decoded video responses, the lecture books and the recent video, and exposes their
 * data through getters that check for null. Each getter returns null until its matching parse
 * method has run, or when the decoded response has no data.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.VideoRecentVideoBean;
import com.norvetec.baodian.entity.VideoSpeekKnowledgeBean;

import java.util.List;

public class VideoBookModel extends BaseModel {
    private VideoSpeekKnowledgeBean speakKnowledge;
    private VideoRecentVideoBean recentVideo;
    public VideoBookModel(Activity activity){
        super(activity);
    }


    public List<VideoSpeekKnowledgeBean.VideoBookBeanData> getBooks(){
        if (speakKnowledge != null) {
            VideoSpeekKnowledgeBean.VideoBookData data = speakKnowledge.getData();
            if(data != null){
                // Returns whatever book list the data holds, which may itself be null.
                return data.getBooks();
            }
        }
        return null;
    }

    public void parseSpeakKnowledge(String str){
        speakKnowledge=gson.fromJson(str, VideoSpeekKnowledgeBean.class);
    }

    public VideoRecentVideoBean.RecentVideoDataBean getRecentVideo(){
        if (recentVideo != null) {
            VideoRecentVideoBean.RecentVideoDataBean data = recentVideo.getData();
            if(data != null){
                return data;
            }
        }
        return null;
    }

    public void parseRecentVideo(String str){
        recentVideo=gson.fromJson(str, VideoRecentVideoBean.class);
    }

}
