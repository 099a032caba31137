/*
 * Looks up the WebView that the host stores under the session's id. When one exists, it evaluates
 * a guarded call that passes the permission name and the grant flag to the page. With no WebView
 * for that id, it returns Unit and nothing runs.
 */
package app.script;

import android.webkit.WebView;

import app.extension.StringEscaper;
import app.ralbelix.core.extension.ExtensionHost;
import app.util.StringBuilders;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a permission result to the page through window.Ralbelix.onPermissionResult when that is
 * defined.
 */
public final class DispatchPermissionResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtensionHost extension;
    public final boolean granted;
    public final String permission;
    /**
     * Only this session's id is read, to pick the WebView.
     */
    public final ExtensionSession viewKey;

    public DispatchPermissionResult(ExtensionHost extensionHost, ExtensionSession session, String permission, boolean granted, Continuation continuation) {
        super(2, continuation);
        this.extension = extensionHost;
        this.viewKey = session;
        this.permission = permission;
        this.granted = granted;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs a fresh instance bound to the given continuation, with Unit as the
        // starting result.
        return ((DispatchPermissionResult) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured values into a new instance for the given continuation; the scope
        // value is not kept.
        String permission = this.permission;
        return new DispatchPermissionResult(this.extension, this.viewKey, permission, this.granted, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WebView webView = (WebView) this.extension.webViews.get(this.viewKey.id);
        if (webView == null) {
            return Unit.INSTANCE;
        }
        // The permission is escaped and single-quoted, while granted goes in as a bare literal, so
        // granted true yields onPermissionResult('<permission>',true). The null callback means the
        // script's value is not read back.
        webView.evaluateJavascript(StringBuilders.of("if(window.Ralbelix&&window.Ralbelix.onPermissionResult){window.Ralbelix.onPermissionResult('",
                StringEscaper.escape(this.permission), "',").append(this.granted).append(");}").toString(), null);
        return Unit.INSTANCE;
    }
}
