// Stand-in for androidx.compose.material3.SnackbarHostState (readable name under a renamed package)
package editor;

/** Same host state as K.EditorState (K.f4_2 is a subtype). */
public class EditorState extends K.EditorState {
    /** showSnackbar$default(state, message) under the name the chat's error refresher uses. */
    public static void showMessage(K.EditorState state, String message) {
        state.show(message);
    }
}
