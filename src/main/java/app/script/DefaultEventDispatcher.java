package app.script;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The script event dispatcher while no chat is open (ForwardingEventDispatcher's default, and the one
 * it goes back to when a chat closes): there is no chat for an event to reach, so the event is only
 * kept (the last {@link #LIMIT} names, oldest dropped first) for {@link #pendingEvents()} and logged.
 */
public final class DefaultEventDispatcher implements EventDispatcher {
    public static final int LIMIT = 100;
    private final ArrayDeque<String> pending = new ArrayDeque<>();

    @Override
    public Object dispatch(String event, ContinuationImpl continuation) {
        synchronized (pending) {
            pending.addLast(event);
            while (pending.size() > LIMIT) pending.removeFirst();
        }
        android.util.Log.d("EventDispatcher", "no chat open, event not delivered: " + event);
        return Unit.INSTANCE;
    }

    /** A mutable event has no chat to change either; it is kept like any other. */
    @Override
    public Object dispatchMutable(String event, ContinuationImpl continuation) {
        return dispatch(event, continuation);
    }

    /** The events raised while no chat was open, oldest first. */
    public List<String> pendingEvents() {
        synchronized (pending) {
            return new ArrayList<>(pending);
        }
    }
}
