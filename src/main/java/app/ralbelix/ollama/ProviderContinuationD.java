/*
 * Continuation for ProviderRegistry.intercept, holding the registry, the value it resumes with and
 * a state word.
 */
package app.ralbelix.ollama;

import app.ralbelix.core.provider.ProviderRegistry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuationD extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final ProviderRegistry provider;

    public ProviderContinuationD(ProviderRegistry providerRegistry, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.provider = providerRegistry;
    }

    /**
     * On resumption the result is stored in input, the sign bit of stateBits is set, and intercept
     * is re-entered.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        ProviderRegistry providerRegistry = this.provider;
        return providerRegistry.intercept(null, this);
    }
}
