/*
 * Models an exam paper as three nested levels of plain data holders that follow the sample JSON in
 * the class comments. The paper holds its date, name, message and a list of style groups. Each
 * group holds its type text, counts, scoring and a list of questions. Each question holds IDs,
 * texts, the answer key and a list of lettered options. No method computes anything: getters
 * return the stored value or reference and setters overwrite it, so nested lists are shared with
 * whoever set or reads them.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Top level of the paper; its fields start as null and nothing here fills or checks them, so a
 * reader must handle a missing StyleItems list itself.
 */
public class UserAnswerBeanTst {

    /**
     * GenDate : 2018年04月28日
     * APPEName : 初级审计专业知识与实务
     * StyleItems : [{"Type":"客观题","Style":"单项选择题","Explain":"每题的备选答案中，只有一个最符合试题的要求，请选出该答案。","TestCount":30,"Score":1,"SubType":"初级审计专业知识与实务","StyleID":1,"TestItems":[{"XTestID":1,"SbjID":10952282,"Difficulty":1,"DealInfo":"。什么是审计证据！","SrcID":44,"CptID":918,"TestPoint":"审计计价格","Explain":"计价格计算过程计算过程计算过程计算过程","UserNoteContent":"","IsFav":0,"OperateTime":"1900-01-01 00:00:00","Title":"审计证据召开地产家卡拉卡斯看着了解黄金阶段了？老地方救助部解放路口？","AllTestID":1,"SelectedItems":[{"ItemName":"A","Content":"审计证据是注册会计师为得出审计结论和发表审计意见而使用的必要资料。审计证据是审计人员通过核对账簿记录获取的"},{"ItemName":"C","Content":"审计证据包括能够为审计结论提供合理基础的全部事实，也包括审计人员的主观推断和审计假设"},{"ItemName":"B","Content":"审计证据包括构成会计报表基础的会计记录所含有的信息，也包括从其他来自审计客户内部或外部的证据"},{"ItemName":"D","Content":"充分性和适当件是审计证据的两个重要特征。充分性是对审计证据数量的衡量，适当性是对审计证据质量的衡量"}],"Answer":"B","CptID":""}]}]
     * ReturnMessage :
     */

    private String GenDate;
    private String APPEName;
    private String ReturnMessage;
    /**
     * Style groups in the order they were supplied; each group owns its own TestItems list, so
     * walking a paper means iterating this list and then each group's questions.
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

    /**
     * Returns the live list rather than a copy, so adding or removing groups through it changes
     * this bean.
     */
    public List<StyleItemsBean> getStyleItems() {
        return StyleItems;
    }

    public void setStyleItems(List<StyleItemsBean> StyleItems) {
        this.StyleItems = StyleItems;
    }

    /**
     * One question style group; its counts and IDs are double although the sample holds whole
     * numbers, so TestCount 30 reads back as 30.0 and needs a cast to int before use as a loop
     * bound or index.
     */
    public static class StyleItemsBean {
        /**
         * Type : 客观题
         * Style : 单项选择题
         * Explain : 每题的备选答案中，只有一个最符合试题的要求，请选出该答案。
         * TestCount : 30
         * Score : 1
         * SubType : 初级审计专业知识与实务
         * StyleID : 1
         * TestItems : [{"XTestID":1,"SbjID":10952282,"Difficulty":1,"DealInfo":"。什么是审计证据！","SrcID":44,"CptID":918,"TestPoint":"审计计价格","Explain":"计价格计算过程计算过程计算过程计算过程","UserNoteContent":"","IsFav":0,"OperateTime":"1900-01-01 00:00:00","Title":"审计证据召开地产家卡拉卡斯看着了解黄金阶段了？老地方救助部解放路口？","AllTestID":1,"SelectedItems":[{"ItemName":"A","Content":"审计证据是注册会计师为得出审计结论和发表审计意见而使用的必要资料。审计证据是审计人员通过核对账簿记录获取的"},{"ItemName":"C","Content":"审计证据包括能够为审计结论提供合理基础的全部事实，也包括审计人员的主观推断和审计假设"},{"ItemName":"B","Content":"审计证据包括构成会计报表基础的会计记录所含有的信息，也包括从其他来自审计客户内部或外部的证据"},{"ItemName":"D","Content":"充分性和适当件是审计证据的两个重要特征。充分性是对审计证据数量的衡量，适当性是对审计证据质量的衡量"}],"Answer":"B","CptID":""}]
         */

        private String Type;
        private String Style;
        private String Explain;
        /**
         * Nothing ties this declared count to TestItems.size(), so the two can differ and loops
         * should be sized from the list.
         */
        private double TestCount;
        /**
         * Score is stored as supplied; nothing here multiplies it by TestCount or sums it.
         */
        private double Score;
        private String SubType;
        /**
         * Comparing StyleID with an int works by widening, e.g. 1.0 == 1 is true, but a boxed
         * Double 1.0 never equals a boxed Integer 1, so mixing them as map keys finds nothing.
         */
        private double StyleID;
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

        public double getTestCount() {
            return TestCount;
        }

        public void setTestCount(double TestCount) {
            this.TestCount = TestCount;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public String getSubType() {
            return SubType;
        }

        public void setSubType(String SubType) {
            this.SubType = SubType;
        }

        public double getStyleID() {
            return StyleID;
        }

        public void setStyleID(double StyleID) {
            this.StyleID = StyleID;
        }

        public List<TestItemsBean> getTestItems() {
            return TestItems;
        }

        public void setTestItems(List<TestItemsBean> TestItems) {
            this.TestItems = TestItems;
        }

        /**
         * One question; its IDs are double too, which holds integers exactly up to 2^53, so the
         * sample SbjID 10952282 survives a round trip and casting with (int) recovers it
         * unchanged.
         */
        public static class TestItemsBean {
            /**
             * XTestID : 1
             * SbjID : 10952282
             * Difficulty : 1
             * DealInfo : 。什么是审计证据！
             * SrcID : 44
             * CptID : 918
             * TestPoint : 审计计价格
             * Explain : 计价格计算过程计算过程计算过程计算过程
             * UserNoteContent :
             * IsFav : 0
             * OperateTime : 1900-01-01 00:00:00
             * Title : 审计证据召开地产家卡拉卡斯看着了解黄金阶段了？老地方救助部解放路口？
             * AllTestID : 1
             * SelectedItems : [{"ItemName":"A","Content":"审计证据是注册会计师为得出审计结论和发表审计意见而使用的必要资料。审计证据是审计人员通过核对账簿记录获取的"},{"ItemName":"C","Content":"审计证据包括能够为审计结论提供合理基础的全部事实，也包括审计人员的主观推断和审计假设"},{"ItemName":"B","Content":"审计证据包括构成会计报表基础的会计记录所含有的信息，也包括从其他来自审计客户内部或外部的证据"},{"ItemName":"D","Content":"充分性和适当件是审计证据的两个重要特征。充分性是对审计证据数量的衡量，适当性是对审计证据质量的衡量"}]
             * Answer : B
             * CptID :
             */

            private double XTestID;
            private double SbjID;
            /**
             * Difficulty is a String while the sample shows the number 1, so any ranking or
             * numeric comparison must parse it first.
             */
            private String Difficulty;
            private String DealInfo;
            private double SrcID;
            /**
             * The sample carries the CptID key twice, once as 918 and once as an empty string, and
             * only one of them can end up in this double field; which one depends on whatever
             * fills the bean.
             */
            private double CptID;//问题只能整数
            private String TestPoint;
            private String Explain;
            private String UserNoteContent;
            /**
             * IsFav is a double, so the sample 0 reads back as 0.0 and any test on it has to be
             * numeric rather than a string match.
             */
            private double IsFav;
            /**
             * OperateTime stays as raw text and is never parsed here; ordering by it relies on the
             * fixed-width year-month-day layout the sample uses.
             */
            private String OperateTime;
            private String Title;
            private double AllTestID;
            /**
             * Answer holds option letters such as B, which match an ItemName in SelectedItems
             * rather than a list position.
             */
            private String Answer;
            /**
             * Options in the order supplied; the sample lists A, C, B, D, so index 1 is C, and
             * finding the option for Answer B means scanning for ItemName equal to B.
             */
            private List<SelectedItemsBean> SelectedItems;
            /**
             * StyleType has no key in the sample and nothing here copies the group's Style into
             * it, so it is null until a caller sets it.
             */
            private String StyleType;

            public double getXTestID() {
                return XTestID;
            }

            public void setXTestID(double XTestID) {
                this.XTestID = XTestID;
            }

            public double getSbjID() {
                return SbjID;
            }

            public void setSbjID(double SbjID) {
                this.SbjID = SbjID;
            }

            public String getDifficulty() {
                return Difficulty;
            }

            public void setDifficulty(String Difficulty) {
                this.Difficulty = Difficulty;
            }

            public String getDealInfo() {
                return DealInfo;
            }

            public void setDealInfo(String DealInfo) {
                this.DealInfo = DealInfo;
            }

            public double getSrcID() {
                return SrcID;
            }

            public void setSrcID(double SrcID) {
                this.SrcID = SrcID;
            }

            public double getCptID() {
                return CptID;
            }

            public void setCptID(double CptID) {
                this.CptID = CptID;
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

            public double getIsFav() {
                return IsFav;
            }

            public void setIsFav(double IsFav) {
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

            public double getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(double AllTestID) {
                this.AllTestID = AllTestID;
            }

            public String getAnswer() {
                return Answer;
            }

            public void setAnswer(String Answer) {
                this.Answer = Answer;
            }

            public List<SelectedItemsBean> getSelectedItems() {
                return SelectedItems;
            }

            public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                this.SelectedItems = SelectedItems;
            }

            public String getStyleType() {
                return StyleType;
            }

            public void setStyleType(String StyleType) {
                this.StyleType = StyleType;
            }

            /**
             * One option, with its letter in ItemName and its text in Content; nothing checks that
             * letters are unique within a question.
             */
            public static class SelectedItemsBean {
                /**
                 * ItemName : A
                 * Content : 审计证据是注册会计师为得出审计结论和发表审计意见而使用的必要资料。审计证据是审计人员通过核对账簿记录获取的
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
