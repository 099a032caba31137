// Stand-in engine for Compose: the one Modifier value (a chain of elements; only input and meaning elements matter)
package standin.compose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every modifier name the code uses (Z.q_2, Z.n_2 = Modifier.Companion, app.flow.Modifier, the layout
 * elements ...) is this class or a subclass. Layout, drawing and animation elements are dropped (they
 * change nothing on the recorded tree); clickable, toggleable, selectable, semantics and test tags are
 * kept and applied to the node the modifier is set on.
 */
public class Mod implements Z.q_2, app.flow.Modifier, androidx.compose.ui.Modifier, ui.UiModifier, layout.ViewModifier {
    /** One kept element: kind plus its arguments. */
    public static final class Element {
        public final String kind;
        public final Object a;
        public final Object b;
        public final boolean flag;

        public Element(String kind, Object a, Object b, boolean flag) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.flag = flag;
        }
    }

    private final List<Element> elements;

    /** The empty modifier (Modifier.Companion and plain layout elements). */
    public Mod() {
        this.elements = Collections.emptyList();
    }

    protected Mod(List<Element> elements) {
        this.elements = elements;
    }

    public static final Mod EMPTY = new Mod();

    public List<Element> elements() {
        return elements;
    }

    /** Modifier.then: this chain followed by other's. */
    public Mod then(Object other) {
        if (!(other instanceof Mod)) return this;
        Mod o = (Mod) other;
        if (o.elements.isEmpty()) return this;
        if (elements.isEmpty()) return o;
        List<Element> all = new ArrayList<>(elements);
        all.addAll(o.elements);
        return new Mod(all);
    }

    /** This chain plus one element. */
    public Mod with(String kind, Object a, Object b, boolean flag) {
        List<Element> all = new ArrayList<>(elements);
        all.add(new Element(kind, a, b, flag));
        return new Mod(all);
    }

    /** Chain of m (any modifier value or null) plus one element. */
    public static Mod of(Object m, String kind, Object a, Object b, boolean flag) {
        Mod base = m instanceof Mod ? (Mod) m : EMPTY;
        return base.with(kind, a, b, flag);
    }

    /** m as a Mod (layout-only values and null become the empty chain). */
    public static Mod of(Object m) {
        return m instanceof Mod ? (Mod) m : EMPTY;
    }

    public static Mod click(Object m, Object onClick, boolean enabled) {
        return of(m, "click", onClick, null, enabled);
    }

    /** Applies kept elements to a node of the screen tree. */
    public void applyTo(UiNode node) {
        for (Element e : elements) {
            switch (e.kind) {
                case "click":
                    node.onClick = e.a;
                    if (e.b != null) node.onLongClick = e.b;
                    if (!e.flag) node.enabled = false;
                    break;
                case "toggle":
                    // toggleable(value, enabled, onValueChange): a = Boolean value, b = Function1
                    node.checked = (Boolean) e.a;
                    node.onValueChange = e.b;
                    if (!e.flag) node.enabled = false;
                    break;
                case "select":
                    // selectable(selected, enabled, onClick)
                    node.checked = (Boolean) e.a;
                    node.onClick = e.b;
                    if (!e.flag) node.enabled = false;
                    break;
                case "desc":
                    if (e.a != null) node.description = String.valueOf(e.a);
                    break;
                case "tag":
                    if (node.description == null && e.a != null) node.description = String.valueOf(e.a);
                    break;
                case "semantics":
                    // a semantics block: run it against a receiver that records what it sets
                    Semantics.apply(node, e.a);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Mod && ((Mod) o).elements.equals(elements) && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
