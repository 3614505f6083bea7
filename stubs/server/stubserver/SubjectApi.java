/*
 * Part of the stand-in server (see StandInServer): the calls of the main area (exam types, subjects,
 * the user's classes, agreements, system messages).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SubjectApi {

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("pushNewSubject", req -> {
            Store.User user = store.byGuid(req.s("guid"));
            JsonObject subject = subject(store, req.i("appID"));
            if (user == null || subject == null) {
                return Json.status(201, "科目不存在");
            }
            choose(user, subject, req.i("appVn"));
            return Json.status(200, "成功");
        });
    }

    static JsonObject subject(Store store, int appId) {
        for (JsonElement e : store.data.getAsJsonArray("subjects")) {
            if (e.getAsJsonObject().get("AppID").getAsInt() == appId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Makes the subject the user's current class. */
    static void choose(Store.User user, JsonObject subject, int appVn) {
        user.appId = subject.get("AppID").getAsInt();
        user.appEName = subject.get("AppEName").getAsString();
        user.appName = subject.get("AppName").getAsString();
        user.appCName = subject.get("CName").getAsString();
        user.appVn = appVn;
        user.appVnName = subject.get("vname").getAsString();
        user.ksbClassId = subject.get("KsbClassID").getAsInt();
        user.subjectType = subject.get("subjectType").getAsInt();
    }
}
