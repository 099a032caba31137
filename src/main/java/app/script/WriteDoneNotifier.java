/*
 * Takes the host, the requesting view, the payload and an optional error. invoke builds a fresh
 * copy through create and runs its body at once; the body never suspends and returns Unit. If the
 * view id is not in the host's webViews map, nothing is sent.
 */
package app.script;

import android.webkit.WebView;

import app.ralbelix.core.extension.ExtensionHost;

import json.JsonElementKt;

import kotlinx.serialization.json.JsonPrimitive;

import t2.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Tells the page that a write has finished by calling window.__ralbelixWriteDone(payload, error) in
 * the view that requested it.
 */
public final class WriteDoneNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtensionHost host;
    public final ExtensionView scope;
    public final String payload;
    public final Throwable err;

    public WriteDoneNotifier(ExtensionHost host, ExtensionView scope, String payload, Throwable err, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.scope = scope;
        this.payload = payload;
        this.err = err;
    }

    /**
     * Ignores the value argument; the copy has the same host, view, payload and error.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        String payload = this.payload;
        Throwable err = this.err;
        return new WriteDoneNotifier(this.host, this.scope, payload, err, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        WriteDoneNotifier notifier = (WriteDoneNotifier) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.e(obj);
        WebView webView = (WebView) this.host.webViews.get(this.scope.viewId);
        if (webView != null) {
            // The payload is turned into a JsonPrimitive, and its text form goes straight into the
            // script as the first argument.
            JsonPrimitive payloadJson = JsonElementKt.c(this.payload);
            Throwable err = this.err;
            String message;
            String errorJson;
            // Falls back to the literal null when there is no error or the error has no message.
            // For example, a Throwable built without a message gives the page a second argument of
            // null.
            if (err == null || (message = err.getMessage()) == null || (errorJson = JsonElementKt.c(message).toString()) == null) {
                errorJson = "null";
            }
            // Guarded like the other page calls, so a page without __ralbelixWriteDone ignores it.
            String str = "if(window.__ralbelixWriteDone){window.__ralbelixWriteDone(" + payloadJson + "," + errorJson + ");}";
            webView.evaluateJavascript(str, null);
        }
        return Unit.INSTANCE;
    }
}
