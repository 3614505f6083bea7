/*
 * Holds a serializable chapter tree: the root carries status, message, login state, app name and
 * creation time, and its Childs list holds ChildsBeanXX nodes that each hold a list of further
 * nodes of the same type. Every field is stored and returned unchanged by plain accessors. Because
 * ChildsBeanXX also implements Serializable, the whole tree can be written with Java serialization
 * as long as each list it holds is serializable.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class Chapter_Classa_List_Bean implements Serializable {
    /**
     * State and LoginState are plain ints; no values are interpreted here.
     */
    private int State;
    private String msg;
    private int LoginState;
    private String AppEName;
    /**
     * HasGPKD has no getter or setter and is left out of toString, so nothing shown here reads or
     * writes it.
     */
    private int HasGPKD;
    /**
     * The creation time is kept as text; no parsing happens here.
     */
    private String CreateTime;
    private List<ChildsBeanXX> Childs;

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getLoginState() {
        return LoginState;
    }

    public void setLoginState(int LoginState) {
        this.LoginState = LoginState;
    }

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

    public List<ChildsBeanXX> getChilds() {
        return Childs;
    }

    public void setChilds(List<ChildsBeanXX> Childs) {
        this.Childs = Childs;
    }

    /**
     * Prints Childs through the list's toString, which recurses into every node of the tree.
     */
    @Override
    public String toString() {
        return "Chapter_Classa_List_Bean{" +
                "State=" + State +
                ", msg='" + msg + '\'' +
                ", LoginState=" + LoginState +
                ", AppEName='" + AppEName + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", Childs=" + Childs +
                '}';
    }

    /**
     * One node of the tree; Childs may be null or empty for a leaf, so code walking the tree has
     * to expect both.
     */
    public static class ChildsBeanXX implements Serializable{

        private int ID;
        private String Name;
        private String NodeType;
        private int DoneNum;
        private int TestNum;
        /**
         * Kept as a String, not a boolean; nothing here converts or checks its value.
         */
        private String IsHide;
        /**
         * Same type as the enclosing node, which makes the structure recursive.
         */
        private List<ChildsBeanXX> Childs;
        private int PermissionID;
        private int RightNum;
        private int bookID;
        private int cptLevel;
        private int ChapterType;
        private int IsBook;
        private String ChapterName;
        /**
         * ChapterName is a separate field from Name; setting one does not change the other.
         */
        private int MaterialCptID;
        private int PID;

        /**
         * The no-argument constructor leaves every int at 0 and every reference at null.
         */
        public ChildsBeanXX() {
        }

        /**
         * Sets eight of the node's nineteen fields; the other eleven keep 0, 0.0 or null until
         * their setters run. The childs list is stored as given, not copied, so later changes to
         * it show through getChilds.
         */
        public ChildsBeanXX(int ID, String name, String nodeType, int doneNum, int testNum, String isHide, List<ChildsBeanXX> childs, int permissionID) {
            this.ID = ID;
            Name = name;
            NodeType = nodeType;
            DoneNum = doneNum;
            TestNum = testNum;
            IsHide = isHide;
            Childs = childs;
            PermissionID = permissionID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getNodeType() {
            return NodeType;
        }

        public void setNodeType(String NodeType) {
            this.NodeType = NodeType;
        }

        public int getDoneNum() {
            return DoneNum;
        }

        public void setDoneNum(int DoneNum) {
            this.DoneNum = DoneNum;
        }

        public int getTestNum() {
            return TestNum;
        }

        public void setTestNum(int TestNum) {
            this.TestNum = TestNum;
        }

        public String getIsHide() {
            return IsHide;
        }

        public void setIsHide(String IsHide) {
            this.IsHide = IsHide;
        }

        public List<ChildsBeanXX> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBeanXX> Childs) {
            this.Childs = Childs;
        }

        public int getPermissionID() {
            return PermissionID;
        }

        public void setPermissionID(int PermissionID) {
            this.PermissionID = PermissionID;
        }

        public int getRightNum() {
            return RightNum;
        }

        public void setRightNum(int RightNum) {
            this.RightNum = RightNum;
        }

        public int getBookID() {
            return bookID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }

        public int getCptLevel() {
            return cptLevel;
        }

        public void setCptLevel(int cptLevel) {
            this.cptLevel = cptLevel;
        }

        public int getChapterType() {
            return ChapterType;
        }

        public void setChapterType(int chapterType) {
            ChapterType = chapterType;
        }

        public int getIsBook() {
            return IsBook;
        }

        public void setIsBook(int isBook) {
            IsBook = isBook;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public int getMaterialCptID() {
            return MaterialCptID;
        }

        public void setMaterialCptID(int materialCptID) {
            MaterialCptID = materialCptID;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        /**
         * Declared apart from the other fields but serialized and accessed like them; toString
         * leaves it out.
         */
        private double weight;

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        private int ZhiYe_ControlLayer;
        private int ZhiYe_ControlType;

        public int getZhiYe_ControlLayer() {
            return ZhiYe_ControlLayer;
        }

        public void setZhiYe_ControlLayer(int ZhiYe_ControlLayer) {
            this.ZhiYe_ControlLayer = ZhiYe_ControlLayer;
        }

        public int getZhiYe_ControlType() {
            return ZhiYe_ControlType;
        }

        public void setZhiYe_ControlType(int ZhiYe_ControlType) {
            this.ZhiYe_ControlType = ZhiYe_ControlType;
        }

        /**
         * Prints only the first nine fields, leaving out bookID through ZhiYe_ControlType. Childs
         * is printed recursively, so a deep tree yields a long string.
         */
        @Override
        public String toString() {
            return "ChildsBeanXX{" +
                    "ID=" + ID +
                    ", name='" + Name + '\'' +
                    ", NodeType='" + NodeType + '\'' +
                    ", DoneNum=" + DoneNum +
                    ", TestNum=" + TestNum +
                    ", IsHide='" + IsHide + '\'' +
                    ", Childs=" + Childs +
                    ", PermissionID=" + PermissionID +
                    ", RightNum=" + RightNum +
                    '}';
        }
    }
}
