// Stand-in for kotlin.io.CloseableKt / kotlin.io.path.PathsKt members under a readable name in a renamed
// package (only those the code uses here; launchInScope is the project's own and is not written here)
package F2;

import java.io.Closeable;
import java.nio.file.Path;
import kotlin.io.CloseableKt;
import kotlin.io.path.PathsKt;

public final class ChatSupportKt {
    private ChatSupportKt() {}

    /** CloseableKt.closeFinally */
    public static void closeFinally(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    /** Path.readText(): the whole file as UTF-8 text (an IOException passes unchecked, as in Kotlin). */
    public static String readFileText(Path path) {
        try {
            return PathsKt.readText(path, kotlin.text.Charsets.UTF_8);
        } catch (java.io.IOException e) {
            throw ChatSupportKt.<RuntimeException>sneaky(e);
        }
    }

    /** The state-setter accessor the flag lambdas call (F2.h_2.D under its readable name): state.value = value. */
    public static void setFlagValue(N.a0_2 state, boolean value) { F2.h_2.D(state, value); }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
