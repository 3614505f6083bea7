/*
 * Holds a response made of a message, an integer status and one nested record about a recent
 * video: its app, book, chapter, knowledge point, user, option and video type. Every member only
 * stores or returns a field, and toString joins the fields into one string for logging. Until a
 * setter or some other writer fills them, values keep their Java defaults: null for strings and
 * for the nested record, 0 for ints.
 */
package com.norvetec.baodian.entity;

public class VideoRecentVideoBean {

    private String msg;
    private int status;
    /**
     * Null until setData runs. getData returns it as it is, so callers must check for null before
     * reading its fields.
     */
    private RecentVideoDataBean data;

    public RecentVideoDataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(RecentVideoDataBean data) {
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
        // String concatenation prints a null msg or data as the text null instead of throwing. The
        // label reads RecentVideoBean rather than the class name, so search logs for that text.
        return "RecentVideoBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * This is an inner class, not a static one. Creating an instance needs an enclosing
     * VideoRecentVideoBean, as in outer.new RecentVideoDataBean().
     */
    public class RecentVideoDataBean {

        private int appID;
        private int bookID;
        private int chapterID;
        private String chapterName;
        private int knowledgeID;
        private String knowledgeName;
        private int option;
        private int userID;
        /**
         * Held as a String here, while other beans in this package store their video type as an
         * int.
         */
        private String videoType;

        public int getAppID() {
            return appID;
        }

        public int getBookID() {
            return bookID;
        }

        public int getChapterID() {
            return chapterID;
        }

        public String getChapterName() {
            return chapterName;
        }

        public int getKnowledgeID() {
            return knowledgeID;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public int getOption() {
            return option;
        }

        public int getUserID() {
            return userID;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }

        public void setChapterID(int chapterID) {
            this.chapterID = chapterID;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setKnowledgeID(int knowledgeID) {
            this.knowledgeID = knowledgeID;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public void setOption(int option) {
            this.option = option;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        @Override
        public String toString() {
            return "RecentVideoDataBean{" +
                    "appID=" + appID +
                    ", bookID=" + bookID +
                    ", chapterID=" + chapterID +
                    ", chapterName='" + chapterName + '\'' +
                    ", knowledgeID=" + knowledgeID +
                    ", knowledgeName='" + knowledgeName + '\'' +
                    ", option=" + option +
                    ", userID=" + userID +
                    ", videoType='" + videoType + '\'' +
                    '}';
        }
    }
}
