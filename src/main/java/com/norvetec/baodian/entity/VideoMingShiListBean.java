/*
 * Holds a response made of a status code, a message and a list of video entries. Each entry
 * carries an id, a sort id, a code, a name, a type and three progress counters. The outer object
 * and its entries only store values through getters and setters, and nothing here validates,
 * derives or links the fields. MingShiDataBean is a non-static inner class, so creating one by
 * hand needs an outer instance, as in outer.new MingShiDataBean().
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoMingShiListBean {
    /**
     * Null until setData is called. The getter returns this same list reference, so edits made
     * through it show up in this object.
     */
    private List<MingShiDataBean> data;
    private String msg;
    private int status;

    public List<MingShiDataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<MingShiDataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Trace: with msg "ok", status 1 and no data set, this yields
        // VideoMingShiListBean{msg='ok', status=1, data=null}. With the usual list classes, a
        // non-null list prints each entry through MingShiDataBean.toString.
        return "VideoMingShiListBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static, so every instance is tied to an enclosing VideoMingShiListBean and can reach its
     * fields.
     */
    public class  MingShiDataBean {
        private int id;
        private int sortID;
        private String videoCode;
        private String videoName;
        private int videoType;
        /**
         * percent is stored exactly as given. No code here computes it from progress and
         * totalProgress, so the three can disagree when they are set separately.
         */
        private int percent;
        private int totalProgress;
        private int progress;
        private int state;

        public int getId() {
            return id;
        }

        public int getPercent() {
            return percent;
        }

        public int getProgress() {
            return progress;
        }

        public int getSortID() {
            return sortID;
        }

        public int getState() {
            return state;
        }

        public int getTotalProgress() {
            return totalProgress;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setSortID(int sortID) {
            this.sortID = sortID;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTotalProgress(int totalProgress) {
            this.totalProgress = totalProgress;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        @Override
        public String toString() {
            return "MingShiDataBean{" +
                    "id=" + id +
                    ", sortID=" + sortID +
                    ", videoCode='" + videoCode + '\'' +
                    ", videoName='" + videoName + '\'' +
                    ", videoType=" + videoType +
                    ", percent=" + percent +
                    ", totalProgress=" + totalProgress +
                    ", progress=" + progress +
                    '}';
        }
    }
}
