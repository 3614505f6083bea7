/*
 * Builds the ordered list of course entries for one user, each an AbaseBean carrying a key,
 * display name, icon, tagline, course-type number and play count. buildCourseItems picks one of
 * six private builders. It first checks the user's app code against two code catalogs, then looks
 * for 正高 or 副高 in the certificate-type string, and finally uses isSprint and the user's VIP flag.
 * Each builder adds an entry only when the matching sub-object in functionPoint is non-null, and
 * reads that entry's play count from courseInfo. The builders keep no state between calls, so each
 * call returns a freshly built list.
 */
package com.norvetec.baodian.mvp.model.course;

import com.norvetec.baodian.R;
import com.norvetec.baodian.config.CourseCodeCatalog;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.CourseInfoBean;
import com.norvetec.baodian.entity.FunctionPointBean;
import com.norvetec.baodian.entity.UserLoginBean;

import java.util.ArrayList;

/**
 * 课程列表条目构建器。
 * 根据课程品类、证书等级、会员状态三个维度，构建不同组合的课程条目列表。
 */
public class CourseItemBuilder {

    /** 单例实例 */
    private static CourseItemBuilder instance;

    private final String className = this.getClass().getName();

    /** 私有构造 */
    private CourseItemBuilder() {
    }

    /** 获取单例 */
    public static CourseItemBuilder getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new CourseItemBuilder();
        }
        return instance;
    }

    // ── 基础系列课程 ──

    /**
     * 基础类课程：考点精讲 + 专项专练 + 一模练讲评。
     */
    private ArrayList<AbaseBean> buildBasicItems(AbaseBean baseOrder, FunctionPointBean functionPoint, CourseInfoBean courseInfo) {
        // Starts empty, so when none of the three function points is present the caller gets an
        // empty list, never null.
        ArrayList<AbaseBean> list = new ArrayList<>();

        // 考点精讲
        if (functionPoint.getData().getSpeakPoint() != null) {
            // Items are appended in the order checked, so the list order is fixed: 考点精讲, then
            // 专项专练, then 一模练讲评, skipping any that are absent.
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakPoint");
            item.setName("考点精讲");
            item.setResourceId(R.mipmap.chuji_kaodian);
            item.setTag("名师精讲考点，视频授课更易吸知识点");
            item.setLabel("基础学习阶段");
            // Basic and intermediate builders set courseType 1, the advanced builder sets 2, and
            // the sprint, compact and express builders set 3.
            item.setCourseType(1);
            // The presence check looks only at functionPoint, so courseInfo must also carry a
            // SpeakPoint object here, otherwise getClickcount is called on null and throws
            // NullPointerException.
            item.setPlayNum(courseInfo.getData().getSpeakPoint().getClickcount());
            list.add(item);
        }

        // 专项专练
        if (functionPoint.getData().getSpeakError() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakError");
            item.setName("专项专练");
            item.setResourceId(R.mipmap.chuji_error);
            item.setTag("针对单科强化,巩固重点基础,强化临床知识,精选相关专业,历年高频考点");
            item.setLabel("强化学习阶段");
            item.setCourseType(1);
            item.setPlayNum(courseInfo.getData().getSpeakError().getClickcount());
            list.add(item);
        }

        // 一模练讲评
        if (functionPoint.getData().getYMLJPVideo() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("YMLJPVideo");
            item.setName("一模练讲评");
            item.setResourceId(R.mipmap.zhongji_zhenti);
            item.setTag("一模检测真实水平,感受考场节奏,及时调整学习计划方向");
            item.setLabel("强化学习阶段");
            item.setCourseType(1);
            // The gate is YMLJPVideo, but the play count comes from the ExerciseSpeakEvaluate
            // entry of courseInfo, so that entry must be non-null whenever YMLJPVideo is present.
            item.setPlayNum(courseInfo.getData().getExerciseSpeakEvaluate().getClickcount());
            list.add(item);
        }

        return list;
    }

    // ── 中级系列课程 ──

    /**
     * 中级课程：考点精讲(chuji_kaodian) + 专项专练(zhongji_error) + 一模练讲评(zhongji_zhenti)。
     */
    private ArrayList<AbaseBean> buildReinforceItems(AbaseBean baseOrder, FunctionPointBean functionPoint, CourseInfoBean courseInfo) {
        // Builds the same three keys, names, taglines, labels and course type as buildBasicItems.
        // Only the 专项专练 icon differs, using zhongji_error instead of chuji_error.
        ArrayList<AbaseBean> list = new ArrayList<>();

        // 考点精讲
        if (functionPoint.getData().getSpeakPoint() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakPoint");
            item.setName("考点精讲");
            item.setResourceId(R.mipmap.chuji_kaodian);
            item.setTag("名师精讲考点，视频授课更易吸知识点");
            item.setLabel("基础学习阶段");
            item.setCourseType(1);
            item.setPlayNum(courseInfo.getData().getSpeakPoint().getClickcount());
            list.add(item);
        }

        // 专项专练
        if (functionPoint.getData().getSpeakError() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakError");
            item.setName("专项专练");
            item.setResourceId(R.mipmap.zhongji_error);
            item.setTag("针对单科强化,巩固重点基础,强化临床知识,精选相关专业,历年高频考点");
            item.setLabel("强化学习阶段");
            item.setCourseType(1);
            item.setPlayNum(courseInfo.getData().getSpeakError().getClickcount());
            list.add(item);
        }

        // 一模练讲评
        if (functionPoint.getData().getYMLJPVideo() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("YMLJPVideo");
            item.setName("一模练讲评");
            item.setResourceId(R.mipmap.zhongji_zhenti);
            item.setTag("一模检测真实水平,感受考场节奏,及时调整学习计划方向");
            item.setLabel("强化学习阶段");
            item.setCourseType(1);
            // As in the basic builder, the count is read from ExerciseSpeakEvaluate rather than
            // from a YMLJPVideo entry.
            item.setPlayNum(courseInfo.getData().getExerciseSpeakEvaluate().getClickcount());
            list.add(item);
        }

        return list;
    }

    // ── 高级系列课程 ──

    /**
     * 高级课程：考点精讲课 + 易混易错培训课 + 重点案例精讲课 + 名师点题卷 + 高频考点冲刺课 + 名师圈题辅导课。
     * 证书类型含正高或副高时使用此布局。
     */
    private ArrayList<AbaseBean> buildAdvancedItems(AbaseBean baseOrder, FunctionPointBean functionPoint, CourseInfoBean courseInfo) {
        // Holds up to six entries. Unlike the basic and intermediate builders, none of them gets a
        // label.
        ArrayList<AbaseBean> list = new ArrayList<>();

        // 考点精讲课
        if (functionPoint.getData().getSpeakPoint() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakPoint");
            item.setName("考点精讲课");
            item.setResourceId(R.mipmap.gaoji_kaodian);
            item.setTag("深度讲解大纲内包含的考点知识，内容完整、准确，能够快速记住知识点。");
            item.setCourseType(2);
            item.setPlayNum(courseInfo.getData().getSpeakPoint().getClickcount());
            list.add(item);
        }

        // 易混易错培训课
        if (functionPoint.getData().getSpeakError() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakError");
            item.setName("易混易错培训课");
            item.setResourceId(R.mipmap.gaoji_error);
            item.setTag("详细讲解易混易错题，直接跳过错误答案，避免踩坑丢分。");
            item.setCourseType(2);
            item.setPlayNum(courseInfo.getData().getSpeakError().getClickcount());
            list.add(item);
        }

        // 重点案例精讲课
        if (functionPoint.getData().getZdaljjk() != null) {
            AbaseBean item = new AbaseBean();
            // The stored key is the lowercase string "zdaljjk", while the presence check uses
            // getZdaljjk; items are later told apart by this exact string.
            item.setFunctionPoint("zdaljjk");
            item.setName("重点案例精讲课");
            item.setResourceId(R.mipmap.gaoji_zhongan);
            item.setTag("案例历年占比大难拿分，针对案例题进行剖析讲解，提高案例得分。");
            item.setCourseType(2);
            // The play count for this entry comes from KeyPointTopic in courseInfo, which must be
            // non-null whenever Zdaljjk is present.
            item.setPlayNum(courseInfo.getData().getKeyPointTopic().getClickcount());
            list.add(item);
        }

        // 名师点题卷
        if (functionPoint.getData().getBetExam() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("BetExam");
            item.setName("名师点题卷");
            item.setResourceId(R.mipmap.msdtj);
            item.setTag("名师根据历年考题预测今年考点试题，点题试卷为考试标准试卷。");
            item.setCourseType(2);
            // Count is taken from TeacherGuideTest.
            item.setPlayNum(courseInfo.getData().getTeacherGuideTest().getClickcount());
            // This is the only entry in the class whose VIP flag is set. It is copied from the
            // BetExam function point, and every other entry leaves that flag at whatever AbaseBean
            // defaults to.
            item.setVip(functionPoint.getData().getBetExam().isIsVip());
            list.add(item);
        }

        // 高频考点冲刺课
        if (functionPoint.getData().getGpkdcck() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("gpkdcck");
            item.setName("高频考点冲刺课");
            item.setResourceId(R.mipmap.gaoji_gaopin);
            item.setTag("分析历年高频考点，预测今年考点，短时间把握出题方向，提高得分。");
            item.setCourseType(2);
            // Count is taken from TeacherGuideClass, under the key "gpkdcck".
            item.setPlayNum(courseInfo.getData().getTeacherGuideClass().getClickcount());
            list.add(item);
        }

        // 名师圈题辅导课
        if (functionPoint.getData().getMsqtfdk() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("msqtfdk");
            item.setName("名师圈题辅导课");
            item.setResourceId(R.mipmap.gaoji_mingshi);
            item.setTag("深度讲解重点知识点、历年知识点、考试注意事项以及应试技巧，考试无忧。");
            item.setCourseType(2);
            // Count is taken from SprintCourse, under the key "msqtfdk".
            item.setPlayNum(courseInfo.getData().getSprintCourse().getClickcount());
            list.add(item);
        }

        return list;
    }

    // ── 冲刺系列课程 ──

    /**
     * 冲刺阶段课程：考点精讲 + 真题精讲 + 错题精讲 + 免费课程。
     * 会员用户使用此布局。
     */
    private ArrayList<AbaseBean> buildSprintItems(AbaseBean baseOrder, FunctionPointBean functionPoint, CourseInfoBean courseInfo) {
        // A single SpeakPoint function point produces two entries here, the paid 考点精讲 and the 免费课程
        // at the end. The list therefore holds 0 to 4 items, and SpeakPoint alone yields 2.
        ArrayList<AbaseBean> list = new ArrayList<>();

        // 考点精讲
        if (functionPoint.getData().getSpeakPoint() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakPoint");
            item.setName("考点精讲");
            item.setResourceId(R.mipmap.zhiye_kaodian);
            item.setTag("大纲考点梳理，学练结合，感受出题思路，发现命题规律");
            item.setCourseType(3);
            item.setPlayNum(courseInfo.getData().getSpeakPoint().getClickcount());
            list.add(item);
        }

        // 真题精讲
        if (functionPoint.getData().getSprintOldExam() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SprintOldExam");
            item.setName("真题精讲");
            item.setResourceId(R.mipmap.zhiye_zhenti);
            item.setTag("真题考点，深度解剖，提分就在一瞬间");
            item.setCourseType(3);
            item.setPlayNum(courseInfo.getData().getSprintOldExam().getClickcount());
            list.add(item);
        }

        // 错题精讲
        if (functionPoint.getData().getSpeakError() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakError");
            item.setName("错题精讲");
            item.setResourceId(R.mipmap.zhiye_error);
            item.setTag("易错雷区，一一扫除。考试，就是那么轻松");
            item.setCourseType(3);
            item.setPlayNum(courseInfo.getData().getSpeakError().getClickcount());
            list.add(item);
        }

        // 免费课程（以 SpeakPoint 是否存在为条件）
        if (functionPoint.getData().getSpeakPoint() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakPointFree");
            item.setName("免费课程");
            item.setResourceId(R.mipmap.zhiye_kaodian);
            item.setTag("精品课程，基础考点，免费体验名师教学");
            item.setCourseType(3);
            // The free entry's play count comes from SpeakDitions, not SpeakPoint, so courseInfo
            // needs both when SpeakPoint is present.
            item.setPlayNum(courseInfo.getData().getSpeakDitions().getClickcount());
            list.add(item);
        }

        return list;
    }

    // ── 紧凑系列课程（非会员） ──

    /**
     * 紧凑版课程：免费课程 + 考点精讲 + 真题精讲 + 错题精讲。
     * 非会员用户使用此布局。
     */
    private ArrayList<AbaseBean> buildCompactItems(AbaseBean baseOrder, FunctionPointBean functionPoint, CourseInfoBean courseInfo) {
        // Builds the same four entries as buildSprintItems, with the free entry moved to the
        // front. Example: SpeakPoint and SpeakError present and SprintOldExam null gives three
        // items, in the order 免费课程, 考点精讲, 错题精讲.
        ArrayList<AbaseBean> list = new ArrayList<>();

        // 免费课程
        if (functionPoint.getData().getSpeakPoint() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakPointFree");
            item.setName("免费课程");
            item.setResourceId(R.mipmap.zhiye_kaodian);
            item.setTag("精品课程，基础考点，免费体验名师教学");
            item.setCourseType(3);
            // Count is taken from SpeakDitions, as in the other free entries.
            item.setPlayNum(courseInfo.getData().getSpeakDitions().getClickcount());
            list.add(item);
        }

        // 考点精讲
        if (functionPoint.getData().getSpeakPoint() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakPoint");
            item.setName("考点精讲");
            item.setResourceId(R.mipmap.zhiye_kaodian);
            item.setTag("大纲考点梳理，学练结合，感受出题思路，发现命题规律");
            item.setCourseType(3);
            item.setPlayNum(courseInfo.getData().getSpeakPoint().getClickcount());
            list.add(item);
        }

        // 真题精讲
        if (functionPoint.getData().getSprintOldExam() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SprintOldExam");
            item.setName("真题精讲");
            item.setResourceId(R.mipmap.zhiye_zhenti);
            item.setTag("真题考点，深度解剖，提分就在一瞬间");
            item.setCourseType(3);
            item.setPlayNum(courseInfo.getData().getSprintOldExam().getClickcount());
            list.add(item);
        }

        // 错题精讲
        if (functionPoint.getData().getSpeakError() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakError");
            item.setName("错题精讲");
            item.setResourceId(R.mipmap.zhiye_error);
            item.setTag("易错雷区，一一扫除。考试，就是那么轻松");
            item.setCourseType(3);
            item.setPlayNum(courseInfo.getData().getSpeakError().getClickcount());
            list.add(item);
        }

        return list;
    }

    // ── 速成系列课程 ──

    /**
     * 速成课程：考点精讲 + 免费课程 + 错题精讲 + 真题精讲。
     * isSprint 为 false 时使用此布局。
     */
    private ArrayList<AbaseBean> buildExpressItems(AbaseBean baseOrder, FunctionPointBean functionPoint, CourseInfoBean courseInfo) {
        // Builds the same four keys as the sprint layout. The order is SpeakPoint, SpeakPointFree,
        // SpeakError, SprintOldExam.
        ArrayList<AbaseBean> list = new ArrayList<>();

        // 考点精讲（使用 chuji 图标）
        if (functionPoint.getData().getSpeakPoint() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakPoint");
            item.setName("考点精讲");
            // This entry uses chuji_kaodian as its icon, while the sprint and compact builders use
            // zhiye_kaodian for the same key.
            item.setResourceId(R.mipmap.chuji_kaodian);
            item.setTag("大纲考点梳理，学练结合，感受出题思路，发现命题规律");
            item.setCourseType(3);
            item.setPlayNum(courseInfo.getData().getSpeakPoint().getClickcount());
            list.add(item);
        }

        // 免费课程
        if (functionPoint.getData().getSpeakPoint() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakPointFree");
            item.setName("免费课程");
            item.setResourceId(R.mipmap.zhiye_kaodian);
            item.setTag("精品课程，基础考点，免费体验名师教学");
            item.setCourseType(3);
            // Count is taken from SpeakDitions, so that entry must exist in courseInfo whenever
            // SpeakPoint exists in functionPoint.
            item.setPlayNum(courseInfo.getData().getSpeakDitions().getClickcount());
            list.add(item);
        }

        // 错题精讲
        if (functionPoint.getData().getSpeakError() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SpeakError");
            item.setName("错题精讲");
            item.setResourceId(R.mipmap.zhiye_error);
            item.setTag("易错雷区，一一扫除。考试，就是那么轻松");
            item.setCourseType(3);
            item.setPlayNum(courseInfo.getData().getSpeakError().getClickcount());
            list.add(item);
        }

        // 真题精讲
        if (functionPoint.getData().getSprintOldExam() != null) {
            AbaseBean item = new AbaseBean();
            item.setFunctionPoint("SprintOldExam");
            item.setName("真题精讲");
            item.setResourceId(R.mipmap.zhiye_zhenti);
            item.setTag("真题考点，深度解剖，提分就在一瞬间");
            item.setCourseType(3);
            item.setPlayNum(courseInfo.getData().getSprintOldExam().getClickcount());
            list.add(item);
        }

        // Returns between zero and four entries, following the same presence rules as the sprint
        // builder.
        return list;
    }

    // ── 公共入口 ──

    /**
     * 根据品类码、证书等级、会员状态，构建不同系列的课程列表。
     *
     * @param functionPoint 功能点数据
     * @param courseInfo    课程点击数数据
     * @param courseType    证书类型字符串
     * @param userInfo      用户信息
     * @param isSprint      为 true 时按会员状态选择布局，否则使用速成布局
     * @return 课程条目列表
     */
    public ArrayList<AbaseBean> buildCourseItems(FunctionPointBean functionPoint, CourseInfoBean courseInfo, String courseType, UserLoginBean.UserLoginInfo userInfo, boolean isSprint) {
        // userInfo must be non-null, since its app code is read before any branch is chosen.
        String proCode = userInfo.getAppEName();

        // A result other than -1 means proCode was found in the first catalog. The two catalogs
        // are checked before courseType is read, so a matching code wins even when courseType
        // contains 正高.
        if (CourseCodeCatalog.getInstance().getZcCodes().indexOf(proCode) != -1) {
            // 第一组品类码：基础系列课程
            return buildBasicItems(null, functionPoint, courseInfo);

        } else if (CourseCodeCatalog.getInstance().getZcCodesExtended().indexOf(proCode) != -1) {
            // 第二组品类码：中级系列课程
            return buildReinforceItems(null, functionPoint, courseInfo);

        } else if (courseType.indexOf("正高") != -1 || courseType.indexOf("副高") != -1) {
            // 正高/副高：高级系列课程
            return buildAdvancedItems(null, functionPoint, courseInfo);

        } else if (isSprint) {
            // 会员：冲刺布局；非会员：紧凑布局
            if (userInfo.isVip()) {
                // Example: code in neither catalog, courseType "中级", isSprint true and isVip true
                // selects the sprint layout. With isVip false, the same input selects the compact
                // layout.
                return buildSprintItems(null, functionPoint, courseInfo);
            } else {
                return buildCompactItems(null, functionPoint, courseInfo);
            }
        } else {
            // 速成布局
            return buildExpressItems(null, functionPoint, courseInfo);
        }
    }
}
