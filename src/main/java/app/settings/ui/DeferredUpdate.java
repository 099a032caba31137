/*
 * On a call to a(), first passes the saved index to store.h, then hands a new
 * ListStateUpdateCoroutine over the repository to U2.y_2.s together with the scope, and returns
 * Unit.
 */
package app.settings.ui;

public final class DeferredUpdate implements I2.a {
    public final int index;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final N.e0_2 store;
    public final u.v_2 repository;

    public DeferredUpdate(int index, kotlinx.coroutines.CoroutineScope scope, N.e0_2 store, u.v_2 repository) {
        this.index = index;
        this.scope = scope;
        this.store = store;
        this.repository = repository;
    }

    @Override
    public final Object a() {
        // The store call comes first, so the index is applied before the coroutine is even built.
        this.store.h(this.index);
        ListStateUpdateCoroutine updateCoroutine = new ListStateUpdateCoroutine(this.repository, null);
        U2.y_2.s(this.scope, null, null, updateCoroutine, 3);
        return kotlin.Unit.INSTANCE;
    }
}
