// Stand-in for an R8 outline holder (minified name n.i_2): the data-class hashCode step for an Int field
package n;

public final class i_2 {
    private i_2() {
    }

    /** (acc + value) * m, as a data class hashCode folds an Int field. */
    public static int a(int value, int acc, int m) {
        return (acc + Integer.hashCode(value)) * m;
    }
}
