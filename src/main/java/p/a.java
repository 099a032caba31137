/*
 * Captures the arguments of one ProviderSection call and replays them whenever it is invoked with
 * a composer, returning Unit and ignoring the second invoke argument. The defaults mask passes
 * through unchanged, while the changed mask gets its lowest bit set.
 */
package p;

/** Restart lambda of W.AppHelpers.ProviderSection (the context-menu area): recomposes it with the same arguments. */
public final class a implements kotlin.jvm.functions.Function2 {
    private final m_2 state;
    private final kotlin.jvm.functions.Function0 onAction;
    private final kotlin.jvm.functions.Function1 onChange;
    private final Z.n_2 modifier;
    private final boolean enabled;
    private final V.a extra;
    private final int changed;
    private final int defaults;

    public a(m_2 state, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onChange, Z.n_2 modifier,
            boolean enabled, V.a extra, int changed, int defaults) {
        this.state = state;
        this.onAction = onAction;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // With changed 6, ProviderSection receives 7; an already odd value such as 7 is passed as
        // is.
        W.AppHelpers.INSTANCE.ProviderSection(state, onAction, onChange, modifier, enabled, extra, (N.p_2) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
