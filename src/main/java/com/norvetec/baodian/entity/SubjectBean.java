/*
 * Holds a subject response: a message, a status code and one DataBean that groups twelve
 * single-object entries plus a list of ArBean records. Each of the twelve entry types has the same
 * two fields, an int appID and a boolean isVip, but each is its own class, so a value of one type
 * can't be assigned to a field of another. ArBean is the only nested type with more fields and the
 * only one with a toString. Every member is a plain getter or setter that stores or returns a
 * reference without copying or checking it.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SubjectBean {

    /**
     * Null until setData is called; every entry below is reached through this one object, so
     * callers need a null check here first.
     */
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * No toString here, so printing a DataBean shows only the default identity form, not its
     * entries.
     */
    public static class DataBean {

        /**
         * Field names mix capitalised forms such as Defend and BaseTest with lowercase ones such
         * as yhyczxlx and alzxlx. The accessors follow the field names, so Defend is read with
         * getDefend and yhyczxlx with getYhyczxlx.
         */
        private DefendBean Defend;
        private BaseTestBean BaseTest;
        private BetExamBean BetExam;
        private ExamPointRemembeBean ExamPointRemembe;
        private YhyczxlxBean yhyczxlx;
        private PaperVideoBean PaperVideo;
        private VideoCourseBean VideoCourse;
        private AlzxlxBean alzxlx;
        private KdlxtBean kdlxt;
        private SpeakErrorBean SpeakError;
        private ZdaljjkBean zdaljjk;
        /**
         * A list of ArBean rather than a single object; null if never set, and getAr returns the
         * stored list itself.
         */
        private List<ArBean> ar;
        private SpeakPointBean SpeakPoint;

        /**
         * The accessors are in alphabetical order, not field order, so the getters and setters for
         * a field are not next to where it is declared.
         */
        public AlzxlxBean getAlzxlx() {
            return alzxlx;
        }

        public List<ArBean> getAr() {
            return ar;
        }

        public BaseTestBean getBaseTest() {
            return BaseTest;
        }

        public BetExamBean getBetExam() {
            return BetExam;
        }

        public DefendBean getDefend() {
            return Defend;
        }

        public ExamPointRemembeBean getExamPointRemembe() {
            return ExamPointRemembe;
        }

        public KdlxtBean getKdlxt() {
            return kdlxt;
        }

        public PaperVideoBean getPaperVideo() {
            return PaperVideo;
        }

        public SpeakErrorBean getSpeakError() {
            return SpeakError;
        }

        public SpeakPointBean getSpeakPoint() {
            return SpeakPoint;
        }

        public VideoCourseBean getVideoCourse() {
            return VideoCourse;
        }

        public YhyczxlxBean getYhyczxlx() {
            return yhyczxlx;
        }

        public ZdaljjkBean getZdaljjk() {
            return zdaljjk;
        }

        public void setAlzxlx(AlzxlxBean alzxlx) {
            this.alzxlx = alzxlx;
        }

        public void setAr(List<ArBean> ar) {
            this.ar = ar;
        }

        public void setBaseTest(BaseTestBean baseTest) {
            BaseTest = baseTest;
        }

        public void setBetExam(BetExamBean betExam) {
            BetExam = betExam;
        }

        public void setDefend(DefendBean defend) {
            Defend = defend;
        }

        public void setExamPointRemembe(ExamPointRemembeBean examPointRemembe) {
            ExamPointRemembe = examPointRemembe;
        }

        public void setKdlxt(KdlxtBean kdlxt) {
            this.kdlxt = kdlxt;
        }

        public void setPaperVideo(PaperVideoBean paperVideo) {
            PaperVideo = paperVideo;
        }

        public void setSpeakError(SpeakErrorBean speakError) {
            SpeakError = speakError;
        }

        public void setSpeakPoint(SpeakPointBean speakPoint) {
            SpeakPoint = speakPoint;
        }

        public void setVideoCourse(VideoCourseBean videoCourse) {
            VideoCourse = videoCourse;
        }

        public void setYhyczxlx(YhyczxlxBean yhyczxlx) {
            this.yhyczxlx = yhyczxlx;
        }

        public void setZdaljjk(ZdaljjkBean zdaljjk) {
            this.zdaljjk = zdaljjk;
        }

        /**
         * Each entry type holds only an appID and an isVip flag; a fresh instance reads appID 0
         * and isVip false until its setters run, so an unset entry looks the same as one set to
         * those values.
         */
        public static class DefendBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            /**
             * The getter is named isIsVip and the setter setIsVip, so JavaBeans-style
             * introspection sees a property named isVip, not vip.
             */
            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the BaseTest field and read through getBaseTest; that field is null until
         * setBaseTest is called.
         */
        public static class BaseTestBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the BetExam field and read through getBetExam; that field is null until
         * setBetExam is called.
         */
        public static class BetExamBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the ExamPointRemembe field and read through getExamPointRemembe; the name is
         * used exactly as spelled in the field and its accessors.
         */
        public static class ExamPointRemembeBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the lowercase field yhyczxlx and read through getYhyczxlx; that field is null
         * until setYhyczxlx is called.
         */
        public static class YhyczxlxBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the PaperVideo field and read through getPaperVideo; that field is null until
         * setPaperVideo is called.
         */
        public static class PaperVideoBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the VideoCourse field and read through getVideoCourse; that field is null
         * until setVideoCourse is called.
         */
        public static class VideoCourseBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the lowercase field alzxlx and read through getAlzxlx; that field is null
         * until setAlzxlx is called.
         */
        public static class AlzxlxBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the lowercase field kdlxt and read through getKdlxt; that field is null until
         * setKdlxt is called.
         */
        public static class KdlxtBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the SpeakError field and read through getSpeakError; that field is null until
         * setSpeakError is called.
         */
        public static class SpeakErrorBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the SpeakPoint field, which is declared last in DataBean but read through
         * getSpeakPoint like the others.
         */
        public static class SpeakPointBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Stored in the lowercase field zdaljjk and read through getZdaljjk; that field is null
         * until setZdaljjk is called.
         */
        public static class ZdaljjkBean {

            private int appID;
            private boolean isVip;

            public int getAppID() {
                return appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * One record of the ar list. Unlike the twelve entry types, it has an int vip rather than
         * a boolean isVip, plus several names, ordering numbers and int flags.
         */
        public static class ArBean {

            /**
             * vip, enable and buylisthide are ints, not booleans, so any int can be stored; no
             * range is checked here.
             */
            private int vip;
            private int enable;
            private String vname;
            private String AppName;
            private int AppID;
            /**
             * vnorder and vn are plain ints, and this class keeps no link between them.
             */
            private int vnorder;
            private int vn;
            private int buylisthide;
            private String AppEName;
            /**
             * Held as a String; nothing in this class parses or checks its contents.
             */
            private String vnjson;
            /**
             * The setter for CName assigns through this.CName because its parameter has the same
             * name; the other capitalised fields take a lowercase parameter and assign without
             * this.
             */
            private String CName;

            public String getAppEName() {
                return AppEName;
            }

            public int getAppID() {
                return AppID;
            }

            public String getAppName() {
                return AppName;
            }

            public int getBuylisthide() {
                return buylisthide;
            }

            public String getCName() {
                return CName;
            }

            public int getEnable() {
                return enable;
            }

            public int getVip() {
                return vip;
            }

            public int getVn() {
                return vn;
            }

            public String getVname() {
                return vname;
            }

            public String getVnjson() {
                return vnjson;
            }

            public int getVnorder() {
                return vnorder;
            }

            public void setAppEName(String appEName) {
                AppEName = appEName;
            }

            public void setAppID(int appID) {
                AppID = appID;
            }

            public void setAppName(String appName) {
                AppName = appName;
            }

            public void setBuylisthide(int buylisthide) {
                this.buylisthide = buylisthide;
            }

            public void setCName(String CName) {
                this.CName = CName;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public void setVn(int vn) {
                this.vn = vn;
            }

            public void setVname(String vname) {
                this.vname = vname;
            }

            public void setVnjson(String vnjson) {
                this.vnjson = vnjson;
            }

            public void setVnorder(int vnorder) {
                this.vnorder = vnorder;
            }

            @Override
            public String toString() {
                // Prints fields in a different order from their declaration, starting with AppID
                // and vnjson. String fields print in quotes, so an unset vname shows as
                // vname='null' and an unset vn as vn=0.
                return "ArBean{" +
                        "AppID=" + AppID +
                        ", vnjson='" + vnjson + '\'' +
                        ", vip=" + vip +
                        ", vn=" + vn +
                        ", vname='" + vname + '\'' +
                        ", vnorder=" + vnorder +
                        ", buylisthide=" + buylisthide +
                        ", enable=" + enable +
                        ", AppEName='" + AppEName + '\'' +
                        ", AppName='" + AppName + '\'' +
                        ", CName='" + CName + '\'' +
                        '}';
            }
        }
    }
}
