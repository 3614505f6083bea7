/*
 * Stores three strings, an app name, a Data payload and an update time, exactly as set. Data stays
 * raw text, so any parsing of its contents happens in the caller.
 */
package com.norvetec.baodian.entity;

public class NewAnswerBean {

    private String AppEName;
    private String Data;
    private String UpdateTime;

    public String getAppEName() {
        return AppEName;
    }

    public void setAppEName(String AppEName) {
        this.AppEName = AppEName;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }
}
