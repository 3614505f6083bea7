/*
 * Holds a status, a message and a list of Menus. Each Menus entry carries an id, a sortID, a video
 * code and name, a videoType, a state and three progress numbers. Menus is an inner, non-static
 * class, so each entry is bound to an enclosing VideoGaoPinMenus and is made from outside with
 * outer.new Menus(). No code here sorts by sortID or relates percent to progress and
 * totalProgress; every value is stored as given.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoGaoPinMenus {

    private String msg;
    private int status;
    private List<Menus> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<Menus> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<Menus> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // With msg "ok", status 1 and an empty data list this returns VideoGaoPinMenus{msg='ok',
        // status=1, data=[]}; a null list prints data=null instead.
        return "VideoGaoPinMenus{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public class Menus {
        private int id;
        private int sortID;
        private String videoCode;
        private String videoName;
        private int videoType;
        private int state;
        /**
         * percent, progress and totalProgress are independent ints. No code derives percent from
         * the other two or keeps progress at or below totalProgress.
         */
        private int percent;
        private int progress;
        private int totalProgress;

        public int getId() {
            return id;
        }

        public int getSortID() {
            return sortID;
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

        public int getState() {
            return state;
        }

        public int getPercent() {
            return percent;
        }

        public int getProgress() {
            return progress;
        }

        public int getTotalProgress() {
            return totalProgress;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSortID(int sortID) {
            this.sortID = sortID;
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

        public void setState(int state) {
            this.state = state;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setTotalProgress(int totalProgress) {
            this.totalProgress = totalProgress;
        }

        @Override
        public String toString() {
            // Prints every field except state, so a change to state does not show in this string.
            return "Menus{" +
                    "id=" + id +
                    ", sortID=" + sortID +
                    ", videoCode='" + videoCode + '\'' +
                    ", videoName='" + videoName + '\'' +
                    ", videoType=" + videoType +
                    ", percent=" + percent +
                    ", progress=" + progress +
                    ", totalProgress=" + totalProgress +
                    '}';
        }
    }
}
