/*
 * Runs one registered slash command inside its extension's WebView as a coroutine body. An
 * instance is built with the host, the command's registration, the parsed input, a command name
 * and a CompletableDeferred, and invoke and create copy those fields into a fresh instance for
 * each run. invokeSuspend does the work in one pass without suspending. When the WebView is found,
 * the command goes to the page's Ralbelix.onCommandExecute and the deferred stays incomplete here;
 * when it is missing, the deferred is completed at once.
 */
package app.script;

import android.webkit.WebView;
import app.extension.StringEscaper;
import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.extension.SlashCommandInput;
import app.ralbelix.core.extension.SlashCommandResult;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CommandDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Completed in this class only when the extension's WebView is missing.
     */
    public final CompletableDeferred continuation;
    public final String commandName;
    public final RegisteredCommand extension;
    public final SlashCommandInput input;
    public final ExtensionHost host;

    public CommandDispatcher(ExtensionHost host, RegisteredCommand extension, SlashCommandInput input, String commandName, CompletableDeferred continuation, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.extension = extension;
        this.input = input;
        this.commandName = commandName;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CommandDispatcher)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CommandDispatcher(this.host, this.extension, this.input, this.commandName, this.continuation, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ExtensionHost host = this.host;
        // The WebView is looked up by the registration's extensionId, not by either command name.
        WebView webView = (WebView)host.webViews.get(this.extension.extensionId);
        if(webView == null) {
            // The deferred receives a result carrying the error text, and the coroutine ends with
            // complete's boolean instead of Unit.
            return this.continuation.complete(new SlashCommandResult("Extension WebView not available", false));
        }
        KSerializer serializer = (KSerializer)JsonObject.Companion.serializer();
        // The args object is encoded with the host's Json, so the page receives it as one JSON
        // string, e.g. {"n":"2"}.
        String argsJson = host.json.encodeToString(serializer, this.input.args);
        // Each of the four strings goes through StringEscaper before it is placed inside single
        // quotes. The guard makes a page without Ralbelix.onCommandExecute do nothing, and the
        // null callback ignores the script's return value.
        webView.evaluateJavascript("if(window.Ralbelix&&window.Ralbelix.onCommandExecute){window.Ralbelix.onCommandExecute(\'" + StringEscaper.escape(this.commandName) + "\',\'" + StringEscaper.escape(this.input.commandName) + "\',\'" + StringEscaper.escape(this.input.rawInput) + "\',\'" + StringEscaper.escape(argsJson) + "\');}", null);
        return Unit.INSTANCE;
    }
}
