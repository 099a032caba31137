/*
 * Forwards each dispatch call to whatever EventDispatcher the volatile dispatcher field holds,
 * then hides that result. Callers get either COROUTINE_SUSPENDED, passed through so suspension
 * still works, or Unit.
 */
package app.script;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardingEventDispatcher implements EventDispatcher {
    public final Object dispatchLock;
    public volatile Object dispatcher;

    /**
     * Any argument other than 1 creates a DefaultEventDispatcher stored as both lock and
     * dispatcher; 1 sets only the lock, to a CopyOnWriteArraySet.
     */
    public ForwardingEventDispatcher(int i) {
        switch (i) {
            case 1:
                this.dispatchLock = new CopyOnWriteArraySet();
                break;
            default:
                this.dispatcher = this.dispatchLock = new DefaultEventDispatcher();
                break;
        }
    }

    @Override
    public Object dispatch(String event, ContinuationImpl continuation) {
        Object outcome = ((EventDispatcher) this.dispatcher).dispatch(event, continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public Object dispatchMutable(String event, ContinuationImpl continuation) {
        Object outcome = ((EventDispatcher) this.dispatcher).dispatchMutable(event, continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
