/*
 * Maps a reply of msg, status and data, where data has a name and a Childs list. Each entry in
 * that list carries point, content, opentime, name and flag. Only ChildsBean overrides toString.
 * Printing the outer object or DataBean gives default class-and-hash text, while each entry prints
 * its fields.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class fPointOpenBean {

    private String msg;
    private DataBean data;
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

    public static class DataBean {

        private String name;
        private List<ChildsBean> Childs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildsBean> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBean> Childs) {
            this.Childs = Childs;
        }

        public static class ChildsBean {

            /**
             * point and content are ints, so a key missing from the reply reads as 0.
             */
            private int point;
            private int content;
            /**
             * Typed as Object, so Gson fills it with whatever JSON kind arrives: null, a String, a
             * Double for numbers, a list for arrays, or a map for objects. Callers must check the
             * runtime type before casting.
             */
            private Object opentime;
            private String name;
            /**
             * Kept as a String, so whatever the reply sends stays text; nothing here turns it into
             * a boolean.
             */
            private String flag;

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public int getContent() {
                return content;
            }

            public void setContent(int content) {
                this.content = content;
            }

            @Override
            public String toString() {
                return "ChildsBean{" +
                        "point=" + point +
                        ", content=" + content +
                        ", opentime=" + opentime +
                        ", name='" + name + '\'' +
                        ", flag='" + flag + '\'' +
                        '}';
            }

            public Object getOpentime() {
                return opentime;
            }

            public void setOpentime(Object opentime) {
                this.opentime = opentime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }
        }
    }
}
