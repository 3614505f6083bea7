/*
 * Turns the server's function-point response for the logged-in course into the list of home-screen
 * tiles, and caches which of those points are VIP. buildItems first hands the response data to
 * saveFpPermission, which writes a comma-terminated permission string into the cached login info.
 * It then adds tiles in a fixed order, each depending on which data fields are non-null and on the
 * course's appEName and appCName, and finally pads the list with blank tiles and a recharge tile.
 * getEntryFlag is a separate yes/no check over similar fields. One lazily created instance holds
 * the last built list and tile between calls.
 */
package com.norvetec.baodian.mvp.model.course;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.config.CourseCodeCatalog;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.FunctionPointBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.utils.UserLoginCache;

import java.util.ArrayList;

/**功能点显示
 */
public class HomeFunctionManager {
    /**
     * Created on the first getInstance call and kept afterwards, so every caller shares the
     * abaseBean and list fields below.
     */
    private static HomeFunctionManager homeFunctionManager;
    /**
     * Scratch reference to the tile being filled in; every branch of buildItems assigns a new
     * AbaseBean before setting fields, so one tile's settings never carry into the next.
     */
    private AbaseBean abaseBean;
    /**
     * The list most recently returned by buildItems; each call assigns a fresh ArrayList, so a
     * list already handed out is not changed by the next build.
     */
    private ArrayList<AbaseBean> list;

    private HomeFunctionManager() {

    }

    public static HomeFunctionManager getInstance(){
        if(homeFunctionManager ==null){
            homeFunctionManager=new HomeFunctionManager();
        }
        return homeFunctionManager;
    }

    /**
     * Returns "1" when the course has at least one content field that counts for entry, and "0"
     * otherwise. The group of fields depends on the course: appEName in either ZC code list is
     * tested first, then a typeName containing "正高" or "副高", then the default group. Because the
     * code-list test comes first here, a course matching both takes the code-list branch, while
     * buildItems tests typeName first. Example: a default course with only PaperVideo set gives
     * "1", and one with only BaseTest gives "0". Unlike buildItems, fpBean and its data are used
     * without a null check.
     */
    public String getEntryFlag(FunctionPointBean fpBean, String typeName, UserLoginBean.UserLoginInfo mUserLoginBean) {
        String flag = "0";
        // 根据 appEName 来判断
        String appEName = mUserLoginBean.getAppEName();
        if (CourseCodeCatalog.getInstance().getZcCodes().indexOf(appEName) != -1
                || CourseCodeCatalog.getInstance().getZcCodesExtended().indexOf(appEName) != -1) {
            if (fpBean.getData().getSpeakPoint() != null
                    || fpBean.getData().getSpeakError() != null
                    || fpBean.getData().getYMLJPTest() != null
                    || fpBean.getData().getSprintPackage() != null) {
                flag = "1";
            }
        } else if (typeName.indexOf("正高") != -1
                || typeName.indexOf("副高") != -1) {
            // Senior-title courses count BetExam and three extra fields, but not SprintPackage.
            if (fpBean.getData().getSpeakPoint() != null
                    || fpBean.getData().getSpeakError() != null
                    || fpBean.getData().getBetExam() != null
                    || fpBean.getData().getZdaljjk() != null
                    || fpBean.getData().getMsqtfdk() != null
                    || fpBean.getData().getGpkdcck() != null) {
                flag = "1";
            }
        } else if (fpBean.getData().getSpeakPoint() != null
                || fpBean.getData().getSpeakError() != null
                || fpBean.getData().getSprintOldExam() != null
                || fpBean.getData().getPaperVideo() != null) {
            flag = "1";
        }
        return flag;
    }
    /**
     * Builds the home tile list. The permission cache is refreshed first, and a null response or
     * null data returns an empty list without touching the cache. Tiles appear in this order: free
     * course, chapter practice, mock exam, sprint tile, key-point lectures, paper guidance,
     * defence, past papers and exam guide, followed by the padding step. mUserData must be
     * non-null because its names pick the sprint tile and the code-list tiles.
     */
    public ArrayList<AbaseBean> buildItems(FunctionPointBean fpBean, UserLoginBean.UserLoginInfo mUserData, Context context){
        if(fpBean!=null&&fpBean.getData()!=null) {
            saveFpPermission(fpBean.getData(), context);
        }
        // A new list on each call; the early return below hands back this empty list.
        list = new ArrayList<>();
        if (fpBean == null || fpBean.getData() == null) {
            return list;
        }
        //免费课程
        if (fpBean.getData().getSpeakPoint() != null) {
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("SpeakPointFree");
            abaseBean.setName("免费课程");
            abaseBean.setResourceId(R.mipmap.home_fan_mianfeikecheng);
            list.add(abaseBean);
        }
        //章节练习
        if (fpBean.getData().getBaseTest() != null) {
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("BaseTest");
            abaseBean.setName("章节练习");
            abaseBean.setResourceId(R.mipmap.home_fan_zhangjielianxi);
            list.add(abaseBean);
        }

        //模拟考场
        abaseBean = new AbaseBean();
        // The mock-exam tile is added unconditionally, so the list holds at least one tile before
        // padding. Its VIP flag copies BaseTest's when BaseTest exists and otherwise stays at the
        // AbaseBean default.
        abaseBean.setFunctionPoint("mnkc");
        abaseBean.setName("模拟考场");
        if(fpBean.getData().getBaseTest() != null) {
            abaseBean.setVip(fpBean.getData().getBaseTest().isIsVip());
        }
        abaseBean.setResourceId(R.mipmap.home_fan_monikaoshi);
        list.add(abaseBean);

        // appCName is the text searched for the senior-title markers; appEName is looked up in the
        // course code lists.
        String typeName = mUserData.getAppCName();
        // 根据 appEName 来判断
        String appEName = mUserData.getAppEName();
        // One sprint tile is added when either SprintPackage or BetExam exists. Senior titles get
        // "名师点题", code-list courses get "终极圈题", and other courses get "考前冲刺包" if SprintPackage
        // exists, else "特训密卷". In the first two cases the VIP flag prefers SprintPackage and falls
        // back to BetExam, which the outer test guarantees is non-null whenever SprintPackage is
        // null.
        if (fpBean.getData().getSprintPackage() != null
                || fpBean.getData().getBetExam() != null) {
            if (typeName.indexOf("正高") != -1
                    || typeName.indexOf("副高") != -1) {
                abaseBean = new AbaseBean();
                abaseBean.setFunctionPoint("SprintPackagemsdt");
                abaseBean.setName("名师点题");
                abaseBean.setResourceId(R.mipmap.home_fan_chongcibao);
                if (fpBean.getData().getSprintPackage() != null) {
                    abaseBean.setVip(fpBean.getData().getSprintPackage().isIsVip());
                } else {
                    abaseBean.setVip(fpBean.getData().getBetExam().isIsVip());
                }
            } else if (CourseCodeCatalog.getInstance().getZcCodes().indexOf(appEName) != -1
                    || CourseCodeCatalog.getInstance().getZcCodesExtended().indexOf(appEName) != -1) {
                abaseBean = new AbaseBean();
                abaseBean.setFunctionPoint("SprintPackagezjqt");
                abaseBean.setName("终极圈题");
                abaseBean.setResourceId(R.mipmap.home_fan_chongcibao);
                if (fpBean.getData().getSprintPackage() != null) {
                    abaseBean.setVip(fpBean.getData().getSprintPackage().isIsVip());
                } else {
                    abaseBean.setVip(fpBean.getData().getBetExam().isIsVip());
                }
            } else {
                if (fpBean.getData().getSprintPackage() != null) {
                    abaseBean = new AbaseBean();
                    abaseBean.setFunctionPoint("SprintPackagekqccb");
                    abaseBean.setName("考前冲刺包");
                    abaseBean.setResourceId(R.mipmap.home_fan_chongcibao);
                    abaseBean.setVip(fpBean.getData().getSprintPackage().isIsVip());
                } else {
                    abaseBean = new AbaseBean();
                    abaseBean.setFunctionPoint("SprintPackagetxmj");
                    abaseBean.setName("特训密卷");
                    abaseBean.setResourceId(R.mipmap.home_fan_chongcibao);
                    abaseBean.setVip(fpBean.getData().getBetExam().isIsVip());
                }
            }
            list.add(abaseBean);
        }

        //考点精讲
        if (fpBean.getData().getSpeakPoint() != null) {
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("SpeakPoint");
            abaseBean.setName("考点精讲");
            abaseBean.setResourceId(R.mipmap.home_fan_kaodianjingjiang);
            list.add(abaseBean);
        }
        //论文指导
        if (fpBean.getData().getPaperVideo() != null) {
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("PaperVideo");
            abaseBean.setName("论文指导");
            abaseBean.setResourceId(R.mipmap.home_fan_lunwenkecheng);
            list.add(abaseBean);
        }
        fpBean.getData().getPaperVideo();

        //面审答辩
        if (fpBean.getData().getDefend() != null) {
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("Defend");
            abaseBean.setName("面审答辩");
            abaseBean.setResourceId(R.mipmap.home_fan_mianshendabian);
            list.add(abaseBean);
        }

        //历年真题
        if (CourseCodeCatalog.getInstance().getWsxCodes().indexOf(appEName) != -1) {
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("lnzt");
            abaseBean.setName("历年真题");
            if(fpBean.getData().getBaseTest() != null) {
                abaseBean.setVip(fpBean.getData().getBaseTest().isIsVip());
            }
            abaseBean.setResourceId(R.mipmap.home_fan_linianzhenti);
            list.add(abaseBean);
        }
        //考试指南
        if (CourseCodeCatalog.getInstance().getSjCodes().indexOf(appEName) == -1) {
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("kszn");
            abaseBean.setName("考试指南");
            abaseBean.setResourceId(R.mipmap.home_fan_kaoshizhinan);
            list.add(abaseBean);
        }

        //充值购买
        if (list.size() < 4) {
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("czgm");
            abaseBean.setName("充值购买");
            abaseBean.setResourceId(R.mipmap.home_fan_chongzhi);
            list.add(abaseBean);
            int index = 5 - list.size();
            if (index < 5) {
                for (int i = 0; i < index; i++) {
                    abaseBean = new AbaseBean();
                    abaseBean.setFunctionPoint("");
                    abaseBean.setName("");
                    // Blank tiles carry an empty function point, an empty name and resource id 0.
                    abaseBean.setResourceId(0);
                    list.add(abaseBean);
                }
            }
        } else if (list.size() == 4) {
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("czgm");
            abaseBean.setName("充值购买");
            abaseBean.setResourceId(R.mipmap.home_fan_chongzhi);
            list.add(abaseBean);
        } else if (list.size() < 10) {
            int index = 9 - list.size();
            for (int i = 0; i < index; i++) {
                abaseBean = new AbaseBean();
                abaseBean.setFunctionPoint("");
                abaseBean.setName("");
                abaseBean.setResourceId(0);
                list.add(abaseBean);
            }
            abaseBean = new AbaseBean();
            abaseBean.setFunctionPoint("czgm");
            abaseBean.setName("充值购买");
            abaseBean.setResourceId(R.mipmap.home_fan_chongzhi);
            list.add(4,abaseBean);
        }
        return list;
    }
    /**
     * 功能点缓存
     *
     * @param dataBean 功能点
     */
    public void saveFpPermission(FunctionPointBean.DataBean dataBean, Context context) {
        // Collects the name of each function point that is present and marked VIP, each followed
        // by a comma, in the fixed order below. For example, BaseTest and SpeakPoint both VIP give
        // "BaseTest,SpeakPoint,". Absent or non-VIP points add nothing, so a course with no VIP
        // points stores the empty string.
        String fpPermission = "";
        if (dataBean.getExamPointRemembe() != null && dataBean.getExamPointRemembe().isIsVip()) {
            fpPermission += "ExamPointRemembe" + ",";
        }
        if (dataBean.getVideoCourse() != null && dataBean.getVideoCourse().isIsVip()) {
            fpPermission += "VideoCourse" + ",";
        }

        if (dataBean.getBaseTest() != null && dataBean.getBaseTest().isIsVip()) {
            fpPermission += "BaseTest" + ",";
        }
        if (dataBean.getDefend() != null && dataBean.getDefend().isIsVip()) {
            fpPermission += "Defend" + ",";//面审答辩
        }
        if (dataBean.getBetExam() != null && dataBean.getBetExam().isIsVip()) {
            fpPermission += "BetExam" + ",";
        }
        if (dataBean.getSprintPackage() != null && dataBean.getSprintPackage().isIsVip()) {
            fpPermission += "SprintPackage" + ",";//考前冲刺包
        }
        if (dataBean.getSpeakPoint() != null && dataBean.getSpeakPoint().isIsVip()) {
            fpPermission += "SpeakPoint" + ",";//考点精讲
        }
        if (dataBean.getSpeakError() != null && dataBean.getSpeakError().isIsVip()) {
            fpPermission += "SpeakError" + ",";
        }
        // Several tokens are lowercase, such as yhyczxlx and zdaljjk, and are stored with exactly
        // this spelling and case.
        if (dataBean.getYhyczxlx() != null && dataBean.getYhyczxlx().isIsVip()) {
            fpPermission += "yhyczxlx" + ",";
        }
        if (dataBean.getPaperVideo() != null && dataBean.getPaperVideo().isIsVip()) {
            fpPermission += "PaperVideo" + ",";//论文指导
        }
        if (dataBean.getSprintOldExam() != null && dataBean.getSprintOldExam().isIsVip()) {
            fpPermission += "SprintOldExam" + ",";
        }
        if (dataBean.getSpecial() != null && dataBean.getSpecial().isIsVip()) {
            fpPermission += "Special" + ",";
        }
        if (dataBean.getPrivateEdu() != null && dataBean.getPrivateEdu().isIsVip()) {
            fpPermission += "PrivateEdu" + ",";
        }


        if (dataBean.getZdaljjk() != null && dataBean.getZdaljjk().isIsVip()) {
            fpPermission += "zdaljjk" + ",";
        }
        if (dataBean.getAlzxlx() != null && dataBean.getAlzxlx().isIsVip()) {
            fpPermission += "alzxlx" + ",";
        }
        if (dataBean.getMsqtfdk() != null && dataBean.getMsqtfdk().isIsVip()) {
            fpPermission += "msqtfdk" + ",";
        }
        if (dataBean.getGpkdcck() != null && dataBean.getGpkdcck().isIsVip()) {
            fpPermission += "gpkdcck" + ",";
        }
        if (dataBean.getYMLJPTest() != null && dataBean.getYMLJPTest().isIsVip()) {
            fpPermission += "YMLJPTest" + ",";
        }
        if (dataBean.getYMLJPVideo() != null && dataBean.getYMLJPVideo().isIsVip()) {
            fpPermission += "YMLJPVideo" + ",";
        }
        if (dataBean.getGrabpoints() != null && dataBean.getGrabpoints().isIsVip()) {
            fpPermission += "Grabpoints" + ",";
        }
        if (dataBean.getPocketbook() != null && dataBean.getPocketbook().isIsVip()) {
            fpPermission += "Pocketbook" + ",";
        }
        // The login record is read, changed and written back; with no cached record the computed
        // permissions are not stored.
        UserLoginBean.UserLoginInfo mUserInfo = UserLoginCache.getInstance(context).getUserLoginInfo();
        if (mUserInfo != null) {
            mUserInfo.setFpPermission(StringUtils.isEmpty(fpPermission) ? "" : fpPermission);
            UserLoginCache.getInstance(context).setUserLoginInfo(mUserInfo);
        }
    }
}
