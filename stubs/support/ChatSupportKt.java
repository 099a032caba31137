// Stand-in for kotlin.io.CloseableKt (readable name under a renamed package): closeFinally; and the index
// checks of kotlin.collections.AbstractList
package support;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class ChatSupportKt {
    private ChatSupportKt() {
    }

    /** Closeable.closeFinally(cause): closes, adding a close failure to cause as suppressed. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** AbstractList.checkElementIndex(index, size): IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    /** AbstractList.checkRangeIndexes(from, to, size): the range [from, to) must lie in [0, size]. */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    /** Closeable?.closeFinally(cause) (the same as closeWithSuppressed). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Icons.Filled.Edit (a material icon getter R8 merged into this class; chat2's edit buttons). */
    public static l0.f_2 getEditIcon() {
        return standin.compose.Icons.get("Filled.Edit");
    }
}
