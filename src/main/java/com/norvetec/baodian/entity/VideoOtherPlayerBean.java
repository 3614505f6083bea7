/*
 * Holds a response whose data wraps a VideoPlayerBean.AliVideoBean and a note of unspecified type,
 * exposed through plain getters and setters. VideoBean is a non-static inner class, so creating
 * one by hand needs an outer VideoOtherPlayerBean instance.
 */
package com.norvetec.baodian.entity;

public class VideoOtherPlayerBean {

    private String msg;
    private int status;
    private VideoBean data;

    public VideoBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(VideoBean data) {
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
        return "VideoOtherPlayerBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public class VideoBean {
        private VideoPlayerBean.AliVideoBean videoUrl;
        /**
         * Typed as Object, so callers must check its runtime type before casting. A wrong cast
         * throws ClassCastException.
         */
        private Object note;

        public Object getNote() {
            return note;
        }

        public VideoPlayerBean.AliVideoBean getVideoUrl() {
            return videoUrl;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public void setVideoUrl(VideoPlayerBean.AliVideoBean videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public String toString() {
            // AliVideoBean declares no toString. videoUrl therefore prints in Object's default
            // class-name-and-hash form, or as null when unset.
            return "VideoBean{" +
                    "videoUrl=" + videoUrl +
                    ", note=" + note +
                    '}';
        }
    }
}
