/*
 * Reads the whole content of an Android URI into a byte array inside a coroutine, going through
 * the context's ContentResolver. It returns null when the resolver yields no stream, and any
 * failure escapes unchanged.
 */
package app.ralbelix.chat2;

import android.content.Context;
import android.net.Uri;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageStreamLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final Uri uri;

    public ImageStreamLoader(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageStreamLoader(context, uri, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // openInputStream can return null rather than throw, and that case becomes a null
            // result. A missing or unreadable URI throws instead and reaches the catch below.
            InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);
            if (inputStream != null) {
                try {
                    // readBytes reads to the end and holds the whole image in memory; the finally
                    // block closes the stream whether reading succeeds or fails.
                    return ByteStreamsKt.readBytes(inputStream);
                } finally {
                    inputStream.close();
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageStreamLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable leaves unchanged and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
