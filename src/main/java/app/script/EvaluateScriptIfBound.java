/*
 * Runs a given script in a session's WebView only while that session is still current on the host.
 * The host's sessionTokens map must hold the session's own token under its id, and a WebView must
 * be registered for that id. If either check fails, the call returns Unit and the script is
 * dropped, not kept for later.
 */
package app.script;

import android.webkit.WebView;

import app.ralbelix.core.extension.ExtensionHost;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class EvaluateScriptIfBound extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtensionHost extension;
    public final ExtensionSession viewKey;
    public final String script;

    public EvaluateScriptIfBound(ExtensionHost extensionHost, ExtensionSession session, String script, Continuation continuation) {
        super(2, continuation);
        this.extension = extensionHost;
        this.viewKey = session;
        this.script = script;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EvaluateScriptIfBound) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Carries the host, session and script into the new instance; the scope value is not kept.
        ExtensionSession session = this.viewKey;
        return new EvaluateScriptIfBound(this.extension, session, this.script, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ExtensionHost extensionHost = this.extension;
        ConcurrentHashMap sessionTokens = extensionHost.sessionTokens;
        ExtensionSession session = this.viewKey;
        // Only run the script while the view is still bound to this session.
        if (!Intrinsics.areEqual(sessionTokens.get(session.id), session.token)) {
            return Unit.INSTANCE;
        }
        WebView webView = (WebView) extensionHost.webViews.get(session.id);
        if (webView == null) {
            return Unit.INSTANCE;
        }
        webView.evaluateJavascript(this.script, null);
        return Unit.INSTANCE;
    }
}
