/*
 * Stand-in for the app's own exam server, which can't be had: a plain JDK HTTP server
 * (com.sun.net.httpserver) doing the real work on a small data file of its own (stubs/server/data).
 * Every client call goes to /api/<CommonHttpUtils method name>; the answers follow the app's entity
 * beans. Start: java -cp ... stubserver.StandInServer [port]; on standard input it takes
 * "maintenance on" / "maintenance off".
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    /** One API call: the merged query and body parameters in, an object written as JSON out. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().create();

    private final Map<String, Handler> routes = new HashMap<>();
    public final Store store;
    private volatile boolean maintenance;

    public StandInServer(Store store) {
        this.store = store;
        UserApi.register(this);
        SubjectApi.register(this);
        HomeApi.register(this);
        PracticeApi.register(this);
        SprintApi.register(this);
        BuyApi.register(this);
        VideoApi.register(this);
    }

    public void route(String name, Handler handler) {
        routes.put("/api/" + name, handler);
    }

    /** Runs one call in-process, as the app would make it (used by tests to set up a user's state). */
    public Object call(String name, Map<String, String> params) throws Exception {
        Req req = new Req();
        req.params.putAll(params);
        return routes.get("/api/" + name).handle(req);
    }

    /** Starts on the given port (0: a free one) and returns the port it listens on. */
    public int start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return http.getAddress().getPort();
    }

    /** Under maintenance every call answers status 408, as the app expects. */
    public void setMaintenance(boolean on) {
        maintenance = on;
        log("maintenance " + (on ? "on" : "off"));
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Req req = Req.read(exchange);
        Handler handler = routes.get(path);
        int code = 200;
        String body;
        try {
            if (handler == null) {
                code = 404;
                body = GSON.toJson(Json.status(404, "no such call: " + path));
            } else if (maintenance) {
                body = GSON.toJson(Json.status(408, "系统维护中"));
            } else {
                Object answer = handler.handle(req);
                body = answer instanceof String ? (String) answer : GSON.toJson(answer);
            }
        } catch (Exception e) {
            code = 500;
            body = GSON.toJson(Json.status(500, String.valueOf(e)));
            e.printStackTrace();
        }
        log(exchange.getRequestMethod() + " " + path + " " + req.params + " -> " + code);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(Store.load());
        log("listening on http://localhost:" + server.start(port) + "/");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().startsWith("maintenance")) {
                server.setMaintenance(line.trim().endsWith("on"));
            }
        }
    }
}
