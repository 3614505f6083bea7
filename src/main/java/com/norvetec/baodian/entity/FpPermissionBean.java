/*
 * Holds a response of status, message and a list of DataBean entries, each carrying six values:
 * two version strings, a VIP flag, a hide flag, a price string and a group number. The classes
 * only store and return what they are given, with no validation.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class FpPermissionBean {

    private String msg;
    private int status;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Its six fields have the same names and types as six fields of DiaLogBean.DataBean, but the
     * two types are unrelated, so values must be copied across one by one.
     */
    public static class DataBean {

        private String VerName;
        private String VerJson;
        private int isVip;
        private int BuyListHide;
        private String Price;
        private int Group;

        public String getVerName() {
            return VerName;
        }

        public void setVerName(String VerName) {
            this.VerName = VerName;
        }

        public String getVerJson() {
            return VerJson;
        }

        public void setVerJson(String VerJson) {
            this.VerJson = VerJson;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getBuyListHide() {
            return BuyListHide;
        }

        public void setBuyListHide(int BuyListHide) {
            this.BuyListHide = BuyListHide;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public int getGroup() {
            return Group;
        }

        public void setGroup(int Group) {
            this.Group = Group;
        }

        /**
         * String fields are wrapped in single quotes and int fields are not; an unset String
         * prints inside the quotes as null, for example VerName='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "VerName='" + VerName + '\'' +
                    ", VerJson='" + VerJson + '\'' +
                    ", isVip=" + isVip +
                    ", BuyListHide=" + BuyListHide +
                    ", Price='" + Price + '\'' +
                    ", Group=" + Group +
                    '}';
        }
    }
}
