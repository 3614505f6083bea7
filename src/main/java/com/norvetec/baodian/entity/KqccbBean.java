/*
 * Wraps a message, an integer status and a DataBean holding a name and a list of child entries.
 * Each child entry has two int fields, point and content, and three String fields. All three
 * levels implement Serializable and only store and return what their setters were given.
 * ChildsBean is the only level with its own toString, giving a one-line dump of a single entry.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class KqccbBean implements Serializable{

    private DataBean data;
    private String msg;
    /**
     * Primitive, so a wrapper whose status was never set reads 0.
     */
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

    public static class DataBean implements Serializable{

        private String name;
        /**
         * The setter stores the caller's list and the getter returns that same reference, so
         * changes made through either side change this bean. The list stays null until setChilds
         * runs, so callers iterating it must check first.
         */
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

        public static class ChildsBean implements Serializable{

            /**
             * Both counters are primitives and read 0 when never set, while the three String
             * fields stay null.
             */
            private int point;
            private int content;
            private String opentime;
            private String name;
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

            public String getOpentime() {
                return opentime;
            }

            public void setOpentime(String opentime) {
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

            /**
             * String fields are wrapped in single quotes and ints are not. For example, point 2,
             * content 5, name "A" and unset opentime and flag give ChildsBean{point=2, content=5,
             * opentime='null', name='A', flag='null'}.
             */
            @Override
            public String toString() {
                return "ChildsBean{" +
                        "point=" + point +
                        ", content=" + content +
                        ", opentime='" + opentime + '\'' +
                        ", name='" + name + '\'' +
                        ", flag='" + flag + '\'' +
                        '}';
            }
        }
    }
}
