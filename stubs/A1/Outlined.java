// Stand-in for R8 outlines of the settings and world-book screens (readable alias of A1.a's members)
package A1;

/** nextRemembered = end the previous group, start the next (key), read its remembered value (A1.a.e); addTrimmed = list.add(part.trim()). */
public final class Outlined {
    private Outlined() {}

    public static Object nextRemembered(N.p_2 composer, boolean isNode, int key) {
        return a.e(composer, isNode, key);
    }

    public static void addTrimmed(String part, java.util.List<String> out) {
        out.add(kotlin.text.StringsKt.trim((CharSequence) part).toString());
    }
}
