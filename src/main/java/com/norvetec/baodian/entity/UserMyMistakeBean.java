/*
 * Holds a nested tree of plain data holders: a status code and a message wrap one DataBean, which
 * carries a count, an exam history id, three lists and a TestBean. TestBean nests StyleItemsBean,
 * TestItemsBean and SelectedItemsBean four levels deep. No method computes anything: each getter
 * returns the stored field and each setter overwrites it, so whatever code fills the tree decides
 * every value. Every nested class is static, so any level can be created on its own with new and
 * attached to its parent through the matching setter. Unset int fields read as 0 and unset
 * references as null, so readers must check each level before going deeper or iterating.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Keeps no invariants between status, msg and data, so one field's value says nothing about
 * whether the others were filled.
 */
public class UserMyMistakeBean {

    /**
     * Null until setData is called, so a chain such as getData().getTest() must check both levels
     * for null.
     */
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static, so it needs no enclosing UserMyMistakeBean instance. count is stored as given and is
     * never compared with the length of any list below it.
     */
    public static class DataBean {

        private int count;
        /**
         * examHistoryID is a String here, while VideoErrorListBean.Dataean keeps a field of the
         * same name as an int, so a value moved between the two needs conversion.
         */
        private String examHistoryID;
        private TestBean test;
        private List<DiscussBean> discuss;
        private List<InfoBean> info;
        /**
         * Uses a wildcard element type, so readers get Object elements and must cast them;
         * setTestInfo accepts a list of any element type.
         */
        private List<?> testInfo;

        public int getCount() {
            return count;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public TestBean getTest() {
            return test;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this bean's contents.
         */
        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        /**
         * info, discuss and testInfo stay null until their setters run, so an empty list and an
         * unset one are different states here.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public List<?> getTestInfo() {
            return testInfo;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public void setTestInfo(List<?> testInfo) {
            this.testInfo = testInfo;
        }

        /**
         * Static nested holder whose field names start with capitals, and its accessor names
         * follow them, as in getAPPEName and getGenDate; renaming a field means renaming its
         * accessors to match.
         */
        public static class TestBean {

            private String APPEName;
            private String GenDate;
            private String ReturnMessage;
            /**
             * Like testInfo, a wildcard list whose elements come back as Object.
             */
            private List<?> ErrorTestArray;
            private List<StyleItemsBean> StyleItems;

            public String getAPPEName() {
                return APPEName;
            }

            public String getGenDate() {
                return GenDate;
            }

            public String getReturnMessage() {
                return ReturnMessage;
            }

            public List<?> getErrorTestArray() {
                return ErrorTestArray;
            }

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setAPPEName(String APPEName) {
                this.APPEName = APPEName;
            }

            public void setGenDate(String GenDate) {
                this.GenDate = GenDate;
            }

            public void setReturnMessage(String ReturnMessage) {
                this.ReturnMessage = ReturnMessage;
            }

            public void setErrorTestArray(List<?> ErrorTestArray) {
                this.ErrorTestArray = ErrorTestArray;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * Declared inside TestBean rather than beside it, so outside code names it
             * UserMyMistakeBean.DataBean.TestBean.StyleItemsBean. Being static, it still needs no
             * TestBean instance to exist.
             */
            public static class StyleItemsBean {
            private String Style;

            private String Explain;
            private int Score;
            private int StyleID;
            private String SubType;
            /**
             * TestCount is stored apart from the size of TestItems and nothing keeps the two
             * equal; if only the list is set, three items sit beside a TestCount of 0.
             */
            private int TestCount;
            private String Type;
            private List<TestItemsBean> TestItems;

            public String getExplain() {
                return Explain;
            }

            public int getScore() {
                return Score;
            }

            public String getStyle() {
                return Style;
            }

            public int getStyleID() {
                return StyleID;
            }

            public String getSubType() {
                return SubType;
            }

            public int getTestCount() {
                return TestCount;
            }

            public List<TestItemsBean> getTestItems() {
                return TestItems;
            }

            public String getType() {
                return Type;
            }

            /**
             * The parameter explain differs from the field Explain only in case, and Java names
             * are case-sensitive, so this assignment sets the capitalised field; the other setters
             * in this class follow the same pattern.
             */
            public void setExplain(String explain) {
                this.Explain = explain;
            }

            public void setScore(int score) {
                this.Score = score;
            }

            public void setStyle(String style) {
                this.Style = style;
            }

            public void setStyleID(int styleID) {
                this.StyleID = styleID;
            }

            public void setSubType(String subType) {
                this.SubType = subType;
            }

            public void setTestCount(int testCount) {
                this.TestCount = testCount;
            }

            public void setTestItems(List<TestItemsBean> testItems) {
                this.TestItems = testItems;
            }

            public void setType(String type) {
                this.Type = type;
            }

            /**
             * Static holder for one entry of a StyleItemsBean's TestItems list. It keeps its own
             * styleID and testCount, separate from the enclosing style's StyleID and TestCount,
             * and no code keeps the two pairs in step.
             */
            public static class TestItemsBean {
                private int ATestID;
                private int AllTestID;
                private String Answer;
                private String Explain;
                /**
                 * IsFav is an int rather than a boolean, so any value, including negatives, is
                 * stored as given; no accessor checks its range.
                 */
                private int IsFav;
                private String OperateTime;
                private int SbjID;
                private List<SelectedItemsBean> SelectedItems;
                /**
                 * SourceName and SubjectName are typed Object, so readers must test the runtime
                 * type before treating them as text, unlike the String ChapterName.
                 */
                private Object SourceName;
                private int SrcID;
                /**
                 * styleID and testCount are lower-case, unlike the capitalised fields around them;
                 * getStyleID and getTestCount read these lower-case fields.
                 */
                private int styleID;
                private String TestPoint;
                private String Title;
                private String ChapterName;
                private Object SubjectName;
                private String UserNoteContent;
                private int testCount;
                private int CptID;

                public int getATestID() {
                    return ATestID;
                }

                public int getAllTestID() {
                    return AllTestID;
                }

                public String getAnswer() {
                    return Answer;
                }

                public String getExplain() {
                    return Explain;
                }

                public int getIsFav() {
                    return IsFav;
                }

                public String getOperateTime() {
                    return OperateTime;
                }

                public int getSbjID() {
                    return SbjID;
                }

                /**
                 * Returns the stored list itself, so a caller that modifies it changes this item's
                 * contents.
                 */
                public List<SelectedItemsBean> getSelectedItems() {
                    return SelectedItems;
                }

                public Object getSourceName() {
                    return SourceName;
                }

                public int getSrcID() {
                    return SrcID;
                }

                public int getStyleID() {
                    return styleID;
                }

                public String getTestPoint() {
                    return TestPoint;
                }

                public String getTitle() {
                    return Title;
                }

                public String getChapterName() {
                    return ChapterName;
                }

                public Object getSubjectName() {
                    return SubjectName;
                }

                public String getUserNoteContent() {
                    return UserNoteContent;
                }

                public int getTestCount() {
                    return testCount;
                }

                public int getCptID() {
                    return CptID;
                }

                public void setATestID(int ATestID) {
                    this.ATestID = ATestID;
                }

                public void setAllTestID(int AllTestID) {
                    this.AllTestID = AllTestID;
                }

                public void setAnswer(String Answer) {
                    this.Answer = Answer;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public void setIsFav(int IsFav) {
                    this.IsFav = IsFav;
                }

                public void setOperateTime(String OperateTime) {
                    this.OperateTime = OperateTime;
                }

                public void setSbjID(int SbjID) {
                    this.SbjID = SbjID;
                }

                public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                    this.SelectedItems = SelectedItems;
                }

                public void setSourceName(Object SourceName) {
                    this.SourceName = SourceName;
                }

                public void setSrcID(int SrcID) {
                    this.SrcID = SrcID;
                }

                public void setStyleID(int styleID) {
                    this.styleID = styleID;
                }

                public void setTestPoint(String TestPoint) {
                    this.TestPoint = TestPoint;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public void setChapterName(String ChapterName) {
                    this.ChapterName = ChapterName;
                }

                public void setSubjectName(Object SubjectName) {
                    this.SubjectName = SubjectName;
                }

                public void setUserNoteContent(String UserNoteContent) {
                    this.UserNoteContent = UserNoteContent;
                }

                public void setTestCount(int testCount) {
                    this.testCount = testCount;
                }

                public void setCptID(int CptID) {
                    this.CptID = CptID;
                }

                /**
                 * Innermost static holder, one entry of SelectedItems; HasImg is an int and is
                 * stored without any range check.
                 */
                public static class SelectedItemsBean {

                    private String Content;
                    private int HasImg;
                    private String ItemName;

                    public String getContent() {
                        return Content;
                    }

                    public int getHasImg() {
                        return HasImg;
                    }

                    public String getItemName() {
                        return ItemName;
                    }

                    public void setContent(String Content) {
                        this.Content = Content;
                    }

                    public void setHasImg(int HasImg) {
                        this.HasImg = HasImg;
                    }

                    public void setItemName(String ItemName) {
                        this.ItemName = ItemName;
                    }
                }
            }
        }
        }

        /**
         * Declared inside DataBean, beside TestBean rather than within it. Its count is
         * independent of DataBean.count even though both share the name.
         */
        public static class DiscussBean {

            /**
             * The field is spelled alltesid and its accessors getAlltesid and setAlltesid keep
             * that spelling, so any code that matches on the name must use it exactly.
             */
            private int alltesid;
            private int childTableid;
            private int count;

            public int getAlltesid() {
                return alltesid;
            }

            public int getChildTableid() {
                return childTableid;
            }

            public int getCount() {
                return count;
            }

            public void setAlltesid(int alltesid) {
                this.alltesid = alltesid;
            }

            public void setChildTableid(int childTableid) {
                this.childTableid = childTableid;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Static holder for one entry of DataBean.info. Several ids here (AllTestID, CptID, SbjID,
         * SrcID, StyleID) share names with TestItemsBean fields, but no code here links or
         * compares them.
         */
        public static class InfoBean {

            private int AllTestID;
            private int ChildTableID;
            private int CptID;
            private int IsFav;
            /**
             * IsRight is an int stored unchecked; LastReplyTime and NoteTime are plain Strings
             * with no parsing or format check.
             */
            private int IsRight;
            private String LastReplyTime;
            private String NoteTime;
            private int SbjID;
            private int SrcID;
            private String State;
            private int StyleID;
            private String UserAnswer;
            private String UserNote;

            public int getAllTestID() {
                return AllTestID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public int getCptID() {
                return CptID;
            }

            public int getIsFav() {
                return IsFav;
            }

            public int getIsRight() {
                return IsRight;
            }

            public String getLastReplyTime() {
                return LastReplyTime;
            }

            public String getNoteTime() {
                return NoteTime;
            }

            public int getSbjID() {
                return SbjID;
            }

            public int getSrcID() {
                return SrcID;
            }

            public String getState() {
                return State;
            }

            public int getStyleID() {
                return StyleID;
            }

            public String getUserAnswer() {
                return UserAnswer;
            }

            public String getUserNote() {
                return UserNote;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public void setIsFav(int IsFav) {
                this.IsFav = IsFav;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }

            public void setLastReplyTime(String LastReplyTime) {
                this.LastReplyTime = LastReplyTime;
            }

            public void setNoteTime(String NoteTime) {
                this.NoteTime = NoteTime;
            }

            public void setSbjID(int SbjID) {
                this.SbjID = SbjID;
            }

            public void setSrcID(int SrcID) {
                this.SrcID = SrcID;
            }

            public void setState(String State) {
                this.State = State;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
            }

            public void setUserAnswer(String UserAnswer) {
                this.UserAnswer = UserAnswer;
            }

            public void setUserNote(String UserNote) {
                this.UserNote = UserNote;
            }
        }
    }
}
