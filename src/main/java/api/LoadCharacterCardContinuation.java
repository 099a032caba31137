package api;

import app.routes.CharacterRoutes;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for CharacterRoutes.get (loadCharacterCard). result holds what the suspended call resumed with.
 */
public final class LoadCharacterCardContinuation extends ContinuationImpl {
    public final CharacterRoutes repository;
    public Object result;
    public int label;

    public LoadCharacterCardContinuation(CharacterRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so get reuses this frame.
        this.label |= 0x80000000;
        return this.repository.get(null, this);
    }
}
