// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (real name; see runtime.CompositionLocal for the chain)
package androidx.compose.runtime;

public class ProvidableCompositionLocal extends runtime.ProvidableLocal {
    public ProvidableCompositionLocal() {
    }

    public ProvidableCompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    public ProvidableCompositionLocal(Object defaultFactory, String name) {
        super(defaultFactory, name);
    }
}
