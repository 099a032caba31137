// Stand-in for androidx.compose.material3.SnackbarHostState (minified name)
package K;

/** The host state the screens create; behaviour in K.EditorState (the top of its name chain). */
public class f4_2 extends material.EditorState {

    public f4_2() {
    }

    /** showSnackbar$default(state, message): shows message (the stand-in does not wait for a dismissal). */
    public static void b(EditorState state, String message) {
        state.show(message);
    }
}
