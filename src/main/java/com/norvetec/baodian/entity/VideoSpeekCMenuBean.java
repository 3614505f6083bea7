/*
 * Models a chapter menu response as nested levels. The wrapper carries msg, status and a
 * ChapterMenu. That holds one ChapterMenuBeanData with a creation time, a VIP flag and a list of
 * chapters, and each chapter holds a list of knowledge entries with viewing progress. Each nested
 * class is an inner (non-static) class, so a level can only be created through an instance of the
 * level above it. Getters return the stored field and setters overwrite it. Lists are stored and
 * returned by reference, so changes made through a returned list show up in the bean.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Neither this class nor ChapterMenu declares toString, so logging this object prints the default
 * class-name-and-hash form. Detailed output starts only at ChapterMenuBeanData.
 */
public class VideoSpeekCMenuBean {

    private String msg;
    private int status;
    private ChapterMenu data;

    public ChapterMenu getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(ChapterMenu data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A single-field wrapper between the response and the menu data. getChapterMenu returns null
     * until setChapterMenu runs.
     */
    public class ChapterMenu{
        /**
         * Package-private rather than private, so code in the same package can read or write it
         * directly without the accessors.
         */
        ChapterMenuBeanData chapterMenu;

        public ChapterMenuBeanData getChapterMenu() {
            return chapterMenu;
        }

        public void setChapterMenu(ChapterMenuBeanData chapterMenu) {
            this.chapterMenu = chapterMenu;
        }

    }

    /**
     * Fields use capitalised names such as CreateTime and Childs, while the accessors use camel
     * case. The setters assign without this because each parameter name differs in case from its
     * field.
     */
    public class ChapterMenuBeanData {

        private String CreateTime;
        /**
         * isVip is an int flag rather than a boolean, and nothing here limits it to 0 or 1.
         */
        private int isVip;
        private List<ChildItemsBean> Childs;

        public List<ChildItemsBean> getChilds() {
            return Childs;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setChilds(List<ChildItemsBean> childs) {
            Childs = childs;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        @Override
        public String toString() {
            return "ChapterMenuBeanData{" +
                    "Childs=" + Childs +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", isVip=" + isVip +
                    '}';
        }

        /**
         * Nested inside ChapterMenuBeanData, so creating one takes an instance of that class, for
         * example menuData.new ChildItemsBean().
         */
        public class ChildItemsBean {

            /**
             * Java is case-sensitive, so ChapterID here and the chapterID parameter of
             * setChapterID are different names. If the parameter were renamed to ChapterID, the
             * setter would need this. to reach the field.
             */
            private int ChapterID;
            private String ChapterName;
            private int IsFree;
            private int KnowNums;
            private int VideoType;
            /**
             * The knowledge entries of this chapter. KnowNums is stored separately; it is not
             * derived from the size of this list or checked against it.
             */
            private List<NamesBean> names;

            public int getChapterID() {
                return ChapterID;
            }

            public String getChapterName() {
                return ChapterName;
            }

            public int getIsFree() {
                return IsFree;
            }

            public int getKnowNums() {
                return KnowNums;
            }

            public List<NamesBean> getNames() {
                return names;
            }

            public int getVideoType() {
                return VideoType;
            }

            public void setChapterID(int chapterID) {
                ChapterID = chapterID;
            }

            public void setChapterName(String chapterName) {
                ChapterName = chapterName;
            }

            public void setIsFree(int isFree) {
                IsFree = isFree;
            }

            public void setKnowNums(int knowNums) {
                KnowNums = knowNums;
            }

            public void setNames(List<NamesBean> names) {
                this.names = names;
            }

            public void setVideoType(int videoType) {
                VideoType = videoType;
            }

            @Override
            public String toString() {
                return "ChildItemsBean{" +
                        "ChapterID=" + ChapterID +
                        ", ChapterName='" + ChapterName + '\'' +
                        ", IsFree=" + IsFree +
                        ", KnowNums=" + KnowNums +
                        ", VideoType=" + VideoType +
                        ", names=" + names +
                        '}';
            }

            /**
             * This class sits three levels deep. An instance needs a ChildItemsBean, which needs a
             * ChapterMenuBeanData, which needs a VideoSpeekCMenuBean.
             */
            public class NamesBean {
                private int hitViewCount;
                /**
                 * Typed as Object, so a value is kept with whatever runtime type it was given.
                 * Callers must check that type before casting.
                 */
                private Object IsKey;
                private int KnowledgeID;
                private int progress;
                private String Summary;
                /**
                 * percent, progress and totalProgress are stored independently, and no code here
                 * computes percent from the other two.
                 */
                private int percent;
                private String videoCode;
                private int totalProgress;
                private int VideoType;

                public int getHitViewCount() {
                    return hitViewCount;
                }

                public Object getIsKey() {
                    return IsKey;
                }

                public int getKnowledgeID() {
                    return KnowledgeID;
                }

                public int getPercent() {
                    return percent;
                }

                public int getProgress() {
                    return progress;
                }

                public String getSummary() {
                    return Summary;
                }

                public int getTotalProgress() {
                    return totalProgress;
                }

                public String getVideoCode() {
                    return videoCode;
                }

                public int getVideoType() {
                    return VideoType;
                }

                public void setHitViewCount(int hitViewCount) {
                    this.hitViewCount = hitViewCount;
                }

                public void setIsKey(Object isKey) {
                    IsKey = isKey;
                }

                public void setKnowledgeID(int knowledgeID) {
                    KnowledgeID = knowledgeID;
                }

                public void setPercent(int percent) {
                    this.percent = percent;
                }

                public void setProgress(int progress) {
                    this.progress = progress;
                }

                public void setSummary(String summary) {
                    Summary = summary;
                }

                public void setTotalProgress(int totalProgress) {
                    this.totalProgress = totalProgress;
                }

                public void setVideoCode(String videoCode) {
                    this.videoCode = videoCode;
                }

                public void setVideoType(int videoType) {
                    VideoType = videoType;
                }

                @Override
                public String toString() {
                    // IsKey is left out of this string, so it never shows in output from toString.
                    return "NamesBean{" +
                            "KnowledgeID=" + KnowledgeID +
                            ", Summary='" + Summary + '\'' +
                            ", VideoType=" + VideoType +
                            ", hitViewCount=" + hitViewCount +
                            ", percent=" + percent +
                            ", progress=" + progress +
                            ", totalProgress=" + totalProgress +
                            ", videoCode='" + videoCode + '\'' +
                            '}';
                }
            }
        }
    }

}
