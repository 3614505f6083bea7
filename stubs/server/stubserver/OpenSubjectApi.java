/*
 * Part of the stand-in server (see StandInServer): the calls of the binding area.
 */
package stubserver;

import com.google.gson.JsonObject;

public class OpenSubjectApi {

    static void register(StandInServer server) {
        Store store = server.store;
        // The opened-subjects screen switches to (or renews) one of the user's classes: it becomes
        // the user's current class, as the next login answer shows.
        server.route("pushUserClass", req -> {
            Store.User user = store.byGuid(req.s("guid"));
            JsonObject subject = SubjectApi.subject(store, req.i("appID"));
            if (user == null || subject == null || SubjectApi.version(subject, req.i("appVn")) == null) {
                return Json.status(201, "班次不存在");
            }
            SubjectApi.choose(user, subject, req.i("appVn"));
            return Json.status(200, "成功");
        });
    }
}
