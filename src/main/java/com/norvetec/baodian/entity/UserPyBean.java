/*
 * Pairs an int position with one UserPyBeanItem, a flat holder of fifteen fields. The long
 * constructor passes its last fifteen arguments straight to UserPyBeanItem in the same order, so
 * one call builds both levels. The no-argument constructor leaves position at 0 and the item null
 * until setUserPyBeanItem is called. UserPyBeanItem is an inner, non-static class, so each
 * instance is bound to an enclosing UserPyBean.
 */
package com.norvetec.baodian.entity;

public class UserPyBean {

    private int position;
    private UserPyBeanItem userPyBeanItem;

    /**
     * Leaves position at 0 and userPyBeanItem null, so getUserPyBeanItem returns null until an
     * item is set.
     */
    public UserPyBean() {
    }

    /**
     * Argument order matters. allTestID, appID and childTableID are adjacent ints, so swapped
     * values compile without error. For example, calling it with 0, 7, 3 as the first three
     * arguments stores position 0, allTestID 7 and appID 3.
     */
    public UserPyBean(int position, int allTestID, int appID, int childTableID, String childTableName, int cptID, String examHistoryID, int examType, String lastUserReply, float lastUserScore, int sbjID, float score, int spendTime, int srcID, int styleID, String userName) {
        this.position = position;
        // Inside an instance constructor, new UserPyBeanItem implicitly uses this as the enclosing
        // instance.
        this.userPyBeanItem = new UserPyBeanItem(allTestID, appID, childTableID, childTableName, cptID, examHistoryID, examType, lastUserReply, lastUserScore, sbjID, score, spendTime, srcID, styleID, userName);
    }

    public int getPosition() {
        return position;
    }

    public UserPyBeanItem getUserPyBeanItem() {
        return userPyBeanItem;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUserPyBeanItem(UserPyBeanItem userPyBeanItem) {
        this.userPyBeanItem = userPyBeanItem;
    }

    /**
     * Non-static inner class whose only constructor takes fifteen arguments. Outside this class an
     * instance is made with outer.new UserPyBeanItem(...), and the class has no true no-argument
     * constructor.
     */
    public class UserPyBeanItem {
        private int allTestID;
        private int appID;
        private int childTableID;
        private String childTableName;
        private int cptID;
        private String examHistoryID;
        private int examType;
        private String lastUserReply;
        /**
         * lastUserScore and score are float while every other number here is an int, so a value
         * computed as a double must be cast to float before it is passed in.
         */
        private float lastUserScore;
        private int sbjID;
        private float score;
        private int spendTime;
        private int srcID;
        private int styleID;
        private String userName;

        /**
         * Copies each argument into the field of the same name with no validation; null Strings
         * are stored as null.
         */
        public UserPyBeanItem(int allTestID, int appID, int childTableID, String childTableName, int cptID, String examHistoryID, int examType, String lastUserReply, float lastUserScore, int sbjID, float score, int spendTime, int srcID, int styleID, String userName) {
            this.allTestID = allTestID;
            this.appID = appID;
            this.childTableID = childTableID;
            this.childTableName = childTableName;
            this.cptID = cptID;
            this.examHistoryID = examHistoryID;
            this.examType = examType;
            this.lastUserReply = lastUserReply;
            this.lastUserScore = lastUserScore;
            this.sbjID = sbjID;
            this.score = score;
            this.spendTime = spendTime;
            this.srcID = srcID;
            this.styleID = styleID;
            this.userName = userName;
        }

        public int getAllTestID() {
            return allTestID;
        }

        public int getAppID() {
            return appID;
        }

        public int getChildTableID() {
            return childTableID;
        }

        public String getChildTableName() {
            return childTableName;
        }

        public int getCptID() {
            return cptID;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public int getExamType() {
            return examType;
        }

        public String getLastUserReply() {
            return lastUserReply;
        }

        public float getLastUserScore() {
            return lastUserScore;
        }

        public int getSbjID() {
            return sbjID;
        }

        public float getScore() {
            return score;
        }

        public int getSpendTime() {
            return spendTime;
        }

        public int getSrcID() {
            return srcID;
        }

        public int getStyleID() {
            return styleID;
        }

        public String getUserName() {
            return userName;
        }

        public void setAllTestID(int allTestID) {
            this.allTestID = allTestID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public void setChildTableID(int childTableID) {
            this.childTableID = childTableID;
        }

        public void setChildTableName(String childTableName) {
            this.childTableName = childTableName;
        }

        public void setCptID(int cptID) {
            this.cptID = cptID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public void setLastUserReply(String lastUserReply) {
            this.lastUserReply = lastUserReply;
        }

        public void setLastUserScore(float lastUserScore) {
            this.lastUserScore = lastUserScore;
        }

        public void setSbjID(int sbjID) {
            this.sbjID = sbjID;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setSpendTime(int spendTime) {
            this.spendTime = spendTime;
        }

        public void setSrcID(int srcID) {
            this.srcID = srcID;
        }

        public void setStyleID(int styleID) {
            this.styleID = styleID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
