// Stand-in for kotlin.jvm.internal.Intrinsics (readable name under a renamed package): areEqual,
// checkNotNullParameter
package app.lang.internal;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    /** a == b by equals, nulls allowed. */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Intrinsics.checkNotNullParameter(value, name): NullPointerException naming the parameter. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
