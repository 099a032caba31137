// Stand-in for androidx.compose.material.ripple.StateLayer (minified name)
package J;

/** c(interaction, scope) = handleInteraction: the layer's alpha animates and is drawn, which the stand-in does not. */
public final class E_2 {
    public E_2(boolean bounded, Object rippleAlpha) {
    }

    public void c(s.i_2 interaction, kotlinx.coroutines.CoroutineScope scope) {
    }
}
