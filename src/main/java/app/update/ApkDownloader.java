/*
 * Coroutine body that downloads a release APK into the given file, trying each source in list
 * order until one succeeds. For each source it prefixes the release URL, fetches it over HTTP and
 * streams it to disk with progress between 0 and 1. It then checks the received size and, when the
 * release has one, the checksum. An IOException deletes the partial file and moves on to the next
 * source, while cancellation deletes it and propagates at once. If every source fails, the last
 * I/O error is thrown; with no sources, an IllegalStateException is thrown.
 */
package app.update;

import app.script.DispatchFunction;

import kotlinx.coroutines.CoroutineScope;
import coroutines.ScopeGuard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CancellationException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ralbelix.creation.CreationKt;

import okhttp3.Request;

import support.ChatSupportKt;

import strings.StringUtils;

import ranges.ArrowIcons;

public final class ApkDownloader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File apkFile;
    /**
     * Sources tried in order, each supplying a URL prefix that may be empty.
     */
    public final List<CreationScreenComposables> $sources;
    public final ReleaseInfo $this_downloadApk;
    public final UpdateClient $updateClient;
    public final DispatchFunction $onProgress;

    /**
     * Scope the coroutine was launched in, set by create and read in invokeSuspend for
     * cancellation checks.
     */
    public Object scope;

    public ApkDownloader(File file, List<CreationScreenComposables> sources, ReleaseInfo release, UpdateClient updateClient, DispatchFunction onProgress, Continuation continuation) {
        super(2, continuation);
        this.apkFile = file;
        this.$sources = sources;
        this.$this_downloadApk = release;
        this.$updateClient = updateClient;
        this.$onProgress = onProgress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DispatchFunction onProgress = this.$onProgress;

        ApkDownloader downloadApk = new ApkDownloader(this.apkFile, this.$sources, this.$this_downloadApk, this.$updateClient, onProgress, continuation);
        downloadApk.scope = value;
        return downloadApk;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Function entry point: creates the coroutine instance and runs its body straight away
        // with a Unit result.
        return ((ApkDownloader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            UpdateClient updateClient = this.$updateClient;
            ReleaseInfo update = this.$this_downloadApk;
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);

            CoroutineScope coroutineScope = (CoroutineScope) this.scope;

            File apkFile = this.apkFile;
            File parent = apkFile.getParentFile();
            // Parent directories are created first so the output stream below can open the file; a
            // file with no parent path skips this.
            if (parent != null) {
                parent.mkdirs();
            }
            Exception lastError = null;
            // Each source is tried in turn; the file is deleted after every failed attempt.
            for (CreationScreenComposables source : this.$sources) {
                try {
                    Request.Builder builder = new Request.Builder();
                    String absUrl = update.downloadUrl;
                    String prefix = source.prefix;
                    // An empty prefix keeps the release URL as it is; otherwise the prefix goes in
                    // front, so "p/" and "u" give "p/u".
                    if (prefix.length() != 0) {
                        absUrl = prefix.concat(absUrl);
                    }
                    builder.url(absUrl);
                    builder.header("User-Agent", "ralbelix-update-checker");
                    builder.get();
                    Request request = builder.build();

                    Response response = updateClient.httpClient.newCall(request).execute();
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        ResponseBody body = response.body();
                        if (body == null) {
                            throw new IOException(CreationKt.getLocalizedString("updchk_empty_response_body"));
                        }

                        long contentLength = body.contentLength();
                        long expectedSize = update.size;
                        // Progress is measured against the server's Content-Length when positive,
                        // otherwise the release size. If neither is positive, no progress is
                        // reported during the stream.
                        long expectedBytes = contentLength > 0L ? contentLength : expectedSize;

                        FileOutputStream output = new FileOutputStream(apkFile);
                        long receivedBytes = 0L;
                        try {
                            InputStream inputStream = body.source().inputStream();
                            byte[] data = new byte[65536];
                            while (true) {
                                // Checked before every read so cancellation of the scope can end
                                // the download between chunks.
                                ScopeGuard.ensureActive(coroutineScope.getCoroutineContext());

                                int read = inputStream.read(data);
                                if (read == -1) {
                                    break;
                                }

                                output.write(data, 0, read);
                                receivedBytes += read;

                                if (expectedBytes > 0L) {
                                    // For example, 32768 of 65536 bytes gives 0.5; clamping holds
                                    // the value at 1.0 if more bytes arrive than expected.
                                    float fraction = ArrowIcons.clamp((float) receivedBytes / expectedBytes, 0.0f, 1.0f);
                                    this.$onProgress.invoke(Float.valueOf(fraction));
                                }
                            }
                        } catch (Throwable error) {
                            // Closes the file while keeping the original error attached, then
                            // rethrows to the handlers below.
                            ChatSupportKt.closeWithSuppressed(output, error);
                            throw error;
                        }

                        output.close();

                        // The download must be non-empty and match every size that is known.
                        if (receivedBytes == 0L || (contentLength >= 0L && receivedBytes != contentLength) || (expectedSize > 0L && receivedBytes != expectedSize)) {
                            // For example, Content-Length 100 with 90 bytes read fails here. With
                            // length -1 and release size 0, only an empty download fails. The
                            // message reports expectedBytes as chosen above.
                            throw new IOException("Incomplete APK download: received " + receivedBytes + " bytes, expected " + expectedBytes);
                        }
                    } catch (Throwable error) {
                        // Closes the response while keeping the error attached, then rethrows.
                        ChatSupportKt.closeWithSuppressed(response, error);
                        throw error;
                    }
                    // The response is closed only after the file has been written and its size
                    // checked.
                    response.close();

                    String expectedChecksum = update.checksum;
                    // Without a checksum on the release, the size checks alone decide success.
                    if (expectedChecksum != null) {
                        String actualChecksum = UpdateClient.computeChecksum(updateClient, apkFile);
                        if (!StringUtils.textEquals(actualChecksum, true, expectedChecksum)) {
                            apkFile.delete();
                            // An IOException, so a bad copy from one source moves on to the next.
                            throw new IOException(CreationKt.getLocalizedString("updchk_apk_checksum_failed"));
                        }
                    }

                    // Reports completion even when no size was known and no progress was sent
                    // while streaming.
                    this.$onProgress.invoke(Float.valueOf(1.0f));
                    return apkFile;
                } catch (CancellationException cancellationException) {
                    // Cancellation removes the partial file and is rethrown at once, so the
                    // remaining sources are not tried.
                    apkFile.delete();
                    throw cancellationException;
                } catch (IOException ioException) {
                    // Kept so it can be thrown if no later source succeeds.
                    lastError = ioException;
                    apkFile.delete();
                }
            }
            // lastError is null only when the source list was empty, since every other pass
            // through the loop returns, throws or records an error.
            throw lastError == null ? new IllegalStateException(CreationKt.getLocalizedString("updchk_download_failed")) : lastError;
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
