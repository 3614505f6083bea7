package com.norvetec.baodian.entity;

/**
 * Whether the user has bought the class: status 200 for a VIP, any other status for a user who has
 * not.
 */
public class UserVipInforBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
