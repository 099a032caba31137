/*
 * Coroutine body that reloads the view model's extensions. h builds a fresh instance through j
 * bound to the given continuation and runs its l with Unit; l calls viewModel.loadExtensions() and
 * finishes with Unit.
 */
package app.debug;

public final class RefreshExtensionsContinuation extends z2.i_2 implements I2.e_2 {
    public final ExtensionViewModel viewModel;

    public RefreshExtensionsContinuation(ExtensionViewModel extensionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        viewModel = extensionViewModel;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Each h call gets its own instance and continuation; the value argument passed to j is
        // not used.
        RefreshExtensionsContinuation next = (RefreshExtensionsContinuation) j(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        next.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation continuation) {
        return new RefreshExtensionsContinuation(viewModel, continuation);
    }

    @Override
    public final Object l(Object object) {
        t2.a.e(object);
        viewModel.loadExtensions();
        return kotlin.Unit.INSTANCE;
    }
}
