/*
 * Writes a string to a content Uri as a coroutine body. invoke builds a fresh copy through create
 * with the same context, uri and text, runs invokeSuspend once, and returns Unit whatever that
 * returns. invokeSuspend opens the Uri through the ContentResolver, encodes the text with
 * Charsets.a, writes all the bytes in one call and closes the stream; nothing in it suspends.
 */
package app.character;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import R2.Charsets;
import t2.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class WriteTextToUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final String text;

    public WriteTextToUri(Context context, Uri uri, String text, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WriteTextToUri writeTextToUri = (WriteTextToUri) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        writeTextToUri.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call copies the three captured values into a new instance bound to the given
        // continuation.
        return new WriteTextToUri(this.context, this.uri, this.text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.e(obj);
            Context context = this.context;
            // openOutputStream can return null, and that case becomes an IllegalStateException
            // carrying the text of that string resource.
            OutputStream outputStream = context.getContentResolver().openOutputStream(this.uri);
            if (outputStream == null) {
                String string = context.getString(2131296323);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                throw new IllegalStateException(string.toString());
            }
            String str = this.text;
            try {
                byte[] bytes = str.getBytes(Charsets.a);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                outputStream.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    F2.h_2.Q(outputStream, th);
                }
            }
            outputStream.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw never runs; callers get the original
            // Throwable with its own type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
