// Stand-in for androidx.compose.ui.Modifier (readable name)
package androidx.compose.ui;

/** Every modifier value is a standin.compose.Mod; Companion is the empty chain (type and value). */
public interface Modifier {
    Companion Companion = new Companion();

    /** Modifier.Companion: the empty modifier. */
    final class Companion extends standin.compose.Mod {
        private Companion() {
        }
    }
}
