package app.ralbelix.chat;

import app.ralbelix.chat2.BindingCache;

/**
 * What a binding's DisposableEffect returns (SwitchLambda 14): when the binding leaves the composition or its effect
 * restarts, the callback the cache still holds for it is dropped, so it never runs for a gone binding.
 */
public final class BindingDisposer implements runtime.Disposable {
    public final int kind;
    public final BindingCache cache;
    public final Object binding;

    public BindingDisposer(int kind, BindingCache cache, Object binding) {
        this.kind = kind;
        this.cache = cache;
        this.binding = binding;
    }

    @Override
    public void invoke() {
        cache.pendingMap.remove(binding);
    }
}
