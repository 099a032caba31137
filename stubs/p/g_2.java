// Stand-in for the context menu's popup position provider (minified name): b = the packed IntOffset it anchors at
package p;

public final class g_2 {
    public final long b;

    public g_2(long intOffset) {
        this.b = intOffset;
    }
}
