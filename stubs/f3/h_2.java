// Stand-in for kotlinx.serialization.descriptors.SerialKind (minified name)
package f3;

import kotlinx.serialization.descriptors.SerialKind;

public final class h_2 {
    /** SerialKind.ENUM. */
    public static final SerialKind b = SerialKind.ENUM.INSTANCE;

    private h_2() {
    }
}
