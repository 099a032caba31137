// Stand-in for compiler-outlined sequences (key hash update, string concatenation) (readable alias)
package helpers;

import standin.compose.ComposerBase;

/** applyKeyHash = X0.a.q (set the node's key hash); concat = a + b. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void applyKeyHash(Object hash, ComposerBase composer, int keyHash, Object setter) {
        X0.a.q(hash, composer, keyHash, setter);
    }

    public static String concat(String a, Object b) {
        return a + b;
    }
}
