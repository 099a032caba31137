/*
 * Frame letting CharacterRoutes.deleteEntry suspend and resume, with no saved locals beyond label
 * and result.
 */
package api;

import app.routes.CharacterRoutes;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for CharacterRoutes.deleteEntry. result holds what the suspended call resumed with.
 */
public final class DeleteEntryContinuation extends ContinuationImpl {
    public final CharacterRoutes repository;
    public Object result;
    public int label;

    public DeleteEntryContinuation(CharacterRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume, so deleteEntry reuses this frame instead of
        // wrapping it in a new one.
        this.label |= 0x80000000;
        return this.repository.deleteEntry(null, this);
    }
}
