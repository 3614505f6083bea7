/*
 * Holds a response whose data carries the sprint menu as a single JSON string, menuJson. MenuBean
 * describes a menu node with an id, a name, a node type and children. No code in this class parses
 * menuJson into MenuBean; the two are only declared side by side.
 */
package com.norvetec.baodian.entity;

public class VideoSprintMenuBean {

    private int status;
    private String msg;
    private DataBeans data;


    public DataBeans getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBeans data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // DataBeans has no toString, so data prints in the default class-name-and-hash form rather
        // than showing menuJson.
        return "VideoSprintMenuBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public class DataBeans {

        private String menuJson;

        public String getMenuJson() {
            return menuJson;
        }

        public void setMenuJson(String menuJson) {
            this.menuJson = menuJson;
        }
    }

    public class MenuBean {

        private String ID;
        private String Name;
        private String NodeType;
        /**
         * Typed as Object, so a child node, a list of nodes or null can all be stored here.
         * Callers must check the runtime type before casting.
         */
        private Object Childs;

        public Object getChilds() {
            return Childs;
        }

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getNodeType() {
            return NodeType;
        }

        public void setChilds(Object childs) {
            Childs = childs;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setNodeType(String nodeType) {
            NodeType = nodeType;
        }

        @Override
        public String toString() {
            return "MenuBean{" +
                    "ID='" + ID + '\'' +
                    ", name='" + Name + '\'' +
                    ", NodeType='" + NodeType + '\'' +
                    ", Childs=" + Childs +
                    '}';
        }
    }
}
