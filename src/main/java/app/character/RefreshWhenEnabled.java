/*
 * Coroutine body that launches a FetchCharactersJob for the view model through U2.y_2.s, on the
 * scope returned by androidx.lifecycle.L_2.i(viewModel), but only when enabled was true at
 * construction; otherwise it does nothing. j copies enabled and the view model into a new instance
 * for each continuation.
 */
package app.character;

public final class RefreshWhenEnabled extends z2.i_2 implements I2.e_2 {
    public final boolean enabled;
    public final CharacterListViewModel viewModel;

    public RefreshWhenEnabled(boolean z, CharacterListViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshWhenEnabled(this.enabled, this.viewModel, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Runs a fresh instance's l and always returns kotlin.Unit.INSTANCE, ignoring what l returns.
        RefreshWhenEnabled task = (RefreshWhenEnabled) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        t2.a.e(obj);
        // enabled is fixed per instance, so a different value needs a new instance built through
        // the constructor.
        if (this.enabled) {
            U2.y_2.s(androidx.lifecycle.L_2.i(this.viewModel), null, null, new FetchCharactersJob(this.viewModel, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
