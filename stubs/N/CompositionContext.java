// Stand-in for androidx.compose.runtime.CompositionContext (readable name in a minified package; a type only)
package N;

/** Like runtime.CompositionContext: N.l0_2 and standin.compose.Composition implement it. */
public interface CompositionContext {
}
