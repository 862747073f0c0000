// Stand-in for the app's backend REST API (the interface listener.SApi): a small HTTP server on
// localhost that applies the backend's rules to the seed data in stubs/server/seed.json. Each
// instance copies the seed into memory at start; nothing is written back.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 20;
    private static final int TOKENS_PER_SESSION = 1;

    /** A business error, answered with HTTP 200 as {"code": code, "message": message, "data": null}. */
    private static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Session {
        final JsonObject account;
        long lastSeen = System.currentTimeMillis();
        boolean replaced;
        String engageToken;

        Session(JsonObject account) {
            this.account = account;
        }
    }

    private static final class Assessment {
        int id;
        JsonObject account;
        String packageId, level, topicId, difficultyId;
        List<JsonObject> questions;
        final Map<String, Boolean> answers = new LinkedHashMap<>();
        boolean finished;

        int correct() {
            return (int) answers.values().stream().filter(b -> b).count();
        }
    }

    /** One request: path groups, query and form fields, JSON body, the signed-in account. */
    private static final class Call {
        Matcher path;
        final Map<String, String> params = new HashMap<>();
        JsonElement json;
        Session session;
        JsonObject account;
        String message = "Success";
        String setCookie;
        String host;

        String arg(int group) {
            return path.group(group);
        }

        String param(String name) {
            return params.getOrDefault(name, "");
        }

        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    private interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** signedIn: needs a live session; raw: answers the data itself instead of the envelope. */
    private record Route(String method, Pattern path, boolean signedIn, boolean raw, Handler handler) {
    }

    private final HttpServer http;
    private final JsonObject db;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Assessment> assessments = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 9001;

    private BackendServer(int port, JsonObject db) throws IOException {
        this.db = db;
        route("POST", "api/login", false, this::login);
        route("POST", "api/forgot-password", false, this::forgotPassword);
        route("GET", "api/profile", true, c -> user(c, "child"));
        route("GET", "api/parent/profile", true, c -> user(c, "parent"));
        route("POST", "api/profile/password", true, c -> changePassword(c, "child"));
        route("POST", "api/parent/profile/password", true, c -> changePassword(c, "parent"));
        route("POST", "api/profile", true, c -> updateProfile(c, "child"));
        route("POST", "api/parent/profile", true, c -> updateProfile(c, "parent"));
        route("POST", "api/profile/avatar", true, this::uploadAvatar);
        route("DELETE", "api/parent/profile", true, this::deleteAccount);
        route("GET", "api/subjects", true, this::subjects);
        route("GET", "api/subjects/package-ids", true, c -> packageIds(c, false));
        route("GET", "api/demo/package-ids", true, c -> packageIds(c, true));
        route("GET", "api/packages/active", true, c -> strings(c.account.getAsJsonArray("packages")));
        route("GET", "api/packages/(\\d+)", true, c -> strip(pkg(c.arg(1)), "lessonIds", "demo"));
        route("GET", "api/packages/(\\d+)/lesson-ids", true, this::publishedIds);
        route("GET", "api/packages/(\\d+)/percentage", true, this::percentage);
        route("GET", "api/lessons/(\\d+)", true, c -> strip(lesson(c.arg(1)), "worksheet", "homework", "published"));
        route("GET", "api/lessons/(\\d+)/(worksheet|homework)", true, this::pdf);
        route("GET", "api/app-version", true, c -> db.get("appVersion"));
        route("POST", "api/view-log", true, this::viewLog);
        route("GET", "api/lessons/(\\d+)/videos", true, this::lessonVideos);
        route("GET", "api/videos/(\\d+)", true, c -> video(c, video(c.account, c.arg(1))));
        route("GET", "api/videos/(\\d+)/qualities", true, this::qualities);
        route("GET", "api/videos/(\\d+)/index", true, c -> video(c.account, c.arg(1)).get("index"));
        route("GET", "api/notifications", true, this::notifications);
        route("GET", "api/notifications/(\\d+)", true, c -> notification(c.account, c.arg(1)));
        route("POST", "api/notifications/read", true, this::markRead);
        route("GET", "api/assessment/titles", true, c -> picks(assessmentData("titles"), t -> true));
        route("GET", "api/assessment/levels", true, c -> picks(assessmentData("levels"), l -> str(l, "packageId").equals(c.param("packageId"))));
        route("GET", "api/assessment/topics", true, c -> picks(assessmentData("topics"),
                t -> str(t, "packageId").equals(c.param("packageId")) && str(t, "level").equals(c.param("level"))));
        route("GET", "api/assessment/difficulties", true, this::difficulties);
        route("GET", "api/assessment/unfinished", true, this::unfinished);
        route("GET", "api/assessment/quiz", true, this::newQuiz);
        route("GET", "api/assessment/(\\d+)/resume", true, c -> quiz(assessment(c.arg(1), c.account)));
        route("POST", "api/assessment/answer", true, this::saveAnswer);
        route("POST", "api/assessment/result", true, this::computeResult);
        routes.add(new Route("POST", Pattern.compile("api/cue/(mcq|checkbox|inputtext)"), true, true, this::cue));
        route("GET", "api/study-tracker/recent-interactions", true, this::recentInteractions);
        route("GET", "api/study-tracker/recent-assessments", true, this::recentAssessments);
        route("GET", "api/study-tracker/cue-total", true, this::cueTotal);
        route("GET", "api/study-tracker/total-minutes", true, this::totalMinutes);
        route("GET", "api/engage/token", true, this::token);
        route("GET", "api/engage/view", true, this::engageView);
        route("POST", "api/engage/question", true, this::askQuestion);
        route("GET", "api/engage/history", true, this::chatHistory);
        route("GET", "api/engage/history/(\\d+)", true, this::chatDetail);
        route("GET", "api/engage/(\\d+)/star", true, this::star);
        route("POST", "api/engage/(\\d+)/rating", true, this::rate);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    /** Starts a server on localhost:port (0 picks a free port) over a fresh copy of the seed. */
    public static BackendServer start(int port) throws IOException {
        String seed = System.getProperty("stubs.server.seed", "stubs/server/seed.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(seed), StandardCharsets.UTF_8)) {
            BackendServer server = new BackendServer(port, JsonParser.parseReader(reader).getAsJsonObject());
            server.http.start();
            return server;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Changes the data the backend holds, as its operators would (e.g. publishing an app version). */
    public synchronized void update(Consumer<JsonObject> change) {
        change.accept(db);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Backend stand-in listening on http://localhost:" + server.port() + "/");
    }

    private void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), signedIn, false, handler));
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Route route = null;
            Call c = new Call();
            for (Route r : routes) {
                c.path = r.path.matcher(path);
                if (r.method.equals(exchange.getRequestMethod()) && c.path.matches()) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                answer = envelope("404", "Not found", null);
            } else {
                read(exchange, c);
                c.host = exchange.getRequestHeaders().getFirst("Host");
                try {
                    if (route.signedIn) {
                        c.session = session(exchange.getRequestHeaders().getFirst("Cookie"));
                        c.account = c.session.account;
                    }
                    Object data = route.handler.handle(c);
                    answer = route.raw ? GSON.toJson(data) : envelope("0", c.message, data);
                    if (c.setCookie != null) exchange.getResponseHeaders().add("Set-Cookie", c.setCookie);
                } catch (Fail f) {
                    if (route.raw) status = "401".equals(f.code) || "409".equals(f.code) ? 401 : 400;
                    answer = envelope(f.code, f.getMessage(), null);
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = envelope("500", String.valueOf(e), null);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void read(HttpExchange exchange, Call c) throws IOException {
        parseForm(exchange.getRequestURI().getRawQuery(), c.params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("form-urlencoded")) parseForm(body, c.params);
        else if (!body.isBlank()) c.json = JsonParser.parseString(body);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String envelope(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    // ---- sign-in and account ----

    private Session session(String cookieHeader) {
        String token = null;
        for (String part : String.valueOf(cookieHeader).split(";")) {
            if (part.trim().startsWith("JSESSIONID=")) token = part.trim().substring("JSESSIONID=".length());
        }
        Session s = sessions.get(token);
        long now = System.currentTimeMillis();
        if (s != null && now - s.lastSeen > db.get("sessionTimeoutMinutes").getAsLong() * 60_000) {
            sessions.remove(token);
            s = null;
        }
        if (s == null) throw new Fail("401", "Unauthorized");
        if (s.replaced) throw new Fail("409", "Multiple Login Detected");
        s.lastSeen = now;
        return s;
    }

    private Object login(Call c) {
        JsonObject a = account(str(c.body(), "email"));
        if (a == null || !str(a, "password").equals(str(c.body(), "password"))) {
            throw new Fail("16001", "Incorrect email or password");
        }
        if (a.has("trialExpired") && a.get("trialExpired").getAsBoolean()) {
            throw new Fail("16032", "Your trial has ended");
        }
        for (Session s : sessions.values()) {
            if (s.account == a) s.replaced = true;
        }
        String token = hex(16);
        sessions.put(token, new Session(a));
        c.setCookie = "JSESSIONID=" + token + "; Path=/";
        c.message = "Login successful";
        return str(a, "type");
    }

    private Object forgotPassword(Call c) {
        JsonObject a = account(c.param("email"));
        if (a == null) throw new Fail("16003", "This email address is not registered");
        JsonObject request = new JsonObject();
        request.addProperty("email", str(a, "email"));
        request.addProperty("requestedAt", LocalDateTime.now().toString());
        array(db, "passwordResets").add(request);
        c.message = "A link to reset your password has been sent to " + str(a, "email");
        return null;
    }

    private JsonObject account(String email) {
        for (JsonElement e : db.getAsJsonArray("accounts")) {
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(email.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private static void requireType(Call c, String type) {
        if (!type.equals(str(c.account, "type"))) throw new Fail("16002", "This is not a " + type + " account");
    }

    private Object user(Call c, String type) {
        requireType(c, type);
        JsonObject a = c.account;
        JsonObject u = new JsonObject();
        u.add("id", a.get("id"));
        for (String key : new String[]{"contactNumber", "email", "name", "dateJoined", "password"}) {
            u.addProperty(key, str(a, key));
        }
        List<String> packages = strings(a.getAsJsonArray("packages"));
        u.addProperty("suspended", false);
        u.addProperty("myLessonsSize", packages.size());
        u.addProperty("regLessonsSize", packages.size());
        u.addProperty("renewLessonsSize", 0);
        u.addProperty("fb", false);
        u.addProperty("google", false);
        u.addProperty("packages", String.join(",", packages));
        u.addProperty("imageLibary", "");
        return u;
    }

    private Object changePassword(Call c, String type) {
        requireType(c, type);
        JsonObject b = c.body();
        if (!str(b, "oldPwd").equals(str(c.account, "password"))) {
            throw new Fail("16016", "Your current password does not match");
        }
        String newPassword = str(b, "newPwd");
        if (newPassword.isEmpty() || !newPassword.equals(str(b, "confirmPwd"))) {
            throw new Fail("16017", "The new password and its confirmation differ");
        }
        c.account.addProperty("password", newPassword);
        c.message = "Password updated";
        return null;
    }

    private static final int MAX_NAME_LENGTH = 50;
    private static final Pattern PHONE = Pattern.compile("\\+?[0-9][0-9 -]{5,18}[0-9]");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String JPEG_DATA_URI = "data:image/jpeg;base64,";

    /** A child edits its name and contact number, a parent its name and sign-in email. */
    private Object updateProfile(Call c, String type) {
        requireType(c, type);
        JsonObject b = c.body();
        String name = str(b, "name").trim();
        if (name.isEmpty()) throw new Fail("16018", "Please enter your name");
        if (name.length() > MAX_NAME_LENGTH) throw new Fail("16018", "The name is longer than " + MAX_NAME_LENGTH + " characters");
        if (type.equals("child")) {
            String contactNumber = str(b, "contactNumber").trim();
            if (!contactNumber.isEmpty() && !PHONE.matcher(contactNumber).matches()) {
                throw new Fail("16019", "The contact number is not valid");
            }
            c.account.addProperty("contactNumber", contactNumber);
        } else {
            String email = str(b, "email").trim();
            if (!EMAIL.matcher(email).matches()) throw new Fail("16019", "The email address is not valid");
            JsonObject holder = account(email);
            if (holder != null && holder != c.account) throw new Fail("16020", "This email address is already in use");
            c.account.addProperty("email", email);
        }
        c.account.addProperty("name", name);
        c.message = "Profile updated";
        return null;
    }

    /** The avatar comes as a JPEG data URI of at most 1 MB. */
    private Object uploadAvatar(Call c) {
        String image = str(c.body(), "image");
        byte[] bytes;
        try {
            bytes = image.startsWith(JPEG_DATA_URI) ? Base64.getDecoder().decode(image.substring(JPEG_DATA_URI.length())) : new byte[0];
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length < 3 || (bytes[0] & 0xff) != 0xFF || (bytes[1] & 0xff) != 0xD8) {
            throw new Fail("16021", "The picture is not a JPEG image");
        }
        if (bytes.length > 1024 * 1024) throw new Fail("16021", "The picture is larger than 1 MB");
        c.account.addProperty("avatar", Base64.getEncoder().encodeToString(bytes));
        c.message = "Avatar updated";
        return null;
    }

    /** The parent's account goes, and with it every session of it. */
    private Object deleteAccount(Call c) {
        requireType(c, "parent");
        db.getAsJsonArray("accounts").remove(c.account);
        sessions.values().removeIf(s -> s.account == c.account);
        c.message = "Account deleted";
        return null;
    }

    // ---- subjects, packages, lessons ----

    private Object subjects(Call c) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement p : db.getAsJsonArray("packages")) names.add(str(p.getAsJsonObject(), "subject"));
        return names;
    }

    private Object packageIds(Call c, boolean demo) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            boolean isDemo = p.has("demo") && p.get("demo").getAsBoolean();
            if (str(p, "subject").equals(c.param("subject")) && isDemo == demo) ids.add(p.get("productId").getAsInt());
        }
        if (ids.isEmpty()) throw new Fail("16004", "No packages for " + c.param("subject"));
        return ids;
    }

    private JsonObject pkg(String id) {
        return find(db.getAsJsonArray("packages"), "productId", id, "Package not found");
    }

    private JsonObject lesson(String id) {
        return find(db.getAsJsonArray("lessons"), "id", id, "Lesson not found");
    }

    private Object publishedIds(Call c) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : pkg(c.arg(1)).getAsJsonArray("lessonIds")) {
            JsonObject l = lesson(id.getAsString());
            if (!l.has("published") || l.get("published").getAsBoolean()) ids.add(id.getAsInt());
        }
        return ids;
    }

    private Object percentage(Call c) {
        pkg(c.arg(1));
        JsonObject progress = object(c.account, "progress");
        return progress.has(c.arg(1)) ? progress.get(c.arg(1)).getAsInt() : 0;
    }

    /** The worksheet or homework of a lesson as a one-page PDF, base64-encoded. */
    private Object pdf(Call c) {
        JsonObject l = lesson(c.arg(1));
        String kind = c.arg(2);
        if (!l.has(kind)) throw new Fail("16006", "This lesson has no " + kind);
        String title = str(l, "topic") + " - " + (kind.equals("worksheet") ? "Worksheet" : "Homework");
        return Base64.getEncoder().encodeToString(pdf(title, str(l, kind)));
    }

    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 800 Td 20 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Keeps the furthest playback time (ms) reached per view log; total minutes add them up. A
     * call without viewLogId starts a log and answers its id.
     */
    private Object viewLog(Call c) {
        JsonObject b = c.body();
        JsonObject logs = object(c.account, "viewLogs");
        if (!b.has("viewLogId")) {
            int id = nextId++;
            logs.addProperty(String.valueOf(id), 0);
            return id;
        }
        String id = b.get("viewLogId").getAsString();
        if (!logs.has(id)) throw new Fail("16007", "No such view log");
        long time = b.has("currPlaybackTime") ? b.get("currPlaybackTime").getAsLong() : 0;
        logs.addProperty(id, Math.max(time, logs.has(id) ? logs.get(id).getAsLong() : 0));
        return null;
    }

    // ---- lesson videos ----

    /**
     * The video of a lesson part (its id is the part's), titled as the part, if the lesson is in one
     * of the account's packages or in a demo package.
     */
    private JsonObject video(JsonObject account, String id) {
        for (JsonElement l : db.getAsJsonArray("lessons")) {
            for (JsonElement part : parts(l.getAsJsonObject())) {
                if (!str(part.getAsJsonObject(), "partId").equals(id)) continue;
                for (JsonElement e : db.getAsJsonArray("packages")) {
                    JsonObject p = e.getAsJsonObject();
                    boolean open = account.getAsJsonArray("packages").contains(p.get("productId"))
                            || p.has("demo") && p.get("demo").getAsBoolean();
                    if (open && p.getAsJsonArray("lessonIds").contains(l.getAsJsonObject().get("id"))) {
                        JsonObject v = find(db.getAsJsonArray("videos"), "id", id, "Video not found").deepCopy();
                        v.add("title", part.getAsJsonObject().get("title"));
                        return v;
                    }
                }
                throw new Fail("16021", "This video is not in your lessons");
            }
        }
        throw new Fail("16005", "Video not found");
    }

    private static JsonArray parts(JsonObject lesson) {
        return lesson.has("parts") ? lesson.getAsJsonArray("parts") : new JsonArray();
    }

    private static String media(Call c, JsonObject v, String quality) {
        return "http://" + c.host + "/media/" + str(v, "id") + "/" + quality + (quality.equals("auto") ? ".m3u8" : ".mp4");
    }

    /** The video as the player reads it: its adaptive stream and its cues with their choices. */
    private JsonObject video(Call c, JsonObject v) {
        JsonObject o = new JsonObject();
        o.add("id", v.get("id"));
        o.add("title", v.get("title"));
        o.addProperty("streamM3U8", media(c, v, "auto"));
        JsonArray cues = new JsonArray();
        for (JsonElement id : v.getAsJsonArray("cues")) {
            JsonObject cue = find(db.getAsJsonArray("cues"), "id", id.getAsString(), "Cue not found").deepCopy();
            JsonArray choices = new JsonArray();
            List<String> right = Arrays.asList(str(cue, "answer").split(","));
            for (int i = 0; i < array(cue, "choices").size(); i++) {
                JsonObject choice = new JsonObject();
                choice.addProperty("pos", i + 1);
                choice.add("title", cue.getAsJsonArray("choices").get(i));
                choice.addProperty("correct", right.contains(String.valueOf(i + 1)));
                choices.add(choice);
            }
            cue.add("choices", choices);
            cues.add(cue);
        }
        o.add("cueList", cues);
        return o;
    }

    private Object lessonVideos(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement part : parts(lesson(c.arg(1)))) list.add(video(c, video(c.account, str(part.getAsJsonObject(), "partId"))));
        return list;
    }

    /** Auto is the adaptive stream; the other qualities are files of one bitrate each. */
    private Object qualities(Call c) {
        JsonObject v = video(c.account, c.arg(1));
        List<JsonObject> list = new ArrayList<>();
        for (String name : strings(v.getAsJsonArray("qualities"))) {
            JsonObject q = new JsonObject();
            q.addProperty("name", name);
            q.addProperty("url", media(c, v, name.toLowerCase(Locale.ROOT)));
            list.add(q);
        }
        return list;
    }

    // ---- notifications ----

    private Object notifications(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement n : accountNotifications(c.account)) list.add(notification(c.account, n.getAsJsonObject().get("id").getAsString()));
        return list;
    }

    /** The notifications sent to the account (listed by id in their accountIds). */
    private JsonArray accountNotifications(JsonObject account) {
        JsonArray mine = new JsonArray();
        for (JsonElement n : db.getAsJsonArray("notifications")) {
            if (array(n.getAsJsonObject(), "accountIds").contains(account.get("id"))) mine.add(n);
        }
        return mine;
    }

    private JsonObject notification(JsonObject account, String id) {
        JsonObject n = strip(find(accountNotifications(account), "id", id, "Notification not found"), "accountIds");
        n.addProperty("status", array(account, "readNotifications").contains(n.get("id")));
        return n;
    }

    private Object markRead(Call c) {
        JsonArray read = array(c.account, "readNotifications");
        if (c.json == null || !c.json.isJsonArray()) throw new Fail("16020", "A list of notification ids is required");
        for (JsonElement id : c.json.getAsJsonArray()) {
            notification(c.account, id.getAsString());
            if (!read.contains(id)) read.add(id);
        }
        return accountNotifications(c.account).size() - read.size();
    }

    // ---- assessments ----

    private JsonArray assessmentData(String key) {
        return db.getAsJsonObject("assessment").getAsJsonArray(key);
    }

    /** The id and name of the entries of list that keep accepts. */
    private static List<JsonObject> picks(JsonArray list, Predicate<JsonObject> keep) {
        List<JsonObject> picks = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (!keep.test(o)) continue;
            JsonObject pick = new JsonObject();
            pick.add("id", o.get("id"));
            pick.add("name", o.get("name"));
            picks.add(pick);
        }
        return picks;
    }

    private JsonObject topic(String topicId, String packageId) {
        JsonObject t = find(assessmentData("topics"), "id", topicId, "Topic not found");
        if (packageId != null && !str(t, "packageId").equals(packageId)) throw new Fail("16005", "Topic not found");
        return t;
    }

    private List<JsonObject> questions(String topicId, String difficultyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : assessmentData("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (str(q, "topicId").equals(topicId) && ("4".equals(difficultyId) ? !"3".equals(str(q, "type")) : str(q, "difficultyId").equals(difficultyId))) list.add(q);
        }
        return list;
    }

    /** The difficulties that have questions in the topic; Superstar (4) draws on all its one-choice and open questions. */
    private Object difficulties(Call c) {
        topic(c.param("topicId"), c.param("packageId"));
        return picks(assessmentData("difficulties"), d -> !questions(c.param("topicId"), str(d, "id")).isEmpty());
    }

    private Object unfinished(Call c) {
        Assessment last = null;
        for (Assessment a : assessments.values()) {
            if (a.account == c.account && !a.finished && a.answers.size() < a.questions.size()) last = a;
        }
        if (last == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("assessmentId", String.valueOf(last.id));
        o.addProperty("packageId", last.packageId);
        o.addProperty("level", last.level);
        o.addProperty("topicId", last.topicId);
        o.addProperty("difficultyId", last.difficultyId);
        return o;
    }

    private Object newQuiz(Call c) {
        Assessment a = new Assessment();
        a.account = c.account;
        a.packageId = c.param("packageId");
        a.level = c.param("level");
        a.topicId = c.param("topicId");
        a.difficultyId = c.param("difficultyId");
        topic(a.topicId, a.packageId);
        difficulty(a.difficultyId);
        a.questions = questions(a.topicId, a.difficultyId);
        if (a.questions.isEmpty()) throw new Fail("16010", "No questions for this topic and difficulty");
        a.id = nextId++;
        assessments.put(a.id, a);
        return quiz(a);
    }

    private Assessment assessment(String id, JsonObject account) {
        Assessment a = id.matches("\\d{1,9}") ? assessments.get(Integer.valueOf(id)) : null;
        if (a == null || a.account != account) throw new Fail("16011", "Assessment not found");
        return a;
    }

    private JsonObject difficulty(String id) {
        return find(assessmentData("difficulties"), "id", id, "Difficulty not found");
    }

    private int needed(Assessment a) {
        int percent = db.getAsJsonObject("assessment").get("passPercent").getAsInt();
        return Math.max(1, (a.questions.size() * percent + 99) / 100);
    }

    /** The quiz as the app sees it: right choices are marked, open answers are not given. */
    private JsonObject quiz(Assessment a) {
        JsonArray questions = new JsonArray();
        for (JsonObject q : a.questions) {
            JsonObject copy = strip(q, "topicId");
            if (copy.has("multianswerList")) {
                JsonArray rows = new JsonArray();
                for (JsonElement row : copy.getAsJsonArray("multianswerList")) rows.add(strip(row.getAsJsonObject(), "correct_answer"));
                copy.add("multianswerList", rows);
            }
            questions.add(copy);
        }
        JsonObject quiz = new JsonObject();
        quiz.addProperty("id", String.valueOf(a.id));
        quiz.add("questions", questions);
        progress(a, quiz);
        quiz.addProperty("currentDifficultyName", str(difficulty(a.difficultyId), "name"));
        quiz.addProperty("nextDifficultyName", nextDifficultyName(a.difficultyId));
        return quiz;
    }

    private void progress(Assessment a, JsonObject into) {
        into.addProperty("questionNo", Math.min(a.answers.size() + 1, a.questions.size()));
        into.addProperty("correctQuestionCount", a.correct());
        into.addProperty("incorrectQuestionCount", a.answers.size() - a.correct());
        into.addProperty("showProgressPercent", true);
        into.addProperty("progressPercent", Math.min(100, a.correct() * 100 / needed(a)));
    }

    private String nextDifficultyName(String difficultyId) {
        JsonArray list = assessmentData("difficulties");
        for (int i = 0; i + 1 < list.size(); i++) {
            if (str(list.get(i).getAsJsonObject(), "id").equals(difficultyId)) return str(list.get(i + 1).getAsJsonObject(), "name");
        }
        return "";
    }

    private Object saveAnswer(Call c) {
        JsonObject b = c.body();
        Assessment a = assessment(str(b, "assessment_id"), c.account);
        JsonObject q = null;
        for (JsonObject candidate : a.questions) {
            if (str(candidate, "id").equals(str(b, "question_id"))) q = candidate;
        }
        if (q == null) throw new Fail("16012", "Question not found");
        boolean right;
        JsonArray rows = null;
        if ("2".equals(str(q, "type"))) {
            JsonArray given = JsonParser.parseString(b.has("multiAnswerArr") ? str(b, "multiAnswerArr") : "[]").getAsJsonArray();
            rows = new JsonArray();
            right = true;
            JsonArray expected = q.getAsJsonArray("multianswerList");
            for (int i = 0; i < expected.size(); i++) {
                JsonObject row = expected.get(i).getAsJsonObject();
                String mine = i < given.size() ? str(given.get(i).getAsJsonObject(), "answer").trim() : "";
                boolean ok = mine.equalsIgnoreCase(str(row, "correct_answer").trim());
                right &= ok;
                JsonObject result = row.deepCopy();
                result.addProperty("myAnswer", mine);
                result.addProperty("correct", ok);
                rows.add(result);
            }
        } else {
            Set<String> rightIds = new TreeSet<>();
            for (JsonElement choice : q.getAsJsonArray("choiceList")) {
                if ("Y".equals(str(choice.getAsJsonObject(), "answerInd"))) rightIds.add(str(choice.getAsJsonObject(), "id"));
            }
            Set<String> chosen = new TreeSet<>();
            for (String id : str(b, "answer_id").split(",")) chosen.add(id.trim());
            right = rightIds.equals(chosen);
        }
        a.answers.put(str(q, "id"), right);
        JsonObject result = new JsonObject();
        progress(a, result);
        result.addProperty("showAnswer", true);
        result.add("explanation", q.get("explanation"));
        result.addProperty("quizEnded", a.answers.size() == a.questions.size());
        result.addProperty("answerCorrect", right);
        result.add("multiAnswerArr", rows);
        return result;
    }

    private Object computeResult(Call c) {
        Assessment a = assessment(str(c.body(), "assessment_id"), c.account);
        int total = a.questions.size(), correct = a.correct();
        if (a.answers.size() < total) throw new Fail("16013", "Answer every question first");
        boolean pass = correct >= needed(a);
        String mainText = correct == total ? "Perfect!" : pass ? "Well Done!" : correct > 0 ? "Good Attempt!" : "Try Again!";
        String next = nextDifficultyName(a.difficultyId);
        JsonObject result = new JsonObject();
        result.addProperty("pass", pass);
        result.addProperty("header", "You scored " + correct + "/" + total);
        result.addProperty("mainText", mainText);
        result.addProperty("subText", !pass ? "Get " + needed(a) + " right to pass." : next.isEmpty()
                ? "You have cleared every level." : "The " + next + " level is now open to you.");
        if (!a.finished) {
            a.finished = true;
            LocalDateTime now = LocalDateTime.now();
            JsonObject record = new JsonObject();
            record.addProperty("id", a.id);
            record.addProperty("score", correct + "/" + total);
            record.addProperty("pass", pass);
            record.addProperty("created_time_string", now.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
            record.addProperty("created_date_string", now.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)));
            record.addProperty("package_name", str(find(assessmentData("titles"), "id", a.packageId, "Package not found"), "name"));
            record.addProperty("topic_name", str(topic(a.topicId, null), "name"));
            record.add("main_text", null);
            array(a.account, "assessmentHistory").add(record);
        }
        return result;
    }

    // ---- in-video cues and the study tracker ----

    private Object cue(Call c) {
        JsonObject b = c.body();
        JsonObject cue = find(db.getAsJsonArray("cues"), "id", str(b, "id"), "Cue not found");
        if (!str(cue, "cueType").equals(c.arg(1))) throw new Fail("16014", "Wrong cue type");
        JsonObject response = b.has("response") ? b.getAsJsonObject("response") : new JsonObject();
        boolean skip = response.has("skip") && response.get("skip").getAsBoolean();
        boolean right = false;
        if (!skip) {
            String answer = str(cue, "answer");
            switch (c.arg(1)) {
                case "mcq" -> right = str(response, "choices").equals(answer);
                case "checkbox" -> right = new TreeSet<>(strings(response.getAsJsonArray("choices")))
                        .equals(new TreeSet<>(Arrays.asList(answer.split(","))));
                default -> {
                    for (String accepted : answer.split(str(cue, "separator"))) {
                        right |= accepted.trim().equalsIgnoreCase(str(response, "inputAnswer").trim());
                    }
                }
            }
        }
        JsonObject day = null;
        String today = LocalDate.now().toString();
        for (JsonElement e : array(c.account, "interactions")) {
            if (str(e.getAsJsonObject(), "date").equals(today)) day = e.getAsJsonObject();
        }
        if (day == null) {
            day = new JsonObject();
            day.addProperty("date", today);
            for (String key : new String[]{"total", "correct", "wrong", "skip"}) day.addProperty(key, 0);
            array(c.account, "interactions").add(day);
        }
        for (String key : new String[]{"total", skip ? "skip" : right ? "correct" : "wrong"}) {
            day.addProperty(key, day.get(key).getAsInt() + 1);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("skip", skip ? "success" : "answered");
        reply.addProperty("correct", right);
        return reply;
    }

    private Object recentInteractions(Call c) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement e : array(c.account, "interactions")) days.add(e.getAsJsonObject());
        days.sort((x, y) -> str(y, "date").compareTo(str(x, "date")));
        return days;
    }

    private Object recentAssessments(Call c) {
        List<JsonElement> list = new ArrayList<>();
        array(c.account, "assessmentHistory").forEach(e -> list.add(0, e));
        return list;
    }

    private Object cueTotal(Call c) {
        int total = 0;
        for (JsonElement e : array(c.account, "interactions")) total += e.getAsJsonObject().get("total").getAsInt();
        return String.valueOf(total);
    }

    private Object totalMinutes(Call c) {
        long ms = 0;
        for (Map.Entry<String, JsonElement> log : object(c.account, "viewLogs").entrySet()) ms += log.getValue().getAsLong();
        long minutes = c.account.has("minutes") ? c.account.get("minutes").getAsLong() : 0;
        return String.valueOf(minutes + ms / 60_000);
    }

    // ---- engage ----

    private Object token(Call c) {
        if (c.session.engageToken == null) c.session.engageToken = hex(16);
        JsonObject o = new JsonObject();
        o.addProperty("token", c.session.engageToken);
        return o;
    }

    private Object engageView(Call c) {
        JsonArray subjects = new JsonArray();
        for (JsonElement id : c.account.getAsJsonArray("packages")) {
            JsonObject subject = new JsonObject();
            subject.add("id", id);
            subject.add("name", pkg(id.getAsString()).get("name"));
            subjects.add(subject);
        }
        JsonObject running = null;
        for (JsonElement q : array(c.account, "questions")) {
            String state = str(q.getAsJsonObject(), "state");
            if (state.equals("live") || state.equals("ended")) running = q.getAsJsonObject();
        }
        JsonObject view = new JsonObject();
        view.addProperty("view_status", running == null ? 0 : 1);
        view.add("engageid", running == null ? null : running.get("engageid"));
        view.add("package_list", subjects);
        view.addProperty("status", "success");
        return view;
    }

    private Object askQuestion(Call c) {
        JsonObject b = c.body();
        if (str(b, "textContent").isBlank() && str(b, "imageContent").isBlank()) {
            throw new Fail("16015", "Type a question or attach a picture");
        }
        if (!c.account.getAsJsonArray("packages").contains(b.get("subjectId"))) {
            throw new Fail("16018", "This subject is not in your packages");
        }
        JsonObject reply = new JsonObject();
        boolean credit = c.account.has("engageCredits") && c.account.get("engageCredits").getAsInt() > 0;
        reply.addProperty("credit", credit);
        if (credit) {
            JsonObject question = b.deepCopy();
            question.addProperty("engageid", nextId++);
            array(c.account, "questions").add(question);
            reply.add("engageid", question.get("engageid"));
        } else {
            reply.add("engageid", null);
        }
        reply.addProperty("status", credit ? "success" : "insufficient_credit");
        return reply;
    }

    // ---- shared with the chat socket stand-in (stubs/socket), which runs the sessions ----

    /** "0" when the cookie holds the live session of that account, else the code the API would answer. */
    public synchronized String checkSession(String cookie, int accountId) {
        try {
            return session(cookie).account.get("id").getAsInt() == accountId ? "0" : "401";
        } catch (Fail f) {
            return f.code;
        }
    }

    /** The seeded mentor with that id and password, without the password; null if none. */
    public synchronized JsonObject mentor(int id, String password) {
        for (JsonElement e : db.getAsJsonArray("mentors")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsInt() == id && str(m, "password").equals(password)) return strip(m, "password");
        }
        return null;
    }

    private JsonObject question(int engageId, JsonObject[] owner) {
        for (JsonElement a : db.getAsJsonArray("accounts")) {
            for (JsonElement q : array(a.getAsJsonObject(), "questions")) {
                if (q.getAsJsonObject().get("engageid").getAsInt() == engageId) {
                    owner[0] = a.getAsJsonObject();
                    return q.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A question asked over the API, with its student's id and name and the subject name; null if none. */
    public synchronized JsonObject question(int engageId) {
        JsonObject[] owner = new JsonObject[1];
        JsonObject q = question(engageId, owner);
        if (q == null) return null;
        JsonObject copy = q.deepCopy();
        copy.add("studentId", owner[0].get("id"));
        copy.add("studentName", owner[0].get("name"));
        copy.add("subject", pkg(str(q, "subjectId")).get("name"));
        return copy;
    }

    /** Where the question's session stands: searching, cancelled, live, ended (not yet seen by the student) or closed. */
    public synchronized void engageState(int engageId, String state) {
        JsonObject q = question(engageId, new JsonObject[1]);
        if (q != null) q.addProperty("state", state);
    }

    /** The same question asked again (search again after a mentor drop); its new engage id. */
    public synchronized int askAgain(int engageId) {
        JsonObject[] owner = new JsonObject[1];
        JsonObject copy = question(engageId, owner).deepCopy();
        copy.addProperty("engageid", nextId++);
        copy.remove("state");
        array(owner[0], "questions").add(copy);
        return copy.get("engageid").getAsInt();
    }

    /**
     * Files a finished session for the history. Ended by either side (3, 4) it costs the student a
     * token and earns a star per message the student sent (at most 5); dropped or lost (5, 8, 9) it
     * is void.
     */
    public synchronized void saveEngage(int engageId, JsonObject mentor, int status, String start, String end, JsonArray messages) {
        JsonObject[] owner = new JsonObject[1];
        JsonObject q = question(engageId, owner);
        JsonObject account = owner[0];
        boolean ended = status == 3 || status == 4;
        long sent = 0;
        for (JsonElement m : messages) if (m.getAsJsonObject().get("senderType").getAsInt() == 1) sent++;
        JsonObject e = new JsonObject();
        e.addProperty("engageId", engageId);
        e.add("studentId", account.get("id"));
        e.add("studentName", account.get("name"));
        e.add("mentorId", mentor.get("id"));
        e.add("accountId", mentor.get("accountId"));
        e.add("mentorName", mentor.get("name"));
        e.add("mentorAvatar", mentor.get("avatar"));
        e.add("packageName", pkg(str(q, "subjectId")).get("name"));
        e.addProperty("token", ended ? TOKENS_PER_SESSION : 0);
        e.addProperty("status", status);
        e.addProperty("resultStatus", ended ? "ended" : "void");
        e.addProperty("hasImage", !str(q, "imageContent").isBlank());
        e.addProperty("star", String.valueOf(ended ? Math.min(5, sent) : 0));
        e.addProperty("startTimeString", start);
        e.addProperty("endTimeString", end);
        e.add("messages", messages);
        db.getAsJsonArray("engages").add(e);
        if (ended) account.addProperty("engageCredits", Math.max(0, account.get("engageCredits").getAsInt() - TOKENS_PER_SESSION));
    }

    /** A filed session as stored (with its rating once given); null if none. */
    public synchronized JsonObject engageRecord(int engageId) {
        for (JsonElement e : db.getAsJsonArray("engages")) {
            if (e.getAsJsonObject().get("engageId").getAsInt() == engageId) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    private JsonObject engage(Call c) {
        JsonObject e = find(db.getAsJsonArray("engages"), "engageId", c.arg(1), "Chat not found");
        if (!e.get("studentId").equals(c.account.get("id"))) throw new Fail("16005", "Chat not found");
        return e;
    }

    /** Text the app decodes with convertUnicodeToText: each UTF-16 unit as a literal \\uXXXX. */
    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char ch : text.toCharArray()) out.append(String.format("\\u%04x", (int) ch));
        return out.toString();
    }

    private Object chatHistory(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement element : db.getAsJsonArray("engages")) {
            JsonObject e = element.getAsJsonObject();
            if (!e.get("studentId").equals(c.account.get("id"))) continue;
            JsonObject h = new JsonObject();
            for (String key : new String[]{"startTimeString", "endTimeString", "mentorAvatar", "resultStatus", "engageId"}) h.add(key, e.get(key));
            h.addProperty("mentorName", escape(str(e, "mentorName")));
            h.addProperty("packageName", escape(str(e, "packageName")));
            h.addProperty("token", str(e, "token"));
            list.add(h);
        }
        JsonObject o = new JsonObject();
        o.add("chatHistoryMobileList", list);
        return o;
    }

    private Object chatDetail(Call c) {
        JsonObject e = engage(c);
        JsonArray messages = e.getAsJsonArray("messages");
        int page = Math.max(1, c.params.containsKey("page") ? Integer.parseInt(c.param("page")) : 1);
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(messages.size(), page * PAGE_SIZE); i++) slice.add(messages.get(i));
        JsonObject d = strip(e, "messages", "star", "rating", "review", "mentorAvatar");
        d.addProperty("mentorName", escape(str(e, "mentorName")));
        d.addProperty("total", messages.size());
        d.addProperty("messageContent", messages.isEmpty() ? "" : str(messages.get(0).getAsJsonObject(), "content"));
        d.add("messageList", slice);
        JsonObject o = new JsonObject();
        o.add("chatDetail", d);
        o.addProperty("status", "success");
        return o;
    }

    private Object star(Call c) {
        JsonObject o = new JsonObject();
        o.add("star", engage(c).get("star"));
        o.addProperty("status", "success");
        return o;
    }

    private Object rate(Call c) {
        JsonObject e = engage(c);
        int star = c.param("star").matches("[1-5]") ? Integer.parseInt(c.param("star")) : 0;
        if (star == 0) throw new Fail("16019", "Choose 1 to 5 stars");
        e.addProperty("rating", star);
        e.addProperty("review", c.param("review"));
        c.message = "Thank you for your feedback";
        return null;
    }

    // ---- JSON helpers ----

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) array.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject object(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static JsonObject find(JsonArray list, String key, String value, String notFound) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        throw new Fail("16005", notFound);
    }

    private static JsonObject strip(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String key : keys) copy.remove(key);
        return copy;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
