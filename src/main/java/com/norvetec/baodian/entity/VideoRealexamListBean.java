/*
 * Holds a response whose data object carries isVip and examHistoryID integers, a total count, two
 * untyped lists and a test list of StyleItemsBean entries. Each entry holds ids, an isFree flag, a
 * video code and name, and progress counters. StyleItemsBean sits inside Dataean, which sits
 * inside the outer bean, and all are non-static. A StyleItemsBean built by hand therefore needs a
 * Dataean, which needs a VideoRealexamListBean. Values pass only through getters and setters.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoRealexamListBean {
    private String msg;
    private Dataean data;
    private int status;

    public Dataean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Dataean data) {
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
        // Prints data through Dataean's toString, which prints test through each StyleItemsBean's
        // toString. The whole nested structure therefore appears in one string.
        return "VideoRealexamListBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    public class Dataean {
        private int isVip;
        private int examHistoryID;
        /**
         * Stored as received and never computed from test. After setTest with a list of 3 items,
         * total keeps its previous value, which is 0 by default.
         */
        private int total;
        /**
         * Both testInfo and info hold elements with no declared type. Each element needs a runtime
         * type check before casting.
         */
        private List<Object> testInfo;
        private List<Object> info;
        /**
         * Null until set. getTest() returns this same reference, so edits through it change this
         * object.
         */
        private List<StyleItemsBean> test;

        public int getExamHistoryID() {
            return examHistoryID;
        }

        public List<Object> getInfo() {
            return info;
        }

        public int getIsVip() {
            return isVip;
        }

        public List<StyleItemsBean> getTest() {
            return test;
        }

        public List<Object> getTestInfo() {
            return testInfo;
        }

        public int getTotal() {
            return total;
        }

        public void setExamHistoryID(int examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public void setInfo(List<Object> info) {
            this.info = info;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setTest(List<StyleItemsBean> test) {
            this.test = test;
        }

        public void setTestInfo(List<Object> testInfo) {
            this.testInfo = testInfo;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return "Dataean{" +
                    "isVip=" + isVip +
                    ", examHistoryID=" + examHistoryID +
                    ", total=" + total +
                    ", testInfo=" + testInfo +
                    ", info=" + info +
                    ", test=" + test +
                    '}';
        }

        /**
         * Instances need an enclosing Dataean, as in data.new StyleItemsBean(), and can reach that
         * Dataean's fields.
         */
        public class StyleItemsBean {
            private int AllTestID;
            /**
             * An int flag. This class attaches no meaning to its values and accepts any number.
             */
            private int isFree;
            private int ChildTableID;
            private int id;
            /**
             * percent, progress and totalProgress are set separately, and nothing here derives one
             * from the others.
             */
            private int percent;
            private int progress;
            private int totalProgress;
            private String videoCode;
            private String videoName;
            private int state;

            public int getAllTestID() {
                return AllTestID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public int getId() {
                return id;
            }

            public int getIsFree() {
                return isFree;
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

            /**
             * The parameter name matches the capitalized field name, so this.AllTestID is needed
             * to assign the field.
             */
            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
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
                // Trace: an entry with only id 7 set prints AllTestID=0, isFree=0, ChildTableID=0
                // and id=7. Its video code and name print as 'null', which looks the same as the
                // text "null".
                return "StyleItemsBean{" +
                        "AllTestID=" + AllTestID +
                        ", isFree=" + isFree +
                        ", ChildTableID=" + ChildTableID +
                        ", id=" + id +
                        ", percent=" + percent +
                        ", progress=" + progress +
                        ", totalProgress=" + totalProgress +
                        ", videoCode='" + videoCode + '\'' +
                        ", videoName='" + videoName + '\'' +
                        '}';
            }
        }
    }
}
