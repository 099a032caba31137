/*
 * Saves the resume point of AssetRepository.loadAssetByKey: label tracks the step reached and key
 * keeps the lookup key across the suspension.
 */
package api;

import assets.AssetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiKeyContinuationA extends ContinuationImpl {
    public int label;
    public final AssetRepository repository;
    public Object result;
    public String key;

    public ApiKeyContinuationA(AssetRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as a resume, not a new call.
        this.label |= 0x80000000;
        return this.repository.loadAssetByKey(null, this);
    }
}
