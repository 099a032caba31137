// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (minified name)
package E0;

/** d = contentDescription = value, e = role = value. */
public final class t_2 {
    private t_2() {}

    public static void d(j_2 receiver, String description) {
        ((standin.compose.Semantics) receiver).contentDescription = description;
    }

    public static void e(j_2 receiver, int role) {
        ((standin.compose.Semantics) receiver).role = role;
    }
}
