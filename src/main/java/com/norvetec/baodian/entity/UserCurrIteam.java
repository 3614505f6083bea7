/*
 * Holds one int, curriteam, sample value 29, behind a plain getter and setter.
 */
package com.norvetec.baodian.entity;

public class UserCurrIteam {


    /**
     * curriteam : 29
     */

    private int curriteam;

    public int getCurriteam() {
        return curriteam;
    }

    public void setCurriteam(int curriteam) {
        this.curriteam = curriteam;
    }
}
