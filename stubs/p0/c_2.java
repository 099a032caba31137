// Stand-in for an R8-merged holder (minified name): Compose material icons (x() a getter, e a lazily built icon's cache field) and kotlin.text.CharsKt.checkRadix (p)
package p0;

public final class c_2 {
    private c_2() {}

    /** The cache field of a lazily built icon (Filled.ExpandLess in CharacterCreationLambda): the caller builds it when null. */
    public static l0.f_2 e;

    /** Material icon getter (Icons.*.X): one cached vector. */
    public static l0.f_2 x() {
        return standin.compose.Icons.get("p0.c_2.x");
    }

    /** kotlin.text.CharsKt.checkRadix: the radix when it is in 2..36, else IllegalArgumentException. */
    public static int p(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
