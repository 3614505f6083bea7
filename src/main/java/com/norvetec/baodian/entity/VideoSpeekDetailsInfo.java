/*
 * Wraps a response whose data is a list of knowledge-point records. Each record describes a book,
 * its material position, a summary, video details and viewing progress. KnowledgeBeanData keeps
 * two separate video type fields whose names differ only in case. One is reached through
 * getVideoType and setVideoType, the other through getVideoTypeFree and setVideoTypeFree. All
 * members only store or return fields, and the toString methods produce text for logging.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoSpeekDetailsInfo {

    private String msg;
    private int status;
    /**
     * Null until setData runs. The list is kept and returned by reference, so a null list and an
     * empty list are distinct states that callers must both handle.
     */
    private List<KnowledgeBeanData> data;

    public List<KnowledgeBeanData> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<KnowledgeBeanData> data) {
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
        return "VideoSpeekDetailsInfo{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * An inner class of VideoSpeekDetailsInfo, so constructing one requires an enclosing instance,
     * as in info.new KnowledgeBeanData().
     */
    public class KnowledgeBeanData {

        private int BookID;
        private String BookName;
        private int BookOrderID;
        /**
         * Held as Object, so the value keeps whatever runtime type it was given and is printed
         * through that type's toString.
         */
        private Object CCID;
        private int KnowledgeID;
        private String KnowledgeText;
        private int MaterialCptID;
        private int MaterialSortID;
        /**
         * percent, progress and totalProgress are three independent ints, and none of them is
         * derived from the others in this class.
         */
        private int percent;
        private int progress;
        private int SortID;
        private int state;
        private String Summary;
        private int TestNums;
        private int totalProgress;
        private String videoCode;
        /**
         * VideoType and the videoType field below are two distinct fields, because Java names are
         * case-sensitive, and writing one leaves the other unchanged. For example, setVideoType(2)
         * changes only videoType, so getVideoTypeFree still returns its previous value, 0 by
         * default.
         */
        private int VideoType;
        private int videoType;
        private String VideoUrl;

        public int getBookID() {
            return BookID;
        }

        public String getBookName() {
            return BookName;
        }

        public int getBookOrderID() {
            return BookOrderID;
        }

        public Object getCCID() {
            return CCID;
        }

        public int getKnowledgeID() {
            return KnowledgeID;
        }

        public String getKnowledgeText() {
            return KnowledgeText;
        }

        public int getMaterialCptID() {
            return MaterialCptID;
        }

        public int getMaterialSortID() {
            return MaterialSortID;
        }

        public int getPercent() {
            return percent;
        }

        public int getProgress() {
            return progress;
        }

        public int getSortID() {
            return SortID;
        }

        public int getState() {
            return state;
        }

        public String getSummary() {
            return Summary;
        }

        public int getTestNums() {
            return TestNums;
        }

        public int getTotalProgress() {
            return totalProgress;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public int getVideoType() {
            return videoType;
        }

        // Backed by the capitalised VideoType field, separate from videoType.
        public int getVideoTypeFree() {
            return VideoType;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setBookID(int bookID) {
            BookID = bookID;
        }

        public void setBookName(String bookName) {
            BookName = bookName;
        }

        public void setBookOrderID(int bookOrderID) {
            BookOrderID = bookOrderID;
        }

        public void setCCID(Object CCID) {
            this.CCID = CCID;
        }

        public void setKnowledgeID(int knowledgeID) {
            KnowledgeID = knowledgeID;
        }

        public void setKnowledgeText(String knowledgeText) {
            KnowledgeText = knowledgeText;
        }

        public void setMaterialCptID(int materialCptID) {
            MaterialCptID = materialCptID;
        }

        public void setMaterialSortID(int materialSortID) {
            MaterialSortID = materialSortID;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setSortID(int sortID) {
            SortID = sortID;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public void setTestNums(int testNums) {
            TestNums = testNums;
        }

        public void setTotalProgress(int totalProgress) {
            this.totalProgress = totalProgress;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        /**
         * Writes only the lowercase videoType field. The capitalised VideoType is set through
         * setVideoTypeFree.
         */
        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public void setVideoTypeFree(int videoTypeFree) {
            VideoType = videoTypeFree;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        @Override
        public String toString() {
            // Only the lowercase videoType appears here. BookName, BookOrderID, MaterialSortID,
            // state and the capitalised VideoType are not printed.
            return "KnowledgeBeanData{" +
                    "BookID=" + BookID +
                    ", CCID=" + CCID +
                    ", KnowledgeID=" + KnowledgeID +
                    ", KnowledgeText='" + KnowledgeText + '\'' +
                    ", MaterialCptID=" + MaterialCptID +
                    ", SortID=" + SortID +
                    ", Summary='" + Summary + '\'' +
                    ", TestNums=" + TestNums +
                    ", VideoUrl='" + VideoUrl + '\'' +
                    ", percent=" + percent +
                    ", progress=" + progress +
                    ", totalProgress=" + totalProgress +
                    ", videoCode='" + videoCode + '\'' +
                    ", videoType=" + videoType +
                    '}';
        }
    }
}
