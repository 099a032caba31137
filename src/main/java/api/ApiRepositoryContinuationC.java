/*
 * Resume frame for AssetRepository.storeAsset; only label and result change between suspensions.
 */
package api;

import assets.AssetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRepositoryContinuationC extends ContinuationImpl {
    public int label;
    public final AssetRepository repository;
    public Object result;

    public ApiRepositoryContinuationC(AssetRepository repository, ContinuationImpl completion) {
        // completion is the continuation that receives storeAsset's final value.
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.storeAsset(null, this);
    }
}
