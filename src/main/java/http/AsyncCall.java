// Stand-in for okhttp3.internal.connection.RealCall.AsyncCall (renamed package): runs the real call on the merged Dispatcher's executor (kept in src beside app.markup.Dispatcher, which it needs)
package http;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.Callback;
import okhttp3.Response;

public final class AsyncCall implements Runnable {
    public final Call call;
    public final Callback responseCallback;
    /** Calls running to this call's host; shared by the calls to one host. */
    public volatile AtomicInteger callsPerHost = new AtomicInteger(0);

    public AsyncCall(Call call, Callback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
    }

    public String host() {
        return call.request().url().host();
    }

    /** The first call in calls going to host, or null. */
    static AsyncCall findHost(ArrayDeque<?> calls, String host) {
        for (Object candidate : calls) {
            if (candidate instanceof AsyncCall && ((AsyncCall) candidate).host().equals(host)) {
                return (AsyncCall) candidate;
            }
        }
        return null;
    }

    /** Runs the call and reports to the callback; the Dispatcher is told when it ends. */
    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName("OkHttp " + call.request().url().redact());
        try {
            Response response;
            try {
                response = call.execute();
            } catch (IOException e) {
                responseCallback.onFailure(call, e);
                return;
            }
            try {
                responseCallback.onResponse(call, response);
            } catch (IOException e) {
                // Once the callback was given the response it is not told of a failure again (okhttp logs it).
                java.util.logging.Logger.getLogger("okhttp3.OkHttpClient").log(java.util.logging.Level.INFO, "Callback failure for " + call.request().url().redact(), e);
            }
        } finally {
            thread.setName(oldName);
            call.client.dispatcher.onCallFinished(this);
        }
    }
}
