// Stand-in for androidx.compose.runtime.Composer (readable name under a renamed package)
package runtime;

/** Same composer as N.p_2 (a subclass in the one composer chain). */
public class Composer extends androidx.compose.runtime.Composer {
    protected Composer(standin.compose.Composition composition, standin.compose.UiNode root) {
        super(composition, root);
    }
}
