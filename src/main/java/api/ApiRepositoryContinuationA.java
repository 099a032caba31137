/*
 * Carries the resume state of AssetRepository.loadAsset between suspension and resumption.
 */
package api;

import assets.AssetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRepositoryContinuationA extends ContinuationImpl {
    public int label;
    public final AssetRepository repository;
    public Object result;

    public ApiRepositoryContinuationA(AssetRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result takes whatever the awaited call resumed with, a value or a failure, for loadAsset
        // to read on re-entry.
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.loadAsset(null, this);
    }
}
