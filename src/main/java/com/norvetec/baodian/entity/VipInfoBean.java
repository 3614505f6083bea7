/*
 * Holds the reply that OpenSubjectModel parses with Gson: status, msg and a data block listing the
 * apps a user can open, each as a VipAppBean. Models read this list from cache and copy one
 * entry's fields into the logged-in user's info. VipAppBean also orders itself by VnOrder, so
 * sorting a list puts the highest VnOrder first. Every level is Serializable, so the whole tree
 * can be passed or stored as one object.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class VipInfoBean implements Serializable {

    private String msg;
    private DataBean data;
    private int status;

    /**
     * DataBean has no toString of its own, so data prints in Object's default class-and-hash form.
     */
    @Override
    public String toString() {
        return "VipInfoBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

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
     * Wraps the list under the VipApp key. Gson matches by field name, so the capitalised spelling
     * must match the reply's key.
     */
    public static class DataBean implements Serializable{
        private List<VipAppBean> VipApp;

        public List<VipAppBean> getVipApp() {
            return VipApp;
        }

        public void setVipApp(List<VipAppBean> VipApp) {
            this.VipApp = VipApp;
        }


        /**
         * This is a raw Comparable, and compareTo casts its argument. Comparing against anything
         * other than a VipAppBean throws ClassCastException.
         */
        public static class VipAppBean implements Serializable,Comparable {
            @Override
            public String toString() {
                return "VipAppBean{" +
                        "AppID=" + AppID +
                        ", AppName='" + AppName + '\'' +
                        ", AppEName='" + AppEName + '\'' +
                        ", CName='" + CName + '\'' +
                        ", AppVn=" + AppVn +
                        ", OrderID=" + OrderID +
                        ", VnOrder=" + VnOrder +
                        ", AppVnName='" + AppVnName + '\'' +
                        ", EndTime='" + EndTime + '\'' +
                        '}';
            }

            private int AppID;
            private String AppName;
            private String AppEName;
            private String CName;
            private int AppVn;
            private int OrderID;
            /**
             * This field is a boxed Integer, while getVnOrder returns a plain int and setVnOrder
             * takes one.
             */
            private Integer VnOrder;
            private String AppVnName;
            private String EndTime;

            public int getAppID() {
                return AppID;
            }

            public void setAppID(int AppID) {
                this.AppID = AppID;
            }

            public String getAppName() {
                return AppName;
            }

            public void setAppName(String AppName) {
                this.AppName = AppName;
            }

            public String getAppEName() {
                return AppEName;
            }

            public void setAppEName(String AppEName) {
                this.AppEName = AppEName;
            }

            public String getCName() {
                return CName;
            }

            public void setCName(String CName) {
                this.CName = CName;
            }

            /**
             * Returns the int field boxed as an Integer, while setAppVn still takes an int.
             */
            public Integer getAppVn() {
                return AppVn;
            }

            public void setAppVn(int AppVn) {
                this.AppVn = AppVn;
            }

            public int getOrderID() {
                return OrderID;
            }

            public void setOrderID(int OrderID) {
                this.OrderID = OrderID;
            }

            public int getVnOrder() {
                return VnOrder;
            }

            public void setVnOrder(int VnOrder) {
                this.VnOrder = VnOrder;
            }

            public String getAppVnName() {
                return AppVnName;
            }

            public void setAppVnName(String AppVnName) {
                this.AppVnName = AppVnName;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            // sorts by VnOrder in descending order
            @Override
            public int compareTo(Object o) {
                // Compares the other bean's value against this one, which reverses natural order.
                // With this=1 and other=3, Integer(3).compareTo(1) is positive, so this bean sorts
                // after the other.
                return Integer.valueOf(((VipAppBean) o).getVnOrder()).compareTo(VnOrder);
            }
        }
    }
}
