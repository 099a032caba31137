// Stand-in for androidx.compose.runtime.Composer (its implementation class ComposerImpl, readable name)
package androidx.compose.runtime;

/** Same composer as N.p_2: one class of the single composer chain (standin.compose.TheComposer is every name). */
public class ComposerImpl extends runtime.UiComposer {
    protected ComposerImpl(standin.compose.Composition composition, standin.compose.UiNode root) {
        super(composition, root);
    }
}
