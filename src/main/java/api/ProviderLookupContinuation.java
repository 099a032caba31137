/*
 * Frame letting ProviderRepository.findProvider suspend and resume; provider holds a ChatProvider
 * and previous holds an untyped value across the wait.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ralbelix.ollama.ChatProvider;

public final class ProviderLookupContinuation extends ContinuationImpl {
    public ChatProvider provider;
    public int label;
    public final ProviderRepository repository;
    public Object result;
    public Object previous;

    public ProviderLookupContinuation(ProviderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, and findProvider is re-entered with null for its first
        // argument.
        this.label |= 0x80000000;
        return this.repository.findProvider(null, this);
    }
}
