/*
 * Holds a three-level tree of class records along with a message and a status code. Each level
 * (DataBean, ChildsBean and ChildsChildsBean) carries the same KsbClassID, PID and KsbClassName
 * fields. The first two levels also carry a Childs list of the level below; ChildsChildsBean has
 * none, so the tree stops at three levels. Each type implements Serializable, so the tree can be
 * written with standard Java serialization as long as the lists it holds are serializable.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or renaming fields changes that value, and data serialized under the old shape then
 * fails to read back.
 */
public class TypeJobBean implements Serializable {

    private String msg;
    private int status;
    /**
     * Declared as List, which is not itself Serializable; serializing works only if the list
     * stored here is a serializable implementation such as ArrayList.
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
     * Top level of the tree. It has no toString, so printing it shows the default identity form,
     * while the two levels below print their fields.
     */
    public static class DataBean implements Serializable {

        private int KsbClassID;
        private int PID;
        private String KsbClassName;
        /**
         * Null until setChilds is called; getChilds returns this same list, so changes through it
         * alter the tree.
         */
        private List<ChildsBean> Childs;

        public List<ChildsBean> getChilds() {
            return Childs;
        }

        public int getKsbClassID() {
            return KsbClassID;
        }

        public String getKsbClassName() {
            return KsbClassName;
        }

        public int getPID() {
            return PID;
        }

        public void setChilds(List<ChildsBean> childs) {
            Childs = childs;
        }

        public void setKsbClassID(int ksbClassID) {
            KsbClassID = ksbClassID;
        }

        public void setKsbClassName(String ksbClassName) {
            KsbClassName = ksbClassName;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        /**
         * Nested levels must also implement Serializable for a DataBean holding them to serialize;
         * without it, writing fails with NotSerializableException.
         */
        public static class ChildsBean implements Serializable {

            private int KsbClassID;
            private int PID;
            private String KsbClassName;
            /**
             * Typed to the third level, so only ChildsChildsBean records can be placed beneath a
             * ChildsBean.
             */
            private List<ChildsChildsBean> Childs;

            public List<ChildsChildsBean> getChilds() {
                return Childs;
            }

            public int getKsbClassID() {
                return KsbClassID;
            }

            public String getKsbClassName() {
                return KsbClassName;
            }

            public int getPID() {
                return PID;
            }

            public void setChilds(List<ChildsChildsBean> childs) {
                Childs = childs;
            }

            public void setKsbClassID(int ksbClassID) {
                KsbClassID = ksbClassID;
            }

            public void setKsbClassName(String ksbClassName) {
                KsbClassName = ksbClassName;
            }

            public void setPID(int PID) {
                this.PID = PID;
            }

            @Override
            public String toString() {
                // Includes the Childs list, so one call also prints every ChildsChildsBean beneath
                // it through their own toString, or null if the list is unset.
                return "ChildsBean{" +
                        "KsbClassID=" + KsbClassID +
                        ", PID=" + PID +
                        ", KsbClassName='" + KsbClassName + '\'' +
                        ", Childs=" + Childs +
                        '}';
            }

            /**
             * Lowest level: it has no Childs field, so nothing further can be nested under it.
             */
            public static class ChildsChildsBean implements Serializable {

                private int KsbClassID;
                private int PID;
                private String KsbClassName;

                public int getKsbClassID() {
                    return KsbClassID;
                }

                public String getKsbClassName() {
                    return KsbClassName;
                }

                public int getPID() {
                    return PID;
                }

                public void setKsbClassID(int ksbClassID) {
                    KsbClassID = ksbClassID;
                }

                public void setKsbClassName(String ksbClassName) {
                    KsbClassName = ksbClassName;
                }

                public void setPID(int PID) {
                    this.PID = PID;
                }

                @Override
                public String toString() {
                    // Quotes KsbClassName, so an unset name prints as KsbClassName='null' while
                    // unset KsbClassID and PID print 0.
                    return "ChildsChildsBean{" +
                            "KsbClassID=" + KsbClassID +
                            ", PID=" + PID +
                            ", KsbClassName='" + KsbClassName + '\'' +
                            '}';
                }
            }
        }
    }
}
