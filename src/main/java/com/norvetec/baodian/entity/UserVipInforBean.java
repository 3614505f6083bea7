package com.norvetec.baodian.entity;

/**
 * Whether the user has bought the class: status 200 for a VIP, any other status for a user who has
 * not.
 */
public class UserVipInforBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
