/*
 * Continuation for ProviderRegistry.fix, holding the registry, the value it resumes with and a
 * state word.
 */
package app.ralbelix.ollama;

import app.ralbelix.core.provider.ProviderRegistry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuationC extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final ProviderRegistry provider;

    public ProviderContinuationC(ProviderRegistry providerRegistry, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.provider = providerRegistry;
    }

    /**
     * On resumption the result is stored in input, the sign bit of stateBits is set, and fix is
     * re-entered.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        ProviderRegistry providerRegistry = this.provider;
        return providerRegistry.fix(null, this);
    }
}
