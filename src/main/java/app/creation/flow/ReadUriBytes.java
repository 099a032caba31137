/*
 * Coroutine body that opens the Uri through the context's content resolver and returns its bytes
 * from CreationFiles.readAllBytesLimited. It returns null when the resolver gives no stream. h
 * builds a fresh instance through j for the given continuation and runs l with Unit. j copies only
 * the context and Uri.
 */
package app.creation.flow;

import android.content.Context;
import android.net.Uri;

import support.ChatSupportKt;
import app.ralbelix.creation.CreationKt;

import java.io.InputStream;

public final class ReadUriBytes extends z2.i_2 implements I2.e_2 {
    public final Context context;
    public final Uri uri;

    public ReadUriBytes(Context context, Uri uri, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Object h(Object first, Object second) {
        return ((ReadUriBytes) j((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object l(Object result) {
        try {
            t2.a.e(result);
            InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
            if (stream != null) {
                Object bytes;
                try {
                    bytes = CreationFiles.readAllBytesLimited(stream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ChatSupportKt.closeWithSuppressed(stream, th);
                    }
                }
                stream.close();
                return bytes;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public kotlin.coroutines.Continuation j(Object result, kotlin.coroutines.Continuation completion) {
        return new ReadUriBytes(context, uri, completion);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
