/*
 * Two suspending entry points that deliver an event string: plain dispatch and a mutable variant.
 */
package app.script;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface EventDispatcher {
    Object dispatch(String event, ContinuationImpl continuation);

    Object dispatchMutable(String event, ContinuationImpl continuation);
}
