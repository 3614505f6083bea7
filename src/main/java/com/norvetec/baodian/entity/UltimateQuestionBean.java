/*
 * Models a response that carries a four-level tree of nodes under a small status envelope. The
 * root holds the envelope fields, a DataBean with two text fields, and a list of ChildsBeanXX;
 * each ChildsBeanXX holds a list of ChildsBeanX, which holds a list of ChildsBean leaves. Every
 * level repeats the same counters and labels, and only the leaf adds PermissionID. No state is
 * shared and no call order is needed, since every member is a plain field with a getter and setter
 * whose name matches a key of the sample JSON exactly, capitalization included.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Until set, int fields read 0 and object fields read null, so a fresh instance looks the same as
 * a response whose counters were all sent as 0.
 */
public class UltimateQuestionBean {
    /**
     * AppEName :
     * Childs : [{"Childs":[{"Childs":[{"Childs":null,"DoneNum":0,"ID":0,"IsHide":null,"Name":"","NodeType":"","PermissionID":0,"TestNum":0}],"DoneNum":0,"ID":0,"IsHide":null,"Name":"","NodeType":"","TestNum":0}],"DoneNum":0,"ID":0,"IsHide":null,"Name":"","NodeType":"","TestNum":0}]
     * CreateTime : null
     * data : null
     * LoginState : 0
     * msg :
     * State : 0
     * status : 0
     */

    private String AppEName;
    /**
     * CreateTime is kept as a String and never parsed, so whatever format arrives passes through
     * unchanged.
     */
    private String CreateTime;
    /**
     * data is null in the sample, so a reader going through getData() to ChapterMenuJson has to
     * check for null first.
     */
    private DataBean data;
    /**
     * LoginState, State and status are three separate ints that nothing here links; each defaults
     * to 0, the same value the sample shows.
     */
    private int LoginState;
    private String msg;
    private int State;
    private int status;
    /**
     * Top of the node tree; null and an empty list are different states here.
     */
    private List<ChildsBeanXX> Childs;

    public String getAppEName() {
        return AppEName;
    }

    public void setAppEName(String AppEName) {
        this.AppEName = AppEName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public int getLoginState() {
        return LoginState;
    }

    public void setLoginState(int LoginState) {
        this.LoginState = LoginState;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean.
     */
    public List<ChildsBeanXX> getChilds() {
        return Childs;
    }

    public void setChilds(List<ChildsBeanXX> Childs) {
        this.Childs = Childs;
    }

    /**
     * Holds the chapter menu as raw text plus its update time, both Strings; nothing in this class
     * parses ChapterMenuJson.
     */
    public static class DataBean {
        /**
         * ChapterMenuJson :
         * ChapterMenuUpdateTime :
         */

        private String ChapterMenuJson;
        private String ChapterMenuUpdateTime;

        public String getChapterMenuJson() {
            return ChapterMenuJson;
        }

        public void setChapterMenuJson(String ChapterMenuJson) {
            this.ChapterMenuJson = ChapterMenuJson;
        }

        public String getChapterMenuUpdateTime() {
            return ChapterMenuUpdateTime;
        }

        public void setChapterMenuUpdateTime(String ChapterMenuUpdateTime) {
            this.ChapterMenuUpdateTime = ChapterMenuUpdateTime;
        }
    }

    /**
     * Second level of the tree. DoneNum, TestNum and ID are stored as given, and nothing sums the
     * children's counters into the parent, so the levels can disagree.
     */
    public static class ChildsBeanXX {
        /**
         * Childs : [{"Childs":[{"Childs":null,"DoneNum":0,"ID":0,"IsHide":null,"Name":"","NodeType":"","PermissionID":0,"TestNum":0}],"DoneNum":0,"ID":0,"IsHide":null,"Name":"","NodeType":"","TestNum":0}]
         * DoneNum : 0
         * ID : 0
         * IsHide : null
         * Name :
         * NodeType :
         * TestNum : 0
         */

        private int DoneNum;
        private int ID;
        /**
         * IsHide is a String, not a boolean, which lets it hold the sample's null; any check on it
         * works on text.
         */
        private String IsHide;
        private String Name;
        private String NodeType;
        private int TestNum;
        /**
         * Typed to the third level, so this element type fixes the nesting the three inner classes
         * form.
         */
        private List<ChildsBeanX> Childs;

        public int getDoneNum() {
            return DoneNum;
        }

        public void setDoneNum(int DoneNum) {
            this.DoneNum = DoneNum;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getIsHide() {
            return IsHide;
        }

        public void setIsHide(String IsHide) {
            this.IsHide = IsHide;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNodeType() {
            return NodeType;
        }

        public void setNodeType(String NodeType) {
            this.NodeType = NodeType;
        }

        public int getTestNum() {
            return TestNum;
        }

        public void setTestNum(int TestNum) {
            this.TestNum = TestNum;
        }

        public List<ChildsBeanX> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBeanX> Childs) {
            this.Childs = Childs;
        }

        /**
         * Third level, with the same fields as ChildsBeanXX except that its children are
         * ChildsBean leaves.
         */
        public static class ChildsBeanX {
            /**
             * Childs : [{"Childs":null,"DoneNum":0,"ID":0,"IsHide":null,"Name":"","NodeType":"","PermissionID":0,"TestNum":0}]
             * DoneNum : 0
             * ID : 0
             * IsHide : null
             * Name :
             * NodeType :
             * TestNum : 0
             */

            private int DoneNum;
            private int ID;
            private String IsHide;
            private String Name;
            private String NodeType;
            private int TestNum;
            private List<ChildsBean> Childs;

            public int getDoneNum() {
                return DoneNum;
            }

            public void setDoneNum(int DoneNum) {
                this.DoneNum = DoneNum;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getIsHide() {
                return IsHide;
            }

            public void setIsHide(String IsHide) {
                this.IsHide = IsHide;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getNodeType() {
                return NodeType;
            }

            public void setNodeType(String NodeType) {
                this.NodeType = NodeType;
            }

            public int getTestNum() {
                return TestNum;
            }

            public void setTestNum(int TestNum) {
                this.TestNum = TestNum;
            }

            public List<ChildsBean> getChilds() {
                return Childs;
            }

            public void setChilds(List<ChildsBean> Childs) {
                this.Childs = Childs;
            }

            /**
             * Innermost node and the only level that carries PermissionID.
             */
            public static class ChildsBean {
                /**
                 * Childs : null
                 * DoneNum : 0
                 * ID : 0
                 * IsHide : null
                 * Name :
                 * NodeType :
                 * PermissionID : 0
                 * TestNum : 0
                 */

                private Object Childs;
                private int DoneNum;
                private int ID;
                private String IsHide;
                private String Name;
                private String NodeType;
                /**
                 * PermissionID reads 0 both when unset and when sent as 0.
                 */
                private int PermissionID;
                private int TestNum;

                /**
                 * Childs is an untyped Object, null in the sample, so the typed tree ends here and
                 * anything stored in it has to be cast by the caller.
                 */
                public Object getChilds() {
                    return Childs;
                }

                public void setChilds(Object Childs) {
                    this.Childs = Childs;
                }

                public int getDoneNum() {
                    return DoneNum;
                }

                public void setDoneNum(int DoneNum) {
                    this.DoneNum = DoneNum;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getIsHide() {
                    return IsHide;
                }

                public void setIsHide(String IsHide) {
                    this.IsHide = IsHide;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getNodeType() {
                    return NodeType;
                }

                public void setNodeType(String NodeType) {
                    this.NodeType = NodeType;
                }

                public int getPermissionID() {
                    return PermissionID;
                }

                public void setPermissionID(int PermissionID) {
                    this.PermissionID = PermissionID;
                }

                public int getTestNum() {
                    return TestNum;
                }

                public void setTestNum(int TestNum) {
                    this.TestNum = TestNum;
                }
            }
        }
    }
}
