/*
 * Holds one answer-sheet question and the user's record for it as plain mutable fields, with
 * resetAnswer as the only method that does more than get or set. The six ids (allTestId,
 * childTableId, cptId, sbjId, srcId, styleId) appear on both the question and its UserAnswerInfo.
 * Each object keeps its own copy, and nothing here keeps the two in step, so code that changes the
 * ids on one must change them on the other. OnAnswerSelectedListener receives the UserAnswerInfo
 * after an answer has changed it. resetAnswer changes the record it is given in place and returns
 * that same object.
 */
package com.norvetec.baodian.utils.answer_sheet;

import java.util.List;

/**
 * One question of an answer sheet, as AnswerSheetHelper.parseExamPaper builds it from the server's
 * test data, plus the user's answer record (UserAnswerInfo) for it. A3/B sub questions carry their
 * group's AllTestID and their own item id as childTableId; single questions carry -1.
 */
public class SelfAnswerBean {
    /**
     * Together with childTableId, this identifies the question. A record for a sub question must
     * match both values; matching allTestId alone would also hit the group's other sub questions.
     */
    private int allTestId;
    /**
     * Checking for -1 here tells a single question apart from an A3/B sub question.
     */
    private int childTableId;
    private int cptId;
    private String cptIdText;
    private int sbjId;
    private int srcId;
    private int styleId;
    /**
     * The style's question type: ATEST, A3TEST, BTEST, PDTEST, JDTEST, TKTEST or XTEST.
     */
    private String type;
    /**
     * The style's name, e.g. 单项, 多项.
     */
    private String style;
    /**
     * 1 single choice, 2 multiple choice, 3 text answer.
     */
    private int choiceType;
    private int styleIndex;
    private int testIndex;
    private int childIndex;
    private int questionNumber;
    private String questionKey;
    /**
     * Typed Object, so a reader has to check its runtime type before using it as a number or as
     * text.
     */
    private Object examHistoryId;
    /**
     * A float, so a half point such as 0.5 is kept as it is rather than rounded.
     */
    private float score;
    private String title;
    private String answer;
    private String explain;
    private List<ChapterSelectedItemsBean> selectedItems;
    private String dealInfo;
    private String operateTime;
    private String oldTestJson;
    /**
     * One record per question. resetAnswer works on the object itself, so every holder of this
     * reference sees the reset.
     */
    private UserAnswerInfo userAnswerInfo;

    public int getAllTestId() {
        return allTestId;
    }

    public void setAllTestId(int allTestId) {
        this.allTestId = allTestId;
    }

    public int getChildTableId() {
        return childTableId;
    }

    public void setChildTableId(int childTableId) {
        this.childTableId = childTableId;
    }

    public int getCptId() {
        return cptId;
    }

    public void setCptId(int cptId) {
        this.cptId = cptId;
    }

    public void setCptIdText(String cptIdText) {
        this.cptIdText = cptIdText;
    }

    public int getSbjId() {
        return sbjId;
    }

    public void setSbjId(int sbjId) {
        this.sbjId = sbjId;
    }

    public int getSrcId() {
        return srcId;
    }

    public void setSrcId(int srcId) {
        this.srcId = srcId;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getChoiceType() {
        return choiceType;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    public void setStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    public void setTestIndex(int testIndex) {
        this.testIndex = testIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    public Object getExamHistoryId() {
        return examHistoryId;
    }

    public void setExamHistoryId(Object examHistoryId) {
        this.examHistoryId = examHistoryId;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public List<ChapterSelectedItemsBean> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<ChapterSelectedItemsBean> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setDealInfo(String dealInfo) {
        this.dealInfo = dealInfo;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getOldTestJson() {
        return oldTestJson;
    }

    public void setOldTestJson(String oldTestJson) {
        this.oldTestJson = oldTestJson;
    }

    public UserAnswerInfo getUserAnswerInfo() {
        return userAnswerInfo;
    }

    public void setUserAnswerInfo(UserAnswerInfo userAnswerInfo) {
        this.userAnswerInfo = userAnswerInfo;
    }

    /**
     * The user's record for one question: the ids that match it to its question, the answer and
     * its state ("no" unanswered, "uncommited" answered and waiting, "commited" graded), the
     * favourite and note, and the whole-site statistics.
     */
    public static class UserAnswerInfo {
        private int allTestId;
        private int childTableId;
        private int cptId;
        private int sbjId;
        private int srcId;
        private int styleId;
        /**
         * Of the three states, only "no" marks a question as unanswered. The other fields keep
         * their last values until resetAnswer runs.
         */
        private String state;
        /**
         * Set to null by resetAnswer, so code that shows or compares the answer must handle null.
         */
        private String userAnswer;
        /**
         * 0 right, 1 wrong.
         */
        private int isRight;
        /**
         * 1 collected as a favourite, 0 not.
         */
        private int isFav;
        /**
         * 1 when the answer waits to be graded (py), 0 otherwise.
         */
        private int pyState;
        /**
         * 1 when the server holds a record for the question.
         */
        private int recordState;
        /**
         * Stored as text exactly as received; nothing here parses or orders it.
         */
        private String lastReplyTime;
        private String userNote;
        private String noteTime;
        /**
         * Whole-site statistics: users who answered right, and users who answered.
         */
        private int rightCount;
        /**
         * The site-wide right rate is rightCount / userCount. For example, 30 and 120 give 25%.
         * When userCount is 0, no user has answered yet, so a division must check for it first.
         */
        private int userCount;

        public int getAllTestId() {
            return allTestId;
        }

        public void setAllTestId(int allTestId) {
            this.allTestId = allTestId;
        }

        public int getChildTableId() {
            return childTableId;
        }

        public void setChildTableId(int childTableId) {
            this.childTableId = childTableId;
        }

        public int getCptId() {
            return cptId;
        }

        public void setCptId(int cptId) {
            this.cptId = cptId;
        }

        public int getSbjId() {
            return sbjId;
        }

        public void setSbjId(int sbjId) {
            this.sbjId = sbjId;
        }

        public int getSrcId() {
            return srcId;
        }

        public void setSrcId(int srcId) {
            this.srcId = srcId;
        }

        public int getStyleId() {
            return styleId;
        }

        public void setStyleId(int styleId) {
            this.styleId = styleId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public int getIsFav() {
            return isFav;
        }

        public void setIsFav(int isFav) {
            this.isFav = isFav;
        }

        public int getPyState() {
            return pyState;
        }

        public void setPyState(int pyState) {
            this.pyState = pyState;
        }

        public void setRecordState(int recordState) {
            this.recordState = recordState;
        }

        public void setLastReplyTime(String lastReplyTime) {
            this.lastReplyTime = lastReplyTime;
        }

        public String getUserNote() {
            return userNote;
        }

        public void setUserNote(String userNote) {
            this.userNote = userNote;
        }

        public void setNoteTime(String noteTime) {
            this.noteTime = noteTime;
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        /**
         * Returns the record to the unanswered state parseExamPaper gives it (state "no", no
         * answer, not graded, no server record), so the question can be answered again. The ids,
         * favourite, note and statistics stay.
         */
        public UserAnswerInfo resetAnswer(UserAnswerInfo info) {
            // This acts on info, not on this object. a.resetAnswer(b) clears b and leaves a as it
            // was. A null info throws NullPointerException at this first call.
            info.setState("no");
            info.setUserAnswer(null);
            // 0 matches a fresh record. State "no" is what marks the question as unanswered, not
            // this value.
            info.setIsRight(0);
            // Cleared so a reset answer is no longer counted as waiting to be graded.
            info.setPyState(0);
            // Only the local flag goes to 0; nothing here contacts the server or changes its
            // record.
            info.setRecordState(0);
            // Returning the same object lets a caller reset a record and store it in one
            // expression, such as bean.setUserAnswerInfo(info.resetAnswer(info)).
            return info;
        }
    }
}
