// Stand-in for androidx.compose.foundation.layout.SizeKt (real name)
package androidx.compose.foundation.layout;

import standin.compose.Mod;

/** Size modifiers: layout is not computed, so each hands back the modifier chain unchanged (Mod.of). */
public final class SizeKt {
    private SizeKt() {}

    public static Mod fillMaxWidth(Object modifier, float fraction) { return Mod.of(modifier); }

    public static Mod fillMaxHeight(Object modifier, float fraction) { return Mod.of(modifier); }

    public static Mod fillMaxSize(Object modifier, float fraction) { return Mod.of(modifier); }

    public static Mod size(Object modifier, float size) { return Mod.of(modifier); }

    public static Mod width(Object modifier, float width) { return Mod.of(modifier); }

    public static Mod height(Object modifier, float height) { return Mod.of(modifier); }

    public static Mod heightIn(Object modifier, float min, float max) { return Mod.of(modifier); }

    public static Mod widthIn(Object modifier, float min, float max) { return Mod.of(modifier); }
}
