package api;

import app.routes.CharacterRoutes;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for CharacterRoutes.list (loadCharacterCards). result holds what the suspended call resumed with.
 */
public final class LoadCharacterCardsContinuation extends ContinuationImpl {
    public final CharacterRoutes repository;
    public Object result;
    public int label;

    public LoadCharacterCardsContinuation(CharacterRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so list reuses this frame.
        this.label |= 0x80000000;
        return this.repository.list(this);
    }
}
