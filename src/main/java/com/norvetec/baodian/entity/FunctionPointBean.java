/*
 * Holds a response made of a message, an integer status and a DataBean payload with twenty-one
 * feature slots, each carrying a VIP flag and an app ID. Twenty of the slot types are empty
 * subclasses of BaseTestBean, and the BaseTest slot uses BaseTestBean itself, so every slot
 * exposes the same two fields and accessors. The distinct slot types only keep the slots apart at
 * compile time. Nothing is computed: values go in through setters and come out through getters
 * unchanged. Any slot never set stays null, so callers must null-check getData() and then the
 * entry itself before reading isIsVip or getAppID.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so the wrapper can be passed to Java object serialization, which writes
 * out its message, status and payload reference.
 */
public class FunctionPointBean implements Serializable{

    private String msg;
    /**
     * Null until setData runs, so a chain such as getData().getBaseTest() throws
     * NullPointerException on a wrapper whose payload was never filled.
     */
    private DataBean data;
    /**
     * Primitive, so it reads 0 when never set and cannot tell a missing status from a real 0.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Fields and accessors are not kept in matching order, so adding a slot means adding its
     * field, getter and setter in three separate places.
     */
    public static class DataBean implements Serializable{
        private ZdaljjkBean zdaljjk;
        private AlzxlxBean alzxlx;
        private YhyczxlxBean yhyczxlx;
        private MsqtfdkBean msqtfdk;
        private GpkdcckBean gpkdcck;
        private ExamPointRemembeBean ExamPointRemembe;
        private YMLJPTestBean YMLJPTest;
        private YMLJPVideoBean YMLJPVideo;
        /**
         * The slot is named SpeakError but its type is SpeaErrorBean, and its accessors follow the
         * field name: getSpeakError and setSpeakError.
         */
        private SpeaErrorBean SpeakError;
        private SpeakPointBean SpeakPoint;
        private BetExamBean BetExam;
        private PocketbookBean Pocketbook;
        private SprintOldExamBean SprintOldExam;
        private SprintPackageBean SprintPackage;
        private DefendBean Defend;
        private GrabpointsBean Grabpoints;
        private PrivateEduBean PrivateEdu;
        private VideoCourseBean VideoCourse;
        private SpecialBean Special;
        private PaperVideoBean PaperVideo;
        private BaseTestBean BaseTest;

        public AlzxlxBean getAlzxlx() {
            return alzxlx;
        }

        public BaseTestBean getBaseTest() {
            return BaseTest;
        }

        public ZdaljjkBean getZdaljjk() {
            return zdaljjk;
        }

        public YhyczxlxBean getYhyczxlx() {
            return yhyczxlx;
        }

        public MsqtfdkBean getMsqtfdk() {
            return msqtfdk;
        }

        public GpkdcckBean getGpkdcck() {
            return gpkdcck;
        }

        public YMLJPTestBean getYMLJPTest() {
            return YMLJPTest;
        }

        public YMLJPVideoBean getYMLJPVideo() {
            return YMLJPVideo;
        }

        public void setAlzxlx(AlzxlxBean alzxlx) {
            this.alzxlx = alzxlx;
        }

        public void setZdaljjk(ZdaljjkBean zdaljjk) {
            this.zdaljjk = zdaljjk;
        }

        public void setYhyczxlx(YhyczxlxBean yhyczxlx) {
            this.yhyczxlx = yhyczxlx;
        }

        public void setMsqtfdk(MsqtfdkBean msqtfdk) {
            this.msqtfdk = msqtfdk;
        }

        public void setGpkdcck(GpkdcckBean gpkdcck) {
            this.gpkdcck = gpkdcck;
        }

        public void setYMLJPTest(YMLJPTestBean YMLJPTest) {
            this.YMLJPTest = YMLJPTest;
        }

        public void setYMLJPVideo(YMLJPVideoBean YMLJPVideo) {
            this.YMLJPVideo = YMLJPVideo;
        }

        /**
         * The parameter's lowercase first letter makes it differ from the field BaseTest, so this
         * bare assignment writes the field.
         */
        public void setBaseTest(BaseTestBean baseTest) {
            BaseTest = baseTest;
        }

        public SprintPackageBean getSprintPackage() {
            return SprintPackage;
        }

        public SprintOldExamBean getSprintOldExam() {
            return SprintOldExam;
        }

        /**
         * Accessors keep the field's spelling, so the property pair is getExamPointRemembe and
         * setExamPointRemembe.
         */
        public ExamPointRemembeBean getExamPointRemembe() {
            return ExamPointRemembe;
        }

        public void setExamPointRemembe(ExamPointRemembeBean examPointRemembe) {
            ExamPointRemembe = examPointRemembe;
        }

        public void setSprintPackage(SprintPackageBean sprintPackage) {
            SprintPackage = sprintPackage;
        }

        public void setSprintOldExam(SprintOldExamBean sprintOldExam) {
            SprintOldExam = sprintOldExam;
        }

        public PrivateEduBean getPrivateEdu() {
            return PrivateEdu;
        }

        public void setPrivateEdu(PrivateEduBean privateEdu) {
            PrivateEdu = privateEdu;
        }


        public SpeakPointBean getSpeakPoint() {
            return SpeakPoint;
        }

        public void setSpeakPoint(SpeakPointBean speakPoint) {
            SpeakPoint = speakPoint;
        }

        public SpeaErrorBean getSpeakError() {
            return SpeakError;
        }

        public void setSpeakError(SpeaErrorBean speakError) {
            SpeakError = speakError;
        }

        public BetExamBean getBetExam() {
            return BetExam;
        }

        /**
         * The parameter has exactly the field's name, so this.BetExam is required. Without it, the
         * parameter would be assigned to itself and the field would stay null.
         */
        public void setBetExam(BetExamBean BetExam) {
            this.BetExam = BetExam;
        }

        public PocketbookBean getPocketbook() {
            return Pocketbook;
        }

        public void setPocketbook(PocketbookBean Pocketbook) {
            this.Pocketbook = Pocketbook;
        }

        public DefendBean getDefend() {
            return Defend;
        }

        public void setDefend(DefendBean Defend) {
            this.Defend = Defend;
        }

        public GrabpointsBean getGrabpoints() {
            return Grabpoints;
        }

        public void setGrabpoints(GrabpointsBean Grabpoints) {
            this.Grabpoints = Grabpoints;
        }

        public VideoCourseBean getVideoCourse() {
            return VideoCourse;
        }

        public void setVideoCourse(VideoCourseBean VideoCourse) {
            this.VideoCourse = VideoCourse;
        }

        public SpecialBean getSpecial() {
            return Special;
        }

        public void setSpecial(SpecialBean Special) {
            this.Special = Special;
        }

        public PaperVideoBean getPaperVideo() {
            return PaperVideo;
        }

        public void setPaperVideo(PaperVideoBean PaperVideo) {
            this.PaperVideo = PaperVideo;
        }

        /**
         * Serves as the common base of every slot type and is also the declared type of the
         * BaseTest slot, so a subclass instance can be stored there too. Its fields are false and
         * 0 until set.
         */
        public static class BaseTestBean {
            private boolean isVip;
            private int appID;

            /**
             * The boolean getter is named isIsVip, so the property pair is isIsVip and setIsVip,
             * and the two must be renamed together.
             */
            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }
        }

        /**
         * Adds no members: an instance holds and reports exactly what a BaseTestBean does and
         * differs only in its runtime class, like each empty subclass below.
         */
        public static class PocketbookBean extends BaseTestBean{

        }

        public static class GrabpointsBean extends BaseTestBean{

        }

        public static class YMLJPVideoBean extends BaseTestBean{

        }

        public static class YMLJPTestBean extends BaseTestBean{

        }

        public static class GpkdcckBean extends BaseTestBean{

        }

        public static class MsqtfdkBean extends BaseTestBean{

        }

        public static class AlzxlxBean extends BaseTestBean{

        }


        public static class ZdaljjkBean extends BaseTestBean{

        }

        public static class PrivateEduBean extends BaseTestBean{

        }

        public static class SpecialBean extends BaseTestBean {

        }

        public static class SprintPackageBean extends BaseTestBean{

        }

        public static class SprintOldExamBean extends BaseTestBean{

        }

        public static class YhyczxlxBean extends BaseTestBean{



        }

        public static class SpeaErrorBean extends BaseTestBean{

        }

        public static class SpeakPointBean extends BaseTestBean{

        }

        public static class BetExamBean extends BaseTestBean {

        }

        public static class PaperVideoBean extends BaseTestBean {

        }

        public static class VideoCourseBean extends BaseTestBean {

        }

        public static class DefendBean extends BaseTestBean {

        }

        public static class ExamPointRemembeBean extends BaseTestBean{

        }
    }
}
