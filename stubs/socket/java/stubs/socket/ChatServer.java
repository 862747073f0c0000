// Stand-in for the chat socket server the app's Engage screens talk to (socket.io, the protocol of
// socket.io-client 1.x, served by netty-socketio). It runs the mentor sessions: a student's
// question (asked over the REST stand-in, whose data it shares) is offered to the signed-in
// mentors, the first to accept gets the chat, and it relays messages, typing, read marks and the
// end of the session between the student's app and the mentor client (MentorClient). Finished
// sessions are filed with the backend for the chat history.
package stubs.socket;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.DataListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import stubs.server.BackendServer;

public final class ChatServer {

    private static final DateTimeFormatter CHAT = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.US);
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.0", Locale.US);
    private static final Gson GSON = new Gson();

    /** One question's session: searching, cancelled, live, ended (the student has not seen the end yet) or closed. */
    private static final class Engage {
        final int id;
        final int studentId;
        final JsonObject question;
        String state = "searching";
        JsonObject mentor;
        String start;
        int status;
        String end;
        final List<Map<String, Object>> messages = new ArrayList<>();

        Engage(int id, JsonObject question) {
            this.id = id;
            this.question = question;
            this.studentId = question.get("studentId").getAsInt();
        }

        String studentUsername() {
            return studentId + "_" + question.get("studentName").getAsString() + "_0";
        }

        String mentorKey() {
            return mentor.get("id").getAsInt() + "_" + mentor.get("name").getAsString();
        }
    }

    private final SocketIOServer io;
    private final BackendServer backend;
    private final Map<Integer, Engage> engages = new LinkedHashMap<>();
    private final Map<Integer, SocketIOClient> students = new HashMap<>();
    private final Map<Integer, SocketIOClient> mentors = new HashMap<>();
    private final Map<Integer, JsonObject> mentorRecords = new HashMap<>();
    private final Map<UUID, Integer> studentOf = new HashMap<>();
    private final Map<UUID, Integer> mentorOf = new HashMap<>();

    private ChatServer(int port, BackendServer backend) {
        this.backend = backend;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        io = new SocketIOServer(config);
        event("authentication", this::authentication);
        event("isReconnect?", this::isReconnect);
        event("searchMentor", this::searchMentor);
        event("initEngage", this::initEngage);
        event("cancelSearch", this::cancelSearch);
        event("sendMessage", this::sendMessage);
        event("sendTypingStatus", this::sendTypingStatus);
        event("viewed", this::viewed);
        event("endSession", (c, d) -> own(c, d, e -> end(e, 3, "student")));
        event("dropSession", (c, d) -> own(c, d, e -> end(e, num(d, "status"), "system")));
        event("searchAgain", this::searchAgain);
        on("getMessage", Object.class, (c, engageId, ack) -> getMessage(c, engageId instanceof Number n ? n.intValue() : -1));
        on("checkMentorStatus", String.class, (c, mentorKey, ack) -> checkMentorStatus(c, mentorKey));
        event("mentorLogin", this::mentorLogin);
        mentor("acceptQuestion", this::accept);
        mentor("mentorSendMessage", this::mentorSendMessage);
        mentor("mentorTyping", (m, e, d) -> send(students.get(e.studentId), "receiveTypingStatus", map("recipient", e.mentorKey(), "status", num(d, "status"))));
        mentor("mentorViewed", this::mentorViewed);
        mentor("mentorEndSession", (m, e, d) -> end(e, 4, "mentor"));
        mentor("mentorDropSession", (m, e, d) -> end(e, 5, "mentor"));
        io.addDisconnectListener(this::disconnected);
    }

    /** Starts the server on 127.0.0.1:port, sharing the backend stand-in's accounts and questions. */
    public static ChatServer start(int port, BackendServer backend) {
        ChatServer server = new ChatServer(port, backend);
        server.io.start();
        return server;
    }

    public void stop() {
        io.stop();
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        start(args.length > 1 ? Integer.parseInt(args[1]) : 18081, backend);
        System.out.println("Backend stand-in on http://localhost:" + backend.port() + "/, chat on http://localhost:" + (args.length > 1 ? args[1] : "18081"));
    }

    // ---- wiring: every handler runs under one lock ----

    private interface Handler {
        void handle(SocketIOClient client, Map<String, Object> data);
    }

    private interface MentorHandler {
        void handle(int mentorId, Engage engage, Map<String, Object> data);
    }

    private interface EngageAction {
        void run(Engage engage);
    }

    private <T> void on(String event, Class<T> type, DataListener<T> listener) {
        io.addEventListener(event, type, (client, data, ack) -> {
            synchronized (this) {
                listener.onData(client, data, ack);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void event(String event, Handler handler) {
        on(event, Map.class, (client, data, ack) -> handler.handle(client, data));
    }

    /** A mentor's event about one of the sessions the mentor runs ({engageId, ...}). */
    private void mentor(String event, MentorHandler handler) {
        event(event, (client, data) -> {
            Integer mentorId = mentorOf.get(client.getSessionId());
            Engage e = engages.get(num(data, "engageId"));
            if (mentorId == null || e == null) return;
            if (event.equals("acceptQuestion") || ("live".equals(e.state) && e.mentor.get("id").getAsInt() == mentorId)) {
                handler.handle(mentorId, e, data);
            }
        });
    }

    /** A student's event about that student's live session ({engageId, ...}); an ended one answers "ended". */
    private void own(SocketIOClient client, Map<String, Object> data, EngageAction action) {
        Engage e = engages.get(num(data, "engageId"));
        if (e == null || !Integer.valueOf(e.studentId).equals(studentOf.get(client.getSessionId()))) return;
        if ("live".equals(e.state)) action.run(e);
        else client.sendEvent("ended");
    }

    private static int num(Map<String, Object> data, String key) {
        return data != null && data.get(key) instanceof Number n ? n.intValue() : -1;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    private static void send(SocketIOClient client, String event, Object... args) {
        if (client != null && client.isChannelOpen()) client.sendEvent(event, args);
    }

    private static String now(DateTimeFormatter format) {
        return LocalDateTime.now().format(format);
    }

    // ---- student side ----

    private void authentication(SocketIOClient client, Map<String, Object> data) {
        int studentId = num(data, "studentId");
        String code = backend.checkSession(String.valueOf(data.get("sessionId")), studentId);
        if (code.equals("409")) {
            client.sendEvent("repeatLogin");
            return;
        }
        if (!code.equals("0")) {
            client.sendEvent("errorHandler", "Unauthorized");
            return;
        }
        SocketIOClient old = students.put(studentId, client);
        if (old != null && old != client) send(old, "repeatLogin");
        studentOf.put(client.getSessionId(), studentId);
        client.sendEvent("authenticated");
    }

    private void isReconnect(SocketIOClient client, Map<String, Object> data) {
        Engage e = engages.get(num(data, "engageId"));
        if (e == null || !Integer.valueOf(e.studentId).equals(studentOf.get(client.getSessionId()))) {
            client.sendEvent("newChat");
        } else if (e.state.equals("live")) {
            List<String> unread = new ArrayList<>();
            for (Map<String, Object> m : e.messages) {
                if (m.get("sender").equals(2) && m.get("view").equals(false)) unread.add((String) m.get("content"));
            }
            client.sendEvent("resumeChat", mentorParam(e), unread);
        } else if (e.state.equals("ended")) {
            client.sendEvent("endedEngage", GSON.toJson(map("endedEngage", true, "mentorName", e.mentor.get("name").getAsString(),
                    "mentorId", e.mentor.get("id").getAsInt(), "accountId", e.mentor.get("accountId").getAsInt(),
                    "datetime", e.end, "status", e.status)));
            close(e);
        } else {
            client.sendEvent("newChat");
        }
    }

    private static String mentorParam(Engage e) {
        return GSON.toJson(map("accountId", e.mentor.get("accountId").getAsInt(), "mentorName", e.mentor.get("name").getAsString(),
                "mentorId", e.mentor.get("id").getAsInt(), "endedEngage", false));
    }

    private void searchMentor(SocketIOClient client, Map<String, Object> data) {
        int engageId = num(data, "engageId");
        Integer studentId = studentOf.get(client.getSessionId());
        JsonObject question = backend.question(engageId);
        if (studentId == null || question == null || question.get("studentId").getAsInt() != studentId) {
            client.sendEvent("errorHandler", "No such question");
            return;
        }
        Engage e = engages.computeIfAbsent(engageId, id -> new Engage(id, question));
        if (e.state.equals("live")) {
            client.sendEvent("foundMentor", mentorParam(e));
            return;
        }
        e.state = "searching";
        backend.engageState(engageId, e.state);
        for (SocketIOClient mentor : mentors.values()) send(mentor, "newQuestion", offer(e));
        client.sendEvent("mentorSize", mentors.size());
    }

    private static Map<String, Object> offer(Engage e) {
        return map("engageId", e.id, "studentName", e.question.get("studentName").getAsString(),
                "subject", e.question.get("subject").getAsString(), "question", e.question.get("textContent").getAsString(),
                "hasImage", e.question.has("imageContent") && !e.question.get("imageContent").isJsonNull());
    }

    private void initEngage(SocketIOClient client, Map<String, Object> data) {
        Integer studentId = studentOf.get(client.getSessionId());
        for (Engage e : engages.values()) {
            if (e.state.equals("live") && Integer.valueOf(e.studentId).equals(studentId) && e.mentor.get("id").getAsInt() == num(data, "mentId")) {
                send(mentors.get(num(data, "mentId")), "studentJoined", map("engageId", e.id));
            }
        }
    }

    private void cancelSearch(SocketIOClient client, Map<String, Object> data) {
        Engage e = engages.get(num(data, "engageId"));
        if (e == null || !Integer.valueOf(e.studentId).equals(studentOf.get(client.getSessionId()))) return;
        if (e.state.equals("searching")) {
            e.state = "cancelled";
            backend.engageState(e.id, e.state);
            client.sendEvent("cancelSuccess");
            for (SocketIOClient mentor : mentors.values()) send(mentor, "questionClosed", map("engageId", e.id));
        } else if (e.state.equals("live")) {
            client.sendEvent("alreadyAccepted");
        }
    }

    private void getMessage(SocketIOClient client, int engageId) {
        Engage e = engages.get(engageId);
        if (e != null && Integer.valueOf(e.studentId).equals(studentOf.get(client.getSessionId()))) {
            client.sendEvent("getMessage", map("content", GSON.toJson(e.messages)));
        }
    }

    private void checkMentorStatus(SocketIOClient client, String mentorKey) {
        String id = mentorKey.split("_")[0];
        client.sendEvent(id.matches("\\d+") && mentors.containsKey(Integer.parseInt(id)) ? "mentorOnline" : "mentorOffline");
    }

    private void sendMessage(SocketIOClient client, Map<String, Object> data) {
        own(client, data, e -> {
            addMessage(e, 1, num(data, "type"), String.valueOf(data.get("content")));
            send(mentors.get(e.mentor.get("id").getAsInt()), "receiveMessage", data);
        });
    }

    private void sendTypingStatus(SocketIOClient client, Map<String, Object> data) {
        Integer studentId = studentOf.get(client.getSessionId());
        for (Engage e : engages.values()) {
            if (e.state.equals("live") && Integer.valueOf(e.studentId).equals(studentId) && e.mentorKey().equals(data.get("recipient"))) {
                send(mentors.get(e.mentor.get("id").getAsInt()), "receiveTypingStatus", map("engageId", e.id, "status", num(data, "status")));
            }
        }
    }

    private void viewed(SocketIOClient client, Map<String, Object> data) {
        own(client, data, e -> {
            for (Map<String, Object> m : e.messages) if (m.get("sender").equals(2)) m.put("view", true);
            send(mentors.get(e.mentor.get("id").getAsInt()), "viewed", map("engageId", e.id));
        });
    }

    private void searchAgain(SocketIOClient client, Map<String, Object> data) {
        Engage e = engages.get(num(data, "engageId"));
        if (e != null && Integer.valueOf(e.studentId).equals(studentOf.get(client.getSessionId())) && e.status == 5) {
            client.sendEvent("searchAgain", String.valueOf(backend.askAgain(e.id)));
        }
    }

    private void addMessage(Engage e, int sender, int type, String content) {
        e.messages.add(map("id", (long) e.messages.size() + 1, "view", false, "sender", sender, "created", now(CREATED),
                "type", type, "content", content));
    }

    /** Ends a live session with its status (3 student, 4 mentor, 5 mentor dropped, 8/9 mentor lost) and files it. */
    private void end(Engage e, int status, String addresser) {
        e.state = "ended";
        e.status = status;
        e.end = now(CHAT);
        JsonArray transcript = new JsonArray();
        for (Map<String, Object> m : e.messages) {
            JsonObject h = new JsonObject();
            h.addProperty("content", (String) m.get("content"));
            h.addProperty("createdDateString", LocalDateTime.parse((String) m.get("created"), CREATED).format(CHAT));
            h.addProperty("senderType", (Integer) m.get("sender"));
            h.addProperty("read", (Boolean) m.get("view"));
            h.addProperty("type", (Integer) m.get("type"));
            transcript.add(h);
        }
        backend.saveEngage(e.id, e.mentor, status, e.start, e.end, transcript);
        backend.engageState(e.id, e.state);
        Map<String, Object> session = map("engageId", e.id, "mentorId", e.mentor.get("id").getAsInt(), "addresser", addresser,
                "recipient", e.studentUsername(), "time", e.end, "mentorPrefix", e.mentorKey(), "mentorUsername", e.mentorKey(), "status", status);
        SocketIOClient student = students.get(e.studentId);
        if (student != null && student.isChannelOpen()) {
            student.sendEvent(status == 3 || status == 4 ? "endSession" : "dropSession", session);
            close(e);
        }
        send(mentors.get(e.mentor.get("id").getAsInt()), "sessionEnded", session);
    }

    private void close(Engage e) {
        e.state = "closed";
        backend.engageState(e.id, e.state);
    }

    // ---- mentor side ----

    private void mentorLogin(SocketIOClient client, Map<String, Object> data) {
        int mentorId = num(data, "mentorId");
        JsonObject mentor = backend.mentor(mentorId, String.valueOf(data.get("password")));
        if (mentor == null) {
            client.sendEvent("loginFailed");
            return;
        }
        mentors.put(mentorId, client);
        mentorRecords.put(mentorId, mentor);
        mentorOf.put(client.getSessionId(), mentorId);
        List<Map<String, Object>> waiting = new ArrayList<>();
        List<Integer> live = new ArrayList<>();
        for (Engage e : engages.values()) {
            if (e.state.equals("searching")) {
                waiting.add(offer(e));
                send(students.get(e.studentId), "mentorSize", mentors.size());
            } else if (e.state.equals("live") && e.mentor.get("id").getAsInt() == mentorId) {
                live.add(e.id);
                send(students.get(e.studentId), "mentorOnline");
            }
        }
        client.sendEvent("mentorLoggedIn", map("mentorId", mentorId, "name", mentor.get("name").getAsString(), "questions", waiting, "live", live));
    }

    private void accept(int mentorId, Engage e, Map<String, Object> data) {
        SocketIOClient client = mentors.get(mentorId);
        if (!e.state.equals("searching")) {
            send(client, "questionClosed", map("engageId", e.id));
            return;
        }
        e.state = "live";
        e.mentor = mentorRecords.get(mentorId);
        e.start = now(CHAT);
        addMessage(e, 1, 1, e.question.get("textContent").getAsString());
        if (e.question.has("imageContent") && !e.question.get("imageContent").isJsonNull()) {
            addMessage(e, 1, 2, e.question.get("imageContent").getAsString());
        }
        backend.engageState(e.id, e.state);
        send(students.get(e.studentId), "foundMentor", mentorParam(e));
        send(client, "chatStarted", map("engageId", e.id, "student", e.question.get("studentName").getAsString(), "messages", e.messages));
        for (Map.Entry<Integer, SocketIOClient> other : mentors.entrySet()) {
            if (other.getKey() != mentorId) send(other.getValue(), "questionClosed", map("engageId", e.id));
        }
    }

    private void mentorSendMessage(int mentorId, Engage e, Map<String, Object> data) {
        int type = num(data, "type");
        String content = String.valueOf(data.get("content"));
        addMessage(e, 2, type, content);
        String body = type == 1 ? content : "<img class=\"chatimage\" src=\"" + content + "\" style=\"display:inline-block;\">";
        send(students.get(e.studentId), "receiveMessage", map("engageId", e.id, "addresser", "mentor", "recipient", e.studentUsername(),
                "sender", 2, "type", type, "body", body, "content", content, "time", now(CHAT), "mentorPrefix", e.mentorKey(),
                "mentorUsername", e.mentorKey()));
    }

    private void mentorViewed(int mentorId, Engage e, Map<String, Object> data) {
        for (Map<String, Object> m : e.messages) if (m.get("sender").equals(1)) m.put("view", true);
        send(students.get(e.studentId), "viewed");
    }

    private void disconnected(SocketIOClient client) {
        synchronized (this) {
            Integer studentId = studentOf.remove(client.getSessionId());
            if (studentId != null) {
                students.remove(studentId, client);
                for (Engage e : engages.values()) {
                    if (e.state.equals("live") && e.studentId == studentId) {
                        send(mentors.get(e.mentor.get("id").getAsInt()), "studentDisconnected", map("engageId", e.id));
                    }
                }
            }
            Integer mentorId = mentorOf.remove(client.getSessionId());
            if (mentorId != null && mentors.remove(mentorId, client)) {
                for (Engage e : engages.values()) {
                    if (e.state.equals("searching")) send(students.get(e.studentId), "mentorSize", mentors.size());
                    if (e.state.equals("live") && e.mentor.get("id").getAsInt() == mentorId) {
                        send(students.get(e.studentId), "userDisconnect", String.valueOf(e.id));
                    }
                }
            }
        }
    }
}
