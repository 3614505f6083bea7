/*
 * Models a reply whose data carries a chapter menu as an embedded JSON string plus its update
 * time. ChapterMenuBean is the shape that string is parsed into. ChapterMenuModel first parses the
 * outer reply into YhjfBean, then parses getChapterMenuJson() a second time into ChapterMenuBean
 * to reach the Childs list. Both the outer and nested types are Serializable.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class YhjfBean implements Serializable{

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
     * ChapterMenuJson is held as plain text, not as an object, and it stays unparsed until a
     * second Gson pass.
     */
    public static class DataBean implements Serializable{

        /**
         * Kept as the server's string; nothing here parses it into a date.
         */
        private String ChapterMenuUpdateTime;
        private String ChapterMenuJson;

        public String getChapterMenuUpdateTime() {
            return ChapterMenuUpdateTime;
        }

        public void setChapterMenuUpdateTime(String ChapterMenuUpdateTime) {
            this.ChapterMenuUpdateTime = ChapterMenuUpdateTime;
        }

        public String getChapterMenuJson() {
            return ChapterMenuJson;
        }

        public void setChapterMenuJson(String ChapterMenuJson) {
            this.ChapterMenuJson = ChapterMenuJson;
        }

    }

    /**
     * This is the target of the second parse. Gson maps by field name, so lowercase msg and the
     * capitalised keys must match the embedded JSON exactly.
     */
    public static class ChapterMenuBean implements Serializable{

        private int State;
        private String msg;
        private String AppEName;
        private String CreateTime;
        private int LoginState;
        /**
         * Elements use the child type from Chapter_Classa_List_Bean rather than a type of their
         * own.
         */
        private List<Chapter_Classa_List_Bean.ChildsBeanXX> Childs;

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getAppEName() {
            return AppEName;
        }

        public void setAppEName(String AppEName) {
            this.AppEName = AppEName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getLoginState() {
            return LoginState;
        }

        public void setLoginState(int LoginState) {
            this.LoginState = LoginState;
        }

        public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChilds() {
            return Childs;
        }

        public void setChilds(List<Chapter_Classa_List_Bean.ChildsBeanXX> Childs) {
            this.Childs = Childs;
        }

        /**
         * Childs prints through the list's own toString, so each element appears however its type
         * renders it.
         */
        @Override
        public String toString() {
            return "ChapterMenuBean{" +
                    "State=" + State +
                    ", msg='" + msg + '\'' +
                    ", LoginState=" + LoginState +
                    ", AppEName='" + AppEName + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", Childs=" + Childs +
                    '}';
        }
    }
}
