// Stand-in for kotlin.jvm.internal.Intrinsics (real simple name under a renamed package, named inline)
package intrinsics;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** a == b by equals, nulls allowed. */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** NullPointerException when null. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** NullPointerException naming the parameter when null. */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
