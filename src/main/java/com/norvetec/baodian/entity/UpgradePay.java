/*
 * Holds a VIP upgrade quote; EndTime stays unparsed text, while price and vn are ints, so they
 * read 0 when unset and carry no fractions.
 */
package com.norvetec.baodian.entity;

/**
 * 升级vip费用实体类
 */

public class UpgradePay {

    private String EndTime;//vip到期时间
    private int price;//支付金额
    private int vn;//获得的新时长


    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getVn() {
        return vn;
    }

    public void setVn(int vn) {
        this.vn = vn;
    }
}
