/*
 * Models a login response: an envelope with msg and status wraps a nested record describing the
 * user's app, class, order and account. Both classes are Serializable so an instance can be
 * written whole with Java serialization. Neither declares a serialVersionUID, so the runtime
 * computes one from the class shape, and adding or removing fields stops previously saved
 * instances from being read back. The only logic is getServicePhone, which picks between two fixed
 * numbers, plus the two toString methods.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;

/**
 * Envelope; toString embeds data's own toString, and string concatenation turns a null data into
 * the text null rather than throwing.
 */
public class UserLoginBean implements Serializable {

    /**
     * msg : 验证通过
     * status : 1
     * data : {"appCName":"初级审计招生","appEName":"CJ","appID":25,"appName":"全真模考仿真度高，紧跟命题方向，无忧拿证！","appVn":1,"goApp":"I开头的是机构，C开头是初级会计，S开头是初级财管，H开头的是初级会经","isVip":true,"KsbClassID":19,"OrderID":843115,"VnOrder":150550,"AppVnName":"最新班级","EndTime":"2018-09-10","subjectType":1,"fpPermission":"Y开通消防员分配","showType":"N","agreementClasses":null,"alreadyAgreement":null}
     */

    private String msg;
    private int status;
    /**
     * data is typed UserLoginInfo, which must itself stay Serializable, or serializing this
     * envelope fails with NotSerializableException whenever data is non-null.
     */
    private UserLoginInfo data;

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

    public UserLoginInfo getData() {
        return data;
    }

    public void setData(UserLoginInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UserLoginBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * User record; agreementClasses and alreadyAgreement are Strings and, as in the sample, may be
     * null.
     */
    public static class UserLoginInfo implements Serializable{
        /**
         * agreementClasses : null
         * appCName : 初级审计招生
         * appEName : CJ
         * appID : 25
         * appName : 全真模考仿真度高，紧跟命题方向，无忧拿证！
         * appVn : 1
         * goApp : I开头的是机构，C开头是初级会计，S开头是初级财管，H开头的是初级会经
         * isVip : true
         * KsbClassID : 19
         * OrderID : 843115
         * VnOrder : 150550
         * AppVnName : 最新班级
         * EndTime : 2018-09-10
         * subjectType : 1
         * fpPermission : Y开通消防员分配
         * showType : N
         */


        private String agreementClasses;
        /**
         * NickName, guid, userID and userPhone do not appear in the sample, so they keep their
         * defaults, null or 0, unless set.
         */
        private String NickName;
        private String appCName;
        private String appEName;
        private int appID;
        private String appName;
        private int appVn;
        private String goApp;
        private String guid;
        /**
         * The field isVip pairs with isVip() and setVip(boolean), so JavaBeans introspection sees
         * a property named vip rather than isVip.
         */
        private boolean isVip;
        private int userID;
        private String userPhone;
        private int KsbClassID;
        private int OrderID;
        private int VnOrder;
        private String AppVnName;
        private String EndTime;
        private int subjectType;
        private String fpPermission;
        private String showType;
        private String alreadyAgreement;
        /**
         * 设置界面的服务热线
         */
        private String servicePhone;

        public String getAgreementClasses() {
            return agreementClasses;
        }

        public void setAgreementClasses(String agreementClasses) {
            this.agreementClasses = agreementClasses;
        }

        public String getAppCName() {
            return appCName;
        }

        public void setAppCName(String appCName) {
            this.appCName = appCName;
        }

        public String getAppEName() {
            return appEName;
        }

        public void setAppEName(String appEName) {
            this.appEName = appEName;
        }

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public int getAppVn() {
            return appVn;
        }

        public void setAppVn(int appVn) {
            this.appVn = appVn;
        }

        public String getGoApp() {
            return goApp;
        }

        public void setGoApp(String goApp) {
            this.goApp = goApp;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getKsbClassID() {
            return KsbClassID;
        }

        public void setKsbClassID(int ksbClassID) {
            KsbClassID = ksbClassID;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public String getAppVnName() {
            return AppVnName;
        }

        public void setAppVnName(String appVnName) {
            AppVnName = appVnName;
        }

        public String getEndTime() {
            return EndTime;
        }

        /**
         * EndTime is kept as text and never parsed here, so any comparison against another date
         * must parse it first.
         */
        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public String getFpPermission() {
            return fpPermission;
        }

        public void setFpPermission(String fpPermission) {
            this.fpPermission = fpPermission;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public int getVnOrder() {
            return VnOrder;
        }

        public void setVnOrder(int vnOrder) {
            VnOrder = vnOrder;
        }

        /**
         * Picks one of two fixed numbers from AppVnName alone: the sample's AppVnName is non-null
         * and yields the first number, while a record with AppVnName null yields the second. The
         * servicePhone field is not read, so a value passed to setServicePhone never reaches
         * callers through this getter.
         */
        public String getServicePhone() {
            if (getAppVnName()!=null) {
                return "400-000-0001";
            }
            return "400-000-0002";
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        /**
         * Prints most fields and shows agreementClasses without quotes, so a null value appears as
         * plain null; alreadyAgreement and servicePhone are left out, so neither appears in text
         * built from it.
         */
        @Override
        public String toString() {
            return "UserLoginInfo{" +
                    "NickName='" + NickName + '\'' +
                    ", appCName='" + appCName + '\'' +
                    ", appEName='" + appEName + '\'' +
                    ", appID=" + appID +
                    ", appName='" + appName + '\'' +
                    ", appVn=" + appVn +
                    ", goApp='" + goApp + '\'' +
                    ", guid='" + guid + '\'' +
                    ", isVip=" + isVip +
                    ", userID=" + userID +
                    ", userPhone='" + userPhone + '\'' +
                    ", KsbClassID=" + KsbClassID +
                    ", OrderID=" + OrderID +
                    ", VnOrder=" + VnOrder +
                    ", AppVnName='" + AppVnName + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", subjectType=" + subjectType +
                    ", fpPermission='" + fpPermission + '\'' +
                    ", showType='" + showType + '\'' +
                    ", agreementClasses=" + agreementClasses +
                    '}';
        }
    }
}
