/*
 * Holds a response envelope of message text, an int status and a nested record of int IDs plus a
 * time string, following the sample in the class comment. Every member is a plain stored value
 * behind a getter and setter.
 */
package com.norvetec.baodian.entity;

public class UserAnswerIteamBean {

    /**
     * msg : 数据验证通过
     * data : {"AppID":25,"ChildTableID":25,"CptID":0,"SiginName":15,"AllTestID":18979940,"UserID":258935,"LastTime":"2018-04-24 11:19:41"}
     * status : 1
     */

    private String msg;
    private DataBean data;
    /**
     * The sample pairs status 1 with a message saying data verification passed; no code here maps
     * other values to a meaning.
     */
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
     * Nested record of int IDs; sample values such as AllTestID 18979940 sit well under the int
     * limit of 2147483647, so no overflow arises at that scale.
     */
    public static class DataBean {
        /**
         * AppID : 25
         * ChildTableID : 25
         * CptID : 0
         * SiginName : 15
         * AllTestID : 18979940
         * UserID : 258935
         * LastTime : 2018-04-24 11:19:41
         */
        private int AppID;
        private int ChildTableID;
        private int CptID;
        private int SiginName;
        private int AllTestID;
        private int UserID;
        /**
         * LastTime is kept as raw text and is never parsed into a date type here.
         */
        private String LastTime;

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

        public int getCptID() {
            return CptID;
        }

        public void setCptID(int CptID) {
            this.CptID = CptID;
        }

        public int getSiginName() {
            return SiginName;
        }

        public void setSiginName(int SiginName) {
            this.SiginName = SiginName;
        }

        public int getAllTestID() {
            return AllTestID;
        }

        public void setAllTestID(int AllTestID) {
            this.AllTestID = AllTestID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getLastTime() {
            return LastTime;
        }

        public void setLastTime(String LastTime) {
            this.LastTime = LastTime;
        }
    }
}
