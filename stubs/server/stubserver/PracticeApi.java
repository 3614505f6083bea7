/*
 * Part of the stand-in server (see StandInServer): the calls of the practice area. One class's
 * chapter tree and questions (data/practice.json, key "practice"), the VIP gate (the questions of
 * the predicted papers, msdtChapters, go only to a user who has bought the class), and per user and
 * class what the app sends: each answer (graded here against the stored answer), favourites, notes,
 * the last question looked at in each chapter. Done / right counts, mistakes (questions whose last
 * answer is wrong), favourite and note lists and the result figures are all derived from those
 * records. Question titles go out DES-encoded ("encoded": 1) with the key of the setting
 * baodian.deskey, the one the app decodes with.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class PracticeApi {

    /** One answerable item: a question, or one sub-question of a shared-stem (A3) or shared-option (B) group. */
    static class Unit {
        JsonObject question;
        JsonObject sub;
        String type;
        int allTestId;
        int childTableId;
        int cptId;
        String answer;

        String key() {
            return allTestId + ":" + childTableId;
        }
    }

    static class Answer {
        String reply;
        boolean right;
        String time;
    }

    /** What one user did in one class. */
    static class Progress {
        final Map<String, Answer> answers = new LinkedHashMap<>();
        final Set<String> favs = new LinkedHashSet<>();
        final Map<String, String[]> notes = new LinkedHashMap<>();
        final Map<Integer, String[]> browse = new LinkedHashMap<>();
    }

    private final Store store;
    private final JsonObject data;
    private final Set<Integer> classes = new HashSet<>();
    private final List<Unit> units = new ArrayList<>();
    private final Map<String, Unit> unitsByKey = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> chapters = new LinkedHashMap<>();
    private final Map<String, JsonObject> styles = new LinkedHashMap<>();
    /** The chapter ids of the predicted papers (msdtChapters). */
    private final Set<Integer> predicted = new HashSet<>();
    /** Every user's progress in every class, for the figures over all users (全网正确率). */
    private final List<Progress> everyone = new CopyOnWriteArrayList<>();

    PracticeApi(Store store) {
        this.store = store;
        this.data = store.data.getAsJsonObject("practice");
        for (JsonElement e : data.getAsJsonArray("classes")) {
            classes.add(e.getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("styles")) {
            styles.put(e.getAsJsonObject().get("Type").getAsString(), e.getAsJsonObject());
        }
        indexChapters(data.getAsJsonArray("chapters"));
        indexChapters(data.getAsJsonArray("msdtChapters"));
        for (JsonElement e : data.getAsJsonArray("msdtChapters")) {
            collect(e.getAsJsonObject(), predicted);
        }
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            String type = q.get("Type").getAsString();
            JsonArray subs = q.has("A3TestItems") ? q.getAsJsonArray("A3TestItems") : q.getAsJsonArray("BTestItems");
            if (subs == null) {
                add(q, null, type, -1, q.get("Answer").getAsString());
            } else {
                for (JsonElement s : subs) {
                    JsonObject sub = s.getAsJsonObject();
                    int id = sub.get(type.equals("A3TEST") ? "A3TestItemID" : "BTestItemID").getAsInt();
                    add(q, sub, type, id, sub.get("Answer").getAsString());
                }
            }
        }
    }

    private void indexChapters(JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            chapters.put(node.get("ID").getAsInt(), node);
            if (node.has("Childs")) {
                indexChapters(node.getAsJsonArray("Childs"));
            }
        }
    }

    private void add(JsonObject q, JsonObject sub, String type, int childTableId, String answer) {
        Unit u = new Unit();
        u.question = q;
        u.sub = sub;
        u.type = type;
        u.allTestId = q.get("AllTestID").getAsInt();
        u.childTableId = childTableId;
        u.cptId = q.get("CptID").getAsInt();
        u.answer = answer;
        units.add(u);
        unitsByKey.put(u.key(), u);
    }

    static void register(StandInServer server) {
        PracticeApi api = new PracticeApi(server.store);
        server.route("testUserItembank", req -> api.data.get("itemBank"));
        server.route("UserItembankTwo", req -> api.data.get("itemBank"));
        server.route("getUserChapterList", req -> api.chapterList(req.s("appEName")));
        server.route("getUserChapterNewLists", req -> api.chapterList(req.s("appEName")));
        server.route("getQuestionBank", req -> api.chapterList(req.s("appEName")));
        server.route("judgeUserVipInfo", api::vipInfo);
        server.route("setVIPContent", api::vipContent);
        server.route("getRightNum", req -> api.withUser(req, (u, p) -> api.chapterCounts(p, api.data.getAsJsonArray("chapters"))));
        server.route("getRightNumTwo", req -> api.withUser(req, (u, p) -> api.chapterCounts(p, api.data.getAsJsonArray("chapters"))));
        server.route("getUserMsdtNum", req -> api.withUser(req, (u, p) -> api.chapterCounts(p, api.data.getAsJsonArray("msdtChapters"))));
        server.route("getNum", req -> api.withUser(req, (u, p) -> api.num(p, req.s("cptIDs"))));
        server.route("getZhangHeadData", req -> api.withUser(req, (u, p) -> api.head(p, req.i("appID"))));
        server.route("getUserTopic", req -> api.withUser(req, (u, p) -> api.chapterPaper(req, u, p)));
        server.route("getUserTopicNew", req -> api.withUser(req, (u, p) -> api.chapterPaper(req, u, p)));
        server.route("getUserMsdtData", req -> api.withUser(req, (u, p) -> api.predicted.contains(req.i("cptID")) && !api.store.isPaid(u, req.i("appID"))
                ? Json.status(201, "该试卷需购买后使用") : api.chapterPaper(req, u, p)));
        server.route("CreatenetData", req -> api.withUser(req, (u, p) -> api.lastViewed(req, u, p)));
        server.route("BrowseRrecords", req -> api.withUser(req, (u, p) -> api.view(req, p)));
        // The answer carries no user (appID, pyDataKey, answerItem only); the app ignores the reply.
        server.route("setPyData", req -> Json.status(200, "成功"));
        server.route("commitUserAnswerData", req -> api.withUser(req, (u, p) -> api.commit(p, req.i("allTestID"), req.i("childTableID"), req.s("lastUserReply"))));
        server.route("CommitUserPy", req -> api.withUser(req, (u, p) -> api.commitPy(p, req.s("pyData"))));
        server.route("getLookUserAnswer", req -> api.withUser(req, (u, p) -> api.result(p, req.i("cptID"))));
        server.route("resetTest", req -> api.withUser(req, (u, p) -> api.reset(p, req.i("cptID"))));
        for (String name : new String[] {"getMyMisTakeData", "getMyMisTakeDataOld", "getUserTestError", "getUserErrorTestOld"}) {
            server.route(name, req -> api.withUser(req, (u, p) -> api.list(req, u, p, api.mistakes(p))));
        }
        for (String name : new String[] {"getMyCollection", "getMyCollectionOld", "AnswerUserCollection", "AnswerUserCollectionOld"}) {
            server.route(name, req -> api.withUser(req, (u, p) -> api.list(req, u, p, api.marked(p.favs))));
        }
        for (String name : new String[] {"getMynote", "getMynoteOld", "AnswerUserNote", "AnswerUserNoteOld"}) {
            server.route(name, req -> api.withUser(req, (u, p) -> api.list(req, u, p, api.marked(p.notes.keySet()))));
        }
        server.route("CommitNote", req -> api.withUnit(req, (p, key) -> {
            p.notes.put(key, new String[] {req.s("noteContent"), Json.now()});
            return Json.status(200, "笔记保存成功");
        }));
        server.route("CommitNoteDelete", req -> api.withUnit(req, (p, key) -> {
            p.notes.remove(key);
            return Json.status(200, "笔记已删除");
        }));
        server.route("UserCollection", req -> api.withUnit(req, (p, key) -> {
            p.favs.add(key);
            return Json.status(200, "收藏成功");
        }));
        server.route("userDleCollection", req -> api.withUnit(req, (p, key) -> {
            p.favs.remove(key);
            return Json.status(200, "已取消收藏");
        }));
    }

    interface UserCall {
        Object handle(Store.User user, Progress progress) throws Exception;
    }

    interface UnitCall {
        Object handle(Progress progress, String key);
    }

    /** Runs the call for the user of the guid and the class of the appID; other users get 201. */
    private Object withUser(Req req, UserCall call) throws Exception {
        Store.User user = store.user(req);
        if (user == null) {
            return Json.status(201, "请先登录");
        }
        Progress p = progress(user, req.i("appID"));
        synchronized (p) {
            return call.handle(user, p);
        }
    }

    /** A favourite or note call on one question (allTestID, childTableID). */
    private Object withUnit(Req req, UnitCall call) throws Exception {
        return withUser(req, (u, p) -> {
            Unit unit = unitsByKey.get(req.i("allTestID") + ":" + req.i("childTableID"));
            return unit == null ? Json.status(201, "试题不存在") : call.handle(p, unit.key());
        });
    }

    private Progress progress(Store.User user, int appId) {
        return (Progress) user.state.computeIfAbsent("practice." + appId, k -> {
            Progress p = new Progress();
            everyone.add(p);
            return p;
        });
    }

    // ---- chapters ----

    private boolean hasTree(String appEName) {
        JsonObject subject = store.subject(appEName);
        return subject != null && classes.contains(subject.get("AppID").getAsInt());
    }

    /** Chapter_List_Bean: data.chapterMenuJson is the tree as JSON text, with each node's question count. */
    private Object chapterList(String appEName) {
        JsonObject menu = new JsonObject();
        menu.addProperty("State", 1);
        menu.addProperty("msg", "");
        menu.addProperty("LoginState", 1);
        menu.addProperty("AppEName", appEName);
        menu.addProperty("HasGPKD", 0);
        menu.addProperty("CreateTime", Json.now());
        JsonArray childs = new JsonArray();
        if (hasTree(appEName)) {
            for (JsonElement e : data.getAsJsonArray("chapters")) {
                childs.add(menuNode(e.getAsJsonObject(), 0, 1));
            }
        }
        menu.add("Childs", childs);
        return Json.ok(Json.obj("chapterMenuJson", menu.toString()));
    }

    private JsonObject menuNode(JsonObject node, int parent, int level) {
        int id = node.get("ID").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("ID", id);
        out.addProperty("Name", node.get("Name").getAsString());
        out.addProperty("ChapterName", node.get("Name").getAsString());
        out.addProperty("MaterialCptID", id);
        out.addProperty("PID", parent);
        out.addProperty("cptLevel", level);
        out.addProperty("NodeType", node.has("Childs") ? "node" : "leaf");
        out.addProperty("IsHide", "0");
        out.addProperty("PermissionID", 1);
        out.addProperty("bookID", 0);
        out.addProperty("ChapterType", 0);
        out.addProperty("IsBook", 0);
        out.addProperty("TestNum", unitsIn(id).size());
        out.addProperty("DoneNum", 0);
        out.addProperty("RightNum", 0);
        if (node.has("Childs")) {
            JsonArray childs = new JsonArray();
            for (JsonElement e : node.getAsJsonArray("Childs")) {
                childs.add(menuNode(e.getAsJsonObject(), id, level + 1));
            }
            out.add("Childs", childs);
        }
        return out;
    }

    /** The chapter's own id and the ids of every chapter below it. */
    private Set<Integer> chapterIds(int cptId) {
        Set<Integer> ids = new HashSet<>();
        JsonObject node = chapters.get(cptId);
        if (node != null) {
            collect(node, ids);
        }
        return ids;
    }

    private void collect(JsonObject node, Set<Integer> ids) {
        ids.add(node.get("ID").getAsInt());
        if (node.has("Childs")) {
            for (JsonElement e : node.getAsJsonArray("Childs")) {
                collect(e.getAsJsonObject(), ids);
            }
        }
    }

    /** The questions of a chapter and its sub-chapters; -1 stands for every chapter. */
    private List<Unit> unitsIn(int cptId) {
        Set<Integer> ids = chapterIds(cptId);
        List<Unit> found = new ArrayList<>();
        for (Unit u : units) {
            if (cptId == -1 || ids.contains(u.cptId)) {
                found.add(u);
            }
        }
        return found;
    }

    private List<Unit> unitsIn(JsonArray tree) {
        List<Unit> found = new ArrayList<>();
        for (JsonElement e : tree) {
            found.addAll(unitsIn(e.getAsJsonObject().get("ID").getAsInt()));
        }
        return found;
    }

    // ---- the gate ----

    /** UserVipInforBean: 200 only for a class the user has paid for; nothing the app sends changes that. */
    private Object vipInfo(Req req) {
        Store.User user = store.user(req);
        JsonObject subject = store.subject(req.s("appEName"));
        if (subject != null && store.isPaid(user, subject.get("AppID").getAsInt())) {
            return Json.status(200, "已开通");
        }
        return Json.status(201, "未开通");
    }

    /**
     * DiaLogBean, for the buy dialog's title: the rows of the class's price list (BuyApi.priceList)
     * in the groups asked for (e.g. "[0,2]": the classes and the services).
     */
    @SuppressWarnings("unchecked")
    private Object vipContent(Req req) {
        Set<Integer> groups = new HashSet<>();
        for (JsonElement e : JsonParser.parseString(req.s("groups").isEmpty() ? "[]" : req.s("groups")).getAsJsonArray()) {
            groups.add(e.getAsInt());
        }
        Map<String, Object> prices = (Map<String, Object>) BuyApi.priceList(store, req.i("appID"), store.user(req));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> row : prices.containsKey("data") ? (List<Map<String, Object>>) prices.get("data") : new ArrayList<Map<String, Object>>()) {
            if (groups.contains((Integer) row.get("Group"))) {
                rows.add(row);
            }
        }
        return Json.ok(rows);
    }

    // ---- counts ----

    private int[] doneRight(Progress p, List<Unit> in) {
        int done = 0;
        int right = 0;
        for (Unit u : in) {
            Answer a = p.answers.get(u.key());
            if (a != null) {
                done++;
                right += a.right ? 1 : 0;
            }
        }
        return new int[] {done, right};
    }

    /** How many of the questions are favourites and how many have a note: {favs, notes}. */
    private int[] marks(Progress p, List<Unit> in) {
        int favs = 0;
        int notes = 0;
        for (Unit u : in) {
            favs += p.favs.contains(u.key()) ? 1 : 0;
            notes += p.notes.containsKey(u.key()) ? 1 : 0;
        }
        return new int[] {favs, notes};
    }

    private String lastReply(Progress p, List<Unit> in) {
        String last = "";
        for (Unit u : in) {
            Answer a = p.answers.get(u.key());
            if (a != null && a.time.compareTo(last) > 0) {
                last = a.time;
            }
        }
        return last;
    }

    /**
     * UserStasticsTopicBean: done (testCount) and right counts of each leaf chapter of the tree, 0 where
     * the user has not answered: the app sums the tree (the header's totals too) only when rows come.
     */
    private Object chapterCounts(Progress p, JsonArray tree) {
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : tree) {
            collect(e.getAsJsonObject(), ids);
        }
        List<Object> rows = new ArrayList<>();
        for (int id : chapters.keySet()) {
            JsonObject node = chapters.get(id);
            if (!ids.contains(id) || node.has("Childs")) {
                continue;
            }
            List<Unit> in = unitsIn(id);
            int[] dr = doneRight(p, in);
            rows.add(Json.obj("CptID", id, "testCount", dr[0], "RightCount", dr[1], "LastReplyTime", lastReply(p, in)));
        }
        return Json.ok(rows);
    }

    /** The counts of the given chapters together: [{testCount, RightCount}], or [] when none is answered. */
    private Object num(Progress p, String cptIds) {
        Set<String> keys = new LinkedHashSet<>();
        List<Unit> in = new ArrayList<>();
        for (String id : cptIds.split(",")) {
            if (!id.trim().isEmpty()) {
                for (Unit u : unitsIn(Integer.parseInt(id.trim()))) {
                    if (keys.add(u.key())) {
                        in.add(u);
                    }
                }
            }
        }
        int[] dr = doneRight(p, in);
        List<Object> rows = new ArrayList<>();
        if (dr[0] > 0) {
            rows.add(Json.obj("CptID", cptIds, "testCount", dr[0], "RightCount", dr[1]));
        }
        return Json.ok(rows);
    }

    /** ZhangHead: the class's figures for the chapter list's header. */
    private Object head(Progress p, int appId) {
        List<Unit> in = classes.contains(appId) ? unitsIn(data.getAsJsonArray("chapters")) : new ArrayList<>();
        List<Unit> ytmj = classes.contains(appId) ? unitsIn(data.getAsJsonArray("msdtChapters")) : new ArrayList<>();
        int[] dr = doneRight(p, in);
        int[] marks = marks(p, in);
        Map<String, Object> result = Json.obj("testNum", dr[0], "testRightNum", dr[1], "testErrorNum", dr[0] - dr[1],
                "totalTestNum", in.size(), "YTMJTestCount", ytmj.size(), "noteNum", marks[1], "favNum", marks[0],
                "forecastScore", in.isEmpty() ? 0 : dr[1] * 100 / in.size(), "examTestNum", 0, "examRightTestNum", 0, "examWrongTestNum", 0);
        return Json.ok(Json.obj("analysisResult", Json.obj("Result", Arrays.asList(result))));
    }

    /** LookAnswerBean: the chapter's result figures. */
    private Object result(Progress p, int cptId) {
        List<Unit> in = unitsIn(cptId);
        int[] dr = doneRight(p, in);
        int[] marks = marks(p, in);
        return Json.ok(Json.obj("CptID", cptId, "testCount", dr[0], "RightCount", dr[1], "LastReplyTime", lastReply(p, in),
                "FavNum", marks[0], "TestErrorNum", dr[0] - dr[1], "NoteNum", marks[1]));
    }

    // ---- answers ----

    /** Right when the reply is the stored answer: the letter, the set of letters, 对/错 as A/B, or the exact text. */
    static boolean isRight(Unit u, String reply) {
        switch (u.type) {
            case "PDTEST":
                return reply.equals(u.answer.equals("对") ? "A" : "B");
            case "XTEST":
                return letters(reply).equals(letters(u.answer));
            case "TKTEST":
            case "JDTEST":
                return reply.equals(u.answer.trim());
            default:
                return reply.equals(u.answer);
        }
    }

    private static String letters(String s) {
        char[] c = s.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private boolean record(Progress p, int allTestId, int childTableId, String reply) {
        Unit u = unitsByKey.get(allTestId + ":" + childTableId);
        if (u == null || reply == null || reply.isEmpty()) {
            return false;
        }
        Answer a = new Answer();
        a.reply = reply;
        a.right = isRight(u, reply);
        a.time = Json.now();
        p.answers.remove(u.key());
        p.answers.put(u.key(), a);
        return true;
    }

    private Object commit(Progress p, int allTestId, int childTableId, String reply) {
        return record(p, allTestId, childTableId, reply) ? Json.status(200, "提交成功") : Json.status(201, "试题不存在");
    }

    /** The answers handed in at the end (UserPyBeanItem list); items without a reply are skipped. */
    private Object commitPy(Progress p, String pyData) {
        int n = 0;
        if (pyData.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(pyData).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (item.has("lastUserReply") && !item.get("lastUserReply").isJsonNull()
                        && record(p, item.get("allTestID").getAsInt(), item.get("childTableID").getAsInt(), item.get("lastUserReply").getAsString())) {
                    n++;
                }
            }
        }
        return Json.status(200, "已交卷" + n + "题");
    }

    /** Clears the chapter's answers and where the user left it; favourites and notes stay. */
    private Object reset(Progress p, int cptId) {
        for (Unit u : unitsIn(cptId)) {
            p.answers.remove(u.key());
        }
        for (int id : chapterIds(cptId)) {
            p.browse.remove(id);
        }
        return Json.status(200, "本章已重做");
    }

    /** BrowseRrecords: the question the user was on when leaving the chapter. */
    private Object view(Req req, Progress p) {
        p.browse.put(req.i("CptID"), new String[] {req.s("AllTestID"), req.s("childTableID"), Json.now()});
        return Json.status(200, "成功");
    }

    /** CreatenetData (UserAnswerIteamBean): where the user left the chapter; AllTestID 0 when never. */
    private Object lastViewed(Req req, Store.User user, Progress p) {
        String[] seen = p.browse.get(req.i("CptID"));
        return Json.obj("status", 1, "msg", "数据验证通过", "data", Json.obj("AppID", req.i("appID"),
                "AllTestID", seen == null ? 0 : Integer.parseInt(seen[0]), "ChildTableID", seen == null ? 0 : Integer.parseInt(seen[1]),
                "CptID", req.i("CptID"), "SiginName", req.i("SiginName"), "UserID", user.userId, "LastTime", seen == null ? "" : seen[2]));
    }

    // ---- papers ----

    private List<Unit> mistakes(Progress p) {
        List<Unit> found = new ArrayList<>();
        for (Unit u : units) {
            Answer a = p.answers.get(u.key());
            if (a != null && !a.right) {
                found.add(u);
            }
        }
        return found;
    }

    private List<Unit> marked(Set<String> keys) {
        List<Unit> found = new ArrayList<>();
        for (Unit u : units) {
            if (keys.contains(u.key())) {
                found.add(u);
            }
        }
        return found;
    }

    private Object chapterPaper(Req req, Store.User user, Progress p) throws Exception {
        List<Unit> in = classes.contains(req.i("appID")) ? unitsIn(req.i("cptID")) : new ArrayList<>();
        return Json.ok(paper(req, user, p, in, in.size()));
    }

    /** A mistakes / favourites / notes list: of one chapter or (cptID -1) all, page curPage (from 0) of eachPageNum. */
    private Object list(Req req, Store.User user, Progress p, List<Unit> all) throws Exception {
        int cptId = req.i("cptID");
        Set<Integer> ids = chapterIds(cptId);
        List<Unit> in = new ArrayList<>();
        for (Unit u : all) {
            if ((cptId == -1 || ids.contains(u.cptId)) && classes.contains(req.i("appID"))) {
                in.add(u);
            }
        }
        int size = req.i("eachPageNum");
        int from = Math.min(in.size(), Math.max(0, req.i("curPage")) * Math.max(size, 0));
        List<Unit> page = size > 0 ? in.subList(from, Math.min(in.size(), from + size)) : in;
        return Json.ok(paper(req, user, p, page, in.size()));
    }

    /**
     * The paper shape AnswerSheetHelper.parseExamPaper reads: test.StyleItems (one per question type,
     * in the data's style order), info (the user's records of these questions) and testInfo (figures
     * over all users, in the order the questions are shown).
     */
    private Map<String, Object> paper(Req req, Store.User user, Progress p, List<Unit> in, int count) throws Exception {
        boolean encoded = data.get("encoded").getAsInt() == 1;
        int sbjId = req.i("appID");
        List<Unit> shown = new ArrayList<>();
        List<Object> styleItems = new ArrayList<>();
        for (JsonObject style : styles.values()) {
            String type = style.get("Type").getAsString();
            Map<JsonObject, List<Unit>> byQuestion = new LinkedHashMap<>();
            for (Unit u : in) {
                if (u.type.equals(type)) {
                    byQuestion.computeIfAbsent(u.question, q -> new ArrayList<>()).add(u);
                }
            }
            if (byQuestion.isEmpty()) {
                continue;
            }
            List<Object> testItems = new ArrayList<>();
            for (Map.Entry<JsonObject, List<Unit>> e : byQuestion.entrySet()) {
                JsonObject q = e.getKey();
                Map<String, Object> item = Json.obj("AllTestID", q.get("AllTestID").getAsInt(), "CptID", q.get("CptID").getAsInt(),
                        "SbjID", sbjId, "SrcID", 1);
                if (type.equals("A3TEST") || type.equals("BTEST")) {
                    List<Object> subs = new ArrayList<>();
                    for (Unit u : e.getValue()) {
                        Map<String, Object> sub = Json.obj(type.equals("A3TEST") ? "A3TestItemID" : "BTestItemID", u.childTableId,
                                "Answer", u.answer, "Title", text(u.sub, "Title", encoded), "Explain", u.sub.get("Explain").getAsString(),
                                "OldTestJson", oldTestJson(u));
                        if (u.sub.has("Options")) {
                            sub.put("SelectedItems", options(u.sub));
                        }
                        subs.add(sub);
                        shown.add(u);
                    }
                    if (type.equals("A3TEST")) {
                        item.put("FrontTitle", text(q, "FrontTitle", encoded));
                        item.put("A3TestItems", subs);
                    } else {
                        item.put("SelectedItems", options(q));
                        item.put("BTestItems", subs);
                    }
                } else {
                    Unit u = e.getValue().get(0);
                    item.putAll(Json.obj("Answer", u.answer, "Title", text(q, "Title", encoded), "Explain", q.get("Explain").getAsString(),
                            "OldTestJson", oldTestJson(u)));
                    if (q.has("Options")) {
                        item.put("SelectedItems", options(q));
                    }
                    shown.add(u);
                }
                testItems.add(item);
            }
            Map<String, Object> styleItem = Json.obj("Type", type, "Style", style.get("Style").getAsString(),
                    "StyleID", style.get("StyleID").getAsInt(), "Score", style.get("Score").getAsDouble(), "TestItems", testItems);
            if (style.has("SubType")) {
                styleItem.put("SubType", style.get("SubType").getAsString());
            }
            styleItems.add(styleItem);
        }
        List<Object> info = new ArrayList<>();
        List<Object> testInfo = new ArrayList<>();
        for (Unit u : shown) {
            Answer a = p.answers.get(u.key());
            String[] note = p.notes.get(u.key());
            boolean fav = p.favs.contains(u.key());
            if (a != null || note != null || fav) {
                info.add(Json.obj("AllTestID", u.allTestId, "ChildTableID", u.childTableId, "CptID", u.cptId, "SbjID", sbjId, "SrcID", 1,
                        "StyleID", styles.get(u.type).get("StyleID").getAsInt(),
                        "UserAnswer", a == null ? "" : a.reply, "State", a == null ? "uncommited" : "commited",
                        "IsRight", a != null && !a.right ? 1 : 0, "IsFav", fav ? 1 : 0,
                        "UserNote", note == null ? "" : note[0], "NoteTime", note == null ? "" : note[1],
                        "LastReplyTime", a == null ? "" : a.time));
            }
            int users = 0;
            int right = 0;
            for (Progress other : everyone) {
                Answer oa = other.answers.get(u.key());
                if (oa != null) {
                    users++;
                    right += oa.right ? 1 : 0;
                }
            }
            testInfo.add(Json.obj("AllTestID", u.allTestId, "ChildTableID", u.childTableId,
                    "Statistics", Json.obj("Test", Json.obj("RightCount", right, "UserCount", users))));
        }
        Map<String, Object> paper = Json.obj("count", count, "encoded", encoded ? 1 : 0,
                "examHistoryID", "EH" + user.userId + "-" + req.s("cptID"), "test", Json.obj("StyleItems", styleItems));
        if (!"0".equals(req.s("queryUserAnswer"))) {
            paper.put("info", info);
        }
        if (!"0".equals(req.s("queryTestInfo"))) {
            paper.put("testInfo", testInfo);
        }
        return paper;
    }

    private static List<Object> options(JsonObject q) {
        List<Object> items = new ArrayList<>();
        JsonArray opts = q.getAsJsonArray("Options");
        for (int i = 0; i < opts.size(); i++) {
            items.add(Json.obj("ItemName", String.valueOf((char) ('A' + i)), "Content", opts.get(i).getAsString()));
        }
        return items;
    }

    private static String oldTestJson(Unit u) {
        return StandInServer.GSON.toJson(Json.obj("AllTestID", u.allTestId, "ChildTableID", u.childTableId, "CptID", u.cptId));
    }

    private static String text(JsonObject o, String key, boolean encoded) throws Exception {
        String plain = o.get(key).getAsString();
        return encoded ? encrypt(plain) : plain;
    }

    /** Base64 of the UTF-8 text encrypted with DES (ECB, PKCS5 padding), the key from baodian.deskey. */
    static String encrypt(String plain) throws Exception {
        String key = System.getProperty("baodian.deskey", "bdTk2019");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }
}
