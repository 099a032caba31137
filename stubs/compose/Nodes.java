// Stand-in for androidx.compose.runtime.Updater (readable alias under a renamed package)
package compose;

/** set(setter, composer, value) = Updater.set: sets a property of the node being built. */
public final class Nodes {
    private Nodes() {}

    public static void set(Object setter, standin.compose.ComposerBase composer, Object value) {
        composer.apply(value, setter);
    }
}
