/*
 * Part of the stand-in server (see StandInServer): users, SMS codes and signing in. The SMS gateway
 * is stood in for by the server's log: a code "sent" to a phone is printed there.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserApi {
    /** A code is good for ten minutes, and only the latest one sent to a phone counts. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    /** The codes sent, by phone: {code, time sent}. One server runs in a JVM (or a test sandbox). */
    private static final Map<String, String[]> codes = new ConcurrentHashMap<>();

    UserApi(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        UserApi api = new UserApi(server.store);
        server.route("requestLogin", api::passwordLogin);
        server.route("requestIsRegister", req -> api.isRegistered(req.s("userName")));
        server.route("getPhoneIsRegister", req -> api.isRegistered(req.s("userName")));
        server.route("requestCodeRegister", req -> api.sendCode(req.s("userName")));
        server.route("getRegisterCode", req -> api.sendCode(req.s("userName")));
        server.route("requestCodeLogin", api::codeLogin);
        server.route("resettingPwd", api::resetPassword);
    }

    private Object passwordLogin(Req req) {
        Store.User user = store.byPhone(req.s("userID"));
        if (user == null || !user.passwordMd5.equalsIgnoreCase(req.s("userPass"))) {
            return Json.status(201, "账号或密码错误");
        }
        return Json.ok(loginInfo(store, user));
    }

    private Object isRegistered(String phone) {
        return store.byPhone(phone) != null ? Json.status(200, "该手机号已注册") : Json.status(201, "该手机号未注册");
    }

    private Object sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return Json.status(201, "手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis())});
        StandInServer.log("SMS to " + phone + ": verification code " + code);
        return Json.status(200, "验证码已发送");
    }

    /** The latest code sent to the phone (as the phone's owner reads it), or null: for tests only. */
    public static String lastCode(String phone) {
        String[] sent = codes.get(phone);
        return sent == null ? null : sent[0];
    }

    /** True once for the latest unexpired code sent to the phone; the code is used up. */
    boolean useCode(String phone, String code) {
        String[] sent = codes.get(phone);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFETIME_MS) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** Signs in with an SMS code; a phone not yet registered is registered with the given password. */
    private Object codeLogin(Req req) {
        String phone = req.s("userName");
        if (!useCode(phone, req.s("code"))) {
            return Json.status(201, "验证码错误或已失效");
        }
        Store.User user = store.byPhone(phone);
        if (user == null) {
            user = store.addUser(phone, req.s("passWord"));
        }
        return Json.ok(loginInfo(store, user));
    }

    private Object resetPassword(Req req) {
        String phone = req.s("userName");
        Store.User user = store.byPhone(phone);
        if (user == null) {
            return Json.status(201, "该手机号未注册");
        }
        if (!useCode(phone, req.s("verificationCode"))) {
            return Json.status(201, "验证码错误或已失效");
        }
        user.passwordMd5 = req.s("password");
        return Json.status(200, "密码重置成功");
    }

    /** The login answer's data (UserLoginBean.UserLoginInfo); the class fields only once one is chosen. */
    static Map<String, Object> loginInfo(Store store, Store.User u) {
        Map<String, Object> info = Json.obj("NickName", u.nickName, "guid", u.guid, "userID", u.userId, "userPhone", u.phone);
        if (u.appEName != null) {
            info.putAll(Json.obj("appID", u.appId, "appEName", u.appEName, "appCName", u.appCName, "appName", u.appName,
                    "appVn", u.appVn, "AppVnName", u.appVnName, "KsbClassID", u.ksbClassId, "subjectType", u.subjectType));
            info.putAll(SubjectApi.loginClass(store, u));
        }
        return info;
    }
}
