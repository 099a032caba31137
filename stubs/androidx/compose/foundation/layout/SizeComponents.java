// Stand-in for androidx.compose.foundation.layout.SizeKt / RowColumnScope weight (readable alias under the real package)
package androidx.compose.foundation.layout;

import standin.compose.Mod;

/** fillElement = the fillMaxSize element (c_2.c); fillWeight(modifier, weight) = Modifier.weight: layout only, the chain is handed back. */
public final class SizeComponents {
    private SizeComponents() {}

    public static final FillElement fillElement = c_2.c;

    public static Mod fillWeight(Object modifier, float weight) {
        return Mod.of(modifier);
    }
}
