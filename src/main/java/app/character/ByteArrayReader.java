/*
 * Coroutine body that returns CharacterFilesKt.prepareBytes applied to the held byte array. h gets
 * a new instance from j, bound to the given continuation, and runs its l. Each run therefore
 * starts on a fresh object holding the same array reference.
 */
package app.character;

public final class ByteArrayReader extends z2.i_2 implements I2.e_2 {
    public final byte[] bytes;

    public ByteArrayReader(byte[] bytes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bytes = bytes;
    }

    /**
     * Creates a fresh instance through j and runs it with kotlin.Unit.INSTANCE as the result.
     */
    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ByteArrayReader) j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object scope, kotlin.coroutines.Continuation continuation) {
        return new ByteArrayReader(this.bytes, continuation);
    }

    @Override
    public final Object l(Object result) {
        // t2.a.e receives the incoming result first; prepareBytes runs only after that call
        // returns.
        t2.a.e(result);
        return CharacterFilesKt.prepareBytes(this.bytes);
    }
}
