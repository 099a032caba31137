// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (readable alias)
package semantics;

/** What a semantics { } block writes to; set(key, value) records the property (SemanticsKey.setValue). */
public interface SemanticsPropertyReceiver {
    default void set(SemanticsKey key, Object value) {
        key.setValue(this, value);
    }
}
