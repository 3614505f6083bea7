package com.norvetec.baodian.entity;

import java.io.Serializable;

/**
 * The plain answer of a server call: a status (200 done, 201 refused with msg, 408 maintenance)
 * and its message.
 */
public class AstatusBean implements Serializable {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
