// Stand-in for an R8-merged static holder: kotlin.math.MathKt, kotlin.jdk7.AutoCloseableKt and
// kotlin.io.ByteStreamsKt members (minified name). The Compose icon getters of this holder (r, t, u) and
// the project suspend helper l belong to the others and are added beside these.
package L2;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.math.MathKt;

public final class a {
    private a() {}

    /** AutoCloseableKt.closeFinally */
    public static void i(AutoCloseable closeable, Throwable cause) { AutoCloseableKt.closeFinally(closeable, cause); }

    /** ByteStreamsKt.readBytes */
    public static byte[] I(InputStream input) throws IOException { return ByteStreamsKt.readBytes(input); }

    /** MathKt.roundToInt */
    public static int M(float value) { return MathKt.roundToInt(value); }
}
