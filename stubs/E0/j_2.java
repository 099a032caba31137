// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (minified name)
package E0;

/** What a semantics { } block writes to (standin.compose.Semantics). */
public interface j_2 extends semantics.SemanticsReceiver, semantics.SemanticsScope, semantics.SemanticsPropertyReceiver {
}
