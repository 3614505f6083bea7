/*
 * Holds a list of notice records along with a message and a status code. Each DataBean carries
 * ids, names, display and publishing numbers, time values kept as strings, a need flag and a list
 * of version ids; four of its fields are typed Object and accept any value. Only getters, setters
 * and toString are present. toString on the outer object prints every record through the list's
 * own string form.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * <文件简述>系统公告
 */

public class SystemInformationBean {

    private String msg;
    private int status;
    /**
     * Null until setData is called; getData and setData pass the same list reference in and out,
     * with no copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // data is appended through its own toString. For standard JDK lists that prints each
        // DataBean's toString inside brackets, and a null list prints as null.
        return "SystemInformationBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int announcementID;
        /**
         * ksbSeriesID, seriesName, ksbClassID and className are typed Object, so any value or null
         * fits, and callers must cast to use them. toString prints them without quotes, unlike the
         * String fields.
         */
        private Object ksbSeriesID;
        private Object seriesName;
        private Object ksbClassID;
        private Object className;
        /**
         * appid is a String while announcementID and channelID are ints; an unset int reads as 0
         * and an unset String as null.
         */
        private String appid;
        private String appName;
        private int channelID;
        private String channelName;
        private String versionName;
        private int noticeType;
        private String title;
        private String content;
        private int publish;
        private int showtype;
        /**
         * starttime, endtime, createtime and releaseTime stay Strings; nothing here parses them or
         * checks that starttime comes before endtime.
         */
        private String starttime;
        private String endtime;
        private String createtime;
        /**
         * A separate int field from the Object-typed ksbClassID above; this class does not keep
         * the two in step.
         */
        private int ksbaoClassID;
        private String releaseTime;
        /**
         * A primitive boolean, so it reads false until setNeed(true) is called; its getter is
         * isNeed, not getNeed.
         */
        private boolean need;
        /**
         * Held as List<String>; the setter stores the given list and getVersionID returns that
         * same list.
         */
        private List<String> versionID;

        public int getAnnouncementID() {
            return announcementID;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppid() {
            return appid;
        }

        public int getChannelID() {
            return channelID;
        }

        public String getChannelName() {
            return channelName;
        }

        public Object getClassName() {
            return className;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEndtime() {
            return endtime;
        }

        public Object getKsbClassID() {
            return ksbClassID;
        }

        public Object getKsbSeriesID() {
            return ksbSeriesID;
        }

        public int getKsbaoClassID() {
            return ksbaoClassID;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public int getPublish() {
            return publish;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public Object getSeriesName() {
            return seriesName;
        }

        public int getShowtype() {
            return showtype;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getVersionID() {
            return versionID;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isNeed() {
            return need;
        }

        public void setAnnouncementID(int announcementID) {
            this.announcementID = announcementID;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setChannelID(int channelID) {
            this.channelID = channelID;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setClassName(Object className) {
            this.className = className;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setKsbClassID(Object ksbClassID) {
            this.ksbClassID = ksbClassID;
        }

        public void setKsbSeriesID(Object ksbSeriesID) {
            this.ksbSeriesID = ksbSeriesID;
        }

        public void setKsbaoClassID(int ksbaoClassID) {
            this.ksbaoClassID = ksbaoClassID;
        }

        public void setNeed(boolean need) {
            this.need = need;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public void setPublish(int publish) {
            this.publish = publish;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setSeriesName(Object seriesName) {
            this.seriesName = seriesName;
        }

        public void setShowtype(int showtype) {
            this.showtype = showtype;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVersionID(List<String> versionID) {
            this.versionID = versionID;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        @Override
        public String toString() {
            // Prints all twenty-two fields in declaration order, quoting the String fields, so an
            // unset title shows as title='null' and an unset publish as publish=0.
            return "DataBean{" +
                    "announcementID=" + announcementID +
                    ", ksbSeriesID=" + ksbSeriesID +
                    ", seriesName=" + seriesName +
                    ", ksbClassID=" + ksbClassID +
                    ", className=" + className +
                    ", appid='" + appid + '\'' +
                    ", appName='" + appName + '\'' +
                    ", channelID=" + channelID +
                    ", channelName='" + channelName + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", noticeType=" + noticeType +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", publish=" + publish +
                    ", showtype=" + showtype +
                    ", starttime='" + starttime + '\'' +
                    ", endtime='" + endtime + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", ksbaoClassID=" + ksbaoClassID +
                    ", releaseTime='" + releaseTime + '\'' +
                    ", need=" + need +
                    ", versionID=" + versionID +
                    '}';
        }
    }
}
