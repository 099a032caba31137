// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (obfuscated class name)
package androidx.compose.foundation.layout;

/**
 * a = the BoxScope instance; a(modifier, alignment) = Modifier.align (layout only: Scope hands the chain back). No
 * default method here, so initializing Scope does not initialize this interface before Scope.INSTANCE is set.
 */
public interface b_2 {
    standin.compose.Scope a = standin.compose.Scope.INSTANCE;

    standin.compose.Mod a(Object modifier, Object alignment);
}
