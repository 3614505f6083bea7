/*
 * Holds a status, a message and one Dataean, whose TestBean carries a list of StyleItemsBean
 * entries with a video name, a code and progress numbers. Dataean, TestBean and StyleItemsBean are
 * all inner, non-static classes. A StyleItemsBean therefore exists only within a TestBean, which
 * exists only within a Dataean, which exists only within a VideoErrorListBean. Each class
 * overrides toString, nesting the inner objects' strings, and each prints a chosen subset of its
 * fields.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoErrorListBean {

    private String msg;
    /**
     * Null until setData is called; toString then prints data=null.
     */
    private Dataean data;
    private int status;

    public String getMsg() {
        return msg;
    }

    public Dataean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Dataean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoErrorListBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Non-static, so its constructor implicitly takes the enclosing VideoErrorListBean, and
     * outside code builds one with outer.new Dataean().
     */
    public class Dataean {

        /**
         * Declared before Dataean's own fields; Java allows members in any order, so this
         * placement has no effect on initialisation.
         */
        public class TestBean {

            private List<StyleItemsBean> StyleItems;

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * Third level of inner class, so creating one needs a TestBean instance, as in
             * test.new StyleItemsBean().
             */
            public class StyleItemsBean {
                /**
                 * TestItems is a single String here, unlike the TestItems list in
                 * UserMyMistakeBean's style holder.
                 */
                private String TestItems;
                private int canYouTry;
                private int percent;
                private int progress;
                private int totalProgress;
                private int id;
                private int ChildTableID;
                private String videoName;
                private String videoCode;
                private int AllTestID;

                /**
                 * state is declared below these accessors; field order in the class body does not
                 * matter to the getter or setter.
                 */
                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                private int state;

                public String getTestItems() {
                    return TestItems;
                }

                public int getCanYouTry() {
                    return canYouTry;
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

                public int getId() {
                    return id;
                }

                public String getVideoName() {
                    return videoName;
                }

                public String getVideoCode() {
                    return videoCode;
                }

                public int getChildTableID() {
                    return ChildTableID;
                }

                public int getAllTestID() {
                    return AllTestID;
                }

                public void setTestItems(String TestItems) {
                    this.TestItems = TestItems;
                }

                public void setCanYouTry(int canYouTry) {
                    this.canYouTry = canYouTry;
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

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * The parameter childTableID differs from the field ChildTableID only in case, so
                 * the bare name on the left is the field; setAllTestID below works the same way.
                 */
                public void setChildTableID(int childTableID) {
                    ChildTableID = childTableID;
                }

                public void setAllTestID(int allTestID) {
                    AllTestID = allTestID;
                }

                public void setVideoName(String videoName) {
                    this.videoName = videoName;
                }

                public void setVideoCode(String videoCode) {
                    this.videoCode = videoCode;
                }

                @Override
                public String toString() {
                    // Prints nine fields and leaves out TestItems and state, so those two never
                    // appear in this string. With nothing set, the ints print 0 and videoCode and
                    // videoName print 'null'.
                    return "StyleItemsBean{" +
                            "AllTestID=" + AllTestID +
                            ", canYouTry=" + canYouTry +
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

            @Override
            public String toString() {
                return "TestBean{" +
                        "StyleItems=" + StyleItems +
                        '}';
            }
        }

        private int isVip;
        /**
         * examHistoryID is an int here, while UserMyMistakeBean.DataBean keeps a field of the same
         * name as a String.
         */
        private int examHistoryID;
        private int type;
        /**
         * testInfo and info are List<Object>, so their elements need a runtime type check before
         * use.
         */
        private List<Object> testInfo;
        private List<Object> info;
        private Dataean.TestBean test;
        private int total;

        public int getIsVip() {
            return isVip;
        }

        public int getExamHistoryID() {
            return examHistoryID;
        }

        public int getType() {
            return type;
        }

        public List<Object> getTestInfo() {
            return testInfo;
        }

        public List<Object> getInfo() {
            return info;
        }

        public Dataean.TestBean getTest() {
            return test;
        }

        public int getTotal() {
            return total;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setExamHistoryID(int examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTestInfo(List<Object> testInfo) {
            this.testInfo = testInfo;
        }

        public void setInfo(List<Object> info) {
            this.info = info;
        }

        public void setTest(Dataean.TestBean test) {
            this.test = test;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public String toString() {
            // Prints isVip through test but not total, so total is absent from this string.
            return "Dataean{" +
                    "isVip=" + isVip +
                    ", examHistoryID=" + examHistoryID +
                    ", type=" + type +
                    ", testInfo=" + testInfo +
                    ", info=" + info +
                    ", test=" + test +
                    '}';
        }
    }

}
