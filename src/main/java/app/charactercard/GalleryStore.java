/*
 * Stores each chat session's generated-image gallery as a JSON file named from the session id, and
 * serialises access to each file. pathFor turns the id into an absolute path under the data
 * directory. runLocked uses that path as a key into a process-wide lock map and runs a callback
 * while holding that key's monitor. loadGallery runs the reading GalleryTask through it.
 */
package app.charactercard;

import app.debug.JsonFactory;

import app.extension.MappingFunction;

import app.ralbelix.ollama.ChatFilterFunction;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function0;

import checks.NullChecks;

import text.TextEncodings;

import collections.ArrayUtils;

import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class GalleryStore {
    public static final Object Companion = new Object(); // the empty companion object
    // One lock object per gallery file path.
    public static final ConcurrentHashMap locks = new ConcurrentHashMap();
    public final ChatLayout layout;
    public final Json json;
    /**
     * GalleryTask passes this index, rooted at the store root, to FileStore.remove when it deletes
     * a gallery.
     */
    public final FileStore index;

    public GalleryStore(ChatLayout layout) {
        NullChecks.requireParameter(layout, "layout");
        this.layout = layout;
        this.json = JsonFactory.buildJson(Json.Default, new ChatFilterFunction(25));
        this.index = new FileStore(layout.storeRoot);
    }

    // The gallery file is named after the hex SHA-256 of the session id.
    public final Path pathFor(String sessionId) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = sessionId.getBytes(TextEncodings.DEFAULT);
            NullChecks.requireValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            NullChecks.requireValue(digest, "digest(...)");
            String hex = (String) ArrayUtils.joinToString(digest, new ChatFilterFunction(27));
            // toAbsolutePath and normalize make equal session ids under the same data directory
            // give equal path strings, which runLocked uses as lock keys.
            Path path = this.layout.dataDir.resolve("gallery").resolve(hex + ".json").toAbsolutePath().normalize();
            NullChecks.requireValue(path, "normalize(...)");
            return path;
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own; the outer throw only tells the compiler that this
            // branch ends.
            throw sneakyThrow(thrown);
        }
    }

    public final List loadGallery(String sessionId) {
        NullChecks.requireParameter(sessionId, "sessionId");
        return (List) runLocked(sessionId, new GalleryTask(this, sessionId, 0));
    }

    public final Object runLocked(String sessionId, kotlin.jvm.functions.Function0 callback) {
        NullChecks.requireParameter(sessionId, "sessionId");
        ConcurrentHashMap concurrentHashMap = locks;
        String key = pathFor(sessionId).toString();
        ChatFilterFunction chatFilterFunction = new ChatFilterFunction(26);
        // computeIfAbsent creates a key's lock at most once, even with concurrent callers. Because
        // locks is static, stores that share a data directory also share locks.
        Object lock = concurrentHashMap.computeIfAbsent(key, new MappingFunction(chatFilterFunction, 2));
        NullChecks.requireValue(lock, "computeIfAbsent(...)");
        Object result;
        // A Java monitor orders threads in this process only; the callback's result is returned
        // after the lock is released.
        synchronized (lock) {
            result = callback.invoke();
        }
        return result;
    }

    // Rethrows checked exceptions such as NoSuchAlgorithmException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
