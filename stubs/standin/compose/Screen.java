// Stand-in engine for Compose: prints the recorded screen tree and applies user actions to it
package standin.compose;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The screen of a composition as a user sees it, and what a user can do to it.
 *
 * Printing: one node a line, children indented by two spaces. Plain layout nodes (column, row, box
 * without a handler) are not printed, their children move up. A line reads
 *   role "text" [label=...] [value=...] [on|off] [tap] [disabled] (description)
 * e.g. {@code button [tap]} followed by its indented {@code text "Save"}.
 *
 * Actions (each runs the handler the code gave, then lets the composition catch up):
 *   tap(text)        the node showing text (exact, then case-insensitive, then contained), its nearest
 *                    clickable ancestor-or-self; a toggle there is flipped, a field is focused (no-op);
 *   type(label, s)   the text field whose label/placeholder is label gets s (its onValueChange);
 *   toggle(text)     the switch/checkbox/radio nearest to text is flipped;
 *   back()           the top dialog/sheet/menu's dismiss, else the innermost enabled BackHandler, else
 *                    the navigation back stack; false if none took it (the activity handles it then).
 * Overlays (dialog, sheet, menu) are searched first, last shown first.
 */
public final class Screen {
    private final Composition composition;

    public Screen(Composition composition) {
        this.composition = composition;
    }

    public Composition composition() {
        return composition;
    }

    public UiNode tree() {
        return composition.tree();
    }

    /** The tree as indented text. */
    public String print() {
        StringBuilder sb = new StringBuilder();
        for (UiNode c : composition.tree().children) print(c, sb, 0);
        return sb.toString();
    }

    @Override
    public String toString() {
        return print();
    }

    static boolean plain(UiNode n) {
        return ("layout".equals(n.role) || "group".equals(n.role)) && n.onClick == null && n.checked == null
                && n.description == null && n.text == null && n.onValueChange == null;
    }

    static void print(UiNode n, StringBuilder sb, int depth) {
        if (plain(n)) {
            for (UiNode c : n.children) print(c, sb, depth);
            return;
        }
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append("layout".equals(n.role) ? "clickable" : n.role);
        if (n.text != null) sb.append(" \"").append(oneLine(n.text)).append('"');
        if (n.label != null) sb.append(" label=\"").append(oneLine(n.label)).append('"');
        if ("field".equals(n.role)) sb.append(" value=\"").append(oneLine(fieldText(n.value))).append('"');
        else if (n.value != null) sb.append(" value=").append(oneLine(String.valueOf(n.value)));
        if (n.checked != null) sb.append(n.checked ? " [on]" : " [off]");
        if (n.onClick != null && !"layout".equals(n.role)) sb.append(" [tap]");
        if (!n.enabled) sb.append(" [disabled]");
        if (n.extra != null) sb.append(" {").append(n.extra).append('}');
        if (n.description != null) sb.append(" (").append(oneLine(n.description)).append(')');
        sb.append('\n');
        for (UiNode c : n.children) print(c, sb, depth + 1);
    }

    private static String oneLine(String s) {
        return s.replace("\n", "\\n");
    }

    /** The text of a field value (String, or a TextFieldValue-like object with a text). */
    public static String fieldText(Object value) {
        if (value == null) return "";
        if (value instanceof String) return (String) value;
        if (value instanceof TextValue) return ((TextValue) value).text();
        return String.valueOf(value);
    }

    /** Field values that are not plain strings (TextFieldValue stand-ins) implement this. */
    public interface TextValue {
        String text();

        /** The same kind of value holding text, cursor at its end. */
        Object withText(String text);
    }

    // ------------------------------------------------------------------ finding

    /** Layers to search: overlays last shown first, then the rest of the screen. */
    private List<UiNode> layers() {
        List<UiNode> overlays = new ArrayList<>();
        collectOverlays(composition.tree(), overlays);
        List<UiNode> out = new ArrayList<>();
        for (int i = overlays.size() - 1; i >= 0; i--) out.add(overlays.get(i));
        out.add(composition.tree());
        return out;
    }

    private static void collectOverlays(UiNode n, List<UiNode> out) {
        if (n.isOverlay()) out.add(n);
        for (UiNode c : n.children) collectOverlays(c, out);
    }

    private static void all(UiNode n, List<UiNode> out, boolean skipOverlays, UiNode root) {
        if (skipOverlays && n != root && n.isOverlay()) return;
        out.add(n);
        for (UiNode c : n.children) all(c, out, skipOverlays, root);
    }

    private interface Test {
        boolean ok(UiNode n, String want);
    }

    private static final Test[] MATCHERS = {
        (n, w) -> n.names().contains(w),
        (n, w) -> {
            for (String s : n.names()) if (s.equalsIgnoreCase(w)) return true;
            return false;
        },
        (n, w) -> {
            String lw = w.toLowerCase(Locale.ROOT);
            for (String s : n.names()) if (s.toLowerCase(Locale.ROOT).contains(lw)) return true;
            return false;
        },
    };

    /** Nodes matching text, best match kind first, topmost layer first. */
    public List<UiNode> find(String text) {
        List<UiNode> layers = layers();
        for (Test t : MATCHERS) {
            List<UiNode> hits = new ArrayList<>();
            for (UiNode layer : layers) {
                List<UiNode> nodes = new ArrayList<>();
                all(layer, nodes, true, layer);
                for (UiNode n : nodes) if (t.ok(n, text)) hits.add(n);
                if (!hits.isEmpty()) return hits;
            }
        }
        return new ArrayList<>();
    }

    private static UiNode clickableOf(UiNode n) {
        for (UiNode p = n; p != null; p = p.parent) {
            if (p.enabled && (p.onClick != null || (p.checked != null && p.onValueChange != null))) return p;
            if (p.isOverlay()) break;
        }
        return null;
    }

    // ------------------------------------------------------------------ actions

    /** Taps the node showing text. Returns a line saying what was done; throws if nothing can take the tap. */
    public String tap(String text) {
        List<UiNode> hits = find(text);
        // "TEXT#n": the n-th node showing TEXT (from 1), where the same text is shown more than once.
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(text);
        if (hits.isEmpty() && nth.matches()) {
            hits = find(nth.group(1));
            int n = Integer.parseInt(nth.group(2));
            hits = hits.size() >= n && n > 0 ? hits.subList(n - 1, n) : new ArrayList<>();
        }
        if (hits.isEmpty()) throw new IllegalArgumentException("nothing on screen shows \"" + text + "\"\n" + print());
        for (UiNode hit : hits) {
            UiNode target = clickableOf(hit);
            if (target == null) continue;
            if (target.onClick != null) {
                Fn.call0(target.onClick);
            } else {
                Fn.call1(target.onValueChange, !Boolean.TRUE.equals(target.checked));
            }
            settle();
            return "tapped " + target.role + " \"" + text + "\"";
        }
        throw new IllegalArgumentException("\"" + text + "\" is shown but nothing there can be tapped\n" + print());
    }

    /** Long-presses the node showing text. */
    public String longPress(String text) {
        for (UiNode hit : find(text)) {
            for (UiNode p = hit; p != null; p = p.parent) {
                if (p.onLongClick != null) {
                    Fn.call0(p.onLongClick);
                    settle();
                    return "long-pressed \"" + text + "\"";
                }
            }
        }
        throw new IllegalArgumentException("nothing showing \"" + text + "\" takes a long press");
    }

    /** Fields on screen, topmost layer first. */
    public List<UiNode> fields() {
        List<UiNode> out = new ArrayList<>();
        for (UiNode layer : layers()) {
            List<UiNode> nodes = new ArrayList<>();
            all(layer, nodes, true, layer);
            for (UiNode n : nodes) if ("field".equals(n.role)) out.add(n);
            if (!out.isEmpty()) return out;
        }
        return out;
    }

    /** Types text into the field labelled label (label/placeholder; with one field on screen, label may be "" ). */
    public String type(String label, String text) {
        List<UiNode> fs = fields();
        UiNode target = null;
        for (Test t : MATCHERS) {
            for (UiNode f : fs) {
                if (f.label != null && t.ok(labelOnly(f), label)) {
                    target = f;
                    break;
                }
            }
            if (target != null) break;
        }
        if (target == null && fs.size() == 1 && (label == null || label.isEmpty())) target = fs.get(0);
        if (target == null) throw new IllegalArgumentException("no text field labelled \"" + label + "\"\n" + print());
        Object newValue = target.value instanceof TextValue ? ((TextValue) target.value).withText(text) : text;
        Fn.call1(target.onValueChange, newValue);
        settle();
        return "typed into \"" + label + "\"";
    }

    /** "LABEL VALUE": moves the first slider shown after the node showing LABEL to VALUE (a number). */
    public String slide(String labelAndValue) {
        int cut = labelAndValue.trim().lastIndexOf(' ');
        String text = labelAndValue.trim().substring(0, Math.max(cut, 0)).trim();
        float value = Float.parseFloat(labelAndValue.trim().substring(cut + 1));
        for (UiNode hit : find(text)) {
            for (UiNode layer : layers()) {
                List<UiNode> nodes = new ArrayList<>();
                all(layer, nodes, true, layer);
                int at = nodes.indexOf(hit);
                for (int i = at + 1; at >= 0 && i < nodes.size(); i++) {
                    UiNode n = nodes.get(i);
                    if ("slider".equals(n.role) && n.onValueChange != null) {
                        Fn.call1(n.onValueChange, value);
                        settle();
                        return "slid \"" + text + "\" to " + value;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no slider after \"" + text + "\"\n" + print());
    }

    private static UiNode labelOnly(UiNode f) {
        UiNode n = new UiNode("label");
        n.label = f.label;
        n.description = f.description;
        return n;
    }

    /** Flips the switch / checkbox / radio whose own label or row shows text. */
    public String toggle(String text) {
        for (UiNode hit : find(text)) {
            UiNode t = toggleNear(hit);
            if (t != null) {
                if (t.onValueChange != null) Fn.call1(t.onValueChange, !Boolean.TRUE.equals(t.checked));
                else if (t.onClick != null) Fn.call0(t.onClick);
                else continue;
                settle();
                return "toggled \"" + text + "\" to " + (Boolean.TRUE.equals(t.checked) ? "off" : "on");
            }
        }
        throw new IllegalArgumentException("no switch or checkbox by \"" + text + "\"\n" + print());
    }

    private static UiNode toggleNear(UiNode hit) {
        for (UiNode p = hit; p != null; p = p.parent) {
            UiNode t = firstToggle(p);
            if (t != null) return t;
            if (p.isOverlay()) break;
        }
        return null;
    }

    private static UiNode firstToggle(UiNode n) {
        if (n.checked != null && n.enabled && (n.onValueChange != null || n.onClick != null)) return n;
        for (UiNode c : n.children) {
            UiNode t = firstToggle(c);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Back: the top overlay's dismiss (a shown dialog or popup takes back in a window of its own, so the
     * BackHandlers beneath never see it), else BackHandler, then navigation. False when nothing here took it.
     */
    public boolean back() {
        List<UiNode> overlays = new ArrayList<>();
        collectOverlays(composition.tree(), overlays);
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i).onDismiss != null) {
                Fn.call0(overlays.get(i).onDismiss);
                settle();
                return true;
            }
        }
        List<Object> handlers = composition.enabledBackHandlers();
        if (!handlers.isEmpty()) {
            Fn.call0(handlers.get(0));
            settle();
            return true;
        }
        if (Navigation.popAny(composition)) {
            settle();
            return true;
        }
        return false;
    }

    /** Lets pending recompositions run (the main looper runs them under Robolectric; without one, here). */
    public void settle() {
        composition.flush();
    }
}
