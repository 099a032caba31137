// Stand-in for okhttp3.internal.connection.RealCall as the merged Dispatcher (kind 8) reads it: a real call, and the client whose dispatcher runs it (kept in src beside app.markup.Dispatcher, which it needs)
package http;

import java.io.IOException;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import okio.Timeout;

public final class Call implements okhttp3.Call {
    /** RealCall.client: the real client and the Dispatcher that queues this call. */
    public static final class Client {
        public final okhttp3.OkHttpClient okHttpClient;
        public final app.markup.Dispatcher dispatcher;

        public Client(okhttp3.OkHttpClient okHttpClient, app.markup.Dispatcher dispatcher) {
            this.okHttpClient = okHttpClient;
            this.dispatcher = dispatcher;
        }
    }

    public final Client client;
    private final okhttp3.Call real;

    public Call(Client client, Request request) {
        this.client = client;
        this.real = client.okHttpClient.newCall(request);
    }

    /** noMoreExchanges(e): releases the call's connection after a failure; hands back the exception. */
    public IOException noMoreExchanges(IOException e) {
        if (real instanceof RealCall) {
            return ((RealCall) real).noMoreExchanges$okhttp(e);
        }
        real.cancel();
        return e;
    }

    @Override
    public Request request() {
        return real.request();
    }

    @Override
    public Response execute() throws IOException {
        return real.execute();
    }

    @Override
    public void enqueue(Callback responseCallback) {
        AsyncCall call = new AsyncCall(this, responseCallback);
        app.markup.Dispatcher dispatcher = client.dispatcher;
        // Dispatcher.enqueue: queue it, sharing the per-host counter of a call to the same host, then promote.
        synchronized (dispatcher) {
            java.util.ArrayDeque ready = (java.util.ArrayDeque) dispatcher.readyAsyncCalls;
            AsyncCall existing = AsyncCall.findHost(ready, call.host());
            if (existing == null) {
                existing = AsyncCall.findHost((java.util.ArrayDeque) dispatcher.runningAsyncCalls, call.host());
            }
            if (existing != null) {
                call.callsPerHost = existing.callsPerHost;
            }
            ready.add(call);
        }
        dispatcher.promoteCalls();
    }

    @Override
    public void cancel() {
        real.cancel();
    }

    @Override
    public boolean isExecuted() {
        return real.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return real.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return real.timeout();
    }

    @Override
    public okhttp3.Call clone() {
        return new Call(client, real.request());
    }
}
