// Stand-in for androidx.compose.ui.Alignment.Companion (minified name)
package Z;

import standin.compose.Arr;

/** Alignments: named values only. */
public final class b_2 {
    private b_2() {}

    /**
     * Only a named Arr here; in Compose these are BiasAlignment values that position content.
     */
    public static final Arr d = new Arr("TopStart");
    public static final Arr e = new Arr("TopCenter");
    public static final Arr f = new Arr("TopEnd");
    public static final Arr g = new Arr("CenterStart");
    public static final Arr h = new Arr("Center");
    public static final Arr i = new Arr("CenterEnd");
    public static final Arr j = new Arr("BottomStart");
    public static final Arr k = new Arr("BottomCenter");
    public static final Arr l = new Arr("BottomEnd");
    public static final Arr m = new Arr("Top");
    public static final Arr n = new Arr("CenterVertically");
    public static final Arr o = new Arr("Bottom");
    public static final Arr p = new Arr("Start");
    public static final Arr q = new Arr("CenterHorizontally");
    public static final Arr r = new Arr("End");
}
