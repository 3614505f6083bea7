/*
 * Gathers the app's server calls into one class. Each public method builds the full address with
 * url(method). It then either passes that address and its arguments to a method of the lazily
 * built Retrofit interface, or lets request() build the OkHttp request itself with the arguments
 * as query parameters. Blocking String methods read the answer through body(), which throws
 * HttpException on a non-2xx code, or through send(), which rethrows that as IOException. The void
 * note and favourite methods go through report(), which returns at once and toasts the server's
 * msg. Observable methods send nothing until subscribed. The client and the interface are static,
 * so every instance shares them.
 */
package com.norvetec.baodian.network.netrequest;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.entity.SystemInformationBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;
import com.norvetec.baodian.entity.fPointOpenBean;
import com.norvetec.baodian.network.async.HttpException;

import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's network client. Every method calls {@code <server>api/<method name>}, where the server
 * is the system property "baodian.server" read at each request. Methods returning String run the
 * request on the calling thread (the presenters call them from doInBackground) and hand back the
 * raw JSON answer; methods returning an Observable run when subscribed. An answer other than 2xx
 * is thrown as HttpException.
 */
public class CommonHttpUtils {
    /**
     * Read by server() on every request, so url() follows changes to the property. Retrofit's base
     * URL, however, is taken only once, when api() first runs.
     */
    private static final String SERVER_PROPERTY = "baodian.server";
    /**
     * Used when the property is unset. url() appends "api/" directly, so a server value must end
     * in "/" just as this one does. Retrofit also rejects a base URL without one.
     */
    private static final String DEFAULT_SERVER = "http://localhost:8080/";
    private static final String TAG = "CommonHttpUtils";

    /**
     * Assigned only inside api(); request() calls api() first so that this is set before use.
     */
    private static OkHttpClient client;
    /**
     * Built on the first api() call and shared by all instances afterwards.
     */
    private static RetrofitCommonApiInterfaces api;

    /**
     * Used only by requestBean, to turn the answer text into the requested bean class.
     */
    private final Gson gson = new Gson();

    /**
     * The activity is not kept: no call needs it but those that take it again (CommitNote ...).
     */
    public CommonHttpUtils(Activity activity) {
    }

    /**
     * synchronized, so two threads making their first request at the same time still build a
     * single client and interface. Later calls return the same instance.
     */
    private static synchronized RetrofitCommonApiInterfaces api() {
        if (api == null) {
            client = new OkHttpClient();
            // Both the interface calls and request() go through the same OkHttpClient, so they
            // share its connections.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(server())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = retrofit.create(RetrofitCommonApiInterfaces.class);
        }
        return api;
    }

    private static String server() {
        // Falls back to DEFAULT_SERVER when the property is absent.
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }

    private static String url(String method) {
        return server() + "api/" + method;
    }

    /**
     * Reads the arguments as key, value pairs. LinkedHashMap keeps them in call order. An odd
     * count throws ArrayIndexOutOfBoundsException at the last key, and a key that is not a String
     * throws ClassCastException. A repeated key keeps its first position but takes the last value.
     */
    private static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Runs the call here and returns the answer's body as text.
     */
    private static String body(Call<ResponseBody> call) throws IOException, HttpException {
        // execute() blocks until the answer arrives. Android refuses network work on the main
        // thread, which is why callers run this from a worker.
        retrofit2.Response<ResponseBody> response = call.execute();
        if (!response.isSuccessful()) {
            // The error body is never read, so it is closed here to release the connection.
            if (response.errorBody() != null) {
                response.errorBody().close();
            }
            // The message names the HTTP code and the requested URL, for example "HTTP 500 from
            // …/api/getMenus".
            throw new HttpException("HTTP " + response.code() + " from " + call.request().url());
        }
        // string() reads the whole body into memory and closes it.
        return response.body().string();
    }

    /**
     * Runs the call here for callers that only handle IOException; a non-2xx answer is one too.
     */
    private static String send(Call<ResponseBody> call) throws IOException {
        try {
            return body(call);
        } catch (HttpException e) {
            // Keeps the HttpException as the cause and its message as the IOException's message.
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Runs the call in the background and shows the server's msg on the activity.
     */
    private static void report(Call<ResponseBody> call, final Activity activity) {
        // enqueue returns at once; the answer is handled only in the callbacks below, and the
        // caller never learns the outcome.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                String msg = null;
                try {
                    if (response.isSuccessful()) {
                        // Reads only the top-level "msg" field. A missing field gives "", which
                        // shows no toast.
                        msg = new JSONObject(response.body().string()).optString("msg");
                    } else {
                        Log.e(TAG, "HTTP " + response.code() + " from " + call.request().url());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "unreadable answer from " + call.request().url(), e);
                }
                final String text = msg;
                // A non-2xx answer, an unreadable body or an empty msg all leave text empty, so
                // those cases are only logged.
                if (!TextUtils.isEmpty(text)) {
                    // The toast is posted to the activity's UI thread, where Toast must be shown.
                    activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures such as no connection or a timeout are logged and nothing else
                // happens.
                Log.e(TAG, "request failed: " + call.request().url(), t);
            }
        });
    }

    /**
     * For the requests RetrofitCommonApiInterfaces has no fitting method for: GET or POST with the
     * given keys and values as the query string (null values are left out), run here.
     */
    private static String request(boolean post, String method, Object... keysAndValues) throws IOException, HttpException {
        // Called only so that client exists; the interface it returns is not used here.
        api();
        // HttpUrl.get throws IllegalArgumentException if the built address is malformed, for
        // example when the server property has no scheme.
        HttpUrl.Builder builder = HttpUrl.get(url(method)).newBuilder();
        for (Map.Entry<String, Object> entry : params(keysAndValues).entrySet()) {
            // Null values are left out entirely. Every other value is sent as its String.valueOf
            // text, so the int 5 becomes "5".
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request.Builder request = new Request.Builder().url(builder.build());
        if (post) {
            // A POST with an empty body and no content type; the arguments still travel in the
            // query string.
            request.post(RequestBody.create(null, new byte[0]));
        }
        // try-with-resources closes the response on every path, including the error throw below.
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException("HTTP " + response.code() + " from " + response.request().url());
            }
            return response.body().string();
        }
    }

    private <T> Observable<T> requestBean(final boolean post, final Class<T> type, final String method, final Object... keysAndValues) {
        // fromCallable defers the request until subscription and repeats it on each subscription.
        // It runs on whatever thread the subscriber chooses, and any exception from request or
        // from Gson reaches onError.
        return Observable.fromCallable(() -> gson.fromJson(request(post, method, keysAndValues), type));
    }

    // ---- login / register ----

    public String requestLogin(String userID, String userPass) throws IOException, HttpException {
        // The credentials go to the interface as a two-entry map in this order.
        return body(api().postUserLogin(url("requestLogin"), params("userID", userID, "userPass", userPass)));
    }

    public String requestIsRegister(String userName) throws IOException, HttpException {
        // The third argument is always null from here.
        return body(api().getCheckUser(url("requestIsRegister"), userName, null));
    }

    public String requestCodeRegister(String userName, String registerForFind, int source, String content) throws IOException, HttpException {
        // Four pairs, with the int source boxed into the map next to the Strings.
        return body(api().getUserCode(url("requestCodeRegister"),
                params("userName", userName, "registerForFind", registerForFind, "source", source, "content", content)));
    }

    public String requestCodeLogin(String userName, String code, String passWord) throws IOException, HttpException {
        return body(api().postUserCodeLogin(url("requestCodeLogin"),
                params("userName", userName, "code", code, "passWord", passWord)));
    }

    public Observable<AstatusBean> getPhoneIsRegister(String userName) {
        // Returns the interface's Observable; nothing is sent until something subscribes.
        return api().getPhoneIsRegister(url("getPhoneIsRegister"), userName, null);
    }

    public Observable<AstatusBean> getRegisterCode(String userName, String registerForFind, int source, String content) {
        return api().getRegisterCode(url("getRegisterCode"),
                params("userName", userName, "registerForFind", registerForFind, "source", source, "content", content));
    }

    public Observable<AstatusBean> resettingPwd(String userName, String password, String verificationCode) {
        return api().resettingPwd(url("resettingPwd"),
                params("userName", userName, "password", password, "verificationCode", verificationCode));
    }

    public String wxLogin(String code) throws IOException, HttpException {
        // Only code is supplied; the other three positions are always null.
        return body(api().wxLogin(url("wxLogin"), null, null, code, null));
    }

    public String wxBind(String guid, String openID) throws IOException, HttpException {
        return body(api().wxBind(url("wxBind"), guid, openID));
    }

    // ---- subject / main ----

    /**
     * cacheName is the name under which the caller keeps the answer; it is not sent.
     */
    public String getVipInfo(String guid, String cacheName) throws IOException, HttpException {
        // Returns the raw JSON text; parsing is left to the caller.
        return body(api().getVipInfo(url("getVipInfo"), guid));
    }

    public String pushNewSubject(int appID, int appVn, String guid) throws IOException, HttpException {
        return body(api().pushNewSubject(url("pushNewSubject"), appID, appVn, guid));
    }

    public String getOccupationInfo() throws IOException, HttpException {
        return body(api().getOccupationInfo(url("getOccupationInfo")));
    }

    /**
     * cacheName is the name under which the caller keeps the answer; it is not sent.
     */
    public String getFpPermission(int appID, String guid, String cacheName) throws IOException, HttpException {
        // Goes through request(), so appID and guid travel as GET query parameters, and guid is
        // dropped when null.
        return request(false, "getFpPermission", "appID", appID, "guid", guid);
    }

    public String getSubjectInfo(int appID, String guid, int options) throws IOException, HttpException {
        return body(api().getSubjectInfo(url("getSubjectInfo"), appID, guid, options, null));
    }

    /**
     * cacheName is the name under which the caller keeps the answer; it is not sent.
     */
    public String getTypeJobInfo(String cacheName) throws IOException, HttpException {
        return body(api().getTypeJobInfo(url("getTypeJobInfo")));
    }

    /**
     * cacheName is the name under which the caller keeps the answer; it is not sent.
     */
    public String getTypeJobAll(String cacheName) throws IOException, HttpException {
        // Sends only a null besides the address.
        return body(api().getTypeJobAll(url("getTypeJobAll"), null));
    }

    public String getRegisterExaminationInfo(int KsbClassID) throws IOException, HttpException {
        return body(api().getRegisterExaminationInfo(url("getRegisterExaminationInfo"), KsbClassID));
    }

    public Observable<TypeJobBean> getServiceState() {
        return api().getServiceState(url("getServiceState"));
    }

    public Observable<AstatusBean> pushUserClass(int appID, int appVn, String guid) {
        // pushUserClass and updateUserSubject take the same three arguments and differ only in the
        // interface method and path they use.
        return api().pushUserClass(url("pushUserClass"), appID, appVn, guid);
    }

    public Observable<AstatusBean> updateUserSubject(int appID, int appVn, String guid) {
        return api().updateUserSubject(url("updateUserSubject"), appID, appVn, guid);
    }

    public Observable<AstatusBean> getUserAgreement(String guid, int appID, int vn) {
        return api().getUserAgreement(url("getUserAgreement"), guid, appID, vn);
    }

    public Observable<AgreementInfoBean> getNoWriteAgreementInfo(int appID, int vn) {
        return api().getNoWriteAgreementInfo(url("getNoWriteAgreementInfo"), appID, vn);
    }

    public Observable<AgreementInfoBean> getAlreadyAgreementInfo(String guid, int appID, int vn) {
        return api().getAlreadyAgreementInfo(url("getAlreadyAgreementInfo"), guid, appID, vn);
    }

    public Observable<AstatusBean> postAgreementData(String guid, int appID, int vn, String extData) {
        return api().postAgreementData(url("postAgreementData"), guid, appID, vn, extData);
    }

    public Observable<AstatusBean> postUserAgreement(String guid, int appID, int vn, String name, String id) {
        return api().postUserAgreement(url("postUserAgreement"), guid, appID, vn, name, id);
    }

    // ---- home / course ----

    /**
     * cacheName is the name under which the caller keeps the answer; it is not sent.
     */
    public String getFunctionPointInfo(int appID, String guid, String cacheName) throws IOException, HttpException {
        return body(api().getFunctionPointInfo(url("getFunctionPointInfo"), appID, guid));
    }

    public String getUserTime(int appID, String guid) throws IOException, HttpException {
        return body(api().getUserTime(url("getUserTime"), appID, guid));
    }

    public String postUserTime(int appID, String guid, String examTime) throws IOException, HttpException {
        return body(api().postUserTime(url("postUserTime"), appID, guid, examTime));
    }

    /**
     * cacheName is the name under which the caller keeps the answer; it is not sent.
     */
    public String getCourseInfo(int appID, String cacheName) throws IOException, HttpException {
        return body(api().getCourseInfo(url("getCourseInfo"), appID));
    }

    public Observable<fPointOpenBean> getThreeContent(String appEName) {
        return api().getThreeContent(url("getThreeContent"), appEName);
    }

    // ---- system messages / personal ----

    public Observable<SystemInformationBean> getSystemInfo(int appID, int channelID, String guid, int vip) {
        return api().getSystemInfo(url("getSystemInfo"), appID, channelID, guid, vip);
    }

    public String getPersonalInfo(int userID, String guid) throws IOException, HttpException {
        return body(api().getPersonalInfo(url("getPersonalInfo"), userID, guid));
    }

    // ---- chapters & practice ----

    public String testUserItembank() throws IOException, HttpException {
        // The URL path comes from url() and not from the interface method's name, which differs
        // here.
        return body(api().UserItembank(url("testUserItembank")));
    }

    public Observable<ResponseBody> UserItembankTwo() {
        return api().UserItembankTwo(url("UserItembankTwo"));
    }

    public String getUserChapterList(String appEName) throws IOException, HttpException {
        // The path is getUserChapterList although the interface method is postChapterOldList.
        return body(api().postChapterOldList(url("getUserChapterList"), appEName));
    }

    public String getUserChapterNewLists(String appEName, String moduleNew) throws IOException, HttpException {
        return body(api().postChapterNewList(url("getUserChapterNewLists"), appEName, moduleNew));
    }

    public Observable<Chapter_List_Bean> getQuestionBank(String appEName, int moduleNew) {
        return api().getNewQuestionBank(url("getQuestionBank"), appEName, moduleNew);
    }

    public String getRightNum(String appID, String guid) throws IOException, HttpException {
        // appID is a String here. getNum below passes an int and one more argument to a method of
        // the same name, so the interface has two versions of it.
        return body(api().getUsetRightNum(url("getRightNum"), appID, guid));
    }

    public Observable<UserStasticsTopicBean> getRightNumTwo(int appID, String guid) {
        return api().getUsetRightNumTwo(url("getRightNumTwo"), appID, guid);
    }

    public String getNum(int appID, String guid, String cptIDs) throws IOException, HttpException {
        return body(api().getUsetRightNum(url("getNum"), appID, guid, cptIDs));
    }

    public String judgeUserVipInfo(String appEName, String guid, String AppVn) throws IOException, HttpException {
        return body(api().UserVipInfo(url("judgeUserVipInfo"), appEName, guid, AppVn));
    }

    public String setVIPContent(String appID, String agentCode, String withPoint, String guid, String groups) throws IOException, HttpException {
        return body(api().setUserContent(url("setVIPContent"), appID, agentCode, withPoint, guid, groups));
    }

    public String getZhangHeadData(String guid, int appID) throws IOException, HttpException {
        // Goes through request(), as a GET with guid and appID in the query string.
        return request(false, "getZhangHeadData", "guid", guid, "appID", appID);
    }

    public String getUserTopic(String appID, String cptID, String queryUserAnswer, String queryTestInfo, String queryKnowledge, String guid, int type) throws IOException, HttpException {
        return body(api().getUserTopic(url("getUserTopic"), params("appID", appID, "cptID", cptID,
                "queryUserAnswer", queryUserAnswer, "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge,
                "guid", guid, "type", type)));
    }

    public String getUserTopicNew(String appID, String cptID, String queryUserAnswer, String queryTestInfo, String queryKnowledge, String guid, String chapterType, String bookID, String type) throws IOException, HttpException {
        // Uses the same interface method as getUserTopic. The two differ only in the path and in
        // the extra chapterType and bookID keys in the map.
        return body(api().getUserTopic(url("getUserTopicNew"), params("appID", appID, "cptID", cptID,
                "queryUserAnswer", queryUserAnswer, "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge,
                "guid", guid, "chapterType", chapterType, "bookID", bookID, "type", type)));
    }

    public String CreatenetData(String guid, String appID, String SiginName, String appEName, String CptID) throws IOException, HttpException {
        // Five Strings passed by position; their order must match the interface method's
        // parameters, since a swap still compiles.
        return body(api().SetCreateBrowseRrecords(url("CreatenetData"), guid, appID, SiginName, appEName, CptID));
    }

    public String BrowseRrecords(String guid, String appID, String AllTestID, String childTableID, String LastTime, String SiginName, String appEName, String CptID, String chapterType) throws IOException {
        // Uses send(), so a non-2xx answer reaches the caller as IOException, the only checked
        // exception declared here.
        return send(api().SetBrowseRrecords(url("BrowseRrecords"), guid, appID, AllTestID, childTableID, LastTime, SiginName, appEName, CptID, chapterType));
    }

    public String setPyData(int appID, String pyDataKey, String answerItem) throws IOException, HttpException {
        return body(api().setPyData(url("setPyData"), params("appID", appID, "pyDataKey", pyDataKey, "answerItem", answerItem)));
    }

    public String commitUserAnswerData(String examHistoryID, int appID, int userID, String cptID, int allTestID, int childTableID,
                                       String childTableName, int srcID, int sbjID, int styleID, String lastUserReply, float score,
                                       String lastUserScore, String userName, String guid, String spendTime, int examType) throws IOException {
        // Also uses send(). Seventeen arguments are passed by position, and score is the only
        // float among them.
        return send(api().postCommitAnswer(url("commitUserAnswerData"), examHistoryID, appID, userID, cptID, allTestID, childTableID,
                childTableName, srcID, sbjID, styleID, lastUserReply, score, lastUserScore, userName, guid, spendTime, examType));
    }

    public String getLookUserAnswer(String guid, String appID, String cptID, String appEName) throws IOException, HttpException {
        return body(api().getUserLookAnswer(url("getLookUserAnswer"), guid, appID, cptID, appEName));
    }

    public String CommitUserPy(String guid, String appID, String pyData, String type, String cptID) throws IOException, HttpException {
        return body(api().commitUserPy(url("CommitUserPy"), params("guid", guid, "appID", appID, "pyData", pyData, "type", type, "cptID", cptID)));
    }

    public String resetTest(int appID, int cptID, String guid) throws IOException, HttpException {
        // Sends three keys. The overload below uses the same path and adds chapterType and bookID.
        return body(api().resetTest(url("resetTest"), params("appID", appID, "cptID", cptID, "guid", guid)));
    }

    public String resetTest(int appID, int cptID, String guid, int chapterType, int bookID) throws IOException, HttpException {
        return body(api().resetTest(url("resetTest"), params("appID", appID, "cptID", cptID, "guid", guid,
                "chapterType", chapterType, "bookID", bookID)));
    }

    // ---- mistakes / notes / favourites ----

    public String getMyMisTakeData(String appID, String appEName, String curPage, String eachPageNum, String queryTestInfo, String queryKnowledge, String guid, String cptID, String chapterType) throws IOException, HttpException {
        // Every argument goes into the map in this order, nulls included.
        return body(api().getUserMistake(url("getMyMisTakeData"), params("appID", appID, "appEName", appEName,
                "curPage", curPage, "eachPageNum", eachPageNum, "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge,
                "guid", guid, "cptID", cptID, "chapterType", chapterType)));
    }

    public String getMyMisTakeDataOld(String appID, String appEName, String curPage, String eachPageNum, String queryTestInfo, String queryKnowledge, String guid, String cptID, int chapterType, int bookID) throws IOException, HttpException {
        // Same shape as getMyMisTakeData, with its own path and with chapterType and bookID as
        // ints.
        return body(api().getUserMistake(url("getMyMisTakeDataOld"), params("appID", appID, "appEName", appEName,
                "curPage", curPage, "eachPageNum", eachPageNum, "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge,
                "guid", guid, "cptID", cptID, "chapterType", chapterType, "bookID", bookID)));
    }

    public String getUserTestError(String appID, String appEName, String curPage, String eachPageNum, String queryTestInfo, String queryKnowledge, String guid, String cptID) throws IOException, HttpException {
        // Passes its eight Strings by position, not as a map, unlike the other mistake lists.
        return body(api().getUserErrorTest(url("getUserTestError"), appID, appEName, curPage, eachPageNum, queryTestInfo, queryKnowledge, guid, cptID));
    }

    public String getUserErrorTestOld(String appID, String appEName, String curPage, String eachPageNum, String queryTestInfo, String queryKnowledge, String guid, String cptID, int chapterType, int bookID) throws IOException, HttpException {
        return body(api().getUserErrorTestOld(url("getUserErrorTestOld"), appID, appEName, curPage, eachPageNum, queryTestInfo, queryKnowledge, guid, cptID, chapterType, bookID));
    }

    public String getMyCollection(String appID, String appEName, String curPage, String eachPageNum, String queryTestInfo, String queryKnowledge, String guid, String cptID, String chapterType) throws IOException, HttpException {
        // Same keys and order as getMyMisTakeData, sent under the getMyCollection path.
        return body(api().getUserCollection(url("getMyCollection"), params("appID", appID, "appEName", appEName,
                "curPage", curPage, "eachPageNum", eachPageNum, "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge,
                "guid", guid, "cptID", cptID, "chapterType", chapterType)));
    }

    public String getMyCollectionOld(String appID, String appEName, String curPage, String eachPageNum, String queryTestInfo, String queryKnowledge, String guid, String cptID, int chapterType, int bookID) throws IOException, HttpException {
        return body(api().getUserCollection(url("getMyCollectionOld"), params("appID", appID, "appEName", appEName,
                "curPage", curPage, "eachPageNum", eachPageNum, "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge,
                "guid", guid, "cptID", cptID, "chapterType", chapterType, "bookID", bookID)));
    }

    public String AnswerUserCollection(String appID, String userID, String appEName, String curPage, String userName, String guid, String cptID, String eachPageNum) throws IOException, HttpException {
        // userID and userName are sent only by the AnswerUserCollection pair; eachPageNum comes
        // last here.
        return body(api().getUserAnswerCollection(url("AnswerUserCollection"), params("appID", appID, "userID", userID,
                "appEName", appEName, "curPage", curPage, "userName", userName, "guid", guid, "cptID", cptID, "eachPageNum", eachPageNum)));
    }

    public String AnswerUserCollectionOld(String appID, String userID, String appEName, String curPage, String userName, String guid, String cptID, String eachPageNum, int chapterType, int bookID) throws IOException, HttpException {
        return body(api().getUserAnswerCollection(url("AnswerUserCollectionOld"), params("appID", appID, "userID", userID,
                "appEName", appEName, "curPage", curPage, "userName", userName, "guid", guid, "cptID", cptID, "eachPageNum", eachPageNum,
                "chapterType", chapterType, "bookID", bookID)));
    }

    public String getMynote(String appID, String appEName, int curPage, String eachPageNum, String queryTestInfo, String queryKnowledge, String guid, String cptID, String chapterType) throws IOException, HttpException {
        // curPage is an int here and a String in the sibling methods; params takes Object values,
        // so both fit.
        return body(api().getUserNote(url("getMynote"), params("appID", appID, "appEName", appEName,
                "curPage", curPage, "eachPageNum", eachPageNum, "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge,
                "guid", guid, "cptID", cptID, "chapterType", chapterType)));
    }

    public String getMynoteOld(String appID, int curPage, int cptID, String guid, int eachPageNum, int queryTestInfo, int chapterType, int bookID) throws IOException, HttpException {
        // Sends no appEName or queryKnowledge, and most values are ints.
        return body(api().getUserNote(url("getMynoteOld"), params("appID", appID, "curPage", curPage, "cptID", cptID,
                "guid", guid, "eachPageNum", eachPageNum, "queryTestInfo", queryTestInfo, "chapterType", chapterType, "bookID", bookID)));
    }

    public String AnswerUserNote(String appID, String curPage, String cptID, String guid, String eachPageNum) throws IOException, HttpException {
        // Five positional Strings; the Old variant below adds chapterType and bookID.
        return body(api().getUserNoteTest(url("AnswerUserNote"), appID, curPage, cptID, guid, eachPageNum));
    }

    public String AnswerUserNoteOld(String appID, String curPage, String cptID, String guid, String eachPageNum, int chapterType, int bookID) throws IOException, HttpException {
        return body(api().getUserNoteTestOld(url("AnswerUserNoteOld"), appID, curPage, cptID, guid, eachPageNum, chapterType, bookID));
    }

    /**
     * Saves the note in the background; the server's msg is shown on the activity.
     */
    public void CommitNote(String appID, String cptID, String allTestID, String childTableID, String childTableName, String srcID,
                           String sbjID, String styleID, String noteContent, String guid, Activity activity) {
        // Returns before the request finishes; success and failure show only as a toast or a log
        // line.
        report(api().SetUserNote(url("CommitNote"), appID, cptID, allTestID, childTableID, childTableName, srcID, sbjID, styleID,
                noteContent, guid), activity);
    }

    /**
     * Deletes the note in the background; the server's msg is shown on the activity. The note text
     * the caller passes is not sent.
     */
    public void CommitNoteDelete(String appID, String cptID, String allTestID, String childTableID, String childTableName, String srcID,
                                 String sbjID, String styleID, String noteContent, String guid, Activity activity) {
        report(api().deleteUserNote(url("CommitNoteDelete"), appID, cptID, allTestID, childTableID, childTableName, srcID, sbjID, styleID,
                guid), activity);
    }

    /**
     * Adds the favourite in the background; the server's msg is shown on the activity.
     */
    public void UserCollection(String appID, String cptID, String allTestID, String childTableID, String childTableName, String srcID,
                               String sbjID, String styleID, String guid, Activity activity) {
        // Passes the positional arguments to getUserCollection, unlike getMyCollection, which
        // passes a map to a method of the same name.
        report(api().getUserCollection(url("UserCollection"), appID, cptID, allTestID, childTableID, childTableName, srcID, sbjID, styleID,
                guid), activity);
    }

    /**
     * Removes the favourite in the background; the server's msg is shown on the activity.
     */
    public void userDleCollection(String appID, String cptID, String allTestID, String childTableID, String childTableName, String srcID,
                                  String sbjID, String styleID, String guid, Activity activity) {
        // Same interface method and arguments as UserCollection; only the path, userDleCollection,
        // differs.
        report(api().getUserCollection(url("userDleCollection"), appID, cptID, allTestID, childTableID, childTableName, srcID, sbjID, styleID,
                guid), activity);
    }

    // ---- sprint / predicted papers / exam guide ----

    /**
     * cacheName is the name under which the caller keeps the answer; it is not sent.
     */
    public String getSprintPackageInfo(String appEName, String cacheName) throws IOException, HttpException {
        return body(api().getSprintPackageInfo(url("getSprintPackageInfo"), appEName));
    }

    public Observable<SprintPackageInfoBean> getSprintPackageInfoTwo(String appEName) {
        // Nothing is sent until subscribed.
        return api().getSprintPackageInfoTwo(url("getSprintPackageInfoTwo"), appEName);
    }

    public String getKqccbInfo(String appEName) throws IOException, HttpException {
        return body(api().getKqccbInfo(url("getKqccbInfo"), appEName));
    }

    public String getYhjfInfo(int userID, String appEName, String vn) throws IOException, HttpException {
        // Goes through request(), as a GET; vn is dropped when null.
        return request(false, "getYhjfInfo", "userID", userID, "appEName", appEName, "vn", vn);
    }

    public String getUltimateQuestionInfo(String appEName, String isYTMJ, String vn, int userID) throws IOException, HttpException {
        return body(api().getUltimateQuestionInfo(url("getUltimateQuestionInfo"), appEName, isYTMJ, vn, userID));
    }

    public String getUserMsdtNum(int appID, String guid, int moduleNew) throws IOException, HttpException {
        // The path is getUserMsdtNum, while the interface method is getMsdtDataNum.
        return body(api().getMsdtDataNum(url("getUserMsdtNum"), appID, guid, moduleNew));
    }

    public String getUserMsdtData(int appID, int cptID, String queryUserAnswer, String queryTestInfo, String queryKnowledge, String guid, String functionPoint) throws IOException, HttpException {
        // cptID is an int boxed into the map, while the sibling topic methods pass it as a String.
        return body(api().getUserMsdtAnswer(url("getUserMsdtData"), params("appID", appID, "cptID", cptID,
                "queryUserAnswer", queryUserAnswer, "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge,
                "guid", guid, "functionPoint", functionPoint)));
    }

    public String getExamGuideInfo(String guid, int appID, String appEName, int vip) throws IOException, HttpException {
        return body(api().getExamGuideInfo(url("getExamGuideInfo"), guid, appID, appEName, vip));
    }

    public String getExamGuideChildInfo(String appEName, String lastMenuID) throws IOException, HttpException {
        return body(api().getExamGuideChildInfo(url("getExamGuideChildInfo"), appEName, lastMenuID));
    }

    // ---- video ----

    public String getMenus(String guid, int appID, int type) throws IOException, HttpException {
        return body(api().getMenus(url("getMenus"), guid, appID, type));
    }

    public Observable<VideoGaoPinMenus> getMenusTwo(String guid, int appID, int type) {
        return api().getMenusTwo(url("getMenusTwo"), guid, appID, type);
    }

    public String getmissProblemMenu(String guid, int appID) throws IOException, HttpException {
        return body(api().getmissProblemMenu(url("getmissProblemMenu"), guid, appID));
    }

    public String getMenusFirst(int userID, int appID, int type) throws IOException, HttpException {
        // The path is getMenusFirst, while the interface method is getZDALMenus.
        return body(api().getZDALMenus(url("getMenusFirst"), userID, appID, type));
    }

    public String getZDALMenusList(String guid, int appID, int type, String chapters) throws IOException, HttpException {
        return body(api().getZDALMenusList(url("getZDALMenusList"), guid, appID, type, chapters));
    }

    public Observable<VideoZDALMenuBean> getZDALMenusTwo(int userID, int appID) {
        // requestBean sends a POST with userID and appID in the query string and parses the answer
        // into VideoZDALMenuBean, all on subscription.
        return requestBean(true, VideoZDALMenuBean.class, "getZDALMenusTwo", "userID", userID, "appID", appID);
    }

    public Observable<VideoZDALListBean> getZDALMenusListTwo(String guid, int appID, String chapters) {
        // A null chapters is left out of the query by request().
        return requestBean(true, VideoZDALListBean.class, "getZDALMenusListTwo", "guid", guid, "appID", appID, "chapters", chapters);
    }

    public String getErrorMissProblemMenu(String guid, int appID) throws IOException, HttpException {
        return body(api().getErrorMissProblemMenu(url("getErrorMissProblemMenu"), guid, appID));
    }

    public String getErrorMissProblemList(String guid, int appID, String ChapterMenu) throws IOException, HttpException {
        return body(api().getErrorMissProblemList(url("getErrorMissProblemList"), guid, appID, ChapterMenu));
    }

    public String getRealexamMenu(String guid, int appID) throws IOException, HttpException {
        return body(api().getRealexamMenu(url("getRealexamMenu"), guid, appID));
    }

    public String getRealexamList(String guid, int appID, String chapter) throws IOException, HttpException {
        // Goes through request(), as a GET with three query keys.
        return request(false, "getRealexamList", "guid", guid, "appID", appID, "chapter", chapter);
    }

    public String getSprintMenu(String guid, int appID) throws IOException, HttpException {
        // Goes through request(), as a GET with guid and appID.
        return request(false, "getSprintMenu", "guid", guid, "appID", appID);
    }

    public String getSprintList(String guid, int appID, String chapterID) throws IOException, HttpException {
        return body(api().getSprintList(url("getSprintList"), guid, appID, chapterID));
    }

    public String getZhenTiPlayVideoInfo(String guid, int appID, int AllTestID, int ChildTableID, String videoName) throws IOException, HttpException {
        // GET through request(); the five keys are sent in this order, and videoName is dropped
        // when null.
        return request(false, "getZhenTiPlayVideoInfo", "guid", guid, "appID", appID, "AllTestID", AllTestID,
                "ChildTableID", ChildTableID, "videoName", videoName);
    }

    public String getErrorPlayVideoInfo(String guid, int appID, int AllTestID, int ChildTableID, String videoName) throws IOException, HttpException {
        return request(false, "getErrorPlayVideoInfo", "guid", guid, "appID", appID, "AllTestID", AllTestID,
                "ChildTableID", ChildTableID, "videoName", videoName);
    }

    public String getZDALPlayVideoInfo(String guid, int appID, int id, int userType, int userID, String videoName) throws IOException, HttpException {
        // POST through request(): the empty body carries nothing, and all six values go in the
        // query string.
        return request(true, "getZDALPlayVideoInfo", "guid", guid, "appID", appID, "id", id, "userType", userType,
                "userID", userID, "videoName", videoName);
    }

    public String getGaoPinPlayVideoInfo(String guid, int appID, int id, int userType, int userID, String videoName) throws IOException, HttpException {
        // Same POST shape and keys as getZDALPlayVideoInfo, under its own path.
        return request(true, "getGaoPinPlayVideoInfo", "guid", guid, "appID", appID, "id", id, "userType", userType,
                "userID", userID, "videoName", videoName);
    }

    public String getMingShiPlayVideoInfo(String guid, int appID, int id, int userType, int userID, String videoName) throws IOException, HttpException {
        return request(true, "getMingShiPlayVideoInfo", "guid", guid, "appID", appID, "id", id, "userType", userType,
                "userID", userID, "videoName", videoName);
    }

    public String getCCBPlayVideoInfo(String guid, int appID, String videoName) throws IOException, HttpException {
        // GET through request() with three keys.
        return request(false, "getCCBPlayVideoInfo", "guid", guid, "appID", appID, "videoName", videoName);
    }

    public String getLunWenPlayVideoInfo(String guid, int appID, int id) throws IOException, HttpException {
        return request(false, "getLunWenPlayVideoInfo", "guid", guid, "appID", appID, "id", id);
    }

    public String getFreeVideoInfo(String guid, int appID) throws IOException, HttpException {
        // POST through request(); guid and appID are still sent as query parameters.
        return request(true, "getFreeVideoInfo", "guid", guid, "appID", appID);
    }

    public String getVideoPlayInfo(String guid, int knowledgeID, int appID) throws IOException, HttpException {
        // GET through request() with guid, knowledgeID and appID.
        return request(false, "getVideoPlayInfo", "guid", guid, "knowledgeID", knowledgeID, "appID", appID);
    }

    public String getSpeakTeacherInfo(String guid, int appID) throws IOException, HttpException {
        return body(api().getSpeakTeacherInfo(url("getSpeakTeacherInfo"), guid, appID));
    }

    public String getSpeakPointVideoInfo(String guid, int MaterialCptID, String appEName) throws IOException, HttpException {
        return body(api().getSpeakPointVideoInfo(url("getSpeakPointVideoInfo"), guid, MaterialCptID, appEName));
    }

    public String getSpeakPointVideoMenuOne(String guid, int appID) throws IOException, HttpException {
        return body(api().getSpeakPointVideoMenuOne(url("getSpeakPointVideoMenuOne"), guid, appID));
    }

    public String getUserRecentVideo(String guid, int appID, int option) throws IOException, HttpException {
        return body(api().getUserRecentVideo(url("getUserRecentVideo"), guid, appID, option));
    }

    public String getSpeakPointVideoNextMenu(String guid, int appID, int bookID) throws IOException, HttpException {
        return body(api().getSpeakPointVideoNextMenu(url("getSpeakPointVideoNextMenu"), guid, appID, bookID));
    }

    public String setUseranKuiKao(String guid, String appID, int bookID, int deviceType, int chapterID, String knowledgeID, String errorType,
                                  String feedbackContent, int feedbackType, String videoUrl, String chapterName, String bookName, String ques) throws IOException, HttpException {
        // Thirteen arguments passed by position; their order must match the interface method's
        // parameters, since a mix-up between String positions still compiles.
        return body(api().setUseranKui(url("setUseranKuiKao"), guid, appID, bookID, deviceType, chapterID, knowledgeID, errorType,
                feedbackContent, feedbackType, videoUrl, chapterName, bookName, ques));
    }

    public String setUseranKuiLW(String guid, String appID, int deviceType, String errorType, String feedbackContent, int feedbackType,
                                 String videoUrl, String chapterName, String ques) throws IOException, HttpException {
        // Nine positional arguments, without the bookID and chapterID that setUseranKuiKao sends.
        return body(api().setUseranKuiLw(url("setUseranKuiLW"), guid, appID, deviceType, errorType, feedbackContent, feedbackType,
                videoUrl, chapterName, ques));
    }

    // ---- buy / WeChat pay ----

    public String geBuyInfo(int appID, String guid) throws IOException, HttpException {
        // GET through request(); appID and guid are the only query keys.
        return request(false, "geBuyInfo", "appID", appID, "guid", guid);
    }

    public String getLunWenPrice(int appID, int userID) throws IOException, HttpException {
        // The second argument is always null here.
        return body(api().getLunWenPrice(url("getLunWenPrice"), appID, null, userID));
    }

    public String getWeiXinPay(int userID, String appEName, int appVer) throws IOException, HttpException {
        // Sends a three-entry map, with userID and appVer boxed as Integer.
        return body(api().getWeiXinPay(url("getWeiXinPay"), params("userID", userID, "appEName", appEName, "appVer", appVer)));
    }

    public String getWeiXinSign(String noncestr, String prepayid, String timestamp) throws IOException, HttpException {
        // Only noncestr, prepayid and timestamp are given; the four other positions are always
        // null.
        return body(api().getWeiXinSign(url("getWeiXinSign"), null, noncestr, null, null, prepayid, timestamp, null));
    }
}
