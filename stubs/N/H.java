// Stand-in for androidx.compose.runtime.DisposableEffectScope (minified name)
package N;

/** Receiver of a DisposableEffect block. */
public final class H implements androidx.compose.runtime.DisposableEffectScope {
    public static final H INSTANCE = new H();

    /** onDispose { block }: the result to return from the effect. */
    public standin.compose.Effects.DisposableResult onDispose(final Object block) {
        return () -> standin.compose.Fn.call0(block);
    }
}
