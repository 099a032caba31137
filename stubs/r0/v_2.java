// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (pointerInput, EmptyPointerEvent; minified name)
package r0;

/** pointerInput(key, block): the stand-in delivers no pointer events, so the modifier is unchanged. */
public final class v_2 {
    /** EmptyPointerEvent: an event with no changes. */
    public static final g_2 a = new g_2(java.util.Collections.emptyList());

    public static Z.q_2 a(Object modifier, Object key, Object block) {
        return (Z.q_2) modifier;
    }
}
