// Stand-in for androidx.compose.ui.Modifier (readable name under a renamed package)
package app.flow;

/** Same modifier values as Z.q_2 (standin.compose.Mod implements both). */
public interface Modifier {
}
