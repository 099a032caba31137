/*
 * Draws on two sources: the SlashCommandResult supplies pipe output, handled and the per-command
 * results, and the CommandResult supplies isError, isAborted and errorMessage. invoke makes a
 * fresh copy through create and runs its body at once; the body never suspends and returns Unit.
 */
package app.script;

import android.webkit.WebView;

import app.extension.StringEscaper;

import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.extension.SlashCommandResult;

import kotlinx.serialization.json.JsonObjectBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

import t2.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sends a slash command result to the web view that asked for it. The result
 * goes as JSON through window.Ralbelix.onSlashCommandsResult.
 */
public final class SlashCommandResultReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtensionHost handler;
    public final ExtensionView scope;
    public final String callbackId;
    public final SlashCommandResult commands;
    public final CommandResult result;

    public SlashCommandResultReporter(ExtensionHost handler, ExtensionView scope, String callbackId,
            SlashCommandResult commands, CommandResult result, Continuation completion) {
        super(2, completion);
        this.handler = handler;
        this.scope = scope;
        this.callbackId = callbackId;
        this.commands = commands;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SlashCommandResultReporter reporter = (SlashCommandResultReporter) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    /**
     * Ignores the scope value; the copy keeps the same host, view, callback id and results.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        SlashCommandResult commands = this.commands;
        CommandResult result = this.result;
        return new SlashCommandResultReporter(this.handler, this.scope, this.callbackId, commands, result, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.e($result);
        JsonObjectBuilder builder = new JsonObjectBuilder();
        SlashCommandResult commands = this.commands;
        W.c_2.M(builder, "pipe", commands.output);
        CommandResult result = this.result;
        W.c_2.K(builder, "isError", result.isError);
        W.c_2.K(builder, "isAborted", result.isAborted);
        // handled comes from the SlashCommandResult, so the CommandResult's own handled field is
        // never sent.
        W.c_2.K(builder, "handled", commands.handled);
        // Writes errorMessage only for errors, so the JSON for a run without errors has no such
        // key.
        if (result.isError) {
            W.c_2.M(builder, "errorMessage", result.errorMessage);
        }
        W.c_2.N(builder, "results", new DispatchFunction(2, commands));
        JsonObject json = builder.build();
        ExtensionHost handler = this.handler;
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        // Escapes the serialized JSON before placing it between single quotes, just as callbackId
        // is escaped below.
        String str2 = StringEscaper.escape(handler.json.encodeToString(serializer, json));

        // A view id missing from webViews gives null, and the result is then dropped without any
        // error.
        WebView webView = (WebView) handler.webViews.get(this.scope.viewId);
        if (webView != null)
            webView.evaluateJavascript("if(window.Ralbelix&&window.Ralbelix.onSlashCommandsResult){window.Ralbelix.onSlashCommandsResult('"+StringEscaper.escape(this.callbackId)+"','"+str2+"');}", null);

        return Unit.INSTANCE;
    }
}
