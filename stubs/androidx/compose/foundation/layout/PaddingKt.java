// Stand-in for androidx.compose.foundation.layout.PaddingKt (real name)
package androidx.compose.foundation.layout;

import standin.compose.Mod;

/** Padding modifiers: layout is not computed, so each hands back the modifier chain unchanged (Mod.of). */
public final class PaddingKt {
    private PaddingKt() {}

    public static Mod padding(Object modifier, float all) { return Mod.of(modifier); }

    public static Mod padding(Object modifier, float horizontal, float vertical) { return Mod.of(modifier); }

    public static Mod padding(Object modifier, float start, float top, float end, float bottom) { return Mod.of(modifier); }

    /** padding(paddingValues) */
    public static Mod padding(Object modifier, Object paddingValues) { return Mod.of(modifier); }
}
