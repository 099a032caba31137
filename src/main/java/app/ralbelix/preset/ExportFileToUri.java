/*
 * Coroutine body that copies the file held in fileRef into the document at uri through the content
 * resolver. It returns the number of bytes copied as a Long. invoke builds a fresh instance with
 * create and runs invokeSuspend once with Unit. Both streams are closed on success and on failure,
 * and any exception reaches the caller unwrapped.
 */
package app.ralbelix.preset;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import app.ralbelix.creation.CreationKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import resources.Closeables;
import streams.StreamUtils;

public final class ExportFileToUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    /**
     * The holder is read only when the body runs, not at construction; its element must then be a
     * non-null File.
     */
    public final Ref.ObjectRef fileRef;

    public ExportFileToUri(Context context, Uri uri, Ref.ObjectRef fileRef, Continuation dVar) {
        super(2, dVar);
        this.context = context;
        this.uri = uri;
        this.fileRef = fileRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportFileToUri) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        Uri uri = this.uri;
        Ref.ObjectRef fileRef = this.fileRef;
        return new ExportFileToUri(this.context, uri, fileRef, dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure delivered by the resuming continuation is rethrown before any stream is
            // opened.
            ResultKt.throwOnFailure(obj);
            OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(this.uri);
            // openOutputStream can return null; that becomes an IllegalStateException with a
            // localized message instead of a later null dereference.
            if (openOutputStream == null) {
                throw new IllegalStateException(CreationKt.getLocalizedString("bkpctl_open_target_failed"));
            }
            long copied;
            try {
                Object element = this.fileRef.element;
                Intrinsics.checkNotNullExpressionValue(element, "element");
                FileInputStream fileInputStream = new FileInputStream((File) element);
                try {
                    copied = StreamUtils.copy(fileInputStream, openOutputStream);
                } catch (Throwable inner) {
                    // closeFinally closes the input with inner kept as the primary error, then
                    // inner is rethrown; the outer catch then closes the output, so the input
                    // always closes first.
                    Closeables.closeFinally(fileInputStream, inner);
                    throw inner;
                }
                // A failure while closing the input still reaches the outer catch, which closes
                // the output stream.
                fileInputStream.close();
            } catch (Throwable outer) {
                Closeables.closeFinally(openOutputStream, outer);
                throw outer;
            }
            openOutputStream.close();
            return new Long(copied);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as IOException leave invokeSuspend, which
            // declares none, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
