// Stand-in for androidx.compose.runtime.CompositionLocalMap (readable alias; a type only)
package runtime;

/** The locals the code hands to layout nodes (composer.currentCompositionLocalMap()): N.l0_2 implements it; nodes do not read it. */
public interface LocalMap {
}
