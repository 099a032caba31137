/*
 * Coroutine body that copies the content at uri into a local file through the content resolver. It
 * returns the byte count as a Long, or null when the resolver gives no stream. invoke creates a
 * fresh instance and runs invokeSuspend with Unit. Both streams are closed on success or failure,
 * the file stream first.
 */
package app.ralbelix.preset;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import resources.Closeables;
import streams.StreamUtils;

public final class ImportFileFromUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    /**
     * Target file; it must be non-null when the body runs, and opening a FileOutputStream on it
     * creates it or truncates existing content.
     */
    public final File file;

    public ImportFileFromUri(Context context, Uri uri, File file, Continuation dVar) {
        super(2, dVar);
        this.context = context;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportFileFromUri) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        Uri uri = this.uri;
        File file = this.file;
        return new ImportFileFromUri(this.context, uri, file, dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
            // Unlike the export and read bodies, a null input stream is not an error here: nothing
            // is opened or written, the file is left untouched, and null is returned.
            if (openInputStream != null) {
                Long copied;
                try {
                    File file = this.file;
                    // A null file fails here with an exception before the target is opened, and
                    // the outer catch still closes the input.
                    Intrinsics.checkNotNull(file);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    long count;
                    try {
                        count = StreamUtils.copy(openInputStream, fileOutputStream);
                    } catch (Throwable inner) {
                        // closeFinally closes the file stream with inner kept as the primary error
                        // before it is rethrown.
                        Closeables.closeFinally(fileOutputStream, inner);
                        throw inner;
                    }
                    fileOutputStream.close();
                    // The count is boxed only after the file stream closed, so a failure in that
                    // close skips the result and goes to the outer catch.
                    copied = new Long(count);
                } catch (Throwable outer) {
                    Closeables.closeFinally(openInputStream, outer);
                    throw outer;
                }
                openInputStream.close();
                return copied;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as FileNotFoundException escape unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
