/*
 * Holds a response made of a message, a status code and a list of DataBean entries, each
 * describing one app with its ids, names, pinyin, tags and child data. Values are stored and
 * returned unchanged by plain accessors, and the field names keep their capitalised spelling.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class AllTypeBean {

    private String msg;
    private int status;
    /**
     * Null until setData runs; the getter hands back the stored list itself, so changes made
     * through it are seen by every holder of this bean.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One app entry; the outer AllTypeBean has no toString of its own, so printing the wrapper
     * shows only the default object text.
     */
    public static class DataBean {

        private int KsbClassID;
        private int AppID;
        private String AppEName;
        private String Name;
        /**
         * Stored as an int; nothing here restricts it to particular values.
         */
        private int HaveBaseDB;
        private String AppPinYin;
        private String tags;
        /**
         * Typed Object, so whatever value is set is stored without conversion and callers must
         * cast it themselves.
         */
        private Object Childs;
        private List<String> AppENames;

        public int getKsbClassID() {
            return KsbClassID;
        }

        public void setKsbClassID(int KsbClassID) {
            this.KsbClassID = KsbClassID;
        }

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public String getAppEName() {
            return AppEName;
        }

        public void setAppEName(String AppEName) {
            this.AppEName = AppEName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getHaveBaseDB() {
            return HaveBaseDB;
        }

        public void setHaveBaseDB(int HaveBaseDB) {
            this.HaveBaseDB = HaveBaseDB;
        }

        public String getAppPinYin() {
            return AppPinYin;
        }

        public void setAppPinYin(String AppPinYin) {
            this.AppPinYin = AppPinYin;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public Object getChilds() {
            return Childs;
        }

        public void setChilds(Object Childs) {
            this.Childs = Childs;
        }

        public List<String> getAppENames() {
            return AppENames;
        }

        public void setAppENames(List<String> AppENames) {
            this.AppENames = AppENames;
        }

        /**
         * Prints the Name field under the key name, and Childs and AppENames through their own
         * toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "KsbClassID=" + KsbClassID +
                    ", AppID=" + AppID +
                    ", AppEName='" + AppEName + '\'' +
                    ", name='" + Name + '\'' +
                    ", HaveBaseDB=" + HaveBaseDB +
                    ", AppPinYin='" + AppPinYin + '\'' +
                    ", tags='" + tags + '\'' +
                    ", Childs=" + Childs +
                    ", AppENames=" + AppENames +
                    '}';
        }
    }
}
