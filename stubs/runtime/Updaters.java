// Stand-in for androidx.compose.runtime.Updater (readable alias under a renamed package)
package runtime;

/** setValue(setter, composer, value) = Updater.set: sets a property of the node being built. */
public final class Updaters {
    private Updaters() {}

    public static void setValue(Object setter, standin.compose.ComposerBase composer, Object value) {
        composer.apply(value, setter);
    }
}
