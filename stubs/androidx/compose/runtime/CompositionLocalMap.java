// Stand-in for androidx.compose.runtime.CompositionLocalMap (real name; a type only)
package androidx.compose.runtime;

/** The locals the code hands to layout nodes (composer.currentCompositionLocalMap()): N.l0_2 implements it; nodes do not read it. */
public interface CompositionLocalMap {
}
