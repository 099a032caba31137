// Stand-in for androidx.compose.foundation.layout.SizeKt (fillMaxWidth default) (readable alias)
package layout;

/** fill(modifier) = fillMaxWidth(): layout only, the chain is handed back. */
public final class ColumnWeights {
    private ColumnWeights() {}

    public static standin.compose.Mod fill(Object modifier) {
        return standin.compose.Mod.of(modifier);
    }
}
