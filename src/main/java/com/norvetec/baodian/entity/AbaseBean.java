/*
 * Serializable record of one item's display values, each stored as given by a plain setter and
 * returned unchanged by its getter, with no validation and no defaults beyond Java's zero, false
 * and null.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;

public class AbaseBean implements Serializable {
    private String name;
    /**
     * Boxed Integer, so it stays null until set and getResourceId can return null; unboxing that
     * result straight into an int would throw.
     */
    private Integer resourceId;
    private String tag;
    private String playNum;
    private int courseType;

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    private String label;
    private String functionPoint;
    /**
     * Exposed as the bean property vip through isVip and setVip, not under the field's own name.
     */
    private boolean isVip;
    /**
     * The time is kept twice, as text here and as a number in longTime; the two setters run
     * independently, so nothing keeps them in step.
     */
    private String time;
    /**
     * Read through isIscontent and false until set.
     */
    private boolean iscontent;
    private long longTime;

    public boolean isIscontent() {
        return iscontent;
    }

    public void setIscontent(boolean iscontent) {
        this.iscontent = iscontent;
    }

    public long getLongTime() {
        return longTime;
    }

    public void setLongTime(long longTime) {
        this.longTime = longTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getPlayNum() {
        return playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFunctionPoint() {
        return functionPoint;
    }

    public void setFunctionPoint(String functionPoint) {
        this.functionPoint = functionPoint;
    }

    /**
     * Prints all eleven fields, with unset references shown as the text null.
     */
    @Override
    public String toString() {
        return "AbaseBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", tag='" + tag + '\'' +
                ", playNum='" + playNum + '\'' +
                ", courseType=" + courseType +
                ", label='" + label + '\'' +
                ", functionPoint='" + functionPoint + '\'' +
                ", isVip=" + isVip +
                ", time='" + time + '\'' +
                ", iscontent=" + iscontent +
                ", longTime=" + longTime +
                '}';
    }
}
