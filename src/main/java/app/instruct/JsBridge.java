/*
 * Exposes methods that JavaScript in a WebView can call, and uses them to finish coroutine results
 * held by the host. complete settles the pending deferred registered under an id, either with a
 * parsed JSON object or with an error. ready completes the host's injectedPrompts signal when the
 * page calls it.
 */
package app.instruct;

import android.webkit.JavascriptInterface;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlinx.serialization.json.Json;
import json.JsonElementKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import stdlib.Errors;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;

public final class JsBridge {

    public final OutletPromptInjector host;

    public JsBridge(OutletPromptInjector host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void complete(String id, boolean success, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        // An id with no pending entry is ignored; the entry is looked up here but not removed.
        CompletableDeferred deferred = host.pendingResults.get(id);
        if (deferred != null) {
            // On failure, value carries the page's message, which is wrapped in an
            // IllegalArgumentException with an EJS: prefix.
            if (!success) {
                IllegalArgumentException existing = new IllegalArgumentException("EJS: " + value);
                ((CompletableDeferred) deferred).completeExceptionally(existing);
                return;
            }
            Object failure;
            // Parsing and object conversion are captured as a Result failure rather than thrown.
            // Malformed JSON, or text that asJsonObject rejects, therefore ends in
            // completeExceptionally below instead of escaping to the JavaScript caller.
            try {
                JsonElement elem = Json.Default.parseToJsonElement(value);
                failure = JsonElementKt.asJsonObject(elem);
            } catch (Throwable th) {
                failure = ResultKt.createFailure(th);
            }
            if (!(failure instanceof Failure)) {
                JsonObject result = (JsonObject) failure;
                ((CompletableDeferred) deferred).complete(result);
            }
            Throwable thExceptionOrNull = Errors.exceptionOrNull(failure);
            if (thExceptionOrNull != null) {
                ((CompletableDeferred) deferred).completeExceptionally(thExceptionOrNull);
            }
        }
    }

    @JavascriptInterface
    public final void ready() {
        host.injectedPrompts.complete(Unit.INSTANCE);
    }
}
