// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (obfuscated class name)
package androidx.compose.foundation.layout;

/** a = the BoxScope instance; a(modifier, alignment) = Modifier.align (layout only). */
public interface b_2 {
    standin.compose.Scope a = standin.compose.Scope.INSTANCE;

    default standin.compose.Mod a(Object modifier, Object alignment) {
        return standin.compose.Mod.of(modifier);
    }
}
