// Stand-in for ContextMenuState.Status.Closed (minified name)
package p;

public final class j_2 extends l_2 {
    public static final j_2 a = new j_2();

    private j_2() {}

    @Override
    public String toString() {
        return "Closed";
    }
}
