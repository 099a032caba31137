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

    /** The cache field of a lazily built icon (the drag handle of PresetCardContent): the caller builds it when null. */
    public static l0.f_2 d_2;

    /** Material icon getters (Icons.*.X) of this holder: one cached vector each. */
    public static l0.f_2 r() { return standin.compose.Icons.get("L2.a.r"); }

    public static l0.f_2 t() { return standin.compose.Icons.get("L2.a.t"); }

    public static l0.f_2 u() { return standin.compose.Icons.get("L2.a.u"); }
}
