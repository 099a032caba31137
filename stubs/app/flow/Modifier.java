// Stand-in for androidx.compose.ui.Modifier (readable name under a renamed package)
package app.flow;

/** Same modifier values as Z.q_2 (standin.compose.Mod implements both). */
public interface Modifier {
    /** Modifier.then: this chain followed by other's (every value is a standin.compose.Mod). */
    default Modifier then(Modifier other) {
        return standin.compose.Mod.of(this).then((Object) other);
    }
}
