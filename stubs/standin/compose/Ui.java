// Stand-in engine for Compose: what the material / foundation stand-ins do with the composer
package standin.compose;

/** Helpers shared by the component stand-ins: emit a leaf, compose content into a node, read a slot's text. */
public final class Ui {
    private Ui() {}

    /** A text line. */
    public static UiNode text(ComposerBase c, Object text, Object modifier) {
        UiNode n = new UiNode("text");
        n.text = text == null ? "" : String.valueOf(text);
        if (text instanceof androidx.compose.ui.text.AnnotatedString) n.extra = styles((androidx.compose.ui.text.AnnotatedString) text);
        n.modifier(modifier);
        return c.emit(n);
    }

    /** The span styles of a text, each with the text it covers (printed in the text's {...}), in order; null: none. */
    static String styles(androidx.compose.ui.text.AnnotatedString text) {
        java.util.List<androidx.compose.ui.text.AnnotatedString.Range> ranges = new java.util.ArrayList<>(text.getSpanStyles());
        if (ranges.isEmpty()) return null;
        ranges.sort(java.util.Comparator.comparingInt(r -> r.start));
        StringBuilder sb = new StringBuilder();
        for (androidx.compose.ui.text.AnnotatedString.Range r : ranges) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(r.item).append(" \"").append(text.getText().substring(r.start, r.end).replace("\n", "\\n")).append('"');
        }
        return sb.toString();
    }

    /** A node of the given role holding content (content may take a scope: it gets scope). */
    public static UiNode container(ComposerBase c, String role, Object modifier, Object content, Object scope) {
        UiNode n = c.beginUi(role, modifier);
        try {
            Fn.content(content, scope == null ? Scope.INSTANCE : scope, c, 0);
        } finally {
            c.endUi();
        }
        return n;
    }

    /** Composes a slot (label, placeholder, title ...) under parent node n in a node of the given role; returns its text. */
    public static String slot(ComposerBase c, UiNode n, String role, Object content) {
        if (content == null) return null;
        UiNode holder = container(c, role, null, content, null);
        String s = holder.allText();
        return s.isEmpty() ? null : s;
    }

    /** Composes a slot into a detached node (not shown): its text, e.g. a text field label. */
    public static String detachedText(ComposerBase c, Object content) {
        if (content == null) return null;
        UiNode holder = new UiNode("label");
        UiNode saved = c.parentNode;
        c.startGroupInternal(0x1abe1, null, false);
        c.parentNode = holder;
        try {
            Fn.content(content, Scope.INSTANCE, c, 0);
        } finally {
            c.parentNode = saved;
            c.endGroupInternal();
        }
        String s = holder.allText();
        return s.isEmpty() ? null : s;
    }

    /** A button-like clickable holding content. */
    public static UiNode button(ComposerBase c, String role, Object onClick, Object modifier, boolean enabled, Object content) {
        UiNode n = c.beginUi(role, modifier);
        n.onClick = onClick;
        if (!enabled) n.enabled = false;
        try {
            Fn.content(content, Scope.INSTANCE, c, 0);
        } finally {
            c.endUi();
        }
        return n;
    }

    /** A toggle (switch, checkbox, radio). onChange gets the new Boolean; onClick (radio) gets nothing. */
    public static UiNode toggle(ComposerBase c, String role, boolean checked, Object onChange, Object onClick, Object modifier, boolean enabled) {
        UiNode n = new UiNode(role);
        n.modifier(modifier);
        n.checked = checked;
        n.onValueChange = onChange;
        if (onClick != null) n.onClick = onClick;
        if (!enabled) n.enabled = false;
        return c.emit(n);
    }
}
