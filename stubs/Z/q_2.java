// Stand-in for androidx.compose.ui.Modifier (minified name)
package Z;

/** A modifier chain; every value is a standin.compose.Mod. */
public interface q_2 {
}
