// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (readable alias; see runtime.CompositionLocal for the chain)
package runtime;

public class CompositionLocalKey extends androidx.compose.runtime.ProvidableCompositionLocal {
    public CompositionLocalKey() {
    }

    public CompositionLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }

    public CompositionLocalKey(Object defaultFactory, String name) {
        super(defaultFactory, name);
    }
}
