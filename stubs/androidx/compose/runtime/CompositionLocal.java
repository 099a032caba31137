// Stand-in for androidx.compose.runtime.CompositionLocal (real name; see runtime.CompositionLocal for the chain)
package androidx.compose.runtime;

public class CompositionLocal extends runtime.CompositionLocal {
    public CompositionLocal() {
    }

    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    public CompositionLocal(Object defaultFactory, String name) {
        super(defaultFactory, name);
    }
}
