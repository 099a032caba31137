// Stand-in for androidx.compose.foundation.layout.PaddingKt (obfuscated class name)
package androidx.compose.foundation.layout;

import standin.compose.Mod;

/** Padding modifiers (layout only, the chain passes through) and PaddingValues factories. */
public final class a {
    private a() {}

    /** PaddingValues(start, top, end, bottom) with a defaults mask (bit i: argument i is 0) */
    public static t.e0_2 c(float start, float top, float end, int defaults) {
        return new t.e0_2((defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top, (defaults & 4) != 0 ? 0 : end, 0);
    }

    /** a modifier step on m (e.g. aspect / safe drawing padding) */
    public static Mod d(Object m) { return Mod.of(m); }
    /** padding(m, paddingValues) */
    public static Mod i(Object m, Object padding) { return Mod.of(m); }
    /** padding(m, all) */
    public static Mod j(Object m, float all) { return Mod.of(m); }
    /** padding(m, horizontal, vertical) */
    public static Mod k(Object m, float horizontal, float vertical) { return Mod.of(m); }
    /** padding(m, horizontal, vertical) with defaults mask */
    public static Mod l(Object m, float horizontal, float vertical, int defaults) { return Mod.of(m); }
    /** padding(m, start, top, end, bottom) */
    public static Mod m(Object m, float start, float top, float end, float bottom) { return Mod.of(m); }
    /** padding(m, start, top, end, bottom) with defaults mask */
    public static Mod n(Object m, float start, float top, float end, float bottom, int defaults) { return Mod.of(m); }
}
