/*
 * Resumption frame for SessionHandler.loadList. It carries the extension host, the list and three
 * int counters across suspension, and on resume re-enters loadList with this frame.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.extension.ExtensionHost;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public ExtensionHost state;
    public List list;
    public int first;
    public int second;
    public int third;
    public Object result;
    public int label;
    public final SessionHandler owner;

    public ListContinuation(SessionHandler sessionHandler, ContinuationImpl $completion) {
        super($completion);
        this.owner = sessionHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set so that loadList, when re-entered, treats this call as a
        // resume and not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList(null, null, this);
    }
}
