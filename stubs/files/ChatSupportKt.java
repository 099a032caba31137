// Stand-in for kotlin.io / kotlin.io.path file helpers (readable name under a renamed package; the facade
// name also carries app helpers, added by their owners): closeFinally, name, readText
package files;

import java.io.Closeable;
import java.nio.file.Path;

import kotlin.io.CloseableKt;
import kotlin.io.path.PathsKt;
import kotlin.text.Charsets;

public final class ChatSupportKt {
    private ChatSupportKt() {
    }

    /** Closeable?.closeFinally(cause): closes, adding a close failure to cause as suppressed. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Path.name: the file name ("" for a root). */
    public static String getFileNameString(Path path) {
        return PathsKt.getName(path);
    }

    /** Path.readText(): the whole file as UTF-8 text. */
    public static String readFileText(Path path) {
        try {
            return PathsKt.readText(path, Charsets.UTF_8);
        } catch (java.io.IOException e) {
            // Kotlin callers see the IOException itself (no checked exceptions there)
            throw ChatSupportKt.<RuntimeException>sneaky(e);
        }
    }

    /**
     * App helper of the preset, persona and group stores: every "*.json" file directly in dir,
     * sorted by name, paired with its parsed object. A missing folder gives an empty list; a file
     * that does not parse to a JSON object is skipped.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.List loadJsonFilesIn(Path dir, kotlinx.serialization.json.Json json) {
        java.util.List<kotlin.Pair<Path, kotlinx.serialization.json.JsonObject>> result = new java.util.ArrayList<>();
        if (!java.nio.file.Files.isDirectory(dir)) {
            return result;
        }
        java.util.List<Path> files;
        try (java.util.stream.Stream<Path> stream = java.nio.file.Files.list(dir)) {
            files = stream.filter(p -> p.getFileName().toString().endsWith(".json") && java.nio.file.Files.isRegularFile(p))
                    .sorted().collect(java.util.stream.Collectors.toList());
        } catch (java.io.IOException e) {
            throw ChatSupportKt.<RuntimeException>sneaky(e);
        }
        for (Path file : files) {
            try {
                kotlinx.serialization.json.JsonElement element = json.parseToJsonElement(readFileText(file));
                if (element instanceof kotlinx.serialization.json.JsonObject) {
                    result.add(new kotlin.Pair<>(file, (kotlinx.serialization.json.JsonObject) element));
                }
            } catch (RuntimeException ignored) {
                // Not JSON (or unreadable): left out.
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
