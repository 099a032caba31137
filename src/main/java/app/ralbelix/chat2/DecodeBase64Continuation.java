/*
 * Runs base64 decoding as a two-argument suspend block and returns a byte array decoded from the
 * captured string.
 */
package app.ralbelix.chat2;

import java.util.Base64;

// Suspend lambda that decodes a base64 string.
public final class DecodeBase64Continuation extends z2.i_2 implements I2.e_2 {
    @Override
    public final Object l(Object obj) {
        // Decodes with the basic java.util.Base64 decoder, which throws IllegalArgumentException
        // on characters outside the base64 alphabet.
        t2.a.e(obj);
        return Base64.getDecoder().decode(this.encoded);
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
        // Each call returns a fresh instance over the same string, so h always decodes the stored
        // input.
        return new DecodeBase64Continuation(this.encoded, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((DecodeBase64Continuation) j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).l(kotlin.Unit.INSTANCE);
    }

    public DecodeBase64Continuation(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.encoded = str;
    }

    public final String encoded;
}
