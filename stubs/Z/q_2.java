// Stand-in for androidx.compose.ui.Modifier (minified name)
package Z;

/** A modifier chain; every value is a standin.compose.Mod. */
public interface q_2 {
    /** then(other): this chain followed by other's. */
    default q_2 h(q_2 other) {
        return standin.compose.Mod.of(this).then(other);
    }
}
