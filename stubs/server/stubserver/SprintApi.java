/*
 * Part of the stand-in server (see StandInServer): the calls of the sprint area (the sprint
 * package, the predicted papers' menu, the exam guide, the service state).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SprintApi {

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("getKqccbInfo", req -> sprintPackage(store, req.s("appEName")));
        server.route("getYhjfInfo", req -> paperMenu(store, req.s("appEName")));
        server.route("getUltimateQuestionInfo", req -> paperMenu(store, req.s("appEName")));
        server.route("getExamGuideInfo", req -> examGuide(store, req.s("appEName")));
        server.route("getExamGuideChildInfo", req -> examGuidePage(store, req.s("appEName"), req.s("lastMenuID")));
        // Under maintenance the server answers 408 for this call as for every other.
        server.route("getServiceState", req -> Json.status(200, "服务正常"));
    }

    /**
     * The parts of the class's sprint package. A part has content once its opening time has come;
     * until then its opening time is sent, which the app shows.
     */
    static Object sprintPackage(Store store, String appEName) {
        JsonObject pack = child(store, "sprintPackages", appEName);
        if (pack == null) {
            return Json.status(201, "该科目暂无冲刺包");
        }
        List<Object> parts = new ArrayList<>();
        for (JsonElement e : pack.getAsJsonArray("Childs")) {
            JsonObject p = e.getAsJsonObject();
            String opentime = p.get("opentime").getAsString();
            boolean open = Json.hasCome(opentime);
            parts.add(Json.obj("name", p.get("name").getAsString(), "flag", p.get("flag").getAsString(),
                    "content", open ? 1 : 0, "opentime", open ? "" : opentime, "point", p.get("point").getAsInt()));
        }
        return Json.ok(Json.obj("name", pack.get("name").getAsString(), "Childs", parts));
    }

    /**
     * The predicted papers' menu (YhjfBean): data.ChapterMenuJson is the menu as JSON text. Its
     * leaves are the papers of the practice data (msdtChapters), whose questions getUserMsdtData
     * serves; a node's TestNum is the number of questions under it.
     */
    static Object paperMenu(Store store, String appEName) {
        JsonElement papers = store.data.getAsJsonObject("predictedPapers").get(appEName);
        if (papers == null) {
            return Json.status(201, "该科目暂无预测密卷");
        }
        JsonObject practice = store.data.getAsJsonObject("practice");
        List<Object> chapters = new ArrayList<>();
        for (JsonElement e : papers.getAsJsonArray()) {
            chapters.add(chapter(practice, e.getAsJsonObject(), 0, 1));
        }
        String menu = StandInServer.GSON.toJson(Json.obj("State", 1, "AppEName", appEName, "CreateTime", "2024-03-15 00:00:00", "Childs", chapters));
        return Json.ok(Json.obj("ChapterMenuUpdateTime", "2024-03-15 00:00:00", "ChapterMenuJson", menu));
    }

    /** One menu node (Chapter_Classa_List_Bean.ChildsBeanXX). */
    private static Map<String, Object> chapter(JsonObject practice, JsonObject node, int parentId, int level) {
        int id = node.get("ID").getAsInt();
        String name = node.get("Name").getAsString();
        Map<String, Object> c = Json.obj("ID", id, "PID", parentId, "Name", name, "ChapterName", name, "MaterialCptID", id,
                "cptLevel", level, "DoneNum", 0, "RightNum", 0, "IsHide", "0");
        List<JsonObject> below = new ArrayList<>();
        if (node.has("Childs")) {
            for (JsonElement e : node.getAsJsonArray("Childs")) {
                below.add(e.getAsJsonObject());
            }
        }
        if (node.has("papers")) {
            for (JsonElement e : node.getAsJsonArray("papers")) {
                for (JsonElement p : practice.getAsJsonArray("msdtChapters")) {
                    if (p.getAsJsonObject().get("ID").getAsInt() == e.getAsInt()) {
                        below.add(p.getAsJsonObject());
                    }
                }
            }
        }
        if (below.isEmpty()) {
            c.putAll(Json.obj("NodeType", "leaf", "TestNum", questions(practice, id)));
            return c;
        }
        List<Object> childs = new ArrayList<>();
        int tests = 0;
        for (JsonObject b : below) {
            Map<String, Object> child = chapter(practice, b, id, level + 1);
            tests += (Integer) child.get("TestNum");
            childs.add(child);
        }
        c.putAll(Json.obj("NodeType", "node", "TestNum", tests, "Childs", childs));
        return c;
    }

    /** The questions of a paper in the practice data (an A3 or B group counts each of its items). */
    private static int questions(JsonObject practice, int cptId) {
        int n = 0;
        for (JsonElement e : practice.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("CptID").getAsInt() == cptId) {
                n += q.has("A3TestItems") ? q.getAsJsonArray("A3TestItems").size()
                        : q.has("BTestItems") ? q.getAsJsonArray("BTestItems").size() : 1;
            }
        }
        return n;
    }

    /** The exam guide's tree (ExamGuideBean): data is the tree as JSON text, without the pages. */
    static Object examGuide(Store store, String appEName) {
        JsonObject guide = child(store, "examGuides", appEName);
        if (guide == null) {
            return Json.status(201, "该科目暂无考试指南");
        }
        JsonObject tree = guide.deepCopy();
        tree.addProperty("AppEName", appEName);
        JsonObject subject = store.subject(appEName);
        int appId = subject == null ? 0 : subject.get("AppID").getAsInt();
        for (JsonElement e : tree.getAsJsonArray("Childs")) {
            withoutPages(e.getAsJsonObject(), appId);
        }
        return Json.ok(tree.toString());
    }

    private static void withoutPages(JsonObject node, int appId) {
        node.remove("html");
        node.addProperty("AppID", appId);
        if (node.has("Childs")) {
            for (JsonElement e : node.getAsJsonArray("Childs")) {
                withoutPages(e.getAsJsonObject(), appId);
            }
        }
    }

    /** One page of the exam guide (ExamGuideThreeBean): data is the leaf's HTML. */
    static Object examGuidePage(Store store, String appEName, String id) {
        JsonObject guide = child(store, "examGuides", appEName);
        JsonObject leaf = guide == null ? null : find(guide.getAsJsonArray("Childs"), id);
        if (leaf == null || !leaf.has("html")) {
            return Json.status(201, "该内容不存在");
        }
        return Json.ok(leaf.get("html").getAsString());
    }

    private static JsonObject find(Iterable<JsonElement> nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (node.get("ID").getAsString().equals(id)) {
                return node;
            }
            JsonObject found = node.has("Childs") ? find(node.getAsJsonArray("Childs"), id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject child(Store store, String key, String appEName) {
        JsonElement e = store.data.getAsJsonObject(key).get(appEName);
        return e == null ? null : e.getAsJsonObject();
    }
}
