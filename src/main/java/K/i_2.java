/*
 * Replays the ProviderStateContent call with all captured arguments, including the modifier. Its
 * first argument is the composer; the second is ignored. Each call returns Unit.
 */
package K;

/** Restart lambda of W.AppHelpers.ProviderStateContent (the context-menu popup): recomposes it with the same arguments. */
public final class i_2 implements kotlin.jvm.functions.Function2 {
    private final p.m_2 state;
    private final kotlin.jvm.functions.Function0 onAction;
    /**
     * Kept so that the replay passes the same modifier as the first call, rather than null.
     */
    private final Z.q_2 modifier;
    private final kotlin.jvm.functions.Function1 onChange;
    private final int changed;

    public i_2(p.m_2 state, kotlin.jvm.functions.Function0 onAction, Z.q_2 modifier, kotlin.jvm.functions.Function1 onChange, int changed) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags get their lowest bit set on every replay. A composer that is not an
        // N.p_2 makes the cast throw.
        W.AppHelpers.INSTANCE.ProviderStateContent(state, onAction, modifier, onChange, (N.p_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
