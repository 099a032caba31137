// Stand-in for the image servers the app talks to (NovelAI or a NovelAI relay, and ComfyUI): a small HTTP server on this
// machine that answers from the request. Every image is a small PNG whose colour comes from the prompt it was asked for.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImageServer {
    /** The checkpoints ComfyUI lists (GET /object_info/CheckpointLoaderSimple). */
    public static final String[] CHECKPOINTS = {"standin-anime.safetensors", "standin-photo.safetensors"};
    /** The node classes ComfyUI has here (a workflow with another one gets node_errors). */
    public static final java.util.Set<String> NODE_CLASSES = new java.util.HashSet<>(java.util.Arrays.asList("CheckpointLoaderSimple",
            "CLIPSetLastLayer", "CLIPTextEncode", "EmptyLatentImage", "KSampler", "KSamplerAdvanced", "LoraLoader", "VAEDecode", "SaveImage", "PreviewImage"));
    /** The pixels per side of every image. */
    public static final int SIZE = 8;
    private final HttpServer server;
    /** ComfyUI's queued prompts: prompt id to the prompt text the image is made from. */
    private final Map<String, String> prompts = new ConcurrentHashMap<>();
    /** The last workflow POST /prompt got. */
    public volatile JSONObject lastWorkflow;

    private ImageServer(HttpServer server) {
        this.server = server;
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port). */
    public static ImageServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ImageServer images = new ImageServer(server);
        server.createContext("/", images::handle);
        server.start();
        return images;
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
            // Routes go by path suffix alone and ignore the HTTP method, so one port answers both
            // the NovelAI paths and the ComfyUI paths under any prefix. A body that is not JSON
            // gets 400 before any route is chosen.
            if (path.endsWith("/user/subscription")) {
                subscription(exchange);
            } else if (path.endsWith("/ai/generate-image")) {
                novelAiImage(exchange, body);
            } else if (path.endsWith("/system_stats")) {
                // Fixed text and an empty device list; ComfyUI reports its real operating system,
                // version and the GPU devices it found.
                send(exchange, 200, "application/json", new JSONObject()
                        .put("system", new JSONObject().put("os", "stand-in").put("comfyui_version", "stand-in"))
                        .put("devices", new JSONArray()).toString());
            } else if (path.endsWith("/object_info/CheckpointLoaderSimple")) {
                JSONArray names = new JSONArray();
                for (String name : CHECKPOINTS) names.put(name);
                send(exchange, 200, "application/json", new JSONObject().put("CheckpointLoaderSimple", new JSONObject()
                        .put("input", new JSONObject().put("required", new JSONObject().put("ckpt_name", new JSONArray().put(names))))).toString());
            } else if (path.endsWith("/prompt")) {
                queue(exchange, body);
            } else if (path.contains("/history/")) {
                history(exchange, path.substring(path.lastIndexOf('/') + 1));
            } else if (path.endsWith("/view")) {
                view(exchange);
            } else {
                send(exchange, 404, "application/json", new JSONObject().put("error", "no route " + path).toString());
            }
        } catch (JSONException e) {
            send(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
        } finally {
            exchange.close();
        }
    }

    /** NovelAI's subscription status: a bearer token is required; any token is an active Opus subscription. */
    private static void subscription(HttpExchange exchange) throws IOException, JSONException {
        if (bearer(exchange).isEmpty()) {
            send(exchange, 401, "application/json", new JSONObject().put("statusCode", 401).put("message", "Unauthorized").toString());
            return;
        }
        send(exchange, 200, "application/json", new JSONObject().put("tier", 3).put("active", true)
                .put("perks", new JSONObject().put("unlimitedImageGeneration", true)).toString());
    }

    /** NovelAI's image generation: a zip holding one PNG made from the request's input. */
    private static void novelAiImage(HttpExchange exchange, JSONObject body) throws IOException, JSONException {
        if (bearer(exchange).isEmpty()) {
            send(exchange, 401, "application/json", new JSONObject().put("statusCode", 401).put("message", "Unauthorized").toString());
            return;
        }
        System.out.println("image server: NovelAI got " + body);
        String input = body.optString("input", "");
        if (input.isEmpty()) {
            send(exchange, 400, "application/json", new JSONObject().put("statusCode", 400).put("message", "input is required").toString());
            return;
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            zip.putNextEntry(new ZipEntry("image_0.png"));
            // Only input decides the image, and size, seed, model and every other parameter in the
            // body are ignored. The result is therefore always a SIZE x SIZE picture of one
            // colour, unlike a real generation.
            zip.write(png(input));
            zip.closeEntry();
        }
        sendBytes(exchange, 200, "application/x-zip-compressed", zipped.toByteArray());
    }

    /** ComfyUI's POST /prompt: keeps the workflow's prompt text under a new prompt id. */
    private void queue(HttpExchange exchange, JSONObject body) throws IOException, JSONException {
        JSONObject workflow = body.optJSONObject("prompt");
        if (workflow == null) {
            send(exchange, 400, "application/json", new JSONObject().put("error", "prompt must be a workflow object").toString());
            return;
        }
        System.out.println("image server: ComfyUI got " + workflow);
        lastWorkflow = workflow;
        String id = UUID.randomUUID().toString();
        // a node of a class the server does not have is a node error; the prompt is not run
        JSONObject nodeErrors = new JSONObject();
        for (Iterator<String> keys = workflow.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject node = workflow.optJSONObject(key);
            String type = node == null ? "" : node.optString("class_type", "");
            if (!NODE_CLASSES.contains(type)) {
                nodeErrors.put(key, new JSONObject().put("class_type", type).put("dependent_outputs", new JSONArray())
                        .put("errors", new JSONArray().put(new JSONObject().put("type", "invalid_class_type").put("message", "Node class not found").put("details", type))));
            }
        }
        // A workflow with unknown node classes still gets status 200 and a prompt id, but it is
        // not stored, so its history stays {} and /view gives 404. ComfyUI answers such a prompt
        // with 400, an error and no id, and it also checks inputs and links, which are not looked
        // at here; number is just the count of stored prompts.
        if (nodeErrors.length() == 0) prompts.put(id, promptText(workflow));
        send(exchange, 200, "application/json", new JSONObject().put("prompt_id", id).put("number", prompts.size()).put("node_errors", nodeErrors).toString());
    }

    /** ComfyUI's GET /history/{id}: the finished entry with one output image, or {} for an unknown id. */
    private void history(HttpExchange exchange, String id) throws IOException, JSONException {
        JSONObject out = new JSONObject();
        // A stored prompt counts as finished at once, with its image listed under output node "9"
        // whatever the workflow's node ids are. ComfyUI returns {} until the run has ended and
        // keys outputs by the id of the node that made them.
        if (prompts.containsKey(id)) {
            JSONObject image = new JSONObject().put("filename", id + ".png").put("subfolder", "").put("type", "output");
            out.put(id, new JSONObject()
                    .put("outputs", new JSONObject().put("9", new JSONObject().put("images", new JSONArray().put(image))))
                    .put("status", new JSONObject().put("status_str", "success").put("completed", true)));
        }
        send(exchange, 200, "application/json", out.toString());
    }

    /** ComfyUI's GET /view?filename=ID.png: the image of that prompt. */
    private void view(HttpExchange exchange) throws IOException, JSONException {
        String query = exchange.getRequestURI().getRawQuery();
        String filename = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            // Only filename is read; subfolder and type, which ComfyUI's /view uses to locate the
            // file, are ignored.
            if (pair.startsWith("filename=")) filename = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
        }
        String prompt = filename.endsWith(".png") ? prompts.get(filename.substring(0, filename.length() - 4)) : null;
        if (prompt == null) {
            send(exchange, 404, "application/json", new JSONObject().put("error", "no image " + filename).toString());
            return;
        }
        sendBytes(exchange, 200, "image/png", png(prompt));
    }

    /** The positive prompt: the text of the node a sampler's "positive" input names, else of the first node with a "text" input, else the workflow itself. */
    static String promptText(JSONObject workflow) throws JSONException {
        for (Iterator<String> keys = workflow.keys(); keys.hasNext(); ) {
            JSONObject node = workflow.optJSONObject(keys.next());
            JSONArray positive = node == null || node.optJSONObject("inputs") == null ? null : node.getJSONObject("inputs").optJSONArray("positive");
            JSONObject named = positive == null ? null : workflow.optJSONObject(positive.optString(0));
            JSONObject inputs = named == null ? null : named.optJSONObject("inputs");
            if (inputs != null && inputs.opt("text") instanceof String) return inputs.getString("text");
        }
        for (Iterator<String> keys = workflow.keys(); keys.hasNext(); ) {
            JSONObject node = workflow.optJSONObject(keys.next());
            JSONObject inputs = node == null ? null : node.optJSONObject("inputs");
            if (inputs != null && inputs.opt("text") instanceof String) return inputs.getString("text");
        }
        return workflow.toString();
    }

    /** The colour an image of this prompt has: 0xRRGGBB from the prompt's hash. */
    public static int colourOf(String prompt) {
        return prompt.hashCode() & 0xFFFFFF;
    }

    /** A SIZE x SIZE PNG (8-bit RGB) filled with the prompt's colour. */
    static byte[] png(String prompt) throws IOException {
        int rgb = colourOf(prompt);
        byte[] raw = new byte[SIZE * (1 + 3 * SIZE)];
        for (int y = 0, i = 0; y < SIZE; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < SIZE; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(SIZE);
        h.writeInt(SIZE);
        h.write(new byte[] {8, 2, 0, 0, 0}); // bit depth 8, colour type RGB, deflate, filter method 0, no interlace
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    }

    private static JSONObject readBody(HttpExchange exchange) throws IOException, JSONException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        sendBytes(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
