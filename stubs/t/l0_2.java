// Stand-in for androidx.compose.foundation.layout.RowScope (minified name)
package t;

/** The receiver of Row content; b(scope, modifier) = weight(1f) (layout only). */
public interface l0_2 {
    static standin.compose.Mod b(Object scope, Object modifier) {
        return standin.compose.Mod.of(modifier);
    }

    /** weight(modifier, 1f) on the row scope instance: layout only. */
    default standin.compose.Mod a(Object modifier) {
        return standin.compose.Mod.of(modifier);
    }

    /** align / weight on the row scope: layout only. */
    default standin.compose.Mod a(Object modifier, Object alignment) {
        return standin.compose.Mod.of(modifier);
    }
}
