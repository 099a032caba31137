// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (minified name)
package N;

/** A composition local; a(value) = provides(value). */
public class U0 extends runtime.CompositionLocalKey {
    public U0(Object defaultFactory) {
        super(defaultFactory);
    }

    public U0(Object defaultFactory, String name) {
        super(defaultFactory, name);
    }

    /** provides(value) */
    public standin.compose.Provided a(Object value) {
        return provides(value);
    }
}
