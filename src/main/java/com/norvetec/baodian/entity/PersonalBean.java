/*
 * Wraps a message, an integer status and a DataBean holding one PersonalInfoBean. That record has
 * a user ID, a sex code, a nickname, a QQ string and four fields typed Object. Each of the three
 * levels overrides toString, and the outer one reaches the inner ones, so printing the wrapper
 * prints the whole tree. Nothing is validated: fields stay null or 0 until set.
 */
package com.norvetec.baodian.entity;

public class PersonalBean {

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

    /**
     * Concatenating data calls DataBean.toString, which in turn calls PersonalInfoBean.toString. A
     * null data prints as data=null rather than throwing, because string concatenation turns a
     * null reference into the text null.
     */
    @Override
    public String toString() {
        return "PersonalBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    public static class DataBean {

        /**
         * Null until setPersonalInfo runs; DataBean.toString then prints PersonalInfo=null.
         */
        private PersonalInfoBean PersonalInfo;

        public PersonalInfoBean getPersonalInfo() {
            return PersonalInfo;
        }

        public void setPersonalInfo(PersonalInfoBean PersonalInfo) {
            this.PersonalInfo = PersonalInfo;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "PersonalInfo=" + PersonalInfo +
                    '}';
        }

        public static class PersonalInfoBean {

            private int UserID;
            /**
             * UserHeadID, RealName, Address and Post are typed Object, so their getters promise no
             * type. Callers must check with instanceof before casting.
             */
            private Object UserHeadID;
            private Object RealName;
            private String NickName;
            /**
             * A bare int code that reads 0 when never set; no mapping of its values exists in this
             * class.
             */
            private int Sex;
            private Object Address;
            private Object Post;
            private String QQ;

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }

            public Object getUserHeadID() {
                return UserHeadID;
            }

            public void setUserHeadID(Object UserHeadID) {
                this.UserHeadID = UserHeadID;
            }

            public Object getRealName() {
                return RealName;
            }

            public void setRealName(Object RealName) {
                this.RealName = RealName;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public Object getAddress() {
                return Address;
            }

            public void setAddress(Object Address) {
                this.Address = Address;
            }

            public Object getPost() {
                return Post;
            }

            public void setPost(Object Post) {
                this.Post = Post;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            /**
             * Object fields print through their own toString without quotes, while String fields
             * are quoted. For example, NickName "abc" gives NickName='abc', but a String stored in
             * RealName as "abc" gives RealName=abc.
             */
            @Override
            public String toString() {
                return "PersonalInfoBean{" +
                        "UserID=" + UserID +
                        ", UserHeadID=" + UserHeadID +
                        ", RealName=" + RealName +
                        ", NickName='" + NickName + '\'' +
                        ", Sex=" + Sex +
                        ", Address=" + Address +
                        ", Post=" + Post +
                        ", QQ='" + QQ + '\'' +
                        '}';
            }
        }
    }
}
