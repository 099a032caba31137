package app.effects;

import app.ralbelix.chat2.BindingCache;

/**
 * What a binding's DisposableEffect returns (ExtensionLambda 7): when the binding leaves the composition, the callback
 * still held for it in the cache is dropped (it must not run for a gone binding) and its update channel is closed.
 */
public final class DisposeAction implements runtime.Disposable {
    public final BindingCache cache;
    public final W2.g_2 updates;
    public final N.a0_2 binding;
    public final int kind;

    public DisposeAction(BindingCache cache, W2.g_2 updates, N.a0_2 binding, int kind) {
        this.cache = cache;
        this.updates = updates;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        cache.pendingMap.remove(binding);
        updates.real().close(null);
    }
}
