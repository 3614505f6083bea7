/*
 * Part of the stand-in server (see StandInServer): its state. The data files in stubs/server/data
 * (every *.json there, merged by top-level key; each file's "_about" says what it holds) hold the
 * catalogue; users and what they do are kept in memory for as long as the server runs.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    public final JsonObject data;
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private int nextUserId = 1001;

    public Store(JsonObject data) {
        this.data = data;
    }

    /** Reads the data files from the folder named by -Dbaodian.data (default stubs/server/data). */
    public static Store load() throws IOException {
        File dir = new File(System.getProperty("baodian.data", "stubs/server/data"));
        JsonObject data = new JsonObject();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data folder: " + dir.getAbsolutePath());
        }
        for (File f : files) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
        }
        return new Store(data);
    }

    /** A user of the app: phone number, MD5 password as the app sends it, and the chosen class. */
    public static class User {
        public int userId;
        public String phone;
        public String passwordMd5;
        public String guid;
        public String nickName;
        public int appId;
        public String appEName;
        public String appCName;
        public String appName;
        public int appVn;
        public String appVnName;
        public int ksbClassId;
        public int subjectType;
        public final Map<String, Object> state = new ConcurrentHashMap<>();
    }

    public synchronized User addUser(String phone, String passwordMd5) {
        User u = new User();
        u.userId = nextUserId++;
        u.phone = phone;
        u.passwordMd5 = passwordMd5;
        u.guid = UUID.randomUUID().toString();
        u.nickName = phone;
        usersByPhone.put(phone, u);
        return u;
    }

    public User byPhone(String phone) {
        return usersByPhone.get(phone);
    }

    /** The user the request's guid (the session the login answer gave) belongs to, or null. */
    public User user(Req req) {
        for (User u : usersByPhone.values()) {
            if (u.guid.equals(req.s("guid"))) {
                return u;
            }
        }
        return null;
    }

    /** The subject of the "subjects" data with the AppID, or null. */
    public JsonObject subject(int appId) {
        return Json.find(data.getAsJsonArray("subjects"), "AppID", String.valueOf(appId));
    }

    /** The subject of the "subjects" data with the AppEName, or null. */
    public JsonObject subject(String appEName) {
        return Json.find(data.getAsJsonArray("subjects"), "AppEName", appEName);
    }

    public User byId(int userId) {
        for (User u : usersByPhone.values()) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    /**
     * Purchases: every class is unpaid. Only a test's own call marks one paid; nothing the app can
     * send does.
     */
    public void markPaid(User user, int appId) {
        paid.add(user.userId + ":" + appId);
    }

    public boolean isPaid(User user, int appId) {
        return user != null && paid.contains(user.userId + ":" + appId);
    }
}
