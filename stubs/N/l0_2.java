// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (minified name)
package N;

/** The locals handed to a layout node (composer.m()); nodes of the stand-in do not read them. */
public final class l0_2 implements runtime.CompositionContext, N.CompositionContext, runtime.LocalsMap, runtime.LocalMap, runtime.CompositionLocalMap,
        androidx.compose.runtime.CompositionLocalMap {
}
