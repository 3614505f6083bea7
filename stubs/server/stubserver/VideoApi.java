/*
 * Part of the stand-in server (see StandInServer): the calls of the video area.
 * Menus, lists, teachers and play info come from the "video" part of the data (stubs/server/data/
 * video.json, one catalogue per AppID). Play info of a locked video is given only to a user who has
 * bought the class: unlocked are a chapter's first key point (also the free course), error videos
 * with canYouTry, real-exam and sprint videos with isFree, key-case, high-frequency and teacher
 * videos with videoType, paper videos of type 1. The key point a user plays last is kept as the
 * user's recent video; feedback sent is kept in the user's state ("video.feedback").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VideoApi {

    static void register(StandInServer server) {
        Store store = server.store;
        VideoApi api = new VideoApi(store);

        server.route("getSpeakTeacherInfo", req -> {
            JsonArray teachers = api.part(req.i("appID"), "teachers");
            List<Object> list = new ArrayList<>();
            for (JsonElement e : teachers) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("appID", req.i("appID"));
                list.add(t);
            }
            return Json.ok(Json.obj("count", list.size(), "teacherList", list));
        });

        // Key-point lectures: books, their chapters with the points, a chapter's points.
        server.route("getSpeakPointVideoMenuOne", req -> Json.ok(Json.obj("books", without(api.part(req.i("appID"), "books"), "chapters"))));
        server.route("getSpeakPointVideoNextMenu", req -> {
            Store.User user = store.user(req);
            JsonObject book = Json.find(api.part(req.i("appID"), "books"), "BookID", req.s("bookID"));
            if (user == null || book == null) {
                return Json.status(201, "暂无目录");
            }
            List<Object> chapters = new ArrayList<>();
            for (JsonElement c : book.getAsJsonArray("chapters")) {
                JsonObject chapter = c.getAsJsonObject();
                List<Object> names = new ArrayList<>();
                for (JsonElement p : chapter.getAsJsonArray("points")) {
                    JsonObject point = p.getAsJsonObject();
                    names.add(Json.obj("KnowledgeID", point.get("KnowledgeID").getAsInt(), "Summary", point.get("Summary").getAsString(),
                            "VideoType", names.isEmpty() ? 1 : 0, "videoCode", "kd-" + point.get("KnowledgeID").getAsInt()));
                }
                chapters.add(Json.obj("ChapterID", chapter.get("ChapterID").getAsInt(), "ChapterName", chapter.get("ChapterName").getAsString(),
                        "IsFree", 1, "KnowNums", names.size(), "VideoType", 1, "names", names));
            }
            int isVip = store.isPaid(user, req.i("appID")) ? 1 : 0;
            return Json.ok(Json.obj("chapterMenu", Json.obj("CreateTime", "2023-03-01 10:00:00", "isVip", isVip, "Childs", chapters)));
        });
        server.route("getSpeakPointVideoInfo", req -> {
            JsonObject subject = store.subject(req.s("appEName"));
            List<Object> knowledge = new ArrayList<>();
            for (JsonObject[] found : api.points(subject == null ? 0 : subject.get("AppID").getAsInt())) {
                if (found[1].get("ChapterID").getAsInt() == req.i("MaterialCptID")) {
                    knowledge.add(api.knowledge(found));
                }
            }
            return Json.ok(Json.obj("knowledge", knowledge));
        });
        server.route("getFreeVideoInfo", req -> {
            Store.User user = store.user(req);
            List<Object> free = new ArrayList<>();
            for (JsonObject[] found : api.points(req.i("appID"))) {
                if (api.isFirstPoint(found)) {
                    Map<String, Object> item = api.knowledge(found);
                    item.put("BookName", found[1].get("ChapterName").getAsString() + "_" + found[0].get("BookName").getAsString());
                    free.add(item);
                }
            }
            return Json.ok(Json.obj("isvip", store.isPaid(user, req.i("appID")), "freelist", free));
        });
        server.route("getVideoPlayInfo", req -> {
            Store.User user = store.user(req);
            for (JsonObject[] found : api.points(req.i("appID"))) {
                if (found[2].get("KnowledgeID").getAsInt() == req.i("knowledgeID")) {
                    if (user == null || !api.isFirstPoint(found) && !store.isPaid(user, req.i("appID"))) {
                        return api.locked();
                    }
                    user.state.put("video.recent." + req.i("appID"), Json.obj("appID", req.i("appID"), "bookID", found[0].get("BookID").getAsInt(),
                            "chapterID", found[1].get("ChapterID").getAsInt(), "chapterName", found[1].get("ChapterName").getAsString(),
                            "knowledgeID", req.i("knowledgeID"), "knowledgeName", found[2].get("Summary").getAsString(),
                            "option", 4, "userID", user.userId, "videoType", "SpeakPoint"));
                    return api.playInfo("kd-" + req.i("knowledgeID"), found[2].get("Summary").getAsString());
                }
            }
            return Json.status(201, "视频不存在");
        });
        server.route("getUserRecentVideo", req -> {
            Store.User user = store.user(req);
            Object recent = user == null ? null : user.state.get("video.recent." + req.i("appID"));
            return recent == null ? Json.status(201, "暂无观看记录") : Json.ok(recent);
        });

        // Error-question videos: chapters, a chapter's videos, play info.
        server.route("getErrorMissProblemMenu", req -> {
            List<Object> menus = new ArrayList<>();
            for (JsonElement e : api.part(req.i("appID"), "errorMenus")) {
                menus.add(Json.obj("ChapterMenu", e.getAsJsonObject().get("ChapterMenu").getAsString()));
            }
            return Json.ok(Json.obj("data", menus));
        });
        server.route("getErrorMissProblemList", req -> {
            Store.User user = store.user(req);
            JsonArray items = api.items(api.part(req.i("appID"), "errorMenus"), "ChapterMenu", req.s("ChapterMenu"));
            return Json.ok(Json.obj("isVip", store.isPaid(user, req.i("appID")) ? 1 : 0, "type", 1, "total", items.size(),
                    "test", Json.obj("StyleItems", items)));
        });
        server.route("getErrorPlayVideoInfo", req -> api.play(req, "errorMenus", "AllTestID", req.s("AllTestID"), "canYouTry"));

        // Real-exam videos.
        server.route("getRealexamMenu", req -> {
            Store.User user = store.user(req);
            JsonArray menus = without(api.part(req.i("appID"), "realexam"), "items");
            for (JsonElement menu : menus) {
                menu.getAsJsonObject().addProperty("isVip", store.isPaid(user, req.i("appID")) ? 1 : 0);
            }
            return Json.ok(Json.obj("realMenuJson", menus));
        });
        server.route("getRealexamList", req -> {
            Store.User user = store.user(req);
            JsonArray items = api.items(api.part(req.i("appID"), "realexam"), "Name", req.s("chapter"));
            return Json.ok(Json.obj("isVip", store.isPaid(user, req.i("appID")) ? 1 : 0, "total", items.size(), "test", items));
        });
        server.route("getZhenTiPlayVideoInfo", req -> api.play(req, "realexam", "AllTestID", req.s("AllTestID"), "isFree"));

        // Key-case videos (the menu is asked by userID).
        StandInServer.Handler zdalMenu = req -> {
            JsonArray menus = without(api.part(req.i("appID"), "zdal"), "items");
            return Json.ok(Json.obj("count", menus.size(), "data", menus));
        };
        server.route("getMenusFirst", zdalMenu);
        server.route("getZDALMenusTwo", zdalMenu);
        StandInServer.Handler zdalList = req -> Json.ok(api.items(api.part(req.i("appID"), "zdal"), "ChapterMenu", req.s("chapters")));
        server.route("getZDALMenusList", zdalList);
        server.route("getZDALMenusListTwo", zdalList);
        server.route("getZDALPlayVideoInfo", req -> api.play(req, "zdal", "id", req.s("id"), "videoType"));

        // Sprint videos: the menu travels as a JSON text; a chapter is asked by its name or ID.
        server.route("getSprintMenu", req -> Json.ok(Json.obj("menuJson", without(api.part(req.i("appID"), "sprint"), "items").toString())));
        server.route("getSprintList", req -> {
            Store.User user = store.user(req);
            List<Object> result = new ArrayList<>();
            for (JsonElement e : api.part(req.i("appID"), "sprint")) {
                JsonObject menu = e.getAsJsonObject();
                if (req.s("chapterID").isEmpty() || req.s("chapterID").equals(menu.get("Name").getAsString())
                        || req.s("chapterID").equals(menu.get("ID").getAsString())) {
                    for (JsonElement i : menu.getAsJsonArray("items")) {
                        JsonObject item = i.getAsJsonObject().deepCopy();
                        item.addProperty("chapterID", menu.get("ID").getAsString());
                        item.addProperty("parent", menu.get("Name").getAsString());
                        result.add(item);
                    }
                }
            }
            return Json.ok(Json.obj("isVip", store.isPaid(user, req.i("appID")) ? 1 : 0, "result", result));
        });
        server.route("getCCBPlayVideoInfo", req -> {
            Object info = api.play(req, "sprint", "videoName", req.s("videoName"), "isFree");
            if (info instanceof Map && ((Map<?, ?>) info).get("data") != null) {
                return Json.ok(Json.obj("videoUrl", ((Map<?, ?>) info).get("data")));
            }
            return info;
        });

        // Paper guidance, high-frequency (type 2) and famous-teacher (type 0) videos.
        server.route("getmissProblemMenu", req -> Json.ok(api.part(req.i("appID"), "paper")));
        StandInServer.Handler menus = req -> Json.ok(api.part(req.i("appID"), req.i("type") == 2 ? "gaopin" : req.i("type") == 0 ? "mingshi" : "none"));
        server.route("getMenus", menus);
        server.route("getMenusTwo", menus);
        server.route("getLunWenPlayVideoInfo", req -> {
            JsonArray leaves = new JsonArray();
            for (JsonElement menu : api.part(req.i("appID"), "paper")) {
                for (JsonElement group : menu.getAsJsonObject().getAsJsonArray("ChapterMenu")) {
                    leaves.addAll(group.getAsJsonObject().getAsJsonArray("ChapterMenu"));
                }
            }
            JsonObject item = Json.find(leaves, "id", req.s("id"));
            return api.playItem(req, item, item == null ? null : item.get("name").getAsString(), "type");
        });
        server.route("getGaoPinPlayVideoInfo", req -> api.playItem(req, Json.find(api.part(req.i("appID"), "gaopin"), "id", req.s("id")), null, "videoType"));
        server.route("getMingShiPlayVideoInfo", req -> api.playItem(req, Json.find(api.part(req.i("appID"), "mingshi"), "id", req.s("id")), null, "videoType"));

        // Feedback on a video: kept in the user's state.
        server.route("setUseranKuiKao", api::feedback);
        server.route("setUseranKuiLW", api::feedback);
    }

    private final Store store;

    private VideoApi(Store store) {
        this.store = store;
    }

    /** One part of the AppID's catalogue; empty when the class has no videos. */
    private JsonArray part(int appId, String name) {
        JsonObject catalogue = store.data.getAsJsonObject("video").getAsJsonObject(String.valueOf(appId));
        return catalogue == null || !catalogue.has(name) ? new JsonArray() : catalogue.getAsJsonArray(name);
    }

    /** Copies of a part's entries without what lies below them (served by its own call). */
    private static JsonArray without(JsonArray list, String key) {
        JsonArray copies = new JsonArray();
        for (JsonElement e : list) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            copy.remove(key);
            copies.add(copy);
        }
        return copies;
    }

    /** The videos of the menu whose key has the value; with no value, those of every menu. */
    private JsonArray items(JsonArray menus, String key, String value) {
        JsonArray items = new JsonArray();
        for (JsonElement e : menus) {
            if (value.isEmpty() || e.getAsJsonObject().get(key).getAsString().equals(value)) {
                items.addAll(e.getAsJsonObject().getAsJsonArray("items"));
            }
        }
        return items;
    }

    /** Every key point of the class as {book, chapter, point}. */
    private List<JsonObject[]> points(int appId) {
        List<JsonObject[]> all = new ArrayList<>();
        for (JsonElement b : part(appId, "books")) {
            for (JsonElement c : b.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("points")) {
                    all.add(new JsonObject[] {b.getAsJsonObject(), c.getAsJsonObject(), p.getAsJsonObject()});
                }
            }
        }
        return all;
    }

    private boolean isFirstPoint(JsonObject[] found) {
        return found[1].getAsJsonArray("points").get(0).equals(found[2]);
    }

    private Map<String, Object> knowledge(JsonObject[] found) {
        JsonArray points = found[1].getAsJsonArray("points");
        int sort = 0;
        while (!points.get(sort).equals(found[2])) {
            sort++;
        }
        return Json.obj("KnowledgeID", found[2].get("KnowledgeID").getAsInt(), "Summary", found[2].get("Summary").getAsString(),
                "KnowledgeText", found[2].get("KnowledgeText").getAsString(), "BookID", found[0].get("BookID").getAsInt(),
                "MaterialCptID", found[1].get("ChapterID").getAsInt(), "SortID", sort + 1, "videoType", isFirstPoint(found) ? 1 : 0,
                "videoCode", "kd-" + found[2].get("KnowledgeID").getAsInt());
    }

    /** Play info of the video found by key in a module's menus; open when its flag is not 0. */
    private Object play(Req req, String module, String key, String value, String openFlag) {
        return playItem(req, Json.find(items(part(req.i("appID"), module), key, ""), key, value), null, openFlag);
    }

    private Object playItem(Req req, JsonObject item, String title, String openFlag) {
        Store.User user = store.user(req);
        if (item == null) {
            return Json.status(201, "视频不存在");
        }
        if (user == null || item.get(openFlag).getAsInt() == 0 && !store.isPaid(user, req.i("appID"))) {
            return locked();
        }
        String name = title != null ? title : item.get("videoName").getAsString();
        return playInfo(module(item) + item.get(item.has("AllTestID") ? "AllTestID" : "id").getAsString(), name.replace(".mp4", ""));
    }

    private static String module(JsonObject item) {
        return item.has("AllTestID") ? "test-" : "v-";
    }

    private Map<String, Object> playInfo(String vid, String title) {
        return Json.ok(Json.obj("PlayAuth", UUID.randomUUID().toString().replace("-", ""), "RequestId", UUID.randomUUID().toString(),
                "VideoMeta", Json.obj("VideoId", vid, "Title", title, "Duration", 60.0, "Status", "Normal")));
    }

    private Map<String, Object> locked() {
        return Json.status(201, "该视频需购买后观看");
    }

    private Object feedback(Req req) {
        Store.User user = store.user(req);
        if (user == null) {
            return Json.status(201, "用户不存在");
        }
        if (req.s("errorType").replaceAll("[\\[\\]\\s]", "").isEmpty() && req.s("feedbackContent").trim().isEmpty()) {
            return Json.status(201, "请选择问题或填写内容");
        }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> kept = (List<Map<String, Object>>) user.state.computeIfAbsent("video.feedback", k -> new ArrayList<>());
        Map<String, Object> entry = Json.obj("appID", req.s("appID"), "feedbackType", req.i("feedbackType"), "errorType", req.s("errorType"),
                "feedbackContent", req.s("feedbackContent"), "videoUrl", req.s("videoUrl"), "chapterName", req.s("chapterName"));
        if (!req.s("knowledgeID").isEmpty()) {
            entry.putAll(Json.obj("bookID", req.i("bookID"), "chapterID", req.i("chapterID"), "knowledgeID", req.s("knowledgeID"), "bookName", req.s("bookName")));
        }
        synchronized (kept) {
            kept.add(entry);
        }
        return Json.status(200, "添加成功");
    }
}
