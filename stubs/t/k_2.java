// Stand-in for androidx.compose.foundation.layout.Arrangement (minified name)
package t;

import standin.compose.Arr;

/** Arrangements: named values only (layout is not computed). */
public final class k_2 {
    private k_2() {}

    /** Start */
    public static final Arr a = new Arr("Start");
    /** End */
    public static final Arr b = new Arr("End");
    /** Top */
    public static final Arr c = new Arr("Top");
    /** Bottom */
    public static final Arr d = new Arr("Bottom");
    /** Center */
    public static final Arr e = new Arr("Center");
    /** SpaceEvenly */
    public static final Arr f = new Arr("SpaceEvenly");
    /** SpaceBetween */
    public static final Arr g = new Arr("SpaceBetween");
    /** SpaceAround */
    public static final Arr h = new Arr("SpaceAround");

    /** spacedBy(space) */
    public static Arr g(float space) {
        return new Arr("spacedBy(" + space + ")");
    }
}
