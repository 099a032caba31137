// Stand-in for androidx.compose.foundation.layout.PaddingKt (readable alias)
package compose;

/** padding = padding$default(modifier, horizontal, vertical, mask): layout only, the chain is handed back. */
public final class Modifiers {
    private Modifiers() {}

    public static standin.compose.Mod padding(Object modifier, float horizontal, float vertical, int mask) {
        return standin.compose.Mod.of(modifier);
    }
}
