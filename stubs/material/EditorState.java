// Stand-in for androidx.compose.material3.SnackbarHostState (readable name under a renamed package)
package material;

/** Same host state as K.EditorState (K.f4_2 is a subtype). */
public class EditorState extends editor.EditorState {
}
