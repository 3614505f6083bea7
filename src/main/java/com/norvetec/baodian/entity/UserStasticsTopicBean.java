/*
 * Holds a status code, a message and a list of DataBean entries, each recording a CptID, a
 * testCount, a RightCount and a LastReplyTime string. The outer toString embeds the list's own
 * string form, which calls DataBean.toString for each element.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class UserStasticsTopicBean {

    private String msg;
    private int status;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * With msg "ok", status 1 and data null this returns UserStasticsTopicBean{msg='ok', status=1,
     * data=null}.
     */
    @Override
    public String toString() {
        return "UserStasticsTopicBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int CptID;
        /**
         * testCount and RightCount are stored separately and nothing checks that RightCount is at
         * most testCount; a caller dividing one by the other must handle testCount 0 itself.
         */
        private int testCount;
        private int RightCount;
        private String LastReplyTime;

        public int getCptID() {
            return CptID;
        }

        public int getTestCount() {
            return testCount;
        }

        public int getRightCount() {
            return RightCount;
        }

        public String getLastReplyTime() {
            return LastReplyTime;
        }

        public void setCptID(int CptID) {
            this.CptID = CptID;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public void setRightCount(int RightCount) {
            this.RightCount = RightCount;
        }

        public void setLastReplyTime(String LastReplyTime) {
            this.LastReplyTime = LastReplyTime;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "CptID=" + CptID +
                    ", testCount=" + testCount +
                    ", RightCount=" + RightCount +
                    ", LastReplyTime='" + LastReplyTime + '\'' +
                    '}';
        }
    }
}
