/*
 * Coroutine body that opens the content behind uri through the context's ContentResolver and
 * returns what L2.a.I gives for that stream, or null when openInputStream returns null. j binds a
 * new instance to the given continuation, and h makes one through j and runs its l with Unit, so
 * each run uses a new object holding the same context and uri. Any Throwable from these steps is
 * rethrown unchanged through sneakyThrow, checked ones included.
 */
package app.character;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ReadUriStream extends z2.i_2 implements I2.e_2 {
    public final Context context;
    public final Uri uri;

    public ReadUriStream(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReadUriStream(this.context, this.uri, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ReadUriStream) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        try {
            t2.a.e(obj);
            InputStream inputStreamOpenInputStream = this.context.getContentResolver().openInputStream(this.uri);
            if (inputStreamOpenInputStream != null) {
                return L2.a.I(inputStreamOpenInputStream);
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them on the overridden method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
