// Stand-in for androidx.compose.runtime.DisposableEffectScope (real name; a type only: N.H, the receiver the stand-in passes, implements it)
package androidx.compose.runtime;

/** Receiver of a DisposableEffect block. */
public interface DisposableEffectScope {
}
