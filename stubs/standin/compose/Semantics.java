// Stand-in engine for Compose: the semantics receiver a semantics { } block writes to
package standin.compose;

/**
 * Receiver passed to the code's semantics blocks (E0.j_2 = SemanticsPropertyReceiver). It records the
 * content description and role, which then describe the node the modifier sits on.
 */
public final class Semantics implements E0.j_2 {
    public String contentDescription;
    /** Role index as Compose numbers them: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
    public int role = -1;
    /** Other properties set through semantics.SemanticsKey (name -> value). */
    public final java.util.Map<String, Object> properties = new java.util.LinkedHashMap<>();

    static final String[] ROLES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public static void apply(UiNode node, Object block) {
        if (block == null) return;
        Semantics s = new Semantics();
        Fn.call1(block, s);
        if (s.contentDescription != null) node.description = s.contentDescription;
        if (s.role >= 0 && s.role < ROLES.length) {
            node.extra = node.extra == null ? ROLES[s.role] : node.extra + ", " + ROLES[s.role];
        }
    }
}
