// Stand-in for the app's update server (the GitHub releases API and its download host, reached through a mirror
// prefix): a small HTTP server on this machine that lists one release of the version it is given and serves its APK.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A mirror serves "PREFIX" + the original URL, so this server answers any path ending in "/releases" with the
 * releases list and any path ending in the asset's name with the APK bytes (made from the version). The asset's
 * size and "sha256:" digest are those of the bytes it serves.
 */
public final class UpdateServer {
    private final HttpServer server;
    private final String version;
    private final byte[] apk;

    private UpdateServer(HttpServer server, String version) {
        this.server = server;
        this.version = version;
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < 2000; i++) content.append("ralbelix ").append(version).append(' ').append(i).append('\n');
        this.apk = content.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port), offering release v{version}. */
    public static UpdateServer start(int port, String version) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        UpdateServer update = new UpdateServer(server, version);
        server.createContext("/", update::handle);
        server.start();
        return update;
    }

    /** The mirror prefix that reaches this server (the app puts it before each GitHub URL). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String assetName() {
        return "ralbelix-" + version + ".apk";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.endsWith("/releases")) {
                send(exchange, 200, "application/json", releases().toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/" + assetName())) {
                send(exchange, 200, "application/vnd.android.package-archive", apk);
            } else {
                send(exchange, 404, "application/json", ("{\"message\":\"no route " + path + "\"}").getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            send(exchange, 500, "application/json", "{\"message\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JSONArray releases() throws JSONException {
        String tag = "v" + version;
        JSONObject asset = new JSONObject()
                .put("name", assetName())
                .put("size", apk.length)
                .put("digest", "sha256:" + sha256(apk))
                .put("browser_download_url", "https://github.com/example-owner/example-app/releases/download/" + tag + "/" + assetName());
        JSONObject release = new JSONObject()
                .put("tag_name", tag)
                .put("name", tag)
                .put("draft", false)
                .put("prerelease", false)
                .put("body", "Release " + tag)
                .put("html_url", "https://github.com/example-owner/example-app/releases/tag/" + tag)
                .put("assets", new JSONArray().put(asset));
        return new JSONArray().put(release);
    }

    static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
