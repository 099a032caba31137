// Stand-in for a foundation.layout modifier element taking two ints (window insets sides / intrinsic size; minified name)
package t;

/** Layout-only element. */
public final class M_2 extends standin.compose.Mod {
    public final int first;
    public final int second;

    public M_2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
