/*
 * Coroutine body that opens the uri through the context's content resolver and returns the bytes
 * that CreationFiles.readAllBytesLimited reads from it, or null when the resolver returns no
 * stream. create copies only context and uri, so each run starts fresh, and the scope argument is
 * unused.
 */
package app.creation.flow;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import support.ChatSupportKt;

import app.ralbelix.creation.CreationKt;

public final class ReadUriBytesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public ReadUriBytesCoroutine(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadUriBytesCoroutine(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        return ((ReadUriBytesCoroutine) create((CoroutineScope) o, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);
            // A missing stream yields null rather than an exception, so callers see different
            // outcomes for no data and for a read failure.
            if (inputStream == null) {
                return null;
            }
            byte[] bArr;
            // On a read failure closeFinally gets the stream and the failure, then the original
            // throwable continues outward.
            try {
                bArr = CreationFiles.readAllBytesLimited(inputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ChatSupportKt.closeFinally(inputStream, th);
                }
            }
            inputStream.close();
            return bArr;
        } catch (Throwable error) {
            // Failures from throwOnFailure, the resolver or the read all leave here unchanged; for
            // example, an IOException reaches the caller as itself.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
