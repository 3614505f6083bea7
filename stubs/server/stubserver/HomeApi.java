/*
 * Part of the stand-in server (see StandInServer): the calls of the tabs area (home function points,
 * the exam date, course play counts, sprint packages and predicted papers, the personal info).
 * Data: the "home" list of stubs/server/data/home.json, one entry per class.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeApi {
    /** The form in which the app uploads the exam date (QuestionPresenter). */
    static final String EXAM_TIME_FORMAT = "E MMM dd yyyy HH:mm:ss z";

    static void register(StandInServer server) {
        Store store = server.store;

        // Every function point of the class; isVip only where the user has bought the class.
        server.route("getFunctionPointInfo", req -> {
            Store.User user = store.user(req);
            JsonObject home = home(store, req.s("appID"));
            if (user == null) {
                return Json.status(201, "用户不存在");
            }
            if (home == null) {
                return Json.status(201, "该科目暂无功能");
            }
            boolean paid = store.isPaid(user, req.i("appID"));
            Map<String, Object> points = new LinkedHashMap<>();
            for (JsonElement e : home.getAsJsonArray("functionPoints")) {
                points.put(e.getAsString(), Json.obj("isVip", paid, "appID", req.i("appID")));
            }
            return Json.ok(points);
        });

        server.route("postUserTime", req -> {
            Store.User user = store.user(req);
            if (user == null) {
                return Json.status(201, "用户不存在");
            }
            if (Json.parse(req.s("examTime"), EXAM_TIME_FORMAT) == null) {
                return Json.status(201, "考试时间格式不正确");
            }
            user.state.put("tabs.examTime." + req.i("appID"), req.s("examTime"));
            return Json.status(200, "设置成功");
        });

        // The exam date the user set for the class, as it was uploaded; none set yet is status 201.
        server.route("getUserTime", req -> {
            Store.User user = store.user(req);
            Object examTime = user == null ? null : user.state.get("tabs.examTime." + req.i("appID"));
            if (examTime == null) {
                return Json.status(201, "未设置考试时间");
            }
            return Json.ok(Json.obj("examTime", examTime));
        });

        // Play counts of the class's courses, one entry per course.
        server.route("getCourseInfo", req -> {
            JsonObject home = home(store, req.s("appID"));
            if (home == null) {
                return Json.status(201, "该科目暂无课程");
            }
            Map<String, Object> courses = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : home.getAsJsonObject("courses").entrySet()) {
                JsonObject c = e.getValue().getAsJsonObject();
                courses.put(e.getKey(), Json.obj("appID", req.i("appID"), "clickcount", c.get("clickcount").getAsString(),
                        "updatetime", c.get("updatetime").getAsString()));
            }
            return Json.ok(courses);
        });

        server.route("getSprintPackageInfo", req -> opening(store, req.s("appEName"), "sprintPackage"));
        server.route("getSprintPackageInfoTwo", req -> opening(store, req.s("appEName"), "sprintPackage"));
        server.route("getThreeContent", req -> opening(store, req.s("appEName"), "threeContent"));

        server.route("getPersonalInfo", req -> {
            Store.User user = store.user(req);
            if (user == null || user.userId != req.i("userID")) {
                return Json.status(201, "用户不存在");
            }
            return Json.ok(Json.obj("PersonalInfo", Json.obj("UserID", user.userId, "UserHeadID", 1, "NickName", user.nickName,
                    "Sex", 0, "QQ", "")));
        });
    }

    /** The class's entry of the "home" data with the AppID, or null. */
    static JsonObject home(Store store, String appId) {
        return Json.find(store.data.getAsJsonArray("home"), "AppID", appId);
    }

    /**
     * A package of the class with its parts; a part has content (its number of papers) only once
     * its opening time has come, before that content is 0 and the app shows when it opens.
     */
    static Object opening(Store store, String appEName, String key) {
        JsonObject subject = store.subject(appEName);
        JsonObject home = subject == null ? null : home(store, subject.get("AppID").getAsString());
        JsonObject pack = home == null ? null : home.getAsJsonObject(key);
        if (pack == null) {
            return Json.status(201, "该科目暂无内容");
        }
        List<Object> childs = new ArrayList<>();
        for (JsonElement e : pack.getAsJsonArray("Childs")) {
            JsonObject c = e.getAsJsonObject();
            String opentime = c.get("opentime").getAsString();
            childs.add(Json.obj("point", c.get("point").getAsInt(), "name", c.get("name").getAsString(),
                    "flag", c.get("flag").getAsString(), "content", Json.hasCome(opentime) ? c.get("papers").getAsInt() : 0, "opentime", opentime));
        }
        return Json.ok(Json.obj("name", pack.get("name").getAsString(), "Childs", childs));
    }
}
