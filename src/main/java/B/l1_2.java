/*
 * Replays the ProviderStateContent call with the arguments captured at construction and a null
 * modifier. Its first argument is the composer; the second is ignored.
 */
package B;

/** Restart lambda of W.AppHelpers.ProviderStateContent on its early return (menu not open): recomposes it. */
public final class l1_2 implements kotlin.jvm.functions.Function2 {
    private final p.m_2 state;
    private final kotlin.jvm.functions.Function0 onAction;
    private final kotlin.jvm.functions.Function1 onChange;
    private final int changed;

    public l1_2(p.m_2 state, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onChange, int changed) {
        this.state = state;
        this.onAction = onAction;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags get their lowest bit set on every replay. A composer that is not an
        // N.p_2 makes the cast throw.
        W.AppHelpers.INSTANCE.ProviderStateContent(state, onAction, null, onChange, (N.p_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
