/*
 * Holds a response whose DataBean carries per-item counters: an ID, test and right counts, a last
 * reply time as a string, and favourite, error and note counts. Neither class implements
 * Serializable, unlike FunctionPointBean and KqccbBean. Values pass through setters and getters
 * unchanged.
 */
package com.norvetec.baodian.entity;

public class LookAnswerBean {

    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * All counters are int and default to 0, so a bean whose setters never ran looks the same
         * as one with real zero counts. Only LastReplyTime can be null.
         */
        private int CptID;
        private int testCount;
        private int RightCount;
        /**
         * Kept as text with no parsing or format check, so any time arithmetic has to parse it in
         * the caller.
         */
        private String LastReplyTime;
        private int FavNum;
        private int TestErrorNum;
        private int NoteNum;

        public int getCptID() {
            return CptID;
        }

        public void setCptID(int CptID) {
            this.CptID = CptID;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public int getRightCount() {
            return RightCount;
        }

        public void setRightCount(int RightCount) {
            this.RightCount = RightCount;
        }

        public String getLastReplyTime() {
            return LastReplyTime;
        }

        public void setLastReplyTime(String LastReplyTime) {
            this.LastReplyTime = LastReplyTime;
        }

        public int getFavNum() {
            return FavNum;
        }

        public void setFavNum(int FavNum) {
            this.FavNum = FavNum;
        }

        public int getTestErrorNum() {
            return TestErrorNum;
        }

        public void setTestErrorNum(int TestErrorNum) {
            this.TestErrorNum = TestErrorNum;
        }

        public int getNoteNum() {
            return NoteNum;
        }

        public void setNoteNum(int NoteNum) {
            this.NoteNum = NoteNum;
        }

        /**
         * Gives a one-line dump for debugging. For example, CptID 7, testCount 10 and RightCount 8
         * with no reply time print CptID=7, testCount=10, RightCount=8, LastReplyTime='null',
         * followed by the remaining counters.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "CptID=" + CptID +
                    ", testCount=" + testCount +
                    ", RightCount=" + RightCount +
                    ", LastReplyTime='" + LastReplyTime + '\'' +
                    ", FavNum=" + FavNum +
                    ", TestErrorNum=" + TestErrorNum +
                    ", NoteNum=" + NoteNum +
                    '}';
        }
    }
}
