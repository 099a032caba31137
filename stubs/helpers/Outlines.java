// Stand-in for compiler-outlined Compose sequences (readable alias)
package helpers;

import standin.compose.ComposerBase;

/** applyCompositeKeyHash = X0.a.q (set the node's key hash); hashFloat = data class hashCode step for a Float field. */
public final class Outlines {
    private Outlines() {}

    public static void applyCompositeKeyHash(Object hash, ComposerBase composer, int keyHash, Object setter) {
        X0.a.q(hash, composer, keyHash, setter);
    }

    /** (acc + hash(value)) * m, as X0.a's steps. */
    public static int hashFloat(float value, int acc, int m) {
        return (acc + Float.hashCode(value)) * m;
    }
}
