/*
 * Holds a response whose data gives a teacher count and a list of teacher entries. Each entry has
 * an id, an app id, a creation time, an image, info text, a name and a type. Access runs through
 * getData().getTeacherList(), and either level may be null until it is set. DataBean and
 * TeacherItem are inner classes, so each needs an instance of the class around it.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoTeacherBean {

    private String msg;
    private int status;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VideoTeacherBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public class DataBean {

        /**
         * Stored separately from teacherList, and nothing here keeps it equal to the list size. A
         * count of 10 alongside a 3-item list is therefore possible.
         */
        private int count;
        /**
         * Stored and returned by reference without copying. A null list and an empty list are
         * distinct states that callers must both handle.
         */
        private List<TeacherItem> teacherList;

        public int getCount() {
            return count;
        }

        public List<TeacherItem> getTeacherList() {
            return teacherList;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTeacherList(List<TeacherItem> teacherList) {
            this.teacherList = teacherList;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "count=" + count +
                    ", teacherList=" + teacherList +
                    '}';
        }

        /**
         * Nested two levels deep. Construction needs a DataBean, which in turn needs a
         * VideoTeacherBean, as in bean.new DataBean().new TeacherItem().
         */
        public class TeacherItem {

            private int appID;
            /**
             * Kept as text, with no parsing or format check here.
             */
            private String createTime;
            private int id;
            private String teacherImage;
            private String teacherInfo;
            private String teacherName;
            private String type;

            public int getAppID() {
                return appID;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getTeacherImage() {
                return teacherImage;
            }

            public String getTeacherInfo() {
                return teacherInfo;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTeacherImage(String teacherImage) {
                this.teacherImage = teacherImage;
            }

            public void setTeacherInfo(String teacherInfo) {
                this.teacherInfo = teacherInfo;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public String toString() {
                // Every field is printed, and string fields that are null appear as the text null.
                return "TeacherItem{" +
                        "appID=" + appID +
                        ", createTime='" + createTime + '\'' +
                        ", id=" + id +
                        ", teacherImage='" + teacherImage + '\'' +
                        ", teacherInfo='" + teacherInfo + '\'' +
                        ", teacherName='" + teacherName + '\'' +
                        ", type='" + type + '\'' +
                        '}';
            }
        }
    }
}
