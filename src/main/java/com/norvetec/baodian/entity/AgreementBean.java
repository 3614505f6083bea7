/*
 * Plain holder for a username and a vername string; the getters return exactly what the setters
 * stored, or null until set.
 */
package com.norvetec.baodian.entity;

public class AgreementBean {

    private String username;
    private String vername;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVername() {
        return vername;
    }

    public void setVername(String vername) {
        this.vername = vername;
    }
}
