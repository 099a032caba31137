/*
 * Resume frame for AssetRepository.updateAsset, re-entering it with null for its first argument
 * after each suspension.
 */
package api;

import assets.AssetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRepositoryContinuationD extends ContinuationImpl {
    public int label;
    public final AssetRepository repository;
    public Object result;

    public ApiRepositoryContinuationD(AssetRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label separates a resume from a fresh call into updateAsset.
        this.label |= 0x80000000;
        return this.repository.updateAsset(null, this);
    }
}
