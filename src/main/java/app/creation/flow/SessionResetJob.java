/*
 * Coroutine body that sets the held MutableIntState to 0; invoke builds a fresh instance for each
 * call and runs it immediately.
 */
package app.creation.flow;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// 协程体：将整数状态重置为 0
public final class SessionResetJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableIntState owner;

    public SessionResetJob(MutableIntState intState, Continuation continuation) {
        super(2, continuation);
        this.owner = intState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance bound to the given continuation; create uses only the
        // continuation and ignores the scope.
        SessionResetJob job = (SessionResetJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

        @Override
        public final Object invokeSuspend(Object obj) {
            // A failed result is rethrown before the state is written, so a failure leaves the
            // value unchanged.
            ResultKt.throwOnFailure(obj);
            this.owner.setIntValue(0);
            return Unit.INSTANCE;
        }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionResetJob(this.owner, continuation);
    }

}
