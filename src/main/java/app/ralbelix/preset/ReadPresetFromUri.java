/*
 * Coroutine body that reads all content at uri into a byte array through the content resolver and
 * returns it. invoke creates a fresh instance and runs invokeSuspend with Unit. A null stream
 * raises an IllegalStateException with a localized message. The stream is closed on success or
 * failure, and errors reach the caller unwrapped.
 */
package app.ralbelix.preset;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import app.ralbelix.creation.CreationKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import resources.Closeables;
import streams.StreamUtils;

public final class ReadPresetFromUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public ReadPresetFromUri(Context context, Uri uri, Continuation dVar) {
        super(2, dVar);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadPresetFromUri) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new ReadPresetFromUri(this.context, this.uri, dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure delivered by the resuming continuation is rethrown before the source is
            // opened.
            ResultKt.throwOnFailure(obj);
            InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
            if (openInputStream == null) {
                throw new IllegalStateException(CreationKt.getLocalizedString("presetctl_read_file_failed"));
            }
            byte[] bytes;
            try {
                // The full content is held in memory at once, and the array is returned only after
                // close succeeds.
                bytes = StreamUtils.readBytes(openInputStream);
            } catch (Throwable th) {
                // closeFinally closes the stream with th kept as the primary error, then th is
                // rethrown.
                Closeables.closeFinally(openInputStream, th);
                throw th;
            }
            openInputStream.close();
            return bytes;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from reading or closing escape without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
