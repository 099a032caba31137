// Stand-in for the DisposableEffectResult of a popup's position effect (minified name)
package W0;

/** onDispose {} of the popup position effect: the provider belongs to the popup, so nothing is released. */
public final class f_2 implements runtime.Disposable {
    @Override
    public void invoke() {
        // the effect set only the popup's provider; the popup itself is disposed by its own effect
    }
}
