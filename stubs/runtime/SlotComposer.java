// Stand-in for androidx.compose.runtime.Composer (readable alias under a renamed package)
package runtime;

/** Same composer as N.p_2: one class of the single composer chain (standin.compose.TheComposer is every name). */
public class SlotComposer extends androidx.compose.runtime.ComposerImpl {
    protected SlotComposer(standin.compose.Composition composition, standin.compose.UiNode root) {
        super(composition, root);
    }
}
