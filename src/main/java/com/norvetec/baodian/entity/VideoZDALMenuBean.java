/*
 * Holds a response whose data has a count and a list of chapter entries. Each entry has a chapter
 * menu string, a free-chapter flag and a video code. DataBean and DataItemBean are both inner
 * classes of VideoZDALMenuBean, declared side by side, and they only store fields.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoZDALMenuBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VideoZDALMenuBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public class DataBean {

        private int count;
        /**
         * This field shares the name data with the outer field, so reaching the items reads
         * getData().getData(). count is stored apart from this list and is not kept equal to its
         * size.
         */
        private List<DataItemBean> data;

        public int getCount() {
            return count;
        }

        public List<DataItemBean> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setData(List<DataItemBean> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "data=" + data +
                    ", count=" + count +
                    '}';
        }
    }

    public class DataItemBean {
        /**
         * Held as a plain String, and its content is not parsed here. The setter assigns without
         * this because its parameter differs from the field only in case.
         */
        private String ChapterMenu;
        /**
         * An int flag, and nothing here limits it to 0 or 1.
         */
        private int isFreeChapter;
        private String videoCode;

        public String getChapterMenu() {
            return ChapterMenu;
        }

        public int getIsFreeChapter() {
            return isFreeChapter;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public void setChapterMenu(String chapterMenu) {
            ChapterMenu = chapterMenu;
        }

        public void setIsFreeChapter(int isFreeChapter) {
            this.isFreeChapter = isFreeChapter;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        @Override
        public String toString() {
            return "DataItemBean{" +
                    "ChapterMenu='" + ChapterMenu + '\'' +
                    ", isFreeChapter=" + isFreeChapter +
                    ", videoCode='" + videoCode + '\'' +
                    '}';
        }
    }
}
