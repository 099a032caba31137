// Stand-in for androidx.compose.runtime.DisposableEffectImpl (minified name)
package N;

/** Remembered by DisposableEffect: runs effect (given the scope N.H) on entering, disposes its result on leaving. */
public final class F_2 implements standin.compose.Observer {
    private final Object effect;
    private Object result;

    public F_2(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = standin.compose.Fn.call1(effect, H.INSTANCE);
    }

    @Override
    public void onForgotten() {
        Object r = result;
        result = null;
        standin.compose.Effects.dispose(r);
    }
}
