/*
 * Broadcasts one script to every WebView the host holds, without checking session tokens, and
 * returns Unit after each view has been asked to evaluate it. No results are read back, since each
 * callback is null.
 */
package app.script;

import android.webkit.WebView;

import app.ralbelix.core.extension.ExtensionHost;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EvaluateScriptOnWebViews extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtensionHost extension;
    public final String script;
    /**
     * Set in create from the value argument, before invokeSuspend runs.
     */
    public Object scope;

    public EvaluateScriptOnWebViews(ExtensionHost extensionHost, String script, Continuation continuation) {
        super(2, continuation);
        this.extension = extensionHost;
        this.script = script;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EvaluateScriptOnWebViews) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EvaluateScriptOnWebViews evaluateScriptOnWebViews = new EvaluateScriptOnWebViews(this.extension, this.script, continuation);
        evaluateScriptOnWebViews.scope = value;
        return evaluateScriptOnWebViews;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Keys are not consulted; each stored WebView gets the same script in the map's iteration
        // order.
        for (Map.Entry entry : this.extension.webViews.entrySet()) {
            WebView webView = (WebView) entry.getValue();
            String script = this.script;
            // A failure on one view must not stop the others.
            try {
                webView.evaluateJavascript(script, null);
            } catch (Throwable e) {
                // The caught error is wrapped into a failure value and dropped, so the loop goes
                // on to the next view.
                ResultKt.createFailure(e);
            }
        }
        return Unit.INSTANCE;
    }
}
