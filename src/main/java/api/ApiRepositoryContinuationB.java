/*
 * Resume frame for AssetRepository.loadAssets, which takes no argument besides this continuation.
 */
package api;

import assets.AssetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRepositoryContinuationB extends ContinuationImpl {
    public int label;
    public final AssetRepository repository;
    public Object result;

    public ApiRepositoryContinuationB(AssetRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the top bit of label lets loadAssets continue from the saved step instead of
        // starting over.
        this.label |= 0x80000000;
        return this.repository.loadAssets(this);
    }
}
