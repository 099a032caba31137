// Stand-in for androidx.compose.runtime.Composer (readable name; one composer type with N.p_2)
package androidx.compose.runtime;

/** Same composer as N.p_2 (its subclass), so a composer passed under either name casts to both. */
public class Composer extends N.p_2 {
    /** Composer.Empty */
    public static final Object Empty = N.l_2.a;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Object getEmpty() {
            return N.l_2.a;
        }
    }

    protected Composer(standin.compose.Composition composition, standin.compose.UiNode root) {
        super(composition, root);
    }
}
