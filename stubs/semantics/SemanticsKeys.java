// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (readable alias)
package semantics;

/** The property keys the code sets. */
public final class SemanticsKeys {
    private SemanticsKeys() {}

    public static final SemanticsKey selectableGroup = new SemanticsKey("SelectableGroup");
    public static final SemanticsKey toggleableState = new SemanticsKey("ToggleableState");
    public static final SemanticsKey selected = new SemanticsKey("Selected");
    public static final SemanticsKey SELECTION = new SemanticsKey("SelectionHandleInfo");
}
