// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (readable alias; see runtime.CompositionLocal for the chain)
package runtime;

public class ProvidableLocal extends runtime.LocalKey {
    public ProvidableLocal() {
    }

    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    public ProvidableLocal(Object defaultFactory, String name) {
        super(defaultFactory, name);
    }
}
