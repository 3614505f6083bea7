/*
 * Holds a response whose data is a list of video items. Each item has an id, a sort id, a video
 * type, a name, a code, a state and viewing progress. The list sits directly in data with no
 * wrapper in between, and DataItem is an inner class that needs an outer instance to be created.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoZDALListBean {

    private int status;
    private String msg;
    /**
     * Null until setData runs. The list order is whatever the setter was given, because sortID is
     * not used to reorder it here.
     */
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataItem> data) {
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
        // Output order is status, data, msg, which differs from the order the fields are declared
        // in.
        return "VideoZDALListBean{" +
                "status=" + status +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    public class DataItem {

        private int id;
        private int sortID;
        private int videoType;
        private String videoName;
        private String videoCode;
        private int progress;
        private int totalProgress;
        /**
         * Stored as given; it is not derived from progress and totalProgress.
         */
        private int percent;
        /**
         * state is not part of toString, so it does not appear in logged output.
         */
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
            return "DataItem{" +
                    "id=" + id +
                    ", sortID=" + sortID +
                    ", videoType=" + videoType +
                    ", videoName='" + videoName + '\'' +
                    ", videoCode='" + videoCode + '\'' +
                    ", progress=" + progress +
                    ", totalProgress=" + totalProgress +
                    ", percent=" + percent +
                    '}';
        }
    }
}
