// Stand-in for androidx.compose.foundation.ClickableKt / BackgroundKt (obfuscated class name)
package androidx.compose.foundation;

import standin.compose.Mod;

/** f = clickable(enabled, onClickLabel, role, onClick) with defaults mask; a = background(brush); b = background(color, shape). */
public final class a {
    private a() {}

    public static Mod f(Object modifier, boolean enabled, String onClickLabel, Object onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return Mod.click(modifier, onClick, on);
    }

    public static Mod a(Object modifier, Object brush) {
        return Mod.of(modifier);
    }

    public static Mod b(Object modifier, long color, Object shape) {
        return Mod.of(modifier);
    }
}
