/*
 * Saves the resume point of AssetRepository.storeAssetByKey, with key holding the key that must
 * outlive the suspension.
 */
package api;

import assets.AssetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiKeyContinuationB extends ContinuationImpl {
    public int label;
    public final AssetRepository repository;
    public Object result;
    public String key;

    public ApiKeyContinuationB(AssetRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-entry passes null for the first argument and this frame as the continuation, so the
        // key travels in the key field.
        return this.repository.storeAssetByKey(null, this);
    }
}
