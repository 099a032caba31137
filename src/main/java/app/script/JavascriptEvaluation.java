/*
 * Runs a JavaScript expression in the WebView registered under runtimeId and reports the outcome
 * through ralbelixNative.evaluationDone, tagged with callbackId. invoke builds a fresh instance
 * through create and runs its body once. The body only starts the evaluation, so the value comes
 * back later through the callback, and invoke itself always returns Unit.
 */
package app.script;

import android.webkit.WebView;
import app.ralbelix.core.extension.ExtensionHost;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class JavascriptEvaluation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String callbackId;
    public final ExtensionHost host;
    public final String runtimeId;
    public final String expression;

    public JavascriptEvaluation(ExtensionHost host, String runtimeId, String expression, String callbackId, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.runtimeId = runtimeId;
        this.expression = expression;
        this.callbackId = callbackId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        JavascriptEvaluation evaluation = (JavascriptEvaluation)this.create(((CoroutineScope)scope), ((Continuation)completion));
        Unit unit = Unit.INSTANCE;
        evaluation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new JavascriptEvaluation(this.host, this.runtimeId, this.expression, this.callbackId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WebView webView = (WebView)this.host.webViews.get(this.runtimeId);
        if(webView == null) {
            // A missing WebView fails the coroutine with this exception; nothing is reported
            // through the callback.
            throw new IllegalStateException(("Runtime unloaded: " + this.runtimeId).toString());
        }
        // The expression runs inside a promise chain, so a thrown error and a rejected promise
        // both reach the error branch, which sends e.stack or else e as text. A value is sent as
        // JSON with undefined mapped to null, so an expression that yields undefined reports
        // "null".
        webView.evaluateJavascript("Promise.resolve().then(()=>(" + this.expression + ")).then(v=>ralbelixNative.evaluationDone(\'" + this.callbackId + "\',true,JSON.stringify(v??null)),e=>ralbelixNative.evaluationDone(\'" + this.callbackId + "\',false,String(e.stack||e)))", null);
        return Unit.INSTANCE;
    }
}
