/*
 * Holds a response whose data object carries a list of KnowledgeItem entries. Each entry has
 * BookID, KnowledgeID, MaterialCptID and SortID integers, text, a summary, a video URL and code, a
 * test count and progress counters. Four fields are typed as Object, so their shape is decided by
 * whoever fills them. Values move only through getters and setters, and nothing here sorts by
 * SortID or checks ids. DataItem and KnowledgeItem are non-static inner classes, so each needs an
 * outer VideoPlayListKaoDian instance when built by hand.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoPlayListKaoDian {
    private int status;
    private String msg;
    /**
     * Null until set. A call such as getData().getKnowledge() needs both this object and its list
     * to be non-null, or it throws NullPointerException.
     */
    private DataItem data;

    public DataItem getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataItem data) {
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
        // Prints data through DataItem's toString. DataItem does not override it, so data appears
        // in Object's default class-name-and-hash form rather than as the knowledge list.
        return "VideoPlayListKaoDian{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Wraps the knowledge list in one more object, so callers go through getData() and then
     * getKnowledge() to reach the entries.
     */
    public class DataItem {

        private List<KnowledgeItem> knowledge;

        public List<KnowledgeItem> getKnowledge() {
            return knowledge;
        }

        public void setKnowledge(List<KnowledgeItem> knowledge) {
            this.knowledge = knowledge;
        }
    }

    public class KnowledgeItem {
        /**
         * AudioJson, CCID, Diffculty and IsKey are declared as Object. A caller must test the
         * value with instanceof before casting, because a wrong cast throws ClassCastException.
         */
        private Object AudioJson;
        private int BookID;
        private Object CCID;
        private Object Diffculty;
        private Object IsKey;
        private int KnowledgeID;
        private String KnowledgeText;
        private int MaterialCptID;
        /**
         * Stored only. Any ordering by SortID happens outside this class, and duplicate values are
         * not detected.
         */
        private int SortID;
        private int TestNums;
        private String Summary;
        private String VideoUrl;
        /**
         * percent, progress and totalProgress are separate ints, and none is derived from the
         * others here.
         */
        private int percent;
        private int progress;
        private int totalProgress;
        private int videoType;
        private String videoCode;
        private int state;

        public Object getAudioJson() {
            return AudioJson;
        }

        public int getBookID() {
            return BookID;
        }

        public Object getCCID() {
            return CCID;
        }

        public Object getDiffculty() {
            return Diffculty;
        }

        public Object getIsKey() {
            return IsKey;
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

        public String getVideoUrl() {
            return VideoUrl;
        }

        /**
         * The parameter name matches the capitalized field name, so this.AudioJson is needed to
         * assign the field rather than the parameter itself. The same holds for the other
         * capitalized setters.
         */
        public void setAudioJson(Object AudioJson) {
            this.AudioJson = AudioJson;
        }

        public void setBookID(int BookID) {
            this.BookID = BookID;
        }

        public void setCCID(Object CCID) {
            this.CCID = CCID;
        }

        public void setDiffculty(Object Diffculty) {
            this.Diffculty = Diffculty;
        }

        public void setIsKey(Object IsKey) {
            this.IsKey = IsKey;
        }

        public void setKnowledgeID(int KnowledgeID) {
            this.KnowledgeID = KnowledgeID;
        }

        public void setKnowledgeText(String KnowledgeText) {
            this.KnowledgeText = KnowledgeText;
        }

        public void setMaterialCptID(int MaterialCptID) {
            this.MaterialCptID = MaterialCptID;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setSortID(int SortID) {
            this.SortID = SortID;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public void setTestNums(int TestNums) {
            this.TestNums = TestNums;
        }

        public void setTotalProgress(int totalProgress) {
            this.totalProgress = totalProgress;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        @Override
        public String toString() {
            // The Object-typed fields print through their own toString, or as null when unset.
            // Unset String fields print as 'null' inside the quotes, which looks the same as the
            // text "null".
            return "KnowledgeItem{" +
                    "AudioJson=" + AudioJson +
                    ", BookID=" + BookID +
                    ", CCID=" + CCID +
                    ", Diffculty=" + Diffculty +
                    ", IsKey=" + IsKey +
                    ", KnowledgeID=" + KnowledgeID +
                    ", KnowledgeText='" + KnowledgeText + '\'' +
                    ", MaterialCptID=" + MaterialCptID +
                    ", SortID=" + SortID +
                    ", TestNums=" + TestNums +
                    ", Summary='" + Summary + '\'' +
                    ", VideoUrl='" + VideoUrl + '\'' +
                    ", percent=" + percent +
                    ", progress=" + progress +
                    ", totalProgress=" + totalProgress +
                    ", videoType=" + videoType +
                    ", videoCode='" + videoCode + '\'' +
                    '}';
        }
    }
}
