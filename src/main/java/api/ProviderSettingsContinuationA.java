/*
 * Frame letting ProviderRepository.getProviderSettings suspend and resume, keeping a ChatProvider
 * in provider across the suspension.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ralbelix.ollama.ChatProvider;

public final class ProviderSettingsContinuationA extends ContinuationImpl {
    public int label;
    public final ProviderRepository repository;
    public Object result;
    public ChatProvider provider;

    public ProviderSettingsContinuationA(ProviderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Both regular arguments are null on re-entry; the flagged label marks the frame as a
        // resume.
        return this.repository.getProviderSettings(null, null, this);
    }
}
