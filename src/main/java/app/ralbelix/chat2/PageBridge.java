/*
 * Object whose annotated methods the page's script calls, each first checking retired and
 * returning a neutral value ("{}", "", -1 or nothing) once it is set. Reads of pageState, such as
 * context, variables and message index, are answered directly on the calling thread. Calls that
 * affect the UI (resize, ready, boundary drag or fling, requests) are posted to mainHandler as
 * task objects that hold this bridge. getInput is the one method that waits for the main thread.
 * documentId and viewRef are what MessageResolver uses to route replies back to the right page.
 */
package app.ralbelix.chat2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import layouts.ResizeTask;
import runnables.BridgeTask;

/**
 * Bridge object exposed to a page via {@code addJavascriptInterface}. Its
 * {@code @JavascriptInterface} methods run on a background thread; work that touches UI
 * state is posted to the main thread through {@link #mainHandler}.
 */
public final class PageBridge {
    public final I2.c_2 primarySource;
    public final I2.c_2 secondarySource;
    public final String documentId;
    public final kotlin.jvm.functions.Function0 documentHost;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile because it is read on the script's thread and may be replaced while the page lives;
     * request captures it before posting.
     */
    public volatile TavernMessageRuntime pageState;
    public volatile boolean retired;
    /**
     * Last height accepted from the page; a repeat of the same value is dropped.
     */
    public volatile int currentHeight;
    public volatile boolean nestedScrollEnabled;
    /** Set when a touch gesture started scrolling (onScrollStart) and its end is still owed. */
    public volatile boolean pendingFlag;
    public String label;
    public boolean handled;

    /** WebView currently hosting this bridge's page, held weakly. */
    public java.lang.ref.WeakReference<WebView> viewRef = new java.lang.ref.WeakReference<>(null);

    public PageBridge(I2.c_2 primarySource, I2.c_2 secondarySource, TavernMessageRuntime pageState,
                       String documentId, kotlin.jvm.functions.Function0 documentHost) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentId, "documentId");
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.pageState = pageState;
        this.documentId = documentId;
        this.documentHost = documentHost;
    }

    @android.webkit.JavascriptInterface
    public final void resize(int h) {
        // Zero or negative heights are ignored, and if the page reports 480 twice, the second call
        // returns here because it equals currentHeight.
        if (retired || h <= 0 || h == currentHeight) return;
        currentHeight = h;
        mainHandler.post(new ResizeTask(h, 1, this));
    }

    @android.webkit.JavascriptInterface
    public final void documentReady() {
        if (retired) return;
        mainHandler.post(new BridgeTask(2, this));
    }

    @android.webkit.JavascriptInterface
    public final void setNestedScrollGesture(boolean drivesScroll) {
        if (!retired) this.nestedScrollEnabled = drivesScroll;
    }

    @android.webkit.JavascriptInterface
    public final void forwardBoundaryDrag(double deltaX) {
        if (retired) return;
        // Drags with NaN, infinite or zero delta are dropped, while a fling is dropped only when
        // the velocity is not finite, so a zero fling is still posted.
        if (!Double.isFinite(deltaX) || deltaX == 0) return;
        mainHandler.post(new FloatSetTask(this, deltaX, 1));
    }

    @android.webkit.JavascriptInterface
    public final void forwardBoundaryFling(double velocityX) {
        if (retired) return;
        if (!Double.isFinite(velocityX)) return;
        mainHandler.post(new FloatSetTask(this, velocityX, 0));
    }

    @android.webkit.JavascriptInterface
    public final String getContext() {
        if (retired) return "{}";
        return (String) pageState.contextJson.a();
    }

    @android.webkit.JavascriptInterface
    public final String getAllVariables() {
        if (retired) return "{}";
        return (String) pageState.variablesJson.a();
    }

    @android.webkit.JavascriptInterface
    public final String getContextFields(String payload) {
        if (retired) return "{}";
        // The payload is parsed as JSON and each element's string content becomes a requested
        // name; putting them in a set collapses duplicates.
        kotlinx.serialization.json.JsonArray localNames = i3.k_2.j(kotlinx.serialization.json.Json.Default.parseToJsonElement(payload));
        ArrayList localNameList = new ArrayList(u2.o_2.X(localNames, 10));
        for (kotlinx.serialization.json.JsonElement element : (List<kotlinx.serialization.json.JsonElement>) localNames) {
            localNameList.add(i3.k_2.l(element).getContent());
        }
        Set localNameSet = u2.m_2.V0(localNameList);
        // Use the page state's field reader when present; otherwise filter the full context.
        I2.c_2 readContextFields = pageState.contextFieldsJson;
        // A missing reader, or a reader returning null, falls through to filtering the full
        // context below.
        if (readContextFields != null) {
            String granted = (String) readContextFields.i(localNameSet);
            if (granted != null) return granted;
        }
        kotlinx.serialization.json.JsonObject jsonObject =
                i3.k_2.k(kotlinx.serialization.json.Json.Default.parseToJsonElement((String) pageState.contextJson.a()));
        // The LinkedHashMap keeps the context's own key order; for example, context
        // {"a":1,"b":2,"c":3} with names ["c","a"] yields {"a":1,"c":3}.
        AbstractMap filtered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) jsonObject.entrySet()) {
            if (localNameSet.contains((String) entry.getKey())) filtered.put(entry.getKey(), entry.getValue());
        }
        return new kotlinx.serialization.json.JsonObject(filtered).toString();
    }

    @android.webkit.JavascriptInterface
    public final String readVariables(String namesJson) {
        if (retired) return "{\"ok\":false,\"error\":\"Page retired\"}";
        I2.c_2 readVars = pageState.readVariables;
        if (readVars != null) {
            String gated = (String) readVars.i(namesJson);
            if (gated != null) return gated;
        }
        // Without a reader, or when the reader returns null, the page receives the literal string
        // "null".
        return "null";
    }

    @android.webkit.JavascriptInterface
    public final int getCurrentMessageId() {
        if (retired) return -1;
        return pageState.messageIndex;
    }

    /**
     * Returns the input's current value. Off the main thread the read is posted to the main
     * thread and waited for up to 500 ms; on timeout an empty string is returned.
     */
    @android.webkit.JavascriptInterface
    public final String getInput() {
        if (retired) return "";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return (String) pageState.currentInput.a();
        }
        // result starts as "", so a failed post or a main-thread read that has not finished leaves
        // the caller with an empty string.
        final J2.v_2 result = new J2.v_2(0);
        result.d = "";
        CountDownLatch latch = new CountDownLatch(1);
        // post returns false when the main looper cannot take the task, in which case the method
        // does not wait.
        boolean posted = mainHandler.post(new EmojiInitTask(this, result, latch, 0));
        if (posted) {
            try {
                // The return value of await is not checked; result.d is read after at most 500 ms
                // whether or not the latch reached zero.
                latch.await(500L, TimeUnit.MILLISECONDS);
            } catch (Throwable error) {
                t2.a.b(error);
            }
        }
        return (String) result.d;
    }

    @android.webkit.JavascriptInterface
    public final void request(String requestId, String operation, String payloadJson) {
        if (retired) return;
        // pageState is captured now so the posted task uses the runtime that was current at call
        // time, even if the field is replaced before the task runs.
        final TavernMessageRuntime page = this.pageState;
        mainHandler.post(new DeliveryTask(this, page, operation, payloadJson, requestId));
    }
}
