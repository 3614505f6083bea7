/*
 * Holds one response made of a status code, a message and a DataBean payload. The payload groups
 * thirteen named sections, and each section carries the same four values: appID, clickcount, type
 * and updatetime. The thirteen section types are declared inside DataBean, not directly inside
 * CourseInfoBean, so outside code names them as CourseInfoBean.DataBean.SprintCourseBean and so
 * on. Every class here is a plain mutable holder: setters store what they are given, getters
 * return it, and nothing is checked, copied or derived.
 */
package com.norvetec.baodian.entity;

/**
 * Top-level holder whose three fields are independent and can each be left unset, so data starts
 * as null, msg as null and status as 0 until the setters run.
 */
public class CourseInfoBean {

    /**
     * Section payload; it stays null if never set, so callers of getData must check it before
     * reaching any section.
     */
    private DataBean data;
    private String msg;
    /**
     * Primitive int, so a status that was never set reads as 0 and cannot be told apart from one
     * that was set to 0.
     */
    private int status;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean show up
     * in this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference outright; passing null drops every section at once.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Groups the thirteen section holders, one field per section; each field is independent and
     * null until its setter runs, so a section that was never supplied reads back as null rather
     * than as an empty holder.
     */
    public static class DataBean {

        /**
         * Field names keep a leading capital and are spelled exactly like their accessor suffixes,
         * odd spellings included, for example Despoil60Sencond with getDespoil60Sencond and
         * SpeakDitions with getSpeakDitions; keep each field and its two accessors in step when
         * renaming.
         */
        private TeacherGuideTestBean TeacherGuideTest;
        private KeyPointTopicBean KeyPointTopic;
        private SpeakPointBean SpeakPoint;
        private Despoil60SencondBean Despoil60Sencond;
        private SpeakDitionsBean SpeakDitions;
        private SprintPackageBean SprintPackage;
        private UltimateEmphasisSubjectBean UltimateEmphasisSubject;
        private PaperVideoBean PaperVideo;
        private SpeakErrorBean SpeakError;
        private SprintOldExamBean SprintOldExam;
        private ExerciseSpeakEvaluateBean ExerciseSpeakEvaluate;
        private SprintCourseBean SprintCourse;
        private TeacherGuideClassBean TeacherGuideClass;

        /**
         * Returns the section or null; no holder is created on demand here or in any other getter
         * of this class.
         */
        public TeacherGuideTestBean getTeacherGuideTest() {
            return TeacherGuideTest;
        }

        /**
         * Stores the reference as given with no copy, so later changes to the passed object are
         * visible through this field; null clears the section.
         */
        public void setTeacherGuideTest(TeacherGuideTestBean TeacherGuideTest) {
            this.TeacherGuideTest = TeacherGuideTest;
        }

        public KeyPointTopicBean getKeyPointTopic() {
            return KeyPointTopic;
        }

        public void setKeyPointTopic(KeyPointTopicBean KeyPointTopic) {
            this.KeyPointTopic = KeyPointTopic;
        }

        public SpeakPointBean getSpeakPoint() {
            return SpeakPoint;
        }

        public void setSpeakPoint(SpeakPointBean SpeakPoint) {
            this.SpeakPoint = SpeakPoint;
        }

        public Despoil60SencondBean getDespoil60Sencond() {
            return Despoil60Sencond;
        }

        public void setDespoil60Sencond(Despoil60SencondBean Despoil60Sencond) {
            this.Despoil60Sencond = Despoil60Sencond;
        }

        public SpeakDitionsBean getSpeakDitions() {
            return SpeakDitions;
        }

        public void setSpeakDitions(SpeakDitionsBean SpeakDitions) {
            this.SpeakDitions = SpeakDitions;
        }

        public SprintPackageBean getSprintPackage() {
            return SprintPackage;
        }

        public void setSprintPackage(SprintPackageBean SprintPackage) {
            this.SprintPackage = SprintPackage;
        }

        /**
         * Each section getter returns its own distinct type, so the result cannot be passed where
         * another section's type is expected even though the members line up one for one.
         */
        public UltimateEmphasisSubjectBean getUltimateEmphasisSubject() {
            return UltimateEmphasisSubject;
        }

        public void setUltimateEmphasisSubject(UltimateEmphasisSubjectBean UltimateEmphasisSubject) {
            this.UltimateEmphasisSubject = UltimateEmphasisSubject;
        }

        public PaperVideoBean getPaperVideo() {
            return PaperVideo;
        }

        public void setPaperVideo(PaperVideoBean PaperVideo) {
            this.PaperVideo = PaperVideo;
        }

        public SpeakErrorBean getSpeakError() {
            return SpeakError;
        }

        public void setSpeakError(SpeakErrorBean SpeakError) {
            this.SpeakError = SpeakError;
        }

        public SprintOldExamBean getSprintOldExam() {
            return SprintOldExam;
        }

        public void setSprintOldExam(SprintOldExamBean SprintOldExam) {
            this.SprintOldExam = SprintOldExam;
        }

        public ExerciseSpeakEvaluateBean getExerciseSpeakEvaluate() {
            return ExerciseSpeakEvaluate;
        }

        public void setExerciseSpeakEvaluate(ExerciseSpeakEvaluateBean ExerciseSpeakEvaluate) {
            this.ExerciseSpeakEvaluate = ExerciseSpeakEvaluate;
        }

        public SprintCourseBean getSprintCourse() {
            return SprintCourse;
        }

        public void setSprintCourse(SprintCourseBean SprintCourse) {
            this.SprintCourse = SprintCourse;
        }

        public TeacherGuideClassBean getTeacherGuideClass() {
            return TeacherGuideClass;
        }

        public void setTeacherGuideClass(TeacherGuideClassBean TeacherGuideClass) {
            this.TeacherGuideClass = TeacherGuideClass;
        }

    /**
     * The first of the thirteen section types; all thirteen declare the same four fields with the
     * same types and accessors but share no common supertype, so code that treats sections alike
     * has to name each type separately.
     */
    public static class UltimateEmphasisSubjectBean {

        /**
         * Primitive int; it reads 0 when unset.
         */
        private int appID;
        /**
         * Kept as a String rather than a number, so any arithmetic needs parsing by the caller,
         * and an unset value is null, not "0".
         */
        private String clickcount;
        /**
         * Plain int with no range check; any value can be stored and an unset one reads 0.
         */
        private int type;
        /**
         * Stored as text exactly as given; no date parsing or format check happens in this class.
         */
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Same four-value shape as UltimateEmphasisSubjectBean; the class name keeps the spelling
     * Sencond and is the declared type of the Despoil60Sencond field in DataBean.
     */
    public static class Despoil60SencondBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        /**
         * Returns null when no value was stored, never an empty string.
         */
        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the SprintPackage section; as a separate type, an instance cannot be assigned to
     * another section's field.
     */
    public static class SprintPackageBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the ExerciseSpeakEvaluate section, with the same four fields and the same
     * defaults of 0 for the ints and null for the Strings.
     */
    public static class ExerciseSpeakEvaluateBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the TeacherGuideTest section; its getters and setters only read and write the
     * matching field.
     */
    public static class TeacherGuideTestBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the SprintCourse section; setting one of its fields leaves the other three
     * unchanged.
     */
    public static class SprintCourseBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the TeacherGuideClass section; an instance read from DataBean is the same object
     * that was stored there, so edits to it change that DataBean's section.
     */
    public static class TeacherGuideClassBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the KeyPointTopic section, with no validation of any field.
     */
    public static class KeyPointTopicBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the PaperVideo section; appID and type are ints while clickcount and updatetime
     * are Strings, as in every other section type.
     */
    public static class PaperVideoBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the SpeakDitions section; the type name keeps that spelling and is the declared
     * type of DataBean's SpeakDitions field.
     */
    public static class SpeakDitionsBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the SpeakPoint section, which is independent of the similarly named SpeakDitions
     * and SpeakError sections.
     */
    public static class SpeakPointBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the SprintOldExam section, with the same four fields.
     */
    public static class SprintOldExamBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Holder for the SpeakError section, the last type nested in DataBean; the closing braces that
     * follow end DataBean and then CourseInfoBean.
     */
    public static class SpeakErrorBean {

        private int appID;
        private String clickcount;
        private int type;
        private String updatetime;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getClickcount() {
            return clickcount;
        }

        public void setClickcount(String clickcount) {
            this.clickcount = clickcount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
    }
}
