/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, from which Retrofit generates
 * an implementation at runtime so that each method call describes one request. Every method takes
 * its target through the @Url argument, so the caller picks the path or full address; a full
 * address makes Retrofit ignore the base URL. The other arguments become URL-encoded query
 * parameters or a body map serialized by the Retrofit instance's converter. Methods returning Call
 * give back the raw ResponseBody for the caller to parse and close, while Observable methods yield
 * a parsed bean and need an RxJava call adapter registered. Nothing is sent until a Call is
 * executed or enqueued or an Observable is subscribed.
 */
package com.norvetec.baodian.network.netrequest;

import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.entity.SystemInformationBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.UserVipInforBean;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.entity.fPointOpenBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 封装请求
 */

public interface RetrofitCommonApiInterfaces {

    @POST
    Observable<AstatusBean> postAgreementData(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("vn") int vn, @Query("extData") String extData);


    @GET
    Observable<AgreementInfoBean> getAlreadyAgreementInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("vn") int VN);


    /**
     * Same response type as getAlreadyAgreementInfo, but the request carries no guid parameter,
     * only appID and vn.
     */
    @GET
    Observable<AgreementInfoBean> getNoWriteAgreementInfo(@Url String url, @Query("appID") int appID, @Query("vn") int vn);


    @GET
    Observable<AstatusBean> getUserAgreement(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("vn") int vn);


    /**
     * name and id go into the query string of a POST, so they are URL-encoded into the request
     * line and the body stays empty.
     */
    @POST
    Observable<AstatusBean> postUserAgreement(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("vn") int vn, @Query("name") String name, @Query("id") String id);


    /**
     * Each map key becomes a field of the serialized body. The raw ResponseBody comes back
     * unparsed and must be read or closed by the caller to release the connection.
     */
    @POST
    Call<ResponseBody> postUserCodeLogin(@Url String url, @Body Map<String, Object> jsonParams);

    @POST
    Call<ResponseBody> postUserLogin(@Url String url, @Body Map<String, Object> jsonParams);


    //app自动登录
    @POST
    Observable<UserLoginBean> automaticLogin(@Url String url, @Body Map<String, Object> jsonParams);


    /**
     * Sends the same kind of body map as automaticLogin but returns a Call parsed by the converter
     * into UserLoginBean. A Call can be executed only once, so a retry needs clone().
     */
    @POST
    Call<UserLoginBean> postUserLoginAuto(@Url String url, @Body Map<String, Object> jsonParams);


    @GET
    Observable<AstatusBean> getPhoneIsRegister(@Url String url, @Query("userName") String userName, @Query("agentCode") String agentCode);


    /**
     * Same userName and agentCode query as getPhoneIsRegister, but the result is the raw body
     * instead of AstatusBean.
     */
    @GET
    Call<ResponseBody> getCheckUser(@Url String url, @Query("userName") String userName, @Query("agentCode") String agentCode);


    /**
     * Despite its name this is a POST whose payload is the body map, not query parameters.
     */
    @POST
    Observable <AstatusBean> getRegisterCode(@Url String url, @Body Map<String, Object> jsonParams);


    @POST
    Observable<AstatusBean> resettingPwd(@Url String url, @Body Map<String, Object> jsonParams);


    @GET
    Call<ResponseBody> getCourseInfo(@Url String url, @Query("appID") int appID);


    /**
     * getFpPermissionTwo below takes the same arguments and differs only in returning an
     * Observable. withPoint is an int and so is always sent, while a null groups or agentCode is
     * dropped.
     */
    @GET
    Call<ResponseBody> getFpPermission(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("agentCode") String agentcode, @Query("withPoint") int withpoint, @Query("groups") String groups);


    @GET
    Observable<ResponseBody> getFpPermissionTwo(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("agentCode") String agentcode, @Query("withPoint") int withpoint, @Query("groups") String groups);
    /**
     * Overloaded with the version further down, and Java picks one by argument types. For example,
     * (url, 5, guid, "3,4") matches this one and sends appID=5&guid=…&cptIDs=3,4, while (url, "5",
     * guid) matches the String form and sends no cptIDs.
     */
    @GET
    Call<ResponseBody> getUsetRightNum(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("cptIDs") String cptIDs);


    /**
     * Typed counterpart without cptIDs, parsed straight into UserStasticsTopicBean.
     */
    @GET
    Observable<UserStasticsTopicBean> getUsetRightNumTwo(@Url String url, @Query("appID") int appID, @Query("guid") String guid);


    @GET
    Call<ResponseBody> getUsetRightNum(@Url String url, @Query("appID") String appID, @Query("guid") String guid);


    /**
     * Only the URL is passed, so any query this request needs must already be part of the url
     * string.
     */
    @GET
    Call<ResponseBody> UserItembank(@Url String url);


    @GET
    Observable<ResponseBody> UserItembankTwo(@Url String url);


    @GET
    Call<ResponseBody> getMsdtDataNum(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("moduleNew") int moduleNew);


    /**
     * The Java parameter option is sent under the key "options"; the key in the annotation is the
     * one the server sees.
     */
    @GET
    Call<ResponseBody> getSubjectInfo(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("options") int option, @Query("agentCode") String agentCode);


    @GET
    Call<ResponseBody> getSprintMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("menuType") int menuType);

    @GET
    Call<ResponseBody> getSprintList(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("chapterID") String chapterID);


    /**
     * The Java argument typeID goes out as "type". getMenusTwo is the same request parsed into
     * VideoGaoPinMenus.
     */
    @POST
    Call<ResponseBody> getMenus(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("type") int typeID);


    @POST
    Observable<VideoGaoPinMenus> getMenusTwo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("type") int typeID);


    /**
     * Nine query values; the Java name videoSource is sent as "videoName". Every int argument
     * always appears in the URL, so a caller cannot leave one out.
     */
    @POST
    Call<ResponseBody> getPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("id") int id, @Query("userType") int usertype, @Query("type") int typeID, @Query("userID") int userID, @Query("videoName") String videoSource, @Query("src") int src);


    @GET
    Call<ResponseBody> getRealexamMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    @GET
    Call<ResponseBody> getRealexamList(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("chapter") String chapterID, @Query("isVideo") int isVideo);


    /**
     * isVideo is sent under the key "version", and childTableid as "ChildTableID". Keys are
     * emitted with exactly the capitals written here, which differ from the lower-case "allTestID"
     * used by postCommitAnswer.
     */
    @GET
    Call<ResponseBody> getZhenTiPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("AllTestID") int allTestID, @Query("ChildTableID") int childTableid, @Query("version") int isVideo, @Query("videoName") String videoName);


    @GET
    Call<ResponseBody> getErrorMissProblemMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID);


    @GET
    Call<ResponseBody> getErrorMissProblemList(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("ChapterMenu") String ChapterMenu);


    /**
     * Same parameter set and key mapping as getZhenTiPlayVideoInfo; only the caller's url and the
     * use of the result differ.
     */
    @GET
    Call<ResponseBody> getErrorPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("AllTestID") int allTestID, @Query("ChildTableID") int childTableid, @Query("version") int isVideo, @Query("videoName") String videoName);


    @GET
    Call<ResponseBody>  getExamGuideInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("appEName") String appEName, @Query("vip") int vip);


    /**
     * isYTMJ and vn are Strings here, while getYhjfInfo passes isYTMJ as an int; both end up as
     * plain text in the query.
     */
    @GET
    Call<ResponseBody> getUltimateQuestionInfo(@Url String url, @Query("appEName") String appEName, @Query("isYTMJ") String isYTMJ, @Query("vn") String vn, @Query("userID") int userID);


    @POST
    Call<ResponseBody> getUserMsdtAnswer(@Url String url, @Body Map<String, Object> jsonParams);


    @POST
    Call<ResponseBody> commitUserPy(@Url String url, @Body Map<String, Object> jsonParams);

    /**
     * appID is a String here, unlike most methods, so a null appID drops the key entirely.
     */
    @GET
    Call<ResponseBody>  getUserLookAnswer(@Url String url, @Query("guid") String guid, @Query("appID") String appID, @Query("cptID") String cptID, @Query("appEName") String appEName);


    /**
     * All seventeen values go into the query of a POST with an empty body. score is a float turned
     * into text by Retrofit's default string conversion, so 2.5f becomes "2.5" and 3f becomes
     * "3.0". lastUserReply carries the user's answer text inside the URL.
     */
    @POST
    Call<ResponseBody> postCommitAnswer(@Url String url, @Query("examHistoryID") String examHistoryID, @Query("appID") int appID,
                                        @Query("userID") int userID, @Query("cptID") String cptID,
                                        @Query("allTestID") int allTestID,
                                        @Query("childTableID") int childTableID,
                                        @Query("childTableName") String childTableName,
                                        @Query("srcID") int srcID,
                                        @Query("sbjID") int sbjID,
                                        @Query("styleID") int styleID,
                                        @Query("lastUserReply") String lastUserReply,
                                        @Query("score") float score,
                                        @Query("lastUserScore") String lastUserScore,
                                        @Query("userName") String userName,
                                        @Query("guid") String guid,
                                        @Query("spendTime") String spendTime,
                                        @Query("examType") int examType);


    /**
     * Paging values are Strings, so a caller passes e.g. curPage "1" and eachPageNum "20"; a null
     * one is simply omitted.
     */
    @POST
    Call<ResponseBody> getUserErrorTest(@Url String url, @Query("appID") String appID, @Query("appEName") String appEName, @Query("curPage") String curPage, @Query("eachPageNum") String eachPageNum, @Query("queryTestInfo") String queryTestInfo, @Query("queryKnowledge") String queryKnowledge, @Query("guid") String guid, @Query("cptID") String cptID);


    /**
     * Same as getUserErrorTest plus the int chapterType and bookID, which are therefore always
     * sent.
     */
    @POST
    Call<ResponseBody> getUserErrorTestOld(@Url String url, @Query("appID") String appID, @Query("appEName") String appEName, @Query("curPage") String curPage, @Query("eachPageNum") String eachPageNum, @Query("queryTestInfo") String queryTestInfo, @Query("queryKnowledge") String queryKnowledge, @Query("guid") String guid, @Query("cptID") String cptID, @Query("chapterType") int chapterType, @Query("bookID") int bookID);


    @POST
    Call<ResponseBody> getUserMistake(@Url String url, @Body Map<String, Object> jsonParams);


    @POST
    Call<ResponseBody> getUserCode(@Url String url, @Body Map<String, Object> jsonParams);


    @GET
    Call<ResponseBody> getPersonalInfo(@Url String url, @Query("userID") int userID, @Query("guid") String guid);


    @GET
    Call<ResponseBody> getUserHeadData(@Url String url, @Query("guid") String guid, @Query("appID") int appID);


    /**
     * Same guid and appID query as getUserHeadData, but parsed into ZhangHead through the RxJava
     * path.
     */
    @GET
    Observable<ZhangHead> getStatisticData(@Url String url, @Query("guid") String guid, @Query("appID") int appID);


    /**
     * Overloaded with the ten-argument version below. The overloads differ in parameter count, so
     * a call with a map picks this one and sends a body, while the long form sends only query
     * values.
     */
    @POST
    Call<ResponseBody> getUserCollection(@Url String url, @Body Map<String, Object> jsonParams);


    @POST
    Call<ResponseBody> getUserAnswerCollection(@Url String url, @Body Map<String, Object> jsonParams);


    /**
     * Every identifying value, IDs included, is passed as a String, so the caller converts numbers
     * beforehand, e.g. allTestID "1024".
     */
    @POST
    Call<ResponseBody> getUserCollection(@Url String url, @Query("appID") String appID, @Query("cptID") String cptID, @Query("allTestID") String allTestID, @Query("childTableID") String childTableID, @Query("childTableName") String childTableName, @Query("srcID") String srcID, @Query("sbjID") String sbjID, @Query("styleID") String styleID, @Query("guid") String guid);


    @POST
    Call<ResponseBody> getUserTopic(@Url String url, @Body Map<String, Object> jsonParams);


    @POST
    Call<ResponseBody> resetTest(@Url String url, @Body Map<String, Object> jsonParams);


    @POST
    Call<ResponseBody> getUserNote(@Url String url, @Body Map<String, Object> jsonParams);


    /**
     * getUserNoteTestOld below adds the int chapterType and bookID to the same query.
     */
    @POST
    Call<ResponseBody> getUserNoteTest(@Url String url, @Query("appID") String appID, @Query("curPage") String curPage, @Query("cptID") String cptID, @Query("guid") String guid, @Query("eachPageNum") String eachPageNum);


    @POST
    Call<ResponseBody> getUserNoteTestOld(@Url String url, @Query("appID") String appID, @Query("curPage") String curPage, @Query("cptID") String cptID, @Query("guid") String guid, @Query("eachPageNum") String eachPageNum, @Query("chapterType") int chapterType, @Query("bookID") int bookID);


    /**
     * Uses the same nine identifying keys as SetUserNote, which adds only noteContent.
     */
    @POST
    Call<ResponseBody> deleteUserNote(@Url String url, @Query("appID") String appID, @Query("cptID") String cptID, @Query("allTestID") String allTestID, @Query("childTableID") String childTableID, @Query("childTableName") String childTableName, @Query("srcID") String srcID, @Query("sbjID") String sbjID, @Query("styleID") String styleID, @Query("guid") String guid);


    /**
     * noteContent, the note text, is URL-encoded into the query string of this POST, not placed in
     * a body.
     */
    @POST
    Call<ResponseBody> SetUserNote(@Url String url, @Query("appID") String appID, @Query("cptID") String cptID, @Query("allTestID") String allTestID, @Query("childTableID") String childTableID, @Query("childTableName") String childTableName, @Query("srcID") String srcID, @Query("sbjID") String sbjID, @Query("styleID") String styleID, @Query("noteContent") String noteContent, @Query("guid") String guid);


    @GET
    Call<ResponseBody> getVipInfo(@Url String url, @Query("guid") String guid);


    @GET
    Observable<VipInfoBean> getUserBuyClasses(@Url String url, @Query("guid") String guid);


    /**
     * The key is written "AppVn" with a capital A, and it is an int here; UserVipInfo sends the
     * same key as a String.
     */
    @GET
    Observable<UserVipInforBean> getUserIsVip(@Url String url, @Query("appEName") String appEName, @Query("guid") String guid, @Query("AppVn") int AppVn);


    @GET
    Call<ResponseBody> getUserTime(@Url String url, @Query("appID") int appID, @Query("guid") String guid);


    /**
     * Pairs with getUserTime: this POST stores examTime as a String query value and the GET reads
     * it back.
     */
    @POST
    Call<ResponseBody> postUserTime(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("examTime") String examTime);


    @GET
    Call<ResponseBody> getTypeJobInfo(@Url String url);


    @GET
    Call<ResponseBody> getOccupationInfo(@Url String url);


    /**
     * Takes only the URL and parses the reply into TypeJobBean.
     */
    @GET
    Observable<TypeJobBean> getServiceState(@Url String url);


    /**
     * KsbClassID is a String here but an int in getRegisterExaminationInfo; both serialize to
     * plain text.
     */
    @GET
    Call<ResponseBody> getTypeJobAll(@Url String url, @Query("KsbClassID") String KsbClassID);


    /**
     * These menus are keyed by the int userID rather than by guid, unlike the list call below;
     * typeID goes out as "type".
     */
    @POST
    Call<ResponseBody> getZDALMenus(@Url String url, @Query("userID") int userId, @Query("appID") int appID, @Query("type") int typeID);


    /**
     * chapters is a single String, so any list of chapters must already be joined into one value
     * by the caller.
     */
    @POST
    Call<ResponseBody> getZDALMenusList(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("type") int typeID, @Query("chapters") String chapters);


    @POST
    Observable<VideoZDALListBean> getZDALMenusListTwo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("type") int typeID, @Query("chapters") String chapters);


    /**
     * Typed counterpart of getZDALMenus with identical query keys.
     */
    @POST
    Observable<VideoZDALMenuBean> getZDALMenusTwo(@Url String url, @Query("userID") int userId, @Query("appID") int appID, @Query("type") int typeID);


    @GET
    Call<ResponseBody> getSpeakPointVideoMenuOne(@Url String url, @Query("guid") String guid, @Query("appID") int appID);


    @GET
    Call<ResponseBody> getSpeakPointVideoNotice(@Url String url, @Query("guid") String guid, @Query("appID") int appID);


    /**
     * Adds the int bookID to the guid and appID query used by the two calls above.
     */
    @GET
    Call<ResponseBody> getSpeakPointVideoNextMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("bookID") int bookID);


    /**
     * Same keys as getFpPermission, but every value is a String here, so a null withPoint is left
     * out instead of always being sent.
     */
    @GET
    Call<ResponseBody> setUserContent(@Url String url, @Query("appID") String appID, @Query("agentCode") String agentcode, @Query("withPoint") String withPoint, @Query("guid") String guid, @Query("groups") String groups);




    @POST
    Call<ResponseBody> setPyData(@Url String url, @Body Map<String, Object> jsonParams);




    /**
     * Both guid and openID travel in the query of a POST with an empty body.
     */
    @POST
    Call<ResponseBody> wxBind(@Url String url, @Query("guid") String guid,@Query("openID") String openID);

    /**
     * The keys here are lower-case "appid" and "grant_type", unlike the "appID" used elsewhere,
     * and they are emitted exactly as written.
     */
    @GET
    Call<ResponseBody> wxLogin(@Url String url, @Query("appid") String appId, @Query("secret") String secret,@Query("code") String code,@Query("grant_type") String grant_type);

    /**
     * "package" is a Java keyword, so the argument is named package1 while the annotation still
     * sends the key "package".
     */
    @GET
    Call<ResponseBody>getWeiXinSign(@Url String url, @Query("appid") String appId, @Query("noncestr") String noncestr, @Query("package") String package1, @Query("partnerid") String partnerid,
                                    @Query("prepayid") String prepayid, @Query("timestamp") String timestamp, @Query("AgentNo") String AgentNo);

    /**
     * The payment fields go in the serialized body map, not in the query.
     */
    @POST
    Call<ResponseBody> getWeiXinPay(@Url String url, @Body Map<String, Object> params);

    @GET
    Observable<fPointOpenBean> getThreeContent(@Url String url, @Query("appEName") String appEName);

    /**
     * Same guid and appID query as getErrorMissProblemMenu; only the url the caller passes
     * differs.
     */
    @GET
    Call<ResponseBody> getmissProblemMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    @GET
    Call<ResponseBody> postChapterList(@Url String url, @Body Map<String,Object> map);

    /**
     * Despite the post prefix this is a GET. moduleNew is a String here, while getNewQuestionBank
     * takes it as an int.
     */
    @GET
    Call<ResponseBody> postChapterNewList(@Url String url, @Query("appEName") String appEName, @Query("moduleNew") String moduleNew);

    @GET
    Call<ResponseBody> postChapterOldList(@Url String url, @Query("appEName") String appEName);

    /**
     * The New variants add moduleNew to the appEName query; the Old variants send appEName alone.
     * Both parse into Chapter_List_Bean.
     */
    @GET
    Observable<Chapter_List_Bean> getNewQuestionBank(@Url String url, @Query("appEName") String appEName, @Query("moduleNew") int moduleNew);


    @GET
    Observable<Chapter_List_Bean> getOldQuestionBank(@Url String url, @Query("appEName") String appEName);


    @GET
    Observable<Chapter_List_Bean> getSimulationInfoNew(@Url String url, @Query("appEName") String appEName, @Query("moduleNew") int moduleNew);


    @GET
    Observable<Chapter_List_Bean> getSimulationInfoOld(@Url String url, @Query("appEName") String appEName);


    @GET
    Call<ResponseBody> getExamGuideChildInfo(@Url String url, @Query("appEName") String appEName, @Query("lastMenuID") String lastMenuID);


    @GET
    Call<ResponseBody> getSprintPackageInfo(@Url String url, @Query("appEName") String appEName);


    /**
     * Typed counterpart of getSprintPackageInfo, parsed into SprintPackageInfoBean.
     */
    @GET
    Observable<SprintPackageInfoBean> getSprintPackageInfoTwo(@Url String url, @Query("appEName") String appEName);


    /**
     * All values are Strings in the query of a POST. Keys mix capitals ("AllTestID", "LastTime",
     * "CptID") with lower case ("childTableID"), and each is sent exactly as spelled.
     */
    @POST
    Call<ResponseBody> SetBrowseRrecords(@Url String url, @Query("guid") String guid,
                                         @Query("appID") String appID, @Query("AllTestID") String AllTestID,
                                         @Query("childTableID") String childTableID,
                                         @Query("LastTime") String LastTime,
                                         @Query("SiginName") String SiginName,
                                         @Query("appEName") String appEName,
                                         @Query("CptID") String CptID,
                                         @Query("chapterType") String chapterType);


    /**
     * A GET carrying a subset of the keys of SetBrowseRrecords, with no record ID, time or
     * chapterType.
     */
    @GET
    Call<ResponseBody> SetCreateBrowseRrecords(@Url String url, @Query("guid") String guid,
                                               @Query("appID") String appID,
                                               @Query("SiginName") String SiginName,
                                               @Query("appEName") String appEName,
                                               @Query("CptID") String CptID);

    /**
     * Raw-body counterpart of getUserIsVip, with AppVn passed as a String.
     */
    @GET
    Call<ResponseBody> UserVipInfo(@Url String url, @Query("appEName") String appEName, @Query("guid") String guid, @Query("AppVn") String AppVn);


    @GET
    Call<ResponseBody> getCCBPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("version") int version, @Query("videoName") String videoName);

    @GET
    Call<ResponseBody> getRegisterExaminationInfo(@Url String url, @Query("KsbClassID") int KsbClassID);

    /**
     * pushUserClass and updateUserSubject below send the identical appID, appVn and guid query,
     * differing only by url and by returning AstatusBean.
     */
    @GET
    Call<ResponseBody> pushNewSubject(@Url String url, @Query("appID") int appID, @Query("appVn") int appVn, @Query("guid") String guid);


    @GET
    Observable<AstatusBean> pushUserClass(@Url String url, @Query("appID") int appID, @Query("appVn") int appVn, @Query("guid") String guid);


    @GET
    Observable<AstatusBean> updateUserSubject(@Url String url, @Query("appID") int appID, @Query("appVn") int appVn, @Query("guid") String guid);


    /**
     * channelID and vip are ints and so are always part of the request.
     */
    @GET
    Observable<SystemInformationBean> getSystemInfo(@Url String url, @Query("appID") int appID, @Query("channelID") int channelID, @Query("guid") String guid, @Query("vip") int vip);


    @GET
    Call<ResponseBody> getLunWenPrice(@Url String url, @Query("appID") int appID, @Query("agentCode") String agentCode, @Query("userID") int userID);


    @GET
    Call<ResponseBody> getLunWenPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("id") int id, @Query("version") int version);


    /**
     * A POST whose only payload is the query; hideGuidance is always sent because it is an int.
     */
    @POST
    Call<ResponseBody> getFreeVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("hideGuidance") int hideGuidance);


    /**
     * The key here is the singular "option", while getSubjectInfo sends "options".
     */
    @GET
    Call<ResponseBody> getUserRecentVideo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("option") int option);


    @POST
    Call<ResponseBody> getSpeakTeacherInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID);


    /**
     * Identifies the video by the int MaterialCptID together with appEName instead of appID.
     */
    @POST
    Call<ResponseBody> getSpeakPointVideoInfo(@Url String url, @Query("guid") String guid, @Query("MaterialCptID") int MaterialCptID, @Query("appEName") String appEName);


    @GET
    Call<ResponseBody> getFunctionPointInfo(@Url String url, @Query("appID") int appID, @Query("guid") String guid);


    @GET
    Call<ResponseBody> getKqccbInfo(@Url String url, @Query("appEName") String appEName);


    @GET
    Call<ResponseBody> getYhjfInfo(@Url String url, @Query("userID") int userID, @Query("appEName") String appEName, @Query("isYTMJ") int isYTMJ, @Query("vn") String vn);


    /**
     * The Java name ques is sent as "feedbacks". feedbackContent is free text encoded into the URL
     * of a POST whose body is empty.
     */
    @POST
    Call<ResponseBody> setUseranKuiLw(@Url String url, @Query("guid") String guid,
                                      @Query("appID") String appID, @Query("deviceType") int deviceType,
                                      @Query("errorType") String errorType,
                                      @Query("feedbackContent") String feedbackContent,
                                      @Query("feedbackType") int feedbackType,
                                      @Query("videoUrl") String videoUrl,
                                      @Query("chapterName") String chapterName,
                                      @Query("feedbacks") String ques);


    /**
     * Same as setUseranKuiLw plus the int bookID and chapterID, which are always sent, and the
     * String knowledgeID and bookName.
     */
    @POST
    Call<ResponseBody> setUseranKui(@Url String url, @Query("guid") String guid,
                                    @Query("appID") String appID, @Query("bookID") int bookID,
                                    @Query("deviceType") int deviceType,
                                    @Query("chapterID") int chapterID,
                                    @Query("knowledgeID") String knowledgeID,
                                    @Query("errorType") String errorType,
                                    @Query("feedbackContent") String feedbackContent,
                                    @Query("feedbackType") int feedbackType,
                                    @Query("videoUrl") String videoUrl,
                                    @Query("chapterName") String chapterName,
                                    @Query("bookName") String bookName,
                                    @Query("feedbacks") String ques);


    /**
     * Every argument but guid is an int, so knowledgeID, appID, videoType and version are always
     * in the query.
     */
    @GET
    Call<ResponseBody> getVideoPlayInfo(@Url String url, @Query("guid") String guid, @Query("knowledgeID") int knowledgeID, @Query("appID") int appID, @Query("videoType") int videoType, @Query("version") int version);


}
