/*
 * Holds a list of exam entries along with a message and a status code, as plain getter and setter
 * state with no logic of its own. The outer object carries msg, status and a list of DataBean.
 * Each DataBean carries ids, names, a tags string, an untyped Childs value and a list of strings.
 * Nothing here validates or copies values: every setter stores the given reference and every
 * getter returns it, so callers share the same lists.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * <文件简述>考试列表
 */

public class RegisterExaminationBean {

    private String msg;
    private int status;
    /**
     * Null until setData is called; getData returns this same list, so adding to or removing from
     * it changes the bean's contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The outer class has no toString, so printing it shows only the default identity form; these
     * entries are the only part that prints its fields.
     */
    public static class DataBean {

        private int KsbClassID;
        private int AppID;
        private String AppEName;
        private String Name;
        private int HaveBaseDB;
        private String AppPinYin;
        private String tags;
        /**
         * Typed Object, so it can hold any value or null, and toString prints it through that
         * value's own toString.
         */
        private Object Childs;
        /**
         * Null until setAppENames is called; the setter stores the list as given and the getter
         * hands back that same list.
         */
        private List<String> AppENames;

        public String getAppEName() {
            return AppEName;
        }

        public List<String> getAppENames() {
            return AppENames;
        }

        public int getAppID() {
            return AppID;
        }

        public String getAppPinYin() {
            return AppPinYin;
        }

        public Object getChilds() {
            return Childs;
        }

        public int getHaveBaseDB() {
            return HaveBaseDB;
        }

        public int getKsbClassID() {
            return KsbClassID;
        }

        public String getName() {
            return Name;
        }

        public String getTags() {
            return tags;
        }

        public void setAppEName(String appEName) {
            AppEName = appEName;
        }

        public void setAppENames(List<String> appENames) {
            AppENames = appENames;
        }

        public void setAppID(int appID) {
            AppID = appID;
        }

        public void setAppPinYin(String appPinYin) {
            AppPinYin = appPinYin;
        }

        public void setChilds(Object childs) {
            Childs = childs;
        }

        public void setHaveBaseDB(int haveBaseDB) {
            HaveBaseDB = haveBaseDB;
        }

        public void setKsbClassID(int ksbClassID) {
            KsbClassID = ksbClassID;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        @Override
        public String toString() {
            // Labels the Name field as lowercase 'name'. Unset int fields print 0 and unset
            // references print null, so a fresh entry gives KsbClassID=0 and AppEName='null'.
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
