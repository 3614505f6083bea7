/*
 * Holds a response whose data has a VIP flag and a list of result items. Each item describes a
 * video with its name, code, free flag, chapter, parent and viewing progress. Nesting runs from
 * VideoSprintListBean to DataBean to ResultItemBean, and each is an inner class that needs an
 * instance of the class around it. No member computes or checks anything, so values stay at Java
 * defaults until set.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoSprintListBean {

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
        return "VideoSprintListBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Shares its name with DataBean classes in other beans of this package, but it is a separate
     * type scoped to VideoSprintListBean.
     */
    public class DataBean {

        private int isVip;
        /**
         * Null until setResult runs. The list reference is stored and returned as it is, so edits
         * made through it change this bean.
         */
        private List<ResultItemBean> result;

        public int getIsVip() {
            return isVip;
        }

        public List<ResultItemBean> getResult() {
            return result;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setResult(List<ResultItemBean> result) {
            this.result = result;
        }


        @Override
        public String toString() {
            return "DataBean{" +
                    "isVip=" + isVip +
                    ", result=" + result +
                    '}';
        }

        public class ResultItemBean {

            private int id;
            private int isFree;
            private String videoName;
            private String videoCode;
            private int progress;
            private int totalProgress;
            /**
             * percent is stored, not computed. For example, progress 30 and totalProgress 120 do
             * not set percent to 25 here.
             */
            private int percent;
            private int state;
            /**
             * chapterID and parent are kept as text, unlike the int id above, and no conversion to
             * a number happens here.
             */
            private String chapterID;
            private String parent;

            public String getChapterID() {
                return chapterID;
            }

            public int getId() {
                return id;
            }

            public int getIsFree() {
                return isFree;
            }

            public String getParent() {
                return parent;
            }

            public int getPercent() {
                return percent;
            }

            public int getProgress() {
                return progress;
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

            public void setChapterID(String chapterID) {
                this.chapterID = chapterID;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }

            public void setParent(String parent) {
                this.parent = parent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public void setProgress(int progress) {
                this.progress = progress;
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

            @Override
            public String toString() {
                // state, chapterID and parent are not printed, so they are absent from output
                // built by toString.
                return "ResultItemBean{" +
                        "id=" + id +
                        ", isFree=" + isFree +
                        ", videoName='" + videoName + '\'' +
                        ", videoCode='" + videoCode + '\'' +
                        ", progress=" + progress +
                        ", totalProgress=" + totalProgress +
                        ", percent=" + percent +
                        '}';
            }
        }
    }
}
