// Stand-in for androidx.compose.runtime.Composer / ComposerImpl (minified name)
package N;

/** The composer as the minified code sees it; all members live in standin.compose.ComposerBase. */
public class p_2 extends standin.compose.ComposerBase {
    protected p_2(standin.compose.Composition composition, standin.compose.UiNode root) {
        super(composition, root);
    }
}
