/*
 * Part of the stand-in server (see StandInServer): the calls of the sprint area's buy screen and
 * WeChat callbacks (price lists, WeChat pay orders, WeChat sign-in and binding). It also stands in
 * for WeChat's own token service: a code that WeChat hands the app (made by authorize, which a test
 * calls in WeChat's place) is traded once for the WeChat user's openid. Payment never completes
 * here: every class stays unpaid unless a test marks it paid (Store.markPaid).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BuyApi {
    /** WeChat's side: codes handed out and not yet traded, code -> openid. */
    private static final Map<String, String> AUTH_CODES = new ConcurrentHashMap<>();
    /** WeChat's side: pay orders made, prepay id -> "userID:appEName:appVer". */
    private static final Map<String, String> ORDERS = new ConcurrentHashMap<>();
    /** Bindings made by wxBind, openid -> account (the account also keeps its openid in its state). */
    private static final Map<String, Store.User> BINDINGS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String STATE_OPENID = "sprint.openid";

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("geBuyInfo", req -> priceList(store, req.i("appID"), store.byGuid(req.s("guid"))));
        server.route("getLunWenPrice", req -> paperVideoPrice(store, req.i("appID"), store.byId(req.i("userID"))));
        server.route("getWeiXinPay", req -> prepay(store, store.byId(req.i("userID")), req.s("appEName"), req.i("appVer")));
        server.route("getWeiXinSign", req -> sign(req.s("prepayid"), req.s("noncestr"), req.s("timestamp")));
        server.route("wxLogin", req -> token(req.s("code")));
        server.route("wxBind", req -> bind(store.byGuid(req.s("guid")), req.s("openID")));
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
     * The class's price list: one row per version and service. A row is bought when the user's
     * class is paid and the row is the version the class was bought at (the subject's version);
     * higher versions of a bought class offer the upgrade at the price difference.
     */
    static Object priceList(Store store, int appId, Store.User user) {
        JsonElement list = store.data.getAsJsonObject("priceLists").get(String.valueOf(appId));
        JsonObject subject = SubjectApi.subject(store, appId);
        if (list == null || subject == null) {
            return Json.status(201, "该科目暂未开放购买");
        }
        boolean paid = store.isPaid(user, appId);
        int boughtVn = subject.get("vn").getAsInt();
        int boughtPrice = 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : list.getAsJsonObject().getAsJsonArray("rows")) {
            Map<String, Object> row = StandInServer.GSON.fromJson(e, Map.class);
            boolean bought = paid && ((Number) row.get("AppVer")).intValue() == boughtVn;
            if (bought) {
                boughtPrice = Integer.parseInt((String) row.get("Price"));
            }
            row.putAll(Json.obj("AppID", appId, "AppEName", subject.get("AppEName").getAsString(),
                    "AppCName", subject.get("CName").getAsString(), "AppName", subject.get("AppName").getAsString(),
                    "isVip", bought ? 1 : 0));
            rows.add(row);
        }
        for (Map<String, Object> row : rows) {
            List<Object> upgrade = new ArrayList<>();
            int price = Integer.parseInt((String) row.get("Price"));
            if (paid && ((Number) row.get("Group")).intValue() == 0 && price > boughtPrice) {
                upgrade.add(Json.obj("price", price - boughtPrice, "vn", row.get("AppVer"), "EndTime", row.get("EndTime")));
            }
            row.put("Upgrade", upgrade);
        }
        Map<String, Object> answer = Json.ok(rows);
        if (list.getAsJsonObject().has("hasPaperVideo")) {
            answer.put("hasPaperVideo", 1);
        }
        return answer;
    }

    /** The paper-video class's price for this user: members of the class pay the member price. */
    static Object paperVideoPrice(Store store, int appId, Store.User user) {
        JsonElement e = store.data.getAsJsonObject("paperVideoPrices").get(String.valueOf(appId));
        if (e == null) {
            return Json.status(201, "该科目没有论文视频指导");
        }
        JsonObject p = e.getAsJsonObject();
        int price = p.get(store.isPaid(user, appId) ? "memberPrice" : "price").getAsInt();
        return Json.ok(List.of(Json.obj("appID", appId, "vn", p.get("vn").getAsInt(), "price", String.valueOf(price))));
    }

    /** Makes a WeChat pay order for the version's price; it is never paid here. */
    static Object prepay(Store store, Store.User user, String appEName, int appVer) {
        if (user == null) {
            return Json.status(201, "用户不存在");
        }
        for (JsonElement s : store.data.getAsJsonArray("subjects")) {
            JsonObject subject = s.getAsJsonObject();
            JsonElement list = store.data.getAsJsonObject("priceLists").get(subject.get("AppID").getAsString());
            if (!subject.get("AppEName").getAsString().equals(appEName) || list == null) {
                continue;
            }
            for (JsonElement r : list.getAsJsonObject().getAsJsonArray("rows")) {
                if (r.getAsJsonObject().get("AppVer").getAsInt() == appVer) {
                    String prepayId = "wx" + new BigInteger(96, RANDOM).toString(16);
                    ORDERS.put(prepayId, user.userId + ":" + appEName + ":" + appVer);
                    return Json.ok(Json.obj("prepay_id", prepayId, "price", r.getAsJsonObject().get("Price").getAsString()));
                }
            }
        }
        return Json.status(201, "该班次不存在");
    }

    /** Signs a pay request for an order made here (MD5 of its fields, as WeChat pay signs). */
    static Object sign(String prepayId, String nonce, String timestamp) throws Exception {
        if (!ORDERS.containsKey(prepayId)) {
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
