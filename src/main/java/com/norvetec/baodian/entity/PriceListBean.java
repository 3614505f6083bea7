/*
 * Describes one purchasable item: identity and version fields, several price fields, and group-buy
 * and upgrade data. A second block of display fields sits beside them in the same object,
 * including a buy price, an original price, a tag list and an agreement flag. The class only
 * stores values and never derives the display fields from the others, so nothing here keeps
 * gouMaiJia or yuanJia in line with Price or the int price fields. Accessors are listed
 * alphabetically rather than in field order, and toString prints every field for debugging.
 */
package com.norvetec.baodian.entity;

import java.util.List;
import java.util.Map;

public class PriceListBean {

    /**
     * Fields whose names start with a capital letter are assigned in setters without this, because
     * each setter's parameter starts lowercase. For example, setAppID(appID) writes AppID.
     */
    private int AppID;
    private String AppName;
    private String AppEName;
    private String AppCName;
    private int AppVer;
    private String EndTime;
    private int FixedEndTime;
    private String VerName;
    private String Content;
    private int OrderID;
    private String BuyPage;
    /**
     * Here isVip is an int code, not a boolean as in FunctionPointBean's BaseTestBean, so a check
     * must compare it to a value. getIsVip and setIsVip use the int type.
     */
    private int isVip;
    private int Enable;
    private int AppClassId;
    /**
     * Price and SubPrice are Strings, while FakePrice, GroupBuyPrice, DiscountPrice and FullPrice
     * are ints. Comparing or adding them means parsing Price first, and a null or non-numeric
     * Price fails at that parse, not in this class.
     */
    private String Price;
    private int FakePrice;
    private int CanGroupBuy;
    private int GroupBuyPrice;
    /**
     * ExtJson and VerJson are stored as raw strings; no parsing or validation happens here.
     */
    private String ExtJson;
    private int DiscountPrice;
    private int HasAuth;
    private int SubCount;
    private String SubPrice;
    /**
     * SubList and Remark are typed Object, so their contents have no declared shape. toString
     * prints them through their own toString, without quotes.
     */
    private Object SubList;
    private Object Remark;
    private String PointName;
    private int FullPrice;
    private int FakeOrderId;
    private int Group;
    private String VerJson;
    /**
     * A list of string-keyed maps with untyped values. It is null until set, and the getter hands
     * back the stored reference itself, so edits through it change this bean.
     */
    private List<Map<String,Object>> Upgrade;

    /**
     * Set false explicitly, though a boolean field would default to false anyway. Its accessors
     * are isShowST and setShowST, so the bean property is named showST, not isShowST.
     */
    private boolean isShowST = false;
    //购买价格
    private String gouMaiJia;
    //原价
    private String yuanJia;

    /**
     * An int selector that defaults to 0; this class gives no meaning to its values.
     */
    private int typeBuyBotton;

    //商品标签
    private List<String> biaoQianList;

    /**
     * Uses the same accessor pattern as isShowST: isShowXY and setShowXY, with the property named
     * showXY, defaulting to false.
     */
    private boolean isShowXY;  //记录是否显示协议

    //协议名
    private String xieYiName;
    /**
     * timeS is a String and banCiF an int, both stored with no format enforced; they read null and
     * 0 until set.
     */
    private String timeS;
    private int banCiF;

    public String getAppCName() {
        return AppCName;
    }

    public int getAppClassId() {
        return AppClassId;
    }

    public String getAppEName() {
        return AppEName;
    }

    public int getAppID() {
        return AppID;
    }

    public String getAppName() {
        return AppName;
    }

    public int getAppVer() {
        return AppVer;
    }

    public int getBanCiF() {
        return banCiF;
    }

    public List<String> getBiaoQianList() {
        return biaoQianList;
    }

    public String getBuyPage() {
        return BuyPage;
    }

    public int getCanGroupBuy() {
        return CanGroupBuy;
    }

    public String getContent() {
        return Content;
    }

    public int getDiscountPrice() {
        return DiscountPrice;
    }

    public int getEnable() {
        return Enable;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExtJson() {
        return ExtJson;
    }

    public int getFakeOrderId() {
        return FakeOrderId;
    }

    public int getFakePrice() {
        return FakePrice;
    }

    public int getFixedEndTime() {
        return FixedEndTime;
    }

    public int getFullPrice() {
        return FullPrice;
    }

    public String getGouMaiJia() {
        return gouMaiJia;
    }

    public int getGroup() {
        return Group;
    }

    public int getGroupBuyPrice() {
        return GroupBuyPrice;
    }

    public int getHasAuth() {
        return HasAuth;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getOrderID() {
        return OrderID;
    }

    public String getPointName() {
        return PointName;
    }

    public String getPrice() {
        return Price;
    }

    public Object getRemark() {
        return Remark;
    }

    public int getSubCount() {
        return SubCount;
    }

    public Object getSubList() {
        return SubList;
    }

    public String getSubPrice() {
        return SubPrice;
    }

    public String getTimeS() {
        return timeS;
    }

    public int getTypeBuyBotton() {
        return typeBuyBotton;
    }

    public List<Map<String,Object>> getUpgrade() {
        return Upgrade;
    }

    public String getVerJson() {
        return VerJson;
    }

    public String getVerName() {
        return VerName;
    }

    public String getXieYiName() {
        return xieYiName;
    }

    public String getYuanJia() {
        return yuanJia;
    }

    public boolean isShowST() {
        return isShowST;
    }

    public boolean isShowXY() {
        return isShowXY;
    }

    public void setAppCName(String appCName) {
        AppCName = appCName;
    }

    public void setAppClassId(int appClassId) {
        AppClassId = appClassId;
    }

    public void setAppEName(String appEName) {
        AppEName = appEName;
    }

    public void setAppID(int appID) {
        AppID = appID;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setAppVer(int appVer) {
        AppVer = appVer;
    }

    public void setBanCiF(int banCiF) {
        this.banCiF = banCiF;
    }

    public void setBiaoQianList(List<String> biaoQianList) {
        this.biaoQianList = biaoQianList;
    }

    public void setBuyPage(String buyPage) {
        BuyPage = buyPage;
    }

    public void setCanGroupBuy(int canGroupBuy) {
        CanGroupBuy = canGroupBuy;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setDiscountPrice(int discountPrice) {
        DiscountPrice = discountPrice;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setExtJson(String extJson) {
        ExtJson = extJson;
    }

    public void setFakeOrderId(int fakeOrderId) {
        FakeOrderId = fakeOrderId;
    }

    public void setFakePrice(int fakePrice) {
        FakePrice = fakePrice;
    }

    public void setFixedEndTime(int fixedEndTime) {
        FixedEndTime = fixedEndTime;
    }

    public void setFullPrice(int fullPrice) {
        FullPrice = fullPrice;
    }

    public void setGouMaiJia(String gouMaiJia) {
        this.gouMaiJia = gouMaiJia;
    }

    public void setGroup(int group) {
        Group = group;
    }

    public void setGroupBuyPrice(int groupBuyPrice) {
        GroupBuyPrice = groupBuyPrice;
    }

    public void setHasAuth(int hasAuth) {
        HasAuth = hasAuth;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public void setShowST(boolean showST) {
        isShowST = showST;
    }

    public void setShowXY(boolean showXY) {
        isShowXY = showXY;
    }

    public void setSubCount(int subCount) {
        SubCount = subCount;
    }

    public void setSubList(Object subList) {
        SubList = subList;
    }

    public void setSubPrice(String subPrice) {
        SubPrice = subPrice;
    }

    public void setTimeS(String timeS) {
        this.timeS = timeS;
    }

    public void setTypeBuyBotton(int typeBuyBotton) {
        this.typeBuyBotton = typeBuyBotton;
    }

    /**
     * Stores the caller's list by plain assignment, with no copy, so later edits to that list show
     * up here.
     */
    public void setUpgrade(List<Map<String,Object>> upgrade) {
        Upgrade = upgrade;
    }

    public void setVerJson(String verJson) {
        VerJson = verJson;
    }

    public void setVerName(String verName) {
        VerName = verName;
    }

    public void setXieYiName(String xieYiName) {
        this.xieYiName = xieYiName;
    }

    public void setYuanJia(String yuanJia) {
        this.yuanJia = yuanJia;
    }

    /**
     * Prints fields mostly in declaration order, but Upgrade, VerJson and Group come out reversed
     * and typeBuyBotton comes before isShowST. String fields are quoted, so an unset EndTime
     * prints EndTime='null' while an unset Remark prints Remark=null.
     */
    @Override
    public String toString() {
        return "PriceListBean{" +
                "AppID=" + AppID +
                ", AppName='" + AppName + '\'' +
                ", AppEName='" + AppEName + '\'' +
                ", AppCName='" + AppCName + '\'' +
                ", AppVer=" + AppVer +
                ", EndTime='" + EndTime + '\'' +
                ", FixedEndTime=" + FixedEndTime +
                ", VerName='" + VerName + '\'' +
                ", Content='" + Content + '\'' +
                ", OrderID=" + OrderID +
                ", BuyPage='" + BuyPage + '\'' +
                ", isVip=" + isVip +
                ", Enable=" + Enable +
                ", AppClassId=" + AppClassId +
                ", Price='" + Price + '\'' +
                ", FakePrice=" + FakePrice +
                ", CanGroupBuy=" + CanGroupBuy +
                ", GroupBuyPrice=" + GroupBuyPrice +
                ", ExtJson='" + ExtJson + '\'' +
                ", DiscountPrice=" + DiscountPrice +
                ", HasAuth=" + HasAuth +
                ", SubCount=" + SubCount +
                ", SubPrice='" + SubPrice + '\'' +
                ", SubList=" + SubList +
                ", Remark=" + Remark +
                ", PointName='" + PointName + '\'' +
                ", FullPrice=" + FullPrice +
                ", FakeOrderId=" + FakeOrderId +
                ", Upgrade=" + Upgrade +
                ", VerJson='" + VerJson + '\'' +
                ", Group=" + Group +
                ", typeBuyBotton=" + typeBuyBotton +
                ", isShowST=" + isShowST +
                ", gouMaiJia='" + gouMaiJia + '\'' +
                ", yuanJia='" + yuanJia + '\'' +
                ", biaoQianList=" + biaoQianList +
                ", isShowXY=" + isShowXY +
                ", xieYiName='" + xieYiName + '\'' +
                ", timeS='" + timeS + '\'' +
                ", banCiF=" + banCiF +
                '}';
    }
}
