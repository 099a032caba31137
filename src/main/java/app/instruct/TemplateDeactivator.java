/*
 * Coroutine body that asks the host's WebView to run a page-side deactivation function. invoke
 * builds a fresh instance through create on each call and runs it straight through, since the body
 * never suspends.
 */
package app.instruct;

import android.webkit.WebView;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TemplateDeactivator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OutletPromptInjector host;

    public TemplateDeactivator(OutletPromptInjector host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TemplateDeactivator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TemplateDeactivator(host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure. With no WebView nothing is sent and null is returned
        // instead of Unit. The script checks that the function exists before calling it.
        ResultKt.throwOnFailure(obj);
        WebView webView = host.webView;
        if (webView != null) {
            String script = "window.__ralbelixTemplateDeactivate && window.__ralbelixTemplateDeactivate();";
            webView.evaluateJavascript(script, null);
            return Unit.INSTANCE;
        }
        return null;
    }
}
