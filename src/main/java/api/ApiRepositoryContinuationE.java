/*
 * Resume frame for AssetRepository.removeAsset, holding the step label and the resumed result.
 */
package api;

import assets.AssetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRepositoryContinuationE extends ContinuationImpl {
    public int label;
    public final AssetRepository repository;
    public Object result;

    public ApiRepositoryContinuationE(AssetRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Returns whatever removeAsset returns: either its result or the marker that it suspended
        // again.
        return this.repository.removeAsset(null, this);
    }
}
