/*
 * A coroutine body that reports a permission decision to the page in one extension web view.
 * invoke builds a fresh copy through create and runs its body at once. The body looks up the view
 * by id in the host's webViews map and, if found, calls window.Ralbelix.onPermissionResult with
 * the escaped permission name and the granted flag. A null id or an id with no view does nothing.
 */
package app.script;

import android.webkit.WebView;

import app.extension.StringEscaper;

import app.ralbelix.core.extension.ExtensionHost;

import t2.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PermissionResultNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

        public Object scope;
        public final String viewId;
        public final String permission;
        public final boolean granted;
        public final ExtensionHost host;


        public PermissionResultNotifier(ExtensionHost extensionHost, String viewId, String permission, Continuation $completion, boolean granted) {
            super(2, $completion);
            this.host = extensionHost;
            this.viewId = viewId;
            this.permission = permission;
            this.granted = granted;
        }


        @Override
        public final Object invoke(Object p1, Object p2) {
            PermissionResultNotifier notifier = (PermissionResultNotifier) create((CoroutineScope) p1, (Continuation) p2);
            kotlin.Unit unit = Unit.INSTANCE;
            // The body never suspends and always returns Unit, so dropping its return value loses
            // nothing.
            notifier.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation create(Object scope, Continuation completion) {
            boolean granted = this.granted;
            PermissionResultNotifier permissionHandler = new PermissionResultNotifier(this.host, this.viewId, this.permission, completion, granted);
            // Keeps the scope on the new copy; invokeSuspend reads it back but does not use it.
            permissionHandler.scope = scope;
            return permissionHandler;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            ResultKt.e($result);
            CoroutineScope scope = (CoroutineScope) this.scope;
            // A null viewId skips the map lookup entirely and acts like an unknown view.
            WebView target = this.viewId != null ? (WebView) this.host.webViews.get(this.viewId) : null;
            if (target != null) {
                // The permission is escaped before it goes between the single quotes, and granted
                // is written as the bare literal true or false. The window checks make the call do
                // nothing on a page without the hook.
                String script = (new StringBuilder())
                        .append("if(window.Ralbelix&&window.Ralbelix.onPermissionResult){window.Ralbelix.onPermissionResult('")
                        .append(StringEscaper.escape(this.permission))
                        .append("',")
                        .append(this.granted)
                        .append(");}").toString();
                // Any Throwable from evaluateJavascript is caught, so the coroutine still finishes
                // with Unit.
                try {
                    target.evaluateJavascript(script, null);
                } catch (Throwable err) {
                    ResultKt.b(err);
                }
            }
            return Unit.INSTANCE;
        }
    }
