// Stand-in for androidx.compose.runtime.Updater.set(compositeKeyHash) outlined (readable alias)
package util;

import standin.compose.ComposerBase;

/** applyKeyHash(hash, composer, keyHash, setter) = X0.a.q: updateRememberedValue(hash); apply(hash, setter). */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void applyKeyHash(Object hash, ComposerBase composer, int keyHash, Object setter) {
        X0.a.q(hash, composer, keyHash, setter);
    }
}
