/*
 * Models a response that lists a user's recorded answers together with the paper they belong to.
 * The envelope holds msg, status and data. Data holds a count, per-question user records in info,
 * discuss entries, and the test paper, whose style groups contain questions and their options. In
 * the sample both sides carry AllTestID 151999, and that shared ID is how a user record can be
 * paired with its question text. Every method only stores or returns a field, and lists are handed
 * out as the same references they were set with.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Envelope; nothing here checks status before data is read, so callers must test status and
 * null-check data themselves.
 */
public class UserErrorTestBean {

    /**
     * msg : ok
     * data : {"count":1,"discuss":[],"info":[{"AllTestID":151999,"CptID":100,"SbjID":10952274,"SrcID":59,"StyleID":0,"IsRight":0,"IsFav":0,"LastReplyTime":"2018-06-06 17:19:33","NoteTime":"1900-01-01 00:00:00","State":"","UserNote":"","UserAnswer":"5"}],"test":{"GenDate":"2018年06月06日","APPEName":"经济法基础","ReturnMessage":"","StyleItems":[{"Type":"客观题","Style":"判断题","Explain":"判断每小题的表述，正确的填涂答题卡中信息点[√]，错误的填涂答题卡中的信息点[×]。","TestCount":4,"Score":1,"SubType":"经济法基础","StyleID":4,"TestItems":[{"ChapterName":"第一章 票据法律制度","XTestID":100,"SbjID":10952274,"SourceName":"新版教材","SubjectName":"经济法基础","SrcID":59,"TestPoint":"保管期限=出票日期+票据金额","Explain":"票据金额是以中文大写和阿拉伯数字同时记载，二者必须一致，二者不一致的，票据无效。","UserNoteContent":"","IsFav":0,"OperateTime":"1900-01-01 00:00:00","Title":"票据保管期限的计算和票据金额的记载规定是一致的。","AllTestID":151999,"CptID":100,"Answer":"5","styleID":4,"SelectedItems":[]}]}],"testInfo":[]}
     * status : 1
     */

    private String msg;
    private DataBean data;
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Payload of the response; each list field stays null until set, and nothing here keeps count
     * consistent with the lists.
     */
    public static class DataBean {
        /**
         * count : 1
         * discuss : []
         * info : [{"AllTestID":151999,"CptID":100,"SbjID":10952274,"SrcID":59,"StyleID":0,"IsRight":0,"IsFav":0,"LastReplyTime":"2018-06-06 17:19:33","NoteTime":"1900-01-01 00:00:00","State":"","UserNote":"","UserAnswer":"5"}]
         * test : {"GenDate":"2018年06月06日","APPEName":"经济法基础","ReturnMessage":"","StyleItems":[{"Type":"客观题","Style":"判断题","Explain":"判断每小题的表述，正确的填涂答题卡中信息点[√]，错误的填涂答题卡中的信息点[×]。","TestCount":4,"Score":1,"SubType":"经济法基础","StyleID":4,"TestItems":[{"ChapterName":"第一章 票据法律制度","XTestID":100,"SbjID":10952274,"SourceName":"新版教材","SubjectName":"经济法基础","SrcID":59,"TestPoint":"保管期限=出票日期+票据金额","Explain":"票据金额是以中文大写和阿拉伯数字同时记载，二者必须一致，二者不一致的，票据无效。","UserNoteContent":"","IsFav":0,"OperateTime":"1900-01-01 00:00:00","Title":"票据保管期限的计算和票据金额的记载规定是一致的。","AllTestID":151999,"CptID":100,"Answer":"5","styleID":4,"SelectedItems":[]}]}],"testInfo":[]}
         */

        private int count;
        /**
         * examHistoryID has no key in the sample, so it stays null unless the source sends it or a
         * caller sets it.
         */
        private String examHistoryID;
        private TestBean test;
        private List<DiscussBean> discuss;
        private List<InfoBean> info;
        /**
         * testInfo is List<?>, so its element type is unknown here: readers must check and cast
         * each element, and nothing but null can be added through the wildcard.
         */
        private List<?> testInfo;

        /**
         * Returns the stored count; in the sample it is 1, matching the single info record, but
         * the value is taken as given rather than derived from info.size().
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public TestBean getTest() {
            return test;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        /**
         * Returns the same list that was set, so sorting or filtering it in place changes what
         * later readers of this bean see.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public List<?> getTestInfo() {
            return testInfo;
        }

        public void setTestInfo(List<?> testInfo) {
            this.testInfo = testInfo;
        }

        /**
         * One discuss entry pairing an int alltesid with an int count; the sample discuss list is
         * empty, so code reading it must cope with zero entries.
         */
        public static class DiscussBean {
            private int alltesid;
            private int count;

            public int getAlltesid() {
                return alltesid;
            }

            public void setAlltesid(int alltesid) {
                this.alltesid = alltesid;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * The paper itself, shaped like the top level of UserAnswerBeanTst but using int numbers
         * instead of double and adding an ErrorTestArray list.
         */
        public static class TestBean {
            /**
             * GenDate : 2018年06月06日
             * APPEName : 经济法基础
             * ReturnMessage :
             * StyleItems : [{"Type":"客观题","Style":"判断题","Explain":"判断每小题的表述，正确的填涂答题卡中信息点[√]，错误的填涂答题卡中的信息点[×]。","TestCount":4,"Score":1,"SubType":"经济法基础","StyleID":4,"TestItems":[{"ChapterName":"第一章 票据法律制度","XTestID":100,"SbjID":10952274,"SourceName":"新版教材","SubjectName":"经济法基础","SrcID":59,"TestPoint":"保管期限=出票日期+票据金额","Explain":"票据金额是以中文大写和阿拉伯数字同时记载，二者必须一致，二者不一致的，票据无效。","UserNoteContent":"","IsFav":0,"OperateTime":"1900-01-01 00:00:00","Title":"票据保管期限的计算和票据金额的记载规定是一致的。","AllTestID":151999,"CptID":100,"Answer":"5","styleID":4,"SelectedItems":[]}]}]
             */

            private String GenDate;
            private String APPEName;
            private String ReturnMessage;
            /**
             * ErrorTestArray is absent from the sample, so it is null unless set, and as a
             * wildcard list its elements need casting just as with testInfo.
             */
            private List<?> ErrorTestArray;
            /**
             * Holds the groups of questions, and through them the question whose AllTestID an info
             * record refers to.
             */
            private List<StyleItemsBean> StyleItems;

            public String getGenDate() {
                return GenDate;
            }

            public void setGenDate(String GenDate) {
                this.GenDate = GenDate;
            }

            public String getAPPEName() {
                return APPEName;
            }

            public void setAPPEName(String APPEName) {
                this.APPEName = APPEName;
            }

            public String getReturnMessage() {
                return ReturnMessage;
            }

            public void setReturnMessage(String ReturnMessage) {
                this.ReturnMessage = ReturnMessage;
            }

            public List<?> getErrorTestArray() {
                return ErrorTestArray;
            }

            public void setErrorTestArray(List<?> ErrorTestArray) {
                this.ErrorTestArray = ErrorTestArray;
            }

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * Style group; TestCount, Score and StyleID are int, so the sample's 4, 1 and 4 read
             * back as whole numbers with no cast, unlike the double fields of the matching group
             * in UserAnswerBeanTst.
             */
            public static class StyleItemsBean {
                /**
                 * Type : 客观题
                 * Style : 判断题
                 * Explain : 判断每小题的表述，正确的填涂答题卡中信息点[√]，错误的填涂答题卡中的信息点[×]。
                 * TestCount : 4
                 * Score : 1
                 * SubType : 经济法基础
                 * StyleID : 4
                 * TestItems : [{"ChapterName":"第一章 票据法律制度","XTestID":100,"SbjID":10952274,"SourceName":"新版教材","SubjectName":"经济法基础","SrcID":59,"TestPoint":"保管期限=出票日期+票据金额","Explain":"票据金额是以中文大写和阿拉伯数字同时记载，二者必须一致，二者不一致的，票据无效。","UserNoteContent":"","IsFav":0,"OperateTime":"1900-01-01 00:00:00","Title":"票据保管期限的计算和票据金额的记载规定是一致的。","AllTestID":151999,"CptID":100,"Answer":"5","styleID":4,"SelectedItems":[]}]
                 */

                private String Type;
                private String Style;
                private String Explain;
                /**
                 * The sample declares TestCount 4 while its TestItems list has one entry, so the
                 * declared count and the list size need not agree and loops should use the list.
                 */
                private int TestCount;
                private int Score;
                private String SubType;
                /**
                 * The sample's group StyleID is 4, its question carries its own lowercase styleID
                 * of 4, and the matching info record shows StyleID 0, so the three values are
                 * stored independently and nothing reconciles them.
                 */
                private int StyleID;
                private List<TestItemsBean> TestItems;

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getStyle() {
                    return Style;
                }

                public void setStyle(String Style) {
                    this.Style = Style;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public int getTestCount() {
                    return TestCount;
                }

                public void setTestCount(int TestCount) {
                    this.TestCount = TestCount;
                }

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public String getSubType() {
                    return SubType;
                }

                public void setSubType(String SubType) {
                    this.SubType = SubType;
                }

                public int getStyleID() {
                    return StyleID;
                }

                public void setStyleID(int StyleID) {
                    this.StyleID = StyleID;
                }

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                /**
                 * One question as returned with the user's records; it adds ChapterName,
                 * SourceName and SubjectName text to the usual question fields, and its IDs are
                 * int.
                 */
                public static class TestItemsBean {
                    /**
                     * ChapterName : 第一章 票据法律制度
                     * XTestID : 100
                     * SbjID : 10952274
                     * SourceName : 新版教材
                     * SubjectName : 经济法基础
                     * SrcID : 59
                     * TestPoint : 保管期限=出票日期+票据金额
                     * Explain : 票据金额是以中文大写和阿拉伯数字同时记载，二者必须一致，二者不一致的，票据无效。
                     * UserNoteContent :
                     * IsFav : 0
                     * OperateTime : 1900-01-01 00:00:00
                     * Title : 票据保管期限的计算和票据金额的记载规定是一致的。
                     * AllTestID : 151999
                     * CptID : 100
                     * Answer : 5
                     * styleID : 4
                     * SelectedItems : []
                     */

                    private String ChapterName;
                    private int XTestID;
                    private int SbjID;
                    private String SourceName;
                    private String SubjectName;
                    private int SrcID;
                    private String TestPoint;
                    private String Explain;
                    private String UserNoteContent;
                    private int IsFav;
                    private String OperateTime;
                    private String Title;
                    private int AllTestID;
                    private int CptID;
                    /**
                     * Answer is text; in the sample it is the string 5 rather than a letter, and
                     * the user's answer in info is also the string 5, so matching them is a
                     * String.equals test, not a numeric one.
                     */
                    private String Answer;
                    /**
                     * The field name styleID, with a lower-case s, is spelled as the sample key
                     * is; its accessors are named getStyleID and setStyleID, the same names the
                     * enclosing group uses for its own StyleID.
                     */
                    private int styleID;
                    /**
                     * testCount is not in the sample's question object, so it is 0 unless set, and
                     * it is separate from the group's TestCount.
                     */
                    private int testCount;
                    /**
                     * For the sample question this options list is empty, so display code must
                     * handle zero options rather than assume letters A to D.
                     */
                    private List<SelectedItemsBean> SelectedItems;

                    public String getChapterName() {
                        return ChapterName;
                    }

                    public void setChapterName(String ChapterName) {
                        this.ChapterName = ChapterName;
                    }

                    public int getXTestID() {
                        return XTestID;
                    }

                    public void setXTestID(int XTestID) {
                        this.XTestID = XTestID;
                    }

                    public int getSbjID() {
                        return SbjID;
                    }

                    public void setSbjID(int SbjID) {
                        this.SbjID = SbjID;
                    }

                    public String getSourceName() {
                        return SourceName;
                    }

                    public void setSourceName(String SourceName) {
                        this.SourceName = SourceName;
                    }

                    public String getSubjectName() {
                        return SubjectName;
                    }

                    public void setSubjectName(String SubjectName) {
                        this.SubjectName = SubjectName;
                    }

                    public int getSrcID() {
                        return SrcID;
                    }

                    public void setSrcID(int SrcID) {
                        this.SrcID = SrcID;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getCptID() {
                        return CptID;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public int getStyleID() {
                        return styleID;
                    }

                    public void setStyleID(int styleID) {
                        this.styleID = styleID;
                    }

                    public List<SelectedItemsBean> getSelectedItems() {
                        return SelectedItems;
                    }

                    public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                        this.SelectedItems = SelectedItems;
                    }

                    public int getTestCount() {
                        return testCount;
                    }

                    public void setTestCount(int testCount) {
                        this.testCount = testCount;
                    }

                    /**
                     * One option, with its letter in ItemName and its text in Content.
                     */
                    public static class SelectedItemsBean {
                        private String ItemName;
                        private String Content;

                        public String getItemName() {
                            return ItemName;
                        }

                        public void setItemName(String ItemName) {
                            this.ItemName = ItemName;
                        }

                        public String getContent() {
                            return Content;
                        }

                        public void setContent(String Content) {
                            this.Content = Content;
                        }
                    }
                }
            }
        }

        /**
         * Per-question user record; AllTestID links it to a question in test, e.g. 151999 appears
         * in both. Nothing here orders info to match the questions, so pairing must go by that ID
         * rather than by position.
         */
        public static class InfoBean {
            /**
             * AllTestID : 151999
             * CptID : 100
             * SbjID : 10952274
             * SrcID : 59
             * StyleID : 0
             * IsRight : 0
             * IsFav : 0
             * LastReplyTime : 2018-06-06 17:19:33
             * NoteTime : 1900-01-01 00:00:00
             * State :
             * UserNote :
             * UserAnswer : 5
             */

            private int AllTestID;
            private int CptID;
            private int SbjID;
            private int SrcID;
            private int StyleID;
            /**
             * IsRight is an int flag stored as supplied, 0 in the sample; it is not computed from
             * UserAnswer and the question's Answer.
             */
            private int IsRight;
            private int IsFav;
            /**
             * LastReplyTime and NoteTime are kept as raw text and never parsed here.
             */
            private String LastReplyTime;
            private String NoteTime;
            /**
             * State, UserNote and UserAnswer are strings; in the sample State and UserNote are
             * empty and UserAnswer is 5.
             */
            private String State;
            private String UserNote;
            private String UserAnswer;
            /**
             * ChildTableID is not in the sample info record, so it is 0 unless set; its setter
             * assigns without this. because the parameter name differs from the field in case.
             */
            private int ChildTableID;

            public int getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public int getCptID() {
                return CptID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public int getSbjID() {
                return SbjID;
            }

            public void setSbjID(int SbjID) {
                this.SbjID = SbjID;
            }

            public int getSrcID() {
                return SrcID;
            }

            public void setSrcID(int SrcID) {
                this.SrcID = SrcID;
            }

            public int getStyleID() {
                return StyleID;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
            }

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }

            public int getIsFav() {
                return IsFav;
            }

            public void setIsFav(int IsFav) {
                this.IsFav = IsFav;
            }

            public String getLastReplyTime() {
                return LastReplyTime;
            }

            public void setLastReplyTime(String LastReplyTime) {
                this.LastReplyTime = LastReplyTime;
            }

            public String getNoteTime() {
                return NoteTime;
            }

            public void setNoteTime(String NoteTime) {
                this.NoteTime = NoteTime;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getUserNote() {
                return UserNote;
            }

            public void setUserNote(String UserNote) {
                this.UserNote = UserNote;
            }

            /**
             * Returns the user's answer text exactly as stored, with no trimming or case change,
             * so comparison with the question's Answer is exact.
             */
            public String getUserAnswer() {
                return UserAnswer;
            }

            public void setUserAnswer(String UserAnswer) {
                this.UserAnswer = UserAnswer;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int childTableID) {
                ChildTableID = childTableID;
            }
        }
    }
}
