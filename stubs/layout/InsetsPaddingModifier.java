// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding (readable alias)
package layout;

public final class InsetsPaddingModifier {
    private InsetsPaddingModifier() {
    }

    /** modifier.windowInsetsPadding(insets): layout only, the chain is handed back. */
    public static standin.compose.Mod apply(Object modifier, Object insets) {
        return standin.compose.Mod.of(modifier);
    }
}
