/*
 * Holds a response whose data object carries a list of RealMenuJsonBean entries. Each entry has a
 * bookID, isVip and isVideo ints, a name, a NodeType string and a Childs value of unspecified
 * type. DataItemBean and RealMenuJsonBean are non-static inner classes, so creating either by hand
 * needs an outer VideoRealexamMenuBean instance. Nothing here walks Childs or interprets NodeType.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoRealexamMenuBean {
    private String msg;
    private int status;
    private DataItemBean data;

    public DataItemBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataItemBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoRealexamMenuBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public class DataItemBean {
        /**
         * Declared with no access modifier. Other classes in this package can read or replace it
         * directly, bypassing the getter and setter.
         */
        List<RealMenuJsonBean> realMenuJson;

        public List<RealMenuJsonBean> getRealMenuJson() {
            return realMenuJson;
        }

        public void setRealMenuJson(List<RealMenuJsonBean> realMenuJson) {
            this.realMenuJson = realMenuJson;
        }

        @Override
        public String toString() {
            // Prints each entry through RealMenuJsonBean.toString, or null when the list is unset.
            return "DataItemBean{" +
                    "realMenuJson=" + realMenuJson +
                    '}';
        }
    }

    public class RealMenuJsonBean {

        private int bookID;
        private int isVip;
        private int isVideo;
        private String Name;
        private String NodeType;
        /**
         * An Object that may hold a list, a map or any other value the filler chose. Callers must
         * check its runtime type before casting, and it may be null.
         */
        private Object Childs;

        public int getBookID() {
            return bookID;
        }

        public Object getChilds() {
            return Childs;
        }

        public int getIsVideo() {
            return isVideo;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getName() {
            return Name;
        }

        public String getNodeType() {
            return NodeType;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }

        public void setChilds(Object Childs) {
            this.Childs = Childs;
        }

        public void setIsVideo(int isVideo) {
            this.isVideo = isVideo;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setNodeType(String NodeType) {
            this.NodeType = NodeType;
        }

        @Override
        public String toString() {
            // The Name field prints under the lowercase label name, so not every label in this
            // string matches its field name exactly.
            return "RealMenuJsonBean{" +
                    "bookID=" + bookID +
                    ", isVip=" + isVip +
                    ", isVideo=" + isVideo +
                    ", name='" + Name + '\'' +
                    ", NodeType='" + NodeType + '\'' +
                    ", Childs=" + Childs +
                    '}';
        }
    }
}
