// Stand-in for androidx.compose.runtime.CompositionLocal (readable alias; see runtime.CompositionLocal for the chain)
package runtime;

public class LocalKey extends androidx.compose.runtime.CompositionLocal {
    public LocalKey() {
    }

    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }

    public LocalKey(Object defaultFactory, String name) {
        super(defaultFactory, name);
    }
}
