// Stand-in for androidx.compose.runtime.CompositionLocal (readable alias; root of the local chain)
package runtime;

/**
 * A composition local under its readable aliases. Chain: standin.compose.Local <- runtime.CompositionLocal <-
 * androidx.compose.runtime.CompositionLocal <- runtime.LocalKey <- runtime.ProvidableLocal <-
 * androidx.compose.runtime.ProvidableCompositionLocal <- runtime.CompositionLocalKey <- N.U0, so every local
 * (minified or readable) can be held in a variable of any alias; provides(v) and consume work on all.
 */
public class CompositionLocal extends standin.compose.Local {
    public CompositionLocal() {
    }

    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    public CompositionLocal(Object defaultFactory, String name) {
        super(defaultFactory, name);
    }
}
