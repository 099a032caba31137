// Stand-in for androidx.compose.runtime.Updater (readable alias under a renamed package)
package runtime;

/** set(setter, composer, value) = Updater.set: sets a property of the node being built. */
public final class Updater {
    private Updater() {}

    public static void set(Object setter, standin.compose.ComposerBase composer, Object value) {
        composer.apply(value, setter);
    }
}
