/*
 * Part of the stand-in server (see StandInServer): the calls of the main and binding areas (exam
 * types, subjects, the user's classes, agreements, system messages).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SubjectApi {
    /** A paid class runs for a year from the day the server first sees it paid. */
    static final long PAID_DAYS = 365;

    /** One class (a version of a subject) the user has chosen; the user's classes are getVipInfo's list. */
    static class ChosenClass {
        int appId;
        int vn;
        String chosenAt;
        String paidUntil;
        long orderId;
    }

    static void register(StandInServer server) {
        Store store = server.store;
        // The subject choice, the class switch and the opened-subjects screen (switch or renew) make
        // one of the subject's classes the user's current class, as the next login answer shows.
        StandInServer.Handler chooseClass = req -> {
            Store.User user = store.user(req);
            JsonObject subject = store.subject(req.i("appID"));
            if (user == null || version(subject, req.i("appVn")) == null) {
                return Json.status(201, "班次不存在");
            }
            choose(user, subject, req.i("appVn"));
            return Json.status(200, "成功");
        };
        server.route("pushNewSubject", chooseClass);
        server.route("updateUserSubject", chooseClass);
        server.route("pushUserClass", chooseClass);
        server.route("getVipInfo", req -> {
            Store.User user = store.user(req);
            if (user == null) {
                return Json.status(201, "用户不存在");
            }
            List<Object> apps = new ArrayList<>();
            for (ChosenClass c : classes(user)) {
                apps.add(vipApp(store, user, c));
            }
            return Json.ok(Json.obj("VipApp", apps));
        });
        server.route("getFpPermission", req -> {
            Store.User user = store.user(req);
            JsonObject subject = store.subject(req.i("appID"));
            if (user == null || subject == null) {
                return Json.status(201, "科目不存在");
            }
            List<Object> versions = new ArrayList<>();
            for (JsonElement e : subject.getAsJsonArray("classes")) {
                JsonObject v = e.getAsJsonObject();
                versions.add(Json.obj("VerName", v.get("vname").getAsString(), "isVip", store.isPaid(user, subject.get("AppID").getAsInt()) ? 1 : 0,
                        "BuyListHide", v.get("buylisthide").getAsInt(), "Price", v.get("price").getAsString(), "Group", v.get("vn").getAsInt()));
            }
            return Json.ok(versions);
        });
        server.route("getOccupationInfo", req -> {
            List<String> codes = new ArrayList<>();
            for (JsonElement e : store.data.getAsJsonArray("subjects")) {
                JsonObject s = e.getAsJsonObject();
                if (s.has("occupation") && s.get("occupation").getAsBoolean()) {
                    codes.add(s.get("AppEName").getAsString());
                }
            }
            return Json.ok(codes);
        });
        server.route("getTypeJobInfo", req -> Json.ok(store.data.getAsJsonArray("examTypes")));
        server.route("getTypeJobAll", req -> {
            List<Object> all = new ArrayList<>();
            for (JsonElement e : store.data.getAsJsonArray("subjects")) {
                all.add(exam(e.getAsJsonObject()));
            }
            return Json.ok(all);
        });
        server.route("getRegisterExaminationInfo", req -> {
            List<Object> exams = new ArrayList<>();
            for (JsonElement e : store.data.getAsJsonArray("subjects")) {
                if (e.getAsJsonObject().get("KsbClassID").getAsInt() == req.i("KsbClassID")) {
                    exams.add(exam(e.getAsJsonObject()));
                }
            }
            return Json.ok(exams);
        });
        server.route("getSubjectInfo", req -> {
            Store.User user = store.user(req);
            JsonObject subject = store.subject(req.i("appID"));
            List<Object> ar = new ArrayList<>();
            if (subject != null) {
                for (JsonElement e : subject.getAsJsonArray("classes")) {
                    JsonObject v = e.getAsJsonObject();
                    ar.add(Json.obj("AppID", subject.get("AppID").getAsInt(), "AppEName", subject.get("AppEName").getAsString(),
                            "AppName", subject.get("AppName").getAsString(), "CName", subject.get("CName").getAsString(),
                            "vn", v.get("vn").getAsInt(), "vnorder", v.get("vnorder").getAsInt(), "vname", v.get("vname").getAsString(),
                            "vip", store.isPaid(user, subject.get("AppID").getAsInt()) ? 1 : 0, "enable", 1,
                            "buylisthide", v.get("buylisthide").getAsInt()));
                }
            }
            return Json.ok(Json.obj("ar", ar));
        });
        server.route("getSystemInfo", req -> {
            String now = Json.now();
            List<Object> messages = new ArrayList<>();
            for (JsonElement e : store.data.getAsJsonArray("systemMessages")) {
                JsonObject m = e.getAsJsonObject();
                String appId = m.get("appid").getAsString();
                if ((appId.isEmpty() || appId.equals(req.s("appID")))
                        && m.get("starttime").getAsString().compareTo(now) <= 0 && now.compareTo(m.get("endtime").getAsString()) <= 0) {
                    messages.add(m);
                }
            }
            return Json.ok(messages);
        });
        registerAgreements(server, store);
    }

    /** The guarantee agreement of the agreement classes: 201 while a paid one is unsigned. */
    private static void registerAgreements(StandInServer server, Store store) {
        server.route("getUserAgreement", req -> {
            Store.User user = store.user(req);
            JsonObject v = version(store.subject(req.i("appID")), req.i("vn"));
            if (user != null && v != null && isAgreementClass(v) && store.isPaid(user, req.i("appID"))
                    && !user.state.containsKey(signedKey(req.i("appID"), req.i("vn")))) {
                return Json.status(201, "未填写保障协议");
            }
            return Json.status(200, "成功");
        });
        server.route("postAgreementData", req -> {
            Store.User user = store.user(req);
            JsonObject v = version(store.subject(req.i("appID")), req.i("vn"));
            if (user == null || v == null || !isAgreementClass(v) || !store.isPaid(user, req.i("appID"))) {
                return Json.status(201, "该班次无需签署协议");
            }
            user.state.put(signedKey(req.i("appID"), req.i("vn")) + ".data", req.s("extData"));
            return Json.status(200, "成功");
        });
        server.route("postUserAgreement", req -> {
            Store.User user = store.user(req);
            String key = signedKey(req.i("appID"), req.i("vn"));
            if (user == null || !user.state.containsKey(key + ".data")) {
                return Json.status(201, "请先提交协议信息");
            }
            if (req.s("name").isEmpty() || req.s("id").length() != 18) {
                return Json.status(201, "姓名或身份证号有误");
            }
            user.state.put(key, new String[] {req.s("name"), req.s("id"), Json.now()});
            return Json.status(200, "提交成功");
        });
        server.route("getNoWriteAgreementInfo", req -> {
            JsonObject v = version(store.subject(req.i("appID")), req.i("vn"));
            if (v == null) {
                return Json.status(201, "班次不存在");
            }
            JsonObject texts = store.data.getAsJsonObject("agreementTexts");
            return Json.ok(Json.obj("html", texts.get(isAgreementClass(v) ? "guarantee" : "purchase").getAsString()));
        });
        server.route("getAlreadyAgreementInfo", req -> {
            Store.User user = store.user(req);
            String[] signed = user == null ? null : (String[]) user.state.get(signedKey(req.i("appID"), req.i("vn")));
            if (signed == null) {
                return Json.status(201, "尚未签署协议");
            }
            String id = signed[1];
            String html = store.data.getAsJsonObject("agreementTexts").get("guarantee").getAsString()
                    .replace("name", signed[0]).replace("987654321", id.substring(0, 3) + "************" + id.substring(id.length() - 3))
                    .replace("</body>", "<p>签署时间：" + signed[2] + "</p></body>");
            return Json.ok(Json.obj("html", html));
        });
    }

    private static String signedKey(int appId, int vn) {
        return "main.agreement." + appId + "." + vn;
    }

    private static boolean isAgreementClass(JsonObject version) {
        return version.has("agreement") && version.get("agreement").getAsBoolean();
    }

    /** A subject as the exam lists show it (RegisterExaminationBean / AllTypeBean). */
    private static Map<String, Object> exam(JsonObject s) {
        return Json.obj("KsbClassID", s.get("KsbClassID").getAsInt(), "AppID", s.get("AppID").getAsInt(),
                "AppEName", s.get("AppEName").getAsString(), "Name", s.get("AppName").getAsString());
    }

    /** The class (version) vn of the subject, or null. */
    static JsonObject version(JsonObject subject, int vn) {
        if (subject == null) {
            return null;
        }
        JsonArray classes = subject.getAsJsonArray("classes");
        for (JsonElement e : classes) {
            if (e.getAsJsonObject().get("vn").getAsInt() == vn) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The classes the user has chosen, in the order first chosen. */
    @SuppressWarnings("unchecked")
    static List<ChosenClass> classes(Store.User user) {
        return (List<ChosenClass>) user.state.computeIfAbsent("main.classes", k -> Collections.synchronizedList(new ArrayList<ChosenClass>()));
    }

    /** Makes the subject's class vn the user's current class and adds it to the user's classes. */
    static void choose(Store.User user, JsonObject subject, int appVn) {
        JsonObject v = version(subject, appVn);
        user.appId = subject.get("AppID").getAsInt();
        user.appEName = subject.get("AppEName").getAsString();
        user.appName = subject.get("AppName").getAsString();
        user.appCName = subject.get("CName").getAsString();
        user.appVn = appVn;
        user.appVnName = v.get("vname").getAsString();
        user.ksbClassId = subject.get("KsbClassID").getAsInt();
        user.subjectType = subject.get("subjectType").getAsInt();
        if (find(user, user.appId, appVn) == null) {
            ChosenClass c = new ChosenClass();
            c.appId = user.appId;
            c.vn = appVn;
            c.chosenAt = Json.now();
            classes(user).add(c);
        }
    }

    /** The user's class vn of the subject appId, or null when the user has not chosen it. */
    static ChosenClass find(Store.User user, int appId, int vn) {
        for (ChosenClass c : classes(user)) {
            if (c.appId == appId && c.vn == vn) {
                return c;
            }
        }
        return null;
    }

    /**
     * The class's end time: a paid class a year from the day the server first saw it paid; an
     * unpaid one has had no class time, so it ended when it was chosen (a trial).
     */
    private static synchronized String endTime(Store store, Store.User user, ChosenClass c) {
        if (!store.isPaid(user, c.appId)) {
            return c.chosenAt;
        }
        if (c.paidUntil == null) {
            c.paidUntil = paidUntil();
            c.orderId = 880000L + user.userId * 100L + c.appId % 100;
        }
        return c.paidUntil;
    }

    /** One entry of getVipInfo's VipApp list (VipInfoBean.DataBean.VipAppBean). */
    private static Map<String, Object> vipApp(Store store, Store.User user, ChosenClass c) {
        JsonObject s = store.subject(c.appId);
        JsonObject v = version(s, c.vn);
        String end = endTime(store, user, c);
        return Json.obj("AppID", c.appId, "AppName", s.get("AppName").getAsString(), "AppEName", s.get("AppEName").getAsString(),
                "CName", s.get("CName").getAsString(), "AppVn", c.vn, "OrderID", store.isPaid(user, c.appId) ? c.orderId : 0,
                "VnOrder", v.get("vnorder").getAsInt(), "AppVnName", v.get("vname").getAsString(), "EndTime", end);
    }

    /**
     * What the login answer carries of the user's current class besides its names: its order,
     * end time and VIP state as getVipInfo lists them, and the paid agreement classes of the same
     * subject (the app asks getUserAgreement for those).
     */
    static Map<String, Object> loginClass(Store store, Store.User user) {
        ChosenClass c = find(user, user.appId, user.appVn);
        if (c == null) {
            return Json.obj();
        }
        Map<String, Object> app = vipApp(store, user, c);
        List<Object> agreementClasses = new ArrayList<>();
        for (ChosenClass other : classes(user)) {
            JsonObject v = version(store.subject(other.appId), other.vn);
            if (other.appId == user.appId && isAgreementClass(v) && store.isPaid(user, other.appId)) {
                agreementClasses.add(vipApp(store, user, other));
            }
        }
        return Json.obj("VnOrder", app.get("VnOrder"), "OrderID", app.get("OrderID"), "EndTime", app.get("EndTime"),
                "isVip", store.isPaid(user, user.appId),
                "agreementClasses", agreementClasses.isEmpty() ? null : StandInServer.GSON.toJson(agreementClasses));
    }

    /** The end time of a class paid now. */
    static String paidUntil() {
        return Json.time(new Date(System.currentTimeMillis() + PAID_DAYS * 24 * 3600 * 1000));
    }
}
