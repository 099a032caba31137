/*
 * Coroutine body that asks the page in a WebView to run its template outlet on a string and report
 * back. It JSON-encodes the string and calls window.__ralbelixTemplateOutlet with it, then wraps
 * the result as {content: v}. It then calls TemplateNative.complete with the template id and
 * either true plus the JSON result, or false plus the error stack or message.
 */
package app.instruct;

import app.json.JsonValues;

import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class OutletScriptJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public final String templateId;
    public final WebView view;

    public OutletScriptJob(WebView webView, String script, String token, Continuation completion) {
        super(2, completion);
        this.view = webView;
        this.value = script;
        this.templateId = token;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OutletPromptInjector.getCompanion().getClass();
        Intrinsics.checkNotNullParameter(value, "value");
        // U+2028 and U+2029 are escaped so the literal stays valid inside the script
        String json = JsonValues.of(value).toString()
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029");
        StringBuilder sb = new StringBuilder();
        // Promise.resolve accepts either a plain return value or a promise from the outlet
        // function, so both reach the same then handlers.
        sb.append("Promise.resolve(window.__ralbelixTemplateOutlet(");
        sb.append(json);
        sb.append(")).then(v=>({content:v})).then(v=>TemplateNative.complete('");
        sb.append(templateId);
        sb.append("',true,JSON.stringify(v)),e=>TemplateNative.complete('");
        sb.append(templateId);
        sb.append("',false,String(e.stack||e)))");
        // The callback is null, so the outcome comes back only through TemplateNative.complete and
        // not through evaluateJavascript.
        view.evaluateJavascript(sb.toString(), null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OutletScriptJob(view, value, templateId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OutletScriptJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
