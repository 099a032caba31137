/*
 * Holds the arguments of one LazyListContent call and, each time it is invoked, calls
 * LazyListContent again with them on the composer it is given. It returns Unit and ignores its
 * second argument.
 */
package m;

/** Restart lambda of W.AppHelpers.LazyListContent: recomposes it with the same arguments. */
public final class y_2 implements kotlin.jvm.functions.Function2 {
    private final P2.c_2 itemProvider;
    private final Z.q_2 modifier;
    private final w.L_2 prefetchState;
    private final kotlin.jvm.functions.Function2 measurePolicy;
    private final int changed;

    public y_2(P2.c_2 itemProvider, Z.q_2 modifier, w.L_2 prefetchState, kotlin.jvm.functions.Function2 measurePolicy, int changed) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.prefetchState = prefetchState;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed mask is passed with its lowest bit set: 4 becomes 5, and 5 stays 5.
        W.AppHelpers.INSTANCE.LazyListContent(itemProvider, modifier, prefetchState, measurePolicy, (N.p_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
