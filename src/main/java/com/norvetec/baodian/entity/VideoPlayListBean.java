/*
 * Holds one named playlist node with a parent name, a parent id, a free flag and nine child lists.
 * Each list is typed to an item class nested in a different bean. Nothing ties the lists together:
 * a node can hold several, one or none, and callers must know which list they filled. Unlike the
 * other beans, it is a top-level class with no inner classes, so it can be created directly with
 * new.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoPlayListBean {

    private String name;

    /**
     * A plain int with no fixed range. The class stores it and never reads it itself.
     */
    private int free;

    private String parentName;

    private int parentID;

    /**
     * The only child list the five-argument constructor sets. The other eight stay null until
     * their setters are called.
     */
    private List<VideoPlayListKaoDian.KnowledgeItem> childKaoDianItems;

    private List<VideoSprintListBean.DataBean.ResultItemBean> childCCBItems;

    private List<VideoSpeekDetailsInfo.KnowledgeBeanData> childFreeItems;

    private List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> childErrorItems;

    private List<VideoRealexamListBean.Dataean.StyleItemsBean> childRealItems;

    private List<VideoZDALListBean.DataItem> childZDALItems;

    /**
     * The MS and LW lists hold inner-class items from VideoMingShiListBean and
     * VideoMissProblemMenuBean. Each element was therefore created against an outer instance of
     * that bean.
     */
    private List<VideoMingShiListBean.MingShiDataBean> childMSItems;

    private List<VideoGaoPinMenus.Menus> childGPItems;

    private List<VideoMissProblemMenuBean.VideoInfo> childLWItems;

    /**
     * Leaves every field at its default: null for the name strings and all lists, and 0 for free
     * and parentID.
     */
    public VideoPlayListBean() {
    }

    /**
     * The argument order (name, parentName, parentID, free, list) differs from the field order.
     * Because free and parentID are both int, passing them swapped compiles without complaint and
     * stores each in the other's field.
     */
    public VideoPlayListBean(String name, String parentName, int parentID, int free, List<VideoPlayListKaoDian.KnowledgeItem> childKaoDianItems) {
        this.name = name;
        this.parentName = parentName;
        this.parentID = parentID;
        this.free = free;
        this.childKaoDianItems = childKaoDianItems;
    }

    /**
     * Sets only name. free and parentID read as 0 and every child list as null until set.
     */
    public VideoPlayListBean(String name) {
        this.name = name;
    }

    public List<VideoSprintListBean.DataBean.ResultItemBean> getChildCCBItems() {
        return childCCBItems;
    }

    public List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> getChildErrorItems() {
        return childErrorItems;
    }

    public List<VideoSpeekDetailsInfo.KnowledgeBeanData> getChildFreeItems() {
        return childFreeItems;
    }

    public List<VideoGaoPinMenus.Menus> getChildGPItems() {
        return childGPItems;
    }

    public List<VideoPlayListKaoDian.KnowledgeItem> getChildKaoDianItems() {
        return childKaoDianItems;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from it changes this
     * node.
     */
    public List<VideoMissProblemMenuBean.VideoInfo> getChildLWItems() {
        return childLWItems;
    }

    public List<VideoMingShiListBean.MingShiDataBean> getChildMSItems() {
        return childMSItems;
    }

    public List<VideoRealexamListBean.Dataean.StyleItemsBean> getChildRealItems() {
        return childRealItems;
    }

    public List<VideoZDALListBean.DataItem> getChildZDALItems() {
        return childZDALItems;
    }

    public int getFree() {
        return free;
    }

    public String getName() {
        return name;
    }

    public int getParentID() {
        return parentID;
    }

    public String getParentName() {
        return parentName;
    }

    public void setChildCCBItems(List<VideoSprintListBean.DataBean.ResultItemBean> childCCBItems) {
        this.childCCBItems = childCCBItems;
    }

    public void setChildErrorItems(List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> childErrorItems) {
        this.childErrorItems = childErrorItems;
    }

    public void setChildFreeItems(List<VideoSpeekDetailsInfo.KnowledgeBeanData> childFreeItems) {
        this.childFreeItems = childFreeItems;
    }

    public void setChildGPItems(List<VideoGaoPinMenus.Menus> childGPItems) {
        this.childGPItems = childGPItems;
    }

    public void setChildKaoDianItems(List<VideoPlayListKaoDian.KnowledgeItem> childKaoDianItems) {
        this.childKaoDianItems = childKaoDianItems;
    }

    public void setChildLWItems(List<VideoMissProblemMenuBean.VideoInfo> childLWItems) {
        this.childLWItems = childLWItems;
    }

    public void setChildMSItems(List<VideoMingShiListBean.MingShiDataBean> childMSItems) {
        this.childMSItems = childMSItems;
    }

    public void setChildRealItems(List<VideoRealexamListBean.Dataean.StyleItemsBean> childRealItems) {
        this.childRealItems = childRealItems;
    }

    public void setChildZDALItems(List<VideoZDALListBean.DataItem> childZDALItems) {
        this.childZDALItems = childZDALItems;
    }

    /**
     * Overwrites the value given to the constructor, if any, with no check of range.
     */
    public void setFree(int free) {
        this.free = free;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }


}
