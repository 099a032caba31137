// Stand-in engine for Compose: one node of the recorded screen tree
package standin.compose;

import java.util.ArrayList;
import java.util.List;

/**
 * What a composition shows, recorded as a tree: a node per layout (column/row/box/...), text,
 * button and other clickable, text field, switch/checkbox/radio, tab, menu, dialog, sheet, image.
 * Handlers are the objects the code passed (Kotlin or I2 functions), called through {@link Fn}.
 */
public final class UiNode {
    public final String role;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();

    /** Shown text (Text, button label given as a string, tab title ...). */
    public String text;
    /** Text field label / placeholder, switch label ... */
    public String label;
    /** Text field value (String) or the value object the field was given. */
    public Object value;
    /** Image / icon content description, semantics description, test tag. */
    public String description;
    /** Switch / checkbox / radio / tab state, null where not a toggle. */
    public Boolean checked;
    public boolean enabled = true;
    /** Function0 run on tap. */
    public Object onClick;
    /** Function1 run on long press. */
    public Object onLongClick;
    /** Function1 given the new value (text field: String or the value type it was given; toggle: Boolean; slider: Float). */
    public Object onValueChange;
    /** Function0 run when a dialog, sheet or menu is dismissed (back or outside tap). */
    public Object onDismiss;
    /** Extra facts printed in brackets. */
    public String extra;

    public UiNode(String role) {
        this.role = role;
    }

    public UiNode add(UiNode child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    public boolean isOverlay() {
        return "dialog".equals(role) || "sheet".equals(role) || "menu".equals(role) || "popup".equals(role) || "drawer".equals(role);
    }

    /** Applies what a modifier chain says about input and meaning (clickable, toggleable, semantics ...). */
    public UiNode modifier(Object modifier) {
        if (modifier instanceof Mod) {
            ((Mod) modifier).applyTo(this);
        }
        return this;
    }

    /** All texts in this subtree, in order, joined with a space. */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        collectText(this, sb);
        return sb.toString().trim();
    }

    private static void collectText(UiNode n, StringBuilder sb) {
        String own = n.text != null ? n.text : null;
        if (own != null && !own.isEmpty()) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(own);
        }
        for (UiNode c : n.children) collectText(c, sb);
    }

    /** Texts this node can be found by: its text, label, description, or (for clickables without own text) its subtree text. */
    public List<String> names() {
        List<String> out = new ArrayList<>();
        if (text != null) out.add(text);
        if (label != null) out.add(label);
        if (description != null) out.add(description);
        if (value instanceof String && "field".equals(role)) out.add((String) value);
        return out;
    }

    public boolean isClickable() {
        return enabled && onClick != null;
    }

    public boolean isToggle() {
        return checked != null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Screen.print(this, sb, 0);
        return sb.toString();
    }
}
