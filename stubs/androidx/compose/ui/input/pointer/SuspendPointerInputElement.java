// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement (real name)
package androidx.compose.ui.input.pointer;

/**
 * Modifier.pointerInput(key1, key2, keys, block) as its element: the stand-in's layout delivers no pointer events,
 * so the block is kept but never started (see r0.v_2).
 */
public class SuspendPointerInputElement extends standin.compose.Mod {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final Object block;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, Object block, int mask) {
        this.key1 = (mask & 1) != 0 ? null : key1;
        this.key2 = (mask & 2) != 0 ? null : key2;
        this.keys = keys;
        this.block = block;
    }
}
