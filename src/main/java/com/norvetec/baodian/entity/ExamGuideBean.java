/*
 * Holds a response of status, message and a data value kept as a plain String, next to nested
 * types that model a tree. ChildBean carries a name, a creation time and a list of ChildsBeanX
 * nodes, and each node can hold its own list of ChildsBeanX children to any depth. Nothing here
 * converts the data string into ChildBean objects. Every class here implements Serializable, so
 * the tree can be serialized only while any list placed in it is serializable too.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class ExamGuideBean implements Serializable {

    /**
     * A String, not a structured object; any tree it describes has to be parsed by the caller.
     */
    private String data;
    private String msg;
    private int status;

    public String getData() {
        return data;
    }

    public void setData(String data) {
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

    /**
     * Root of a tree: Childs holds the first level of nodes and is null until set.
     */
    public static class ChildBean implements Serializable {

        private String AppEName;
        private List<ChildsBeanX> Childs;
        private String CreateTime;

        public String getAppEName() {
            return AppEName;
        }

        public void setAppEName(String AppEName) {
            this.AppEName = AppEName;
        }

        public List<ChildsBeanX> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBeanX> Childs) {
            this.Childs = Childs;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Recursive node type; at a leaf Childs may be null or an empty list, and code walking the
         * tree must handle both.
         */
        public static class ChildsBeanX implements Serializable {

            private int AppID;
            /**
             * Only a getter is declared for ID, so this class offers no way to set it.
             */
            private String ID;
            private String Name;
            private String OperateTime;
            private List<ChildsBeanX> Childs;

            public int getAppID() {
                return AppID;
            }

            public void setAppID(int AppID) {
                this.AppID = AppID;
            }

            public String getID() {
                return ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getOperateTime() {
                return OperateTime;
            }

            public void setOperateTime(String OperateTime) {
                this.OperateTime = OperateTime;
            }

            public List<ChildsBeanX> getChilds() {
                return Childs;
            }

            public void setChilds(List<ChildsBeanX> Childs) {
                this.Childs = Childs;
            }


            /**
             * Builds the text recursively: Childs is concatenated through the List's toString,
             * which calls toString on each child, so the tree must contain no cycle for this to
             * finish; the Name field is labelled in lower case as name.
             */
            @Override
            public String toString() {
                return "ChildsBeanX{" +
                        "AppID=" + AppID +
                        ", ID='" + ID + '\'' +
                        ", name='" + Name + '\'' +
                        ", OperateTime='" + OperateTime + '\'' +
                        ", Childs=" + Childs +
                        '}';
            }
        }
    }
}
