// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (readable alias)
package semantics;

/** A semantics property key; setValue(receiver, value) records the value on the receiver (standin.compose.Semantics). */
public class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    public void setValue(Object receiver, Object value) {
        if (receiver instanceof standin.compose.Semantics) {
            ((standin.compose.Semantics) receiver).properties.put(name, value);
        }
    }

    @Override
    public String toString() {
        return "SemanticsKey(" + name + ")";
    }
}
