package com.norvetec.baodian.entity;

import java.io.Serializable;

/**
 * The plain answer of a server call: a status (200 done, 201 refused, 408 maintenance).
 */
public class AstatusBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
