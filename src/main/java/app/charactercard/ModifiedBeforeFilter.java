/*
 * Tests whether a file's last-modified time is strictly earlier than a fixed cutoff in
 * milliseconds, for use as a path filter.
 */
package app.charactercard;

import kotlin.jvm.functions.Function1;

import java.nio.file.Files;
import java.nio.file.Path;

public final class ModifiedBeforeFilter implements Function1<Object, Object> {
    public final long cutoffMillis;

    public ModifiedBeforeFilter(long cutoffMillis) {
        this.cutoffMillis = cutoffMillis;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Path path = (Path) obj;
            // With cutoff 5000, a time of 4999 gives true and 5000 gives false. A missing file
            // makes getLastModifiedTime throw IOException, which is rethrown unchanged.
            return Boolean.valueOf(Files.getLastModifiedTime(path).toMillis() < this.cutoffMillis);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
