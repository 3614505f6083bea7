/*
 * Part of the stand-in server (see StandInServer): the calls of the sprint area's buy screen and
 * WeChat callbacks (price lists, WeChat pay orders, WeChat sign-in and binding). It also stands in
 * for WeChat's own token service: a code that WeChat hands the app (made by authorize, which a test
 * calls in WeChat's place) is traded once for the WeChat user's openid. Payment never completes
 * here: every class stays unpaid unless a test marks it paid (Store.markPaid).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
public class BuyApi {
    /** WeChat's side: codes handed out and not yet traded, code -> openid. */
    private static final Map<String, String> AUTH_CODES = new ConcurrentHashMap<>();
    /** WeChat's side: the prepay ids of the pay orders made. */
    private static final Set<String> ORDERS = ConcurrentHashMap.newKeySet();
    /** Bindings made by wxBind, openid -> account (the account also keeps its openid in its state). */
    private static final Map<String, Store.User> BINDINGS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String STATE_OPENID = "sprint.openid";

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("geBuyInfo", req -> priceList(store, req.i("appID"), store.user(req)));
        server.route("getLunWenPrice", req -> paperVideoPrice(store, req.i("appID"), store.byId(req.i("userID"))));
        server.route("getWeiXinPay", req -> prepay(store, store.byId(req.i("userID")), req.s("appEName"), req.i("appVer")));
        server.route("getWeiXinSign", req -> sign(req.s("prepayid"), req.s("noncestr"), req.s("timestamp")));
        server.route("wxLogin", req -> token(req.s("code")));
        server.route("wxBind", req -> bind(store.user(req), req.s("openID")));
    }

    /**
     * WeChat's app, in a test's hands: the WeChat user with this openid allows the sign-in, and
     * WeChat hands the app this one-time code.
     */
    public static String authorize(String openid) {
        String code = "0" + new BigInteger(120, RANDOM).toString(32);
        AUTH_CODES.put(code, openid);
        return code;
    }

    /** The account a WeChat openid is bound to, or null. */
    public static Store.User boundUser(String openid) {
        return BINDINGS.get(openid);
    }

    /**
     * The subject's price list (geBuyInfo rows): its classes (group 0, from the subjects' data) and
     * its services (group 2). A class row is bought when the subject is paid and the user has that
     * class; then dearer classes offer the upgrade at the price difference. The paper-video
     * service makes the answer say "hasPaperVideo", and the app then asks getLunWenPrice.
     */
    static Object priceList(Store store, int appId, Store.User user) {
        JsonObject subject = store.subject(appId);
        if (subject == null) {
            return Json.status(201, "该科目暂未开放购买");
        }
        boolean paid = store.isPaid(user, appId);
        String yearOn = SubjectApi.paidUntil();
        List<Map<String, Object>> rows = new ArrayList<>();
        int boughtPrice = 0;
        for (JsonElement e : subject.getAsJsonArray("classes")) {
            JsonObject v = e.getAsJsonObject();
            int vn = v.get("vn").getAsInt();
            SubjectApi.ChosenClass bought = paid ? SubjectApi.find(user, appId, vn) : null;
            // A class without details in buy.json is listed at its price alone.
            JsonObject detail = store.data.getAsJsonObject("priceDetails").getAsJsonObject(appId + "." + vn);
            Map<String, Object> row = row(subject, vn, v.get("vname").getAsString(), v.get("price").getAsString(),
                    detail == null ? Integer.parseInt(v.get("price").getAsString()) : detail.get("FakePrice").getAsInt(),
                    detail == null ? v.get("vname").getAsString() : detail.get("Content").getAsString(), 0, vn);
            row.putAll(Json.obj("BuyListHide", v.get("buylisthide").getAsInt(), "isVip", bought != null ? 1 : 0,
                    "EndTime", bought != null && bought.paidUntil != null ? bought.paidUntil : yearOn,
                    "VerJson", detail == null ? "" : StandInServer.GSON.toJson(Json.obj("vnLabel", detail.get("vnLabel"))),
                    "ExtJson", v.has("agreement") && v.get("agreement").getAsBoolean() ? "{\"xieyiname\":\"专属保障协议\"}" : ""));
            if (bought != null) {
                boughtPrice = Math.max(boughtPrice, Integer.parseInt(v.get("price").getAsString()));
            }
            rows.add(row);
        }
        for (Map<String, Object> row : rows) {
            int price = Integer.parseInt((String) row.get("Price"));
            row.put("Upgrade", boughtPrice > 0 && price > boughtPrice
                    ? List.of(Json.obj("price", price - boughtPrice, "vn", row.get("AppVer"), "EndTime", row.get("EndTime")))
                    : List.of());
        }
        boolean paperVideo = false;
        JsonElement services = store.data.getAsJsonObject("services").get(String.valueOf(appId));
        for (JsonElement e : services == null ? new JsonArray() : services.getAsJsonArray()) {
            JsonObject sv = e.getAsJsonObject();
            Map<String, Object> row = row(subject, sv.get("AppVer").getAsInt(), sv.get("VerName").getAsString(), sv.get("Price").getAsString(),
                    sv.get("FakePrice").getAsInt(), sv.get("Content").getAsString(), 2, 10 + rows.size());
            row.putAll(Json.obj("BuyListHide", 0, "isVip", 0, "EndTime", yearOn, "VerJson", "", "ExtJson", "", "Upgrade", List.of()));
            paperVideo |= sv.has("paperVideo");
            rows.add(row);
        }
        Map<String, Object> answer = Json.ok(rows);
        if (paperVideo) {
            answer.put("hasPaperVideo", 1);
        }
        return answer;
    }

    private static Map<String, Object> row(JsonObject subject, int vn, String name, String price, int fakePrice, String content, int group, int order) {
        return Json.obj("AppID", subject.get("AppID").getAsInt(), "AppEName", subject.get("AppEName").getAsString(),
                "AppCName", subject.get("CName").getAsString(), "AppName", subject.get("AppName").getAsString(),
                "AppClassId", subject.get("KsbClassID").getAsInt(), "AppVer", vn, "VerName", name, "Group", group, "OrderID", order,
                "Price", price, "DiscountPrice", Integer.parseInt(price), "FakePrice", fakePrice, "FullPrice", fakePrice,
                "CanGroupBuy", 0, "GroupBuyPrice", 0, "SubCount", 1, "Enable", 1, "BuyPage", "", "Content", content);
    }

    /** The paper-video service's price for this user: members of the subject pay the member price. */
    static Object paperVideoPrice(Store store, int appId, Store.User user) {
        JsonElement services = store.data.getAsJsonObject("services").get(String.valueOf(appId));
        for (JsonElement e : services == null ? new JsonArray() : services.getAsJsonArray()) {
            JsonObject sv = e.getAsJsonObject();
            if (sv.has("paperVideo")) {
                String price = sv.get(store.isPaid(user, appId) ? "memberPrice" : "Price").getAsString();
                return Json.ok(List.of(Json.obj("appID", appId, "vn", sv.get("AppVer").getAsInt(), "price", price)));
            }
        }
        return Json.status(201, "该科目没有论文视频指导");
    }

    /** Makes a WeChat pay order for the class's or service's price; it is never paid here. */
    static Object prepay(Store store, Store.User user, String appEName, int appVer) {
        JsonObject subject = store.subject(appEName);
        if (user != null && subject != null) {
            Map<String, Object> answer = (Map<String, Object>) priceList(store, subject.get("AppID").getAsInt(), user);
            for (Map<String, Object> row : (List<Map<String, Object>>) answer.get("data")) {
                if (((Number) row.get("AppVer")).intValue() == appVer) {
                    String prepayId = "wx" + new BigInteger(96, RANDOM).toString(16);
                    ORDERS.add(prepayId);
                    return Json.ok(Json.obj("prepay_id", prepayId, "price", row.get("Price")));
                }
            }
        }
        return Json.status(201, "该班次不存在");
    }

    /** Signs a pay request for an order made here (MD5 of its fields, as WeChat pay signs). */
    static Object sign(String prepayId, String nonce, String timestamp) throws Exception {
        if (!ORDERS.contains(prepayId)) {
            return Json.obj("Status", "201", "Data", "");
        }
        String text = "noncestr=" + nonce + "&package=Sign=WXPay&prepayid=" + prepayId + "&timestamp=" + timestamp;
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return Json.obj("Status", "200", "Data", String.format("%032X", new BigInteger(1, md5)));
    }

    /** WeChat's token service: a code is good once and gives the openid of the user who allowed it. */
    static Object token(String code) {
        String openid = AUTH_CODES.remove(code);
        if (openid == null) {
            return Json.obj("errcode", 40029, "errmsg", "invalid code");
        }
        return Json.obj("access_token", new BigInteger(160, RANDOM).toString(32), "expires_in", 7200,
                "openid", openid, "scope", "snsapi_userinfo");
    }

    /** Binds the WeChat openid to the account; one account per openid. */
    static Object bind(Store.User user, String openid) {
        if (user == null || openid.isEmpty()) {
            return Json.status(201, "绑定失败");
        }
        Store.User bound = BINDINGS.putIfAbsent(openid, user);
        if (bound != null && bound != user) {
            return Json.status(201, "该微信已绑定其他账号");
        }
        Object old = user.state.put(STATE_OPENID, openid);
        if (old != null && !old.equals(openid)) {
            BINDINGS.remove(old);
        }
        return Json.status(200, "绑定成功");
    }
}
