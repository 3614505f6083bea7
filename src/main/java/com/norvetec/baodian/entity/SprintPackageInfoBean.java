/*
 * Holds one sprint package result: a message, a status code and a single data object with a name
 * and a list of child entries. Callers reach the data by chaining getters from the outer object to
 * DataBean to each ChildsBean. The setters store references unchanged and do no checks. Only
 * ChildsBean overrides toString.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * <文件简述>冲刺套餐信息
 */

public class SprintPackageInfoBean {

    /**
     * A single object here rather than a list, and null until setData is called, so a call such as
     * getData().getChilds() must handle null at each step.
     */
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private String name;
        /**
         * getChilds returns this stored list itself, so changes made through it show in the bean.
         */
        private List<ChildsBean> Childs;

        public List<ChildsBean> getChilds() {
            return Childs;
        }

        public String getName() {
            return name;
        }

        public void setChilds(List<ChildsBean> childs) {
            Childs = childs;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ChildsBean {

            private int point;
            /**
             * point and content are ints and read 0 when never set, so a zero can't be told apart
             * from a missing value.
             */
            private int content;
            /**
             * The open time stays a String; nothing here parses it or checks its format.
             */
            private String opentime;
            private String name;
            /**
             * flag is a free String with no fixed set of values enforced here.
             */
            private String flag;

            public int getContent() {
                return content;
            }

            public String getFlag() {
                return flag;
            }

            public String getName() {
                return name;
            }

            public String getOpentime() {
                return opentime;
            }

            public int getPoint() {
                return point;
            }

            public void setContent(int content) {
                this.content = content;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpentime(String opentime) {
                this.opentime = opentime;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            @Override
            public String toString() {
                // String fields print in quotes and a null one prints as 'null' inside them, so an
                // unset name shows as name='null'.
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
