/*
 * Holds a response made of a status code, a message and a list of DataBean entries, each
 * describing one item through names, ids, several price values, integer flags, time strings and
 * raw text fields. All classes are plain mutable holders whose setters store values as given and
 * whose getters return them unchanged; nothing is validated, converted or derived. Three members,
 * Remark, SubList and Upgrade, are untyped, so readers must check what they actually hold.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class DiaLogBean {

    private String msg;
    /**
     * Primitive int, so an unset status reads 0.
     */
    private int status;
    /**
     * List reference stored as given; it is null if never set, and an empty list is different from
     * null, so callers iterating entries should test for both.
     */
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

    /**
     * Returns the stored list itself, so adding or removing through it changes this object's
     * contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry; its int members default to 0 and its String and Object members to null until set,
     * so for the int members a missing value cannot be told from a stored 0.
     */
    public static class DataBean {

        private String AppCName;
        private int AppClassId;
        private String AppEName;
        private int AppID;
        private String AppName;
        private int AppVer;
        private int BuyListHide;
        private String BuyPage;
        private int CanGroupBuy;
        private String Content;
        /**
         * DiscountPrice, FakePrice, FullPrice and GroupBuyPrice are int while Price and SubPrice
         * are String; combining them needs a parse on the String side, for example
         * Integer.parseInt(Price), which throws NumberFormatException for non-numeric text.
         */
        private int DiscountPrice;
        /**
         * Plain int flag with no range check; Enable, HasAuth, CanGroupBuy, BuyListHide,
         * FixedEndTime and isVip are all ints, so any value, not only 0 or 1, can be stored.
         */
        private int Enable;
        /**
         * Kept as text; no parsing or comparison of times happens here.
         */
        private String EndTime;
        /**
         * Raw string kept exactly as given, like VerJson; any structure inside it must be parsed
         * by the caller.
         */
        private String ExtJson;
        private int FakeOrderId;
        private int FakePrice;
        private int FixedEndTime;
        private int FullPrice;
        private int Group;
        private int GroupBuyPrice;
        private int HasAuth;
        private int OrderID;
        private String PointName;
        private String Price;
        /**
         * Declared as Object, so the value comes back untyped; callers must check it with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object Remark;
        /**
         * Stored separately from SubList, and nothing here keeps the count in step with SubList's
         * contents.
         */
        private int SubCount;
        /**
         * Untyped in the same way as Remark.
         */
        private Object SubList;
        private String SubPrice;
        private String VerJson;
        private String VerName;
        /**
         * Lower-case field name, unlike its neighbours; its accessors are getIsVip and setIsVip.
         */
        private int isVip;
        /**
         * Wildcard list: elements read back only as Object, and through this type callers can add
         * nothing but null.
         */
        private List<?> Upgrade;

        public String getAppCName() {
            return AppCName;
        }

        public void setAppCName(String AppCName) {
            this.AppCName = AppCName;
        }

        public int getAppClassId() {
            return AppClassId;
        }

        public void setAppClassId(int AppClassId) {
            this.AppClassId = AppClassId;
        }

        public String getAppEName() {
            return AppEName;
        }

        public void setAppEName(String AppEName) {
            this.AppEName = AppEName;
        }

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

        public int getAppVer() {
            return AppVer;
        }

        public void setAppVer(int AppVer) {
            this.AppVer = AppVer;
        }

        public int getBuyListHide() {
            return BuyListHide;
        }

        public void setBuyListHide(int BuyListHide) {
            this.BuyListHide = BuyListHide;
        }

        public String getBuyPage() {
            return BuyPage;
        }

        public void setBuyPage(String BuyPage) {
            this.BuyPage = BuyPage;
        }

        public int getCanGroupBuy() {
            return CanGroupBuy;
        }

        public void setCanGroupBuy(int CanGroupBuy) {
            this.CanGroupBuy = CanGroupBuy;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getDiscountPrice() {
            return DiscountPrice;
        }

        public void setDiscountPrice(int DiscountPrice) {
            this.DiscountPrice = DiscountPrice;
        }

        public int getEnable() {
            return Enable;
        }

        public void setEnable(int Enable) {
            this.Enable = Enable;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getExtJson() {
            return ExtJson;
        }

        public void setExtJson(String ExtJson) {
            this.ExtJson = ExtJson;
        }

        public int getFakeOrderId() {
            return FakeOrderId;
        }

        public void setFakeOrderId(int FakeOrderId) {
            this.FakeOrderId = FakeOrderId;
        }

        public int getFakePrice() {
            return FakePrice;
        }

        public void setFakePrice(int FakePrice) {
            this.FakePrice = FakePrice;
        }

        public int getFixedEndTime() {
            return FixedEndTime;
        }

        public void setFixedEndTime(int FixedEndTime) {
            this.FixedEndTime = FixedEndTime;
        }

        public int getFullPrice() {
            return FullPrice;
        }

        public void setFullPrice(int FullPrice) {
            this.FullPrice = FullPrice;
        }

        public int getGroup() {
            return Group;
        }

        public void setGroup(int Group) {
            this.Group = Group;
        }

        public int getGroupBuyPrice() {
            return GroupBuyPrice;
        }

        public void setGroupBuyPrice(int GroupBuyPrice) {
            this.GroupBuyPrice = GroupBuyPrice;
        }

        public int getHasAuth() {
            return HasAuth;
        }

        public void setHasAuth(int HasAuth) {
            this.HasAuth = HasAuth;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public String getPointName() {
            return PointName;
        }

        public void setPointName(String PointName) {
            this.PointName = PointName;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getSubCount() {
            return SubCount;
        }

        public void setSubCount(int SubCount) {
            this.SubCount = SubCount;
        }

        public Object getSubList() {
            return SubList;
        }

        public void setSubList(Object SubList) {
            this.SubList = SubList;
        }

        public String getSubPrice() {
            return SubPrice;
        }

        public void setSubPrice(String SubPrice) {
            this.SubPrice = SubPrice;
        }

        public String getVerJson() {
            return VerJson;
        }

        public void setVerJson(String VerJson) {
            this.VerJson = VerJson;
        }

        public String getVerName() {
            return VerName;
        }

        public void setVerName(String VerName) {
            this.VerName = VerName;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<?> getUpgrade() {
            return Upgrade;
        }

        public void setUpgrade(List<?> Upgrade) {
            this.Upgrade = Upgrade;
        }
    }
}
