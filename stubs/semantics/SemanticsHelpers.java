// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (readable alias)
package semantics;

/** setLabel = contentDescription = label (E0.t_2.d). */
public final class SemanticsHelpers {
    private SemanticsHelpers() {}

    public static void setLabel(Object receiver, String label) {
        E0.t_2.d((E0.j_2) receiver, label);
    }
}
