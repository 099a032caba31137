// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (readable alias)
package semantics;

/** What a semantics { } block writes to: E0.j_2 extends it, standin.compose.Semantics implements that. */
public interface SemanticsScope extends SemanticsPropertyReceiver {
}
