/*
 * Models a response for a set of test questions together with one user's answers and statistics.
 * The envelope holds status, msg and a DataBean; the DataBean holds the question paper as
 * TestBean, which nests style groups, then questions, then answer options, beside flat lists of
 * per-question user records, discussion counts, level rates and statistics. Records in those flat
 * lists repeat AllTestID and ChildTableID rather than referring to one another, so linking a
 * question to its record or statistics means matching those numbers. Every member is a plain field
 * with a getter and setter, with no validation, shared state or required call order.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * status and msg are stored apart from data, and nothing in the class ties a status value to
 * whether data is present.
 */
public class UserAnswerBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    /**
     * Every list field is null until set, and each getter hands back the stored list itself, so
     * edits through it change this object.
     */
    public static class DataBean {

        /**
         * The question paper; the user-specific records live in the parallel lists below, not
         * inside it.
         */
        private TestBean test;
        /**
         * One entry per answered question, identified by CptID, SbjID, AllTestID, ChildTableID and
         * SrcID; nothing here aligns its order with the order of the questions in test.
         */
        private List<InfoBean> info;
        /**
         * marking and yimoinfo are List<?>, so their elements come back only as Object and any
         * structure has to be cast or converted by the caller.
         */
        private List<?> marking;
        /**
         * UserTime is an int with no unit stated in the code and reads 0 when unset.
         */
        private int UserTime;
        /**
         * Discussion counts per question, matched to questions through their ID fields rather than
         * by position.
         */
        private List<DiscussBean> discuss;
        private List<?> yimoinfo;
        private List<TestInfoBean> testInfo;
        /**
         * Level rates per question, keyed the same way by AllTestID and ChildTableID.
         */
        private List<MutitestlevelBean> mutitestlevel;
        /**
         * isVip is an int, not a boolean, so any test on it compares numbers.
         */
        private int isVip;
        /**
         * examHistoryID is a String while the other IDs are ints, so any digits or text pass
         * through unchanged.
         */
        private String examHistoryID;
        /**
         * encoded is only stored; no method here reads it to change how other fields are handled.
         */
        private int encoded;
        public TestBean getTest() {
            return test;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public List<?> getMarking() {
            return marking;
        }

        public void setMarking(List<?> marking) {
            this.marking = marking;
        }

        public int getUserTime() {
            return UserTime;
        }

        public void setUserTime(int UserTime) {
            this.UserTime = UserTime;
        }

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        public List<?> getYimoinfo() {
            return yimoinfo;
        }

        public void setYimoinfo(List<?> yimoinfo) {
            this.yimoinfo = yimoinfo;
        }

        public List<TestInfoBean> getTestInfo() {
            return testInfo;
        }

        public void setTestInfo(List<TestInfoBean> testInfo) {
            this.testInfo = testInfo;
        }

        public List<MutitestlevelBean> getMutitestlevel() {
            return mutitestlevel;
        }

        public void setMutitestlevel(List<MutitestlevelBean> mutitestlevel) {
            this.mutitestlevel = mutitestlevel;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }
        public int getEncoded() {
            return encoded;
        }

        public void setEncoded(int encoded) {
            this.encoded = encoded;
        }
        /**
         * Paper header: APPEName, GenDate and ReturnMessage are kept as text, and StyleItems
         * groups the questions.
         */
        public static class TestBean {

            private String APPEName;
            private String GenDate;
            private String  ReturnMessage;
            private List<StyleItemsBean> StyleItems;

            public String getAPPEName() {
                return APPEName;
            }

            public void setAPPEName(String APPEName) {
                this.APPEName = APPEName;
            }

            public String getGenDate() {
                return GenDate;
            }

            public void setGenDate(String GenDate) {
                this.GenDate = GenDate;
            }

            public String getReturnMessage() {
                return ReturnMessage;
            }

            /**
             * The parameter differs from the field only in case, so the bare ReturnMessage on the
             * left is the field; renaming the parameter to ReturnMessage would make this a
             * self-assignment and leave the field unset.
             */
            public void setReturnMessage(String returnMessage) {
                ReturnMessage = returnMessage;
            }

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * One group of questions sharing a style; Score and TestCount are stored as sent, and
             * nothing checks TestCount against the size of TestItems.
             */
            public static class StyleItemsBean {

                private int StyleID;
                private String Style;
                private String Type;
                private String SubType;
                private String Explain;
                private int Score;
                private int TestCount;
                private List<TestItemsBean> TestItems;

                public int getStyleID() {
                    return StyleID;
                }

                public void setStyleID(int StyleID) {
                    this.StyleID = StyleID;
                }

                public String getStyle() {
                    return Style;
                }

                public void setStyle(String Style) {
                    this.Style = Style;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getSubType() {
                    return SubType;
                }

                public void setSubType(String SubType) {
                    this.SubType = SubType;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public int getTestCount() {
                    return TestCount;
                }

                public void setTestCount(int TestCount) {
                    this.TestCount = TestCount;
                }

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                /**
                 * A single question. It carries AllTestID, CptID, SbjID and SrcID, the same
                 * numbers found on InfoBean, which is what lets it be matched to the user's
                 * record; it has no ChildTableID of its own.
                 */
                public static class TestItemsBean {

                    private int XTestID;
                    private String Title;
                    private String OperateTime;
                    private String Explain;
                    /**
                     * Answer is a String, and nothing here compares it with the ItemName values of
                     * SelectedItems, so any grading happens outside this class.
                     */
                    private String Answer;
                    private int CptID;
                    private int SbjID;
                    private int AllTestID;
                    /**
                     * IsFav exists both here and on InfoBean as independent fields, so setting one
                     * leaves the other unchanged.
                     */
                    private int IsFav;
                    private int SrcID;
                    private String StyleType;
                    /**
                     * Difficulty and TestPoint are free text with no fixed set of values enforced
                     * here.
                     */
                    private String Difficulty;
                    private String TestPoint;
                    private String UserNoteContent;
                    private String DealInfo;
                    /**
                     * Answer options in the order received; the list may be null when absent.
                     */
                    private List<SelectedItemsBean> SelectedItems;

                    public int getXTestID() {
                        return XTestID;
                    }

                    public void setXTestID(int XTestID) {
                        this.XTestID = XTestID;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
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

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public int getSrcID() {
                        return SrcID;
                    }

                    public void setSrcID(int SrcID) {
                        this.SrcID = SrcID;
                    }

                    public String getStyleType() {
                        return StyleType;
                    }

                    public void setStyleType(String StyleType) {
                        this.StyleType = StyleType;
                    }

                    public String getDifficulty() {
                        return Difficulty;
                    }

                    public void setDifficulty(String Difficulty) {
                        this.Difficulty = Difficulty;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
                    }

                    public String getDealInfo() {
                        return DealInfo;
                    }

                    public void setDealInfo(String DealInfo) {
                        this.DealInfo = DealInfo;
                    }

                    public List<SelectedItemsBean> getSelectedItems() {
                        return SelectedItems;
                    }

                    public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                        this.SelectedItems = SelectedItems;
                    }

                    /**
                     * Both fields are Strings with no length or format rule enforced here.
                     */
                    public static class SelectedItemsBean {
                        /**
                         * ItemName : A
                         * Content : 灵活性
                         */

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

        public static class InfoBean {

            private int CptID;
            private int SbjID;
            private int AllTestID;
            private int ChildTableID;
            private int SrcID;
            /**
             * UserAnswer is an untyped Object, so its shape depends on what was stored and callers
             * check its runtime type before use.
             */
            private Object UserAnswer;
            private String NoteTime;
            private String LastReplyTime;
            private int StyleID;
            /**
             * State is a String here, while the status-like fields elsewhere in this file are
             * ints.
             */
            private String State;
            private String UserNote;
            private int IsFav;
            /**
             * IsRight reads 0 both when unset and when sent as 0.
             */
            private int IsRight;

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

            public int getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public int getSrcID() {
                return SrcID;
            }

            public void setSrcID(int SrcID) {
                this.SrcID = SrcID;
            }

            public Object getUserAnswer() {
                return UserAnswer;
            }

            public void setUserAnswer(Object UserAnswer) {
                this.UserAnswer = UserAnswer;
            }

            public String getNoteTime() {
                return NoteTime;
            }

            public void setNoteTime(String NoteTime) {
                this.NoteTime = NoteTime;
            }

            public String getLastReplyTime() {
                return LastReplyTime;
            }

            public void setLastReplyTime(String LastReplyTime) {
                this.LastReplyTime = LastReplyTime;
            }

            public int getStyleID() {
                return StyleID;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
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

            public int getIsFav() {
                return IsFav;
            }

            public void setIsFav(int IsFav) {
                this.IsFav = IsFav;
            }

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }
        }

        /**
         * Its keys are the lowercase alltesid and childTableid, spelled differently from the
         * AllTestID and ChildTableID of the sibling beans, so matching has to pair these fields by
         * meaning rather than by name.
         */
        public static class DiscussBean {
            /**
             * alltesid : 706264
             * childTableid : 1258
             * count : 1
             */

            private int alltesid;
            private int childTableid;
            private int count;

            public int getAlltesid() {
                return alltesid;
            }

            public void setAlltesid(int alltesid) {
                this.alltesid = alltesid;
            }

            public int getChildTableid() {
                return childTableid;
            }

            public void setChildTableid(int childTableid) {
                this.childTableid = childTableid;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }


        /**
         * LevelRate is a double with no range enforced.
         */
        public static class MutitestlevelBean {

            private int AllTestID;
            private int ChildTableID;
            private double LevelRate;

            public int getAllTestID() {
                return AllTestID;
            }

            /**
             * The parameters are lowercase, so the bare capitalized names in these setters refer
             * to the fields; giving a parameter the field's exact name would require this. to keep
             * the assignment working.
             */
            public void setAllTestID(int allTestID) {
                AllTestID = allTestID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int childTableID) {
                ChildTableID = childTableID;
            }

            public double getLevelRate() {
                return LevelRate;
            }

            public void setLevelRate(double levelRate) {
                LevelRate = levelRate;
            }
        }

        /**
         * ConcernCount, DiscussionCount and ExplainCount appear both here and in Statistics.Test
         * as separate fields that nothing keeps equal, so a change to one is not seen in the
         * other.
         */
        public static class TestInfoBean {

            private int AllTestID;
            /**
             * Analysis and Correction are List<?>, so their elements are reachable only as Object.
             */
            private List<?> Analysis;
            private int ChildTableID;
            private int ConcernCount;
            private List<?> Correction;
            private int DiscussionCount;
            private int ExplainCount;
            /**
             * KnowledgePoint and Statistics are null until set, so a reader going through either
             * has to check first.
             */
            private KnowledgePointBean KnowledgePoint;
            private StatisticsBean Statistics;

            public int getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public List<?> getAnalysis() {
                return Analysis;
            }

            public void setAnalysis(List<?> Analysis) {
                this.Analysis = Analysis;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public int getConcernCount() {
                return ConcernCount;
            }

            public void setConcernCount(int ConcernCount) {
                this.ConcernCount = ConcernCount;
            }

            public List<?> getCorrection() {
                return Correction;
            }

            public void setCorrection(List<?> Correction) {
                this.Correction = Correction;
            }

            public int getDiscussionCount() {
                return DiscussionCount;
            }

            public void setDiscussionCount(int DiscussionCount) {
                this.DiscussionCount = DiscussionCount;
            }

            public int getExplainCount() {
                return ExplainCount;
            }

            public void setExplainCount(int ExplainCount) {
                this.ExplainCount = ExplainCount;
            }

            public KnowledgePointBean getKnowledgePoint() {
                return KnowledgePoint;
            }

            public void setKnowledgePoint(KnowledgePointBean KnowledgePoint) {
                this.KnowledgePoint = KnowledgePoint;
            }

            public StatisticsBean getStatistics() {
                return Statistics;
            }

            public void setStatistics(StatisticsBean Statistics) {
                this.Statistics = Statistics;
            }

            /**
             * KnowledgeText and Summary are untyped Objects, so text, null or a nested structure
             * all fit and callers check the runtime type.
             */
            public static class KnowledgePointBean {

                private int AllTestID;
                private int ChildTableID;
                private Object KnowledgeText;
                private Object Summary;

                public int getAllTestID() {
                    return AllTestID;
                }

                public void setAllTestID(int AllTestID) {
                    this.AllTestID = AllTestID;
                }

                public int getChildTableID() {
                    return ChildTableID;
                }

                public void setChildTableID(int ChildTableID) {
                    this.ChildTableID = ChildTableID;
                }

                public Object getKnowledgeText() {
                    return KnowledgeText;
                }

                public void setKnowledgeText(Object KnowledgeText) {
                    this.KnowledgeText = KnowledgeText;
                }

                public Object getSummary() {
                    return Summary;
                }

                public void setSummary(Object Summary) {
                    this.Summary = Summary;
                }
            }

            /**
             * Correction appears here as well as on TestInfoBean, and the two lists are
             * independent of each other.
             */
            public static class StatisticsBean {

                private List<?> Correction;
                private TestBeanX Test;

                public List<?> getCorrection() {
                    return Correction;
                }

                public void setCorrection(List<?> Correction) {
                    this.Correction = Correction;
                }

                public TestBeanX getTest() {
                    return Test;
                }

                public void setTest(TestBeanX Test) {
                    this.Test = Test;
                }

                /**
                 * Aggregate counters for one question, stored as ints with nothing derived from
                 * them; dividing two of them in int arithmetic truncates, so 3 / 4 gives 0.
                 */
                public static class TestBeanX {

                    private int AllTestID;
                    /**
                     * AppID appears only at this level among the question records.
                     */
                    private int AppID;
                    private int ChildTableID;
                    private int ConcernCount;
                    private int DiscussionCount;
                    private int ExplainCount;
                    private int FavCount;
                    private int RightCount;
                    private int UserCount;

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getAppID() {
                        return AppID;
                    }

                    public void setAppID(int AppID) {
                        this.AppID = AppID;
                    }

                    public int getChildTableID() {
                        return ChildTableID;
                    }

                    public void setChildTableID(int ChildTableID) {
                        this.ChildTableID = ChildTableID;
                    }

                    public int getConcernCount() {
                        return ConcernCount;
                    }

                    public void setConcernCount(int ConcernCount) {
                        this.ConcernCount = ConcernCount;
                    }

                    public int getDiscussionCount() {
                        return DiscussionCount;
                    }

                    public void setDiscussionCount(int DiscussionCount) {
                        this.DiscussionCount = DiscussionCount;
                    }

                    public int getExplainCount() {
                        return ExplainCount;
                    }

                    public void setExplainCount(int ExplainCount) {
                        this.ExplainCount = ExplainCount;
                    }

                    public int getFavCount() {
                        return FavCount;
                    }

                    public void setFavCount(int FavCount) {
                        this.FavCount = FavCount;
                    }

                    public int getRightCount() {
                        return RightCount;
                    }

                    public void setRightCount(int RightCount) {
                        this.RightCount = RightCount;
                    }

                    public int getUserCount() {
                        return UserCount;
                    }

                    public void setUserCount(int UserCount) {
                        this.UserCount = UserCount;
                    }
                }
            }
        }
    }
}
