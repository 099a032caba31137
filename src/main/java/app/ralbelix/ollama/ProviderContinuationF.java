/*
 * Continuation for ProviderRegistry.chain, holding the registry, the resume value, a state word
 * and public slots for a count, objects and several strings.
 */
package app.ralbelix.ollama;

import app.ralbelix.core.provider.ProviderRegistry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuationF extends ContinuationImpl {
    public int count;
    public Object first;
    public String label;
    public String name;
    public String subtitle;
    public String summary;
    public String title;
    public Object value;
    public Object input;
    public int stateBits;
    public final ProviderRegistry provider;

    public ProviderContinuationF(ProviderRegistry providerRegistry, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.provider = providerRegistry;
    }

    /**
     * On resumption the result goes to input, the sign bit of stateBits is set, and chain is
     * re-entered with a null argument.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        ProviderRegistry providerRegistry = this.provider;
        return providerRegistry.chain(null, this);
    }
}
