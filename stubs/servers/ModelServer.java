// Stand-in for the model servers the app talks to (OpenAI-compatible and Ollama): a small HTTP server on this machine
// that answers from the request. The reply repeats the last user message, streamed in pieces (SSE or NDJSON); a leading
// <think>...</think> of that message comes back as the reply's reasoning (OpenAI reasoning_content).
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModelServer {
    /**
     * Every reply and listing names this one model, whatever model the request asks for, and
     * /models and /api/tags offer nothing else.
     */
    public static final String MODEL = "echo";
    private final HttpServer server;
    /** A pause before each streamed piece (ms), as a slow server streams; 0 by default. */
    public volatile long pieceDelayMs;
    /** The bodies of the requests received, in order (tests read what a prompt held). */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    private ModelServer(HttpServer server) {
        this.server = server;
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port). */
    public static ModelServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ModelServer model = new ModelServer(server);
        server.createContext("/", model::handle);
        server.start();
        return model;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            JSONObject body = readBody(exchange);
            requests.add(body.toString());
            if (path.endsWith("/chat/completions")) {
                completions(exchange, body);
            } else if (path.endsWith("/api/chat") || path.endsWith("/api/generate")) {
                ollamaChat(exchange, body, path.endsWith("/api/generate"));
            } else if (path.endsWith("/models")) {
                send(exchange, 200, "application/json", new JSONObject().put("object", "list")
                        .put("data", new JSONArray().put(new JSONObject().put("id", MODEL).put("object", "model"))).toString());
            } else if (path.endsWith("/api/tags")) {
                send(exchange, 200, "application/json",
                        new JSONObject().put("models", new JSONArray().put(new JSONObject().put("name", MODEL).put("model", MODEL))).toString());
            } else if (path.endsWith("/embeddings") || path.endsWith("/api/embed")) {
                embeddings(exchange, body, path);
            } else {
                send(exchange, 404, "application/json", new JSONObject().put("error", "no route " + path).toString());
            }
        } catch (JSONException e) {
            send(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
        } finally {
            exchange.close();
        }
    }

    /** The text of the last user message, or of the prompt. */
    static String lastUserText(JSONObject body) throws JSONException {
        JSONArray messages = body.optJSONArray("messages");
        if (messages == null) return body.optString("prompt", "");
        for (int i = messages.length() - 1; i >= 0; i--) {
            JSONObject message = messages.getJSONObject(i);
            if (!"user".equals(message.optString("role"))) continue;
            Object content = message.opt("content");
            if (content instanceof JSONArray) {
                StringBuilder text = new StringBuilder();
                JSONArray parts = (JSONArray) content;
                for (int j = 0; j < parts.length(); j++) text.append(parts.getJSONObject(j).optString("text", ""));
                return text.toString();
            }
            return String.valueOf(content);
        }
        return "";
    }

    /** A leading "<think>TEXT</think>" of the last user message: TEXT is what the reply reasons (sent as reasoning_content). */
    static String reasoning(JSONObject body) throws JSONException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^<think>([\\s\\S]*?)</think>").matcher(lastUserText(body));
        return m.find() ? m.group(1) : "";
    }

    /** The reply split into pieces a word each (the spaces kept); a leading reasoning block is left out. */
    static List<String> pieces(JSONObject body) throws JSONException {
        // Only the last user message shapes the reply: length limits, temperature, tools and every
        // other request option are ignored.
        String reply = "You said: " + lastUserText(body).replaceFirst("^<think>[\\s\\S]*?</think>", "");
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= reply.length(); i++) {
            if (i == reply.length() || reply.charAt(i) == ' ') {
                pieces.add(reply.substring(start, i));
                start = i;
            }
        }
        return pieces;
    }

    private void completions(HttpExchange exchange, JSONObject body) throws IOException, JSONException {
        List<String> pieces = pieces(body);
        if (!body.optBoolean("stream", false)) {
            JSONObject message = new JSONObject().put("role", "assistant").put("content", String.join("", pieces));
            if (!reasoning(body).isEmpty()) message.put("reasoning_content", reasoning(body));
            send(exchange, 200, "application/json", new JSONObject().put("id", "chatcmpl-echo").put("model", MODEL)
                    .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop")))
                    .toString());
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        if (!reasoning(body).isEmpty()) {
            event(out, new JSONObject().put("id", "chatcmpl-echo").put("model", MODEL).put("choices", new JSONArray()
                    .put(new JSONObject().put("index", 0).put("delta", new JSONObject().put("reasoning_content", reasoning(body))))).toString());
        }
        for (String piece : pieces) {
            pause();
            JSONObject delta = new JSONObject().put("content", piece);
            event(out, new JSONObject().put("id", "chatcmpl-echo").put("model", MODEL)
                    .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("delta", delta))).toString());
        }
        event(out, new JSONObject().put("id", "chatcmpl-echo").put("model", MODEL).put("choices",
                new JSONArray().put(new JSONObject().put("index", 0).put("delta", new JSONObject()).put("finish_reason", "stop"))).toString());
        event(out, "[DONE]");
    }

    private void ollamaChat(HttpExchange exchange, JSONObject body, boolean generate) throws IOException, JSONException {
        List<String> pieces = pieces(body);
        boolean stream = body.optBoolean("stream", true);
        exchange.getResponseHeaders().set("Content-Type", "application/x-ndjson");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        if (!stream) pieces = List.of(String.join("", pieces));
        for (String piece : pieces) {
            pause();
            JSONObject line = new JSONObject().put("model", MODEL).put("done", !stream);
            if (generate) line.put("response", piece);
            else line.put("message", new JSONObject().put("role", "assistant").put("content", piece));
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
        // The closing streamed line carries only done and done_reason, and a non-streamed reply
        // has no done_reason at all. Ollama's final object also reports token counts and
        // durations.
        if (stream) out.write((new JSONObject().put("model", MODEL).put("done", true).put("done_reason", "stop") + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private void embeddings(HttpExchange exchange, JSONObject body, String path) throws IOException, JSONException {
        Object input = body.has("input") ? body.get("input") : body.opt("prompt");
        List<String> texts = new ArrayList<>();
        if (input instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) input).length(); i++) texts.add(((JSONArray) input).getString(i));
        } else {
            texts.add(String.valueOf(input));
        }
        JSONArray vectors = new JSONArray();
        for (String text : texts) vectors.put(vector(text));
        JSONObject reply = new JSONObject().put("model", MODEL);
        if (path.endsWith("/api/embeddings")) {
            reply.put("embedding", vectors.get(0));
        } else if (path.endsWith("/api/embed")) {
            reply.put("embeddings", vectors);
        } else {
            JSONArray data = new JSONArray();
            for (int i = 0; i < vectors.length(); i++) data.put(new JSONObject().put("index", i).put("embedding", vectors.get(i)));
            reply.put("data", data);
        }
        send(exchange, 200, "application/json", reply.toString());
    }

    /** A letter-count vector, normalised: texts sharing words come out close. */
    static JSONArray vector(String text) throws JSONException {
        // Always 26 values, one per letter a to z, scaled to unit length, and all zero for a text
        // with no letters a to z; real embedding models return learned vectors of a model-defined
        // size. For example "ab" counts a=1 and b=1, so the norm is √2, giving about 0.707 for
        // each of those two and 0 elsewhere.
        double[] counts = new double[26];
        for (char c : text.toLowerCase().toCharArray()) if (c >= 'a' && c <= 'z') counts[c - 'a']++;
        double norm = 0;
        for (double v : counts) norm += v * v;
        norm = norm == 0 ? 1 : Math.sqrt(norm);
        JSONArray vector = new JSONArray();
        for (double v : counts) vector.put(v / norm);
        return vector;
    }

    private void pause() {
        if (pieceDelayMs <= 0) return;
        try {
            Thread.sleep(pieceDelayMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void event(OutputStream out, String data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static JSONObject readBody(HttpExchange exchange) throws IOException, JSONException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
