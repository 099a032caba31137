// Stand-in for androidx.compose.runtime.CompositionContext (readable alias; a type only)
package runtime;

/** The locals / composition context the code hands to layout nodes: N.l0_2 (composer.currentCompositionLocalMap()) and standin.compose.Composition (composer.getCompositionContext()) implement it; nodes do not read it. */
public interface CompositionContext {
}
