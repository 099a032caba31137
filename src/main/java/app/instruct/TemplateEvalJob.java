/*
 * Coroutine body that runs the page's window.__ralbelixTemplate on a JSON object. It reports the
 * outcome through TemplateNative.complete with the template id and either true plus the JSON
 * result, or false plus the error stack or message.
 */
package app.instruct;

import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;

public final class TemplateEvalJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OutletPromptInjector owner;
    public final JsonObject script;
    public final String templateId;

    public TemplateEvalJob(OutletPromptInjector owner, JsonObject outlet, String token, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.script = outlet;
        this.templateId = token;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WebView webView = owner.webView;
        // The owner's WebView must already exist; if it is null, this call throws before any
        // script runs.
        Intrinsics.checkNotNull(webView);
        // The JsonObject's text form is JSON, so it is inserted directly as an object literal; the
        // function must return a promise-like value, because then is called on its result
        // directly.
        webView.evaluateJavascript(
            "window.__ralbelixTemplate(" + script
                + ").then(v=>TemplateNative.complete('" + templateId + "',true,JSON.stringify(v)),"
                + "e=>TemplateNative.complete('" + templateId + "',false,String(e.stack||e)))",
            null
        );
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TemplateEvalJob(owner, script, templateId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TemplateEvalJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
