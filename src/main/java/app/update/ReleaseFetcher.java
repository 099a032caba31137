/*
 * Coroutine body that fetches the release list for the client's channel, trying each source in
 * order. Each source's prefix goes before a fixed releases endpoint, and the response body is read
 * as a string and parsed by the client into a release. The first source yielding a release wins. A
 * bad status or an absent release records an IllegalStateException and moves on, as does an
 * IOException; any other exception ends the fetch. If every source fails, the last recorded error
 * is thrown; with no sources, null is returned.
 */
package app.update;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ralbelix.creation.CreationKt;

import okhttp3.Request;

import support.ChatSupportKt;

import app.update.ChatMessagesKt;

public final class ReleaseFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Sources tried in order, each supplying a URL prefix that may be empty.
     */
    public final List<CreationScreenComposables> $sources;
    public final UpdateClient $updateClient;

    /**
     * Set by create to the scope the coroutine runs in.
     */
    public Object scope;

    public ReleaseFetcher(List<CreationScreenComposables> sources, UpdateClient updateClient, Continuation continuation) {
        super(2, continuation);
        this.$sources = sources;
        this.$updateClient = updateClient;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same captured arguments for each launch and stores its
        // scope.
        ReleaseFetcher fetchReleaseForChannel = new ReleaseFetcher(this.$sources, this.$updateClient, continuation);
        fetchReleaseForChannel.scope = value;
        return fetchReleaseForChannel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Function entry point: creates the coroutine instance and runs its body straight away
        // with a Unit result.
        return ((ReleaseFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            UpdateClient updateClient = this.$updateClient;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Exception lastError = null;
            for (CreationScreenComposables source : this.$sources) {
                try {
                    Request.Builder builder = new Request.Builder();
                    String prefix = source.prefix;

                    // An empty prefix requests the endpoint directly; otherwise the full endpoint
                    // URL is appended to the prefix.
                    builder.url(prefix.length() == 0 ? "https://api.github.com/repos/example-owner/example-app/releases?per_page=100" : prefix.concat("https://api.github.com/repos/example-owner/example-app/releases?per_page=100"));
                    builder.header("Accept", "application/vnd.github+json");
                    builder.header("User-Agent", "ralbelix-update-checker");
                    builder.get();

                    Request request = builder.build();
                    Response response = updateClient.httpClient.newCall(request).execute();

                    // When the block below finishes normally, exactly one of failure and release
                    // is non-null.
                    IllegalStateException failure;
                    ReleaseInfo release = null;
                    try {
                        if (!response.isSuccessful()) {
                            failure = new IllegalStateException("HTTP " + response.code());
                        } else {
                            ResponseBody body = response.body();
                            // A missing body is handled like an empty string and still goes to the
                            // parser.
                            String string = body != null ? body.string() : null;

                            if (string == null) {
                                string = "";
                            }

                            Object parsed;
                            try {
                                // Any exception from parsing is wrapped as a Result failure and
                                // then mapped to null, so a parse error counts as an absent
                                // release instead of escaping.
                                parsed = updateClient.parseRelease(string);
                            } catch (Throwable error) {
                                parsed = ResultKt.createFailure(error);
                            }
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            release = (ReleaseInfo) parsed;
                            if (release == null) {
                                // The localized message includes the channel's display name.
                                failure = new IllegalStateException(CreationKt.getLocalizedString("updchk_channel_release_missing", ChatMessagesKt.displayName(updateClient.channel)));
                            } else {
                                failure = null;
                            }
                        }
                    } catch (Throwable error) {
                        // Closes the response while keeping the error attached, then rethrows.
                        ChatSupportKt.closeWithSuppressed(response, error);
                        throw error;
                    }

                    // Closed on both outcomes before deciding whether to return or move on.
                    response.close();
                    if (failure == null) {
                        return release;
                    }
                    // Recorded rather than thrown, so the next source is still tried.
                    lastError = failure;
                } catch (Exception exception) {
                    // Only I/O failures move on to the next source.
                    if (!(exception instanceof IOException)) {
                        // Anything else, such as a runtime error from the HTTP call, ends the
                        // fetch without trying the remaining sources.
                        throw exception;
                    }
                    lastError = exception;
                }
            }
            if (lastError != null) {
                // This is the failure from the last source tried.
                throw lastError;
            }
            // Reached only when the source list is empty.
            return null;
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as IOException leave invokeSuspend, which does not
            // declare them.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
