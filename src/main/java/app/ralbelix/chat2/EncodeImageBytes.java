/*
 * Suspending block over one captured byte array whose body returns whatever U1.c0_2.w produces
 * from those bytes. h gets a copy bound to the given continuation from j and runs its body l with
 * Unit.
 */
package app.ralbelix.chat2;

public final class EncodeImageBytes extends z2.i_2 implements I2.e_2 {
    public final byte[] $imageBytes;

    public EncodeImageBytes(byte[] bArr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$imageBytes = bArr;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((EncodeImageBytes) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EncodeImageBytes(this.$imageBytes, continuation);
    }

    @Override
    public final Object l(Object obj) {
        t2.a.e(obj);
        return U1.c0_2.w(this.$imageBytes);
    }
}
