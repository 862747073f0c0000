// Stand-in for the mentors' side of the Engage chat: a small socket.io client of ChatServer with
// which a person (or a test) signs in as a seeded mentor, accepts a student's question, chats,
// and ends or drops the session. Run it beside the app and type the commands listed by "help".
package stubs.socket;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MentorClient implements AutoCloseable {

    private static final String[] EVENTS = {"mentorLoggedIn", "loginFailed", "newQuestion", "questionClosed", "chatStarted",
            "studentJoined", "receiveMessage", "receiveTypingStatus", "viewed", "sessionEnded", "studentDisconnected"};

    private final Socket socket;
    private final Map<String, Object> last = new HashMap<>();
    private int engageId = -1;
    private int offered = -1;

    public MentorClient(String url) throws Exception {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        socket = IO.socket(url, options);
        for (String event : EVENTS) {
            socket.on(event, args -> received(event, args.length > 0 ? args[0] : null));
        }
        socket.connect();
    }

    private synchronized void received(String event, Object payload) {
        last.put(event, payload == null ? JSONObject.NULL : payload);
        if (event.equals("chatStarted")) engageId = ((JSONObject) payload).optInt("engageId");
        if (event.equals("newQuestion")) offered = ((JSONObject) payload).optInt("engageId");
        if (event.equals("mentorLoggedIn")) {
            JSONArray waiting = ((JSONObject) payload).optJSONArray("questions");
            if (waiting != null && waiting.length() > 0) offered = waiting.optJSONObject(waiting.length() - 1).optInt("engageId");
            JSONArray live = ((JSONObject) payload).optJSONArray("live");
            if (live != null && live.length() > 0) engageId = live.optInt(live.length() - 1);
        }
    }

    /** The payload of the latest such event, or null while none has come. */
    public synchronized Object last(String event) {
        return last.get(event);
    }

    public synchronized void forget(String event) {
        last.remove(event);
    }

    /** The session the mentor works on (the one accepted last, or still live at sign-in). */
    public synchronized int engageId() {
        return engageId;
    }

    /** The question offered last, -1 before any. */
    public synchronized int offered() {
        return offered;
    }

    private void emit(String event, Object... pairs) {
        JSONObject data = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) data.put((String) pairs[i], pairs[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        socket.emit(event, data);
    }

    public void login(int mentorId, String password) {
        emit("mentorLogin", "mentorId", mentorId, "password", password);
    }

    public void accept(int id) {
        emit("acceptQuestion", "engageId", id);
    }

    public void say(String text) {
        emit("mentorSendMessage", "engageId", engageId(), "type", 1, "content", text);
    }

    public void image(String url) {
        emit("mentorSendMessage", "engageId", engageId(), "type", 2, "content", url);
    }

    public void typing(boolean on) {
        emit("mentorTyping", "engageId", engageId(), "status", on ? 1 : 0);
    }

    public void seen() {
        emit("mentorViewed", "engageId", engageId());
    }

    public void end() {
        emit("mentorEndSession", "engageId", engageId());
    }

    public void drop() {
        emit("mentorDropSession", "engageId", engageId());
    }

    @Override
    public void close() {
        socket.disconnect();
        socket.off();
    }

    public static void main(String[] args) throws Exception {
        MentorClient mentor = new MentorClient(args.length > 0 ? args[0] : "http://localhost:18081");
        for (String event : EVENTS) mentor.socket.on(event, a -> System.out.println("<< " + event + " " + (a.length > 0 ? a[0] : "")));
        System.out.println("Mentor client: type help");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 3);
            switch (w[0]) {
                case "login" -> mentor.login(Integer.parseInt(w[1]), w[2]);
                case "accept" -> mentor.accept(w.length > 1 ? Integer.parseInt(w[1]) : mentor.offered());
                case "say" -> mentor.say(line.trim().substring(4));
                case "image" -> mentor.image(w[1]);
                case "typing" -> mentor.typing(!"off".equals(w.length > 1 ? w[1] : "on"));
                case "seen" -> mentor.seen();
                case "end" -> mentor.end();
                case "drop" -> mentor.drop();
                case "quit" -> {
                    mentor.close();
                    return;
                }
                default -> System.out.println("login <mentorId> <password> | accept [engageId] | say <text> | image <url>"
                        + " | typing [on|off] | seen | end | drop | quit   (seeded mentors: 51 Mentor123, 52 Mentor456)");
            }
        }
        mentor.close();
    }
}
