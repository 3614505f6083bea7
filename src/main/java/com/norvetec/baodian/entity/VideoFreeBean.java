/*
 * Holds a status, a message and one DataFree, which carries a boolean flag and a list of
 * VideoSpeekDetailsInfo.KnowledgeBeanData entries. DataFree is an inner, non-static class, so each
 * instance belongs to an enclosing VideoFreeBean and is made from outside with outer.new
 * DataFree().
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoFreeBean {

    private String msg;
    private int status;
    private DataFree data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public DataFree getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(DataFree data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VideoFreeBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public class DataFree {
        private boolean isvip;
        private List<VideoSpeekDetailsInfo.KnowledgeBeanData> freelist;

        /**
         * Follows the boolean accessor pattern of "is" plus the capitalised field name, giving
         * isIsvip for the field isvip; tools that derive property names from accessors see a
         * property named isvip.
         */
        public boolean isIsvip() {
            return isvip;
        }

        public List<VideoSpeekDetailsInfo.KnowledgeBeanData> getFreelist() {
            return freelist;
        }

        public void setIsvip(boolean isvip) {
            this.isvip = isvip;
        }

        public void setFreelist(List<VideoSpeekDetailsInfo.KnowledgeBeanData> freelist) {
            this.freelist = freelist;
        }

        @Override
        public String toString() {
            return "DataFree{" +
                    "isvip=" + isvip +
                    ", freelist=" + freelist +
                    '}';
        }
    }

}
