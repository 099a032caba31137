// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (minified name)
package N;

/** The locals handed to a layout node (composer.m()); nodes of the stand-in do not read them. */
public final class l0_2 {
}
