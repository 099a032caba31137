// Stand-in for androidx.compose.foundation.layout.SizeKt (obfuscated class name)
package androidx.compose.foundation.layout;

import standin.compose.Mod;

/** Size modifiers: all layout only, they hand back the chain they were given. */
public final class c_2 {
    private c_2() {}

    /** FillWholeMaxWidth */
    public static final FillElement b = new FillElement("width", 1f);
    /** FillWholeMaxSize */
    public static final FillElement c = new FillElement("size", 1f);
    /** FillWholeMaxHeight */
    public static final FillElement a = new FillElement("height", 1f);

    /** fillMaxHeight(m) */
    public static Mod c(Object m) { return Mod.of(m); }
    /** fillMaxWidth(m, fraction) */
    public static Mod d(Object m, float fraction) { return Mod.of(m); }
    /** fillMaxSize(m) */
    public static Mod e(Object m) { return Mod.of(m); }
    /** height(m, dp) */
    public static Mod f(Object m, float dp) { return Mod.of(m); }
    /** heightIn(m, min, max, defaults) */
    public static Mod h(Object m, float min, float max, int defaults) { return Mod.of(m); }
    /** size(m, dp) */
    public static Mod l(Object m, float dp) { return Mod.of(m); }
    /** width(m, dp) */
    public static Mod p(Object m, float dp) { return Mod.of(m); }
}
