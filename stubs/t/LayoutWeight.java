// Stand-in for androidx.compose.foundation.layout.ColumnScope.weight (readable name in the minified package)
package t;

/** fill(modifier) = Modifier.weight(1f) in a column: the chain unchanged (layout only). */
public final class LayoutWeight {
    private LayoutWeight() {}

    public static standin.compose.Mod fill(Object modifier) {
        return standin.compose.Mod.of(modifier);
    }
}
