/*
 * Continuation for ProviderRegistry.wrap, holding the registry, the resume value, a state word and
 * public slots for objects, strings and a flag.
 */
package app.ralbelix.ollama;

import app.ralbelix.core.provider.ProviderRegistry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuationE extends ContinuationImpl {
    public Object first;
    public boolean flag;
    public String label;
    public String name;
    public Object second;
    public Object third;
    public Object input;
    public int stateBits;
    public final ProviderRegistry provider;

    public ProviderContinuationE(ProviderRegistry providerRegistry, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.provider = providerRegistry;
    }

    /**
     * On resumption the result goes to input, the sign bit of stateBits is set, and wrap is
     * re-entered with null arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        ProviderRegistry providerRegistry = this.provider;
        return providerRegistry.wrap(null, null, this);
    }
}
