// Stand-in for kotlin.collections.SetsKt (minified name)
package u2;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * L and O return a new LinkedHashSet copy of the library's result.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class D_2 {
    private D_2() {}

    /** minus(element) */
    public static java.util.LinkedHashSet L(Set set, Object element) { return new java.util.LinkedHashSet(SetsKt.minus(set, element)); }

    /** plus(element) */
    public static java.util.LinkedHashSet O(Set set, Object element) { return new java.util.LinkedHashSet(SetsKt.plus(set, element)); }

    /** setOf(vararg) */
    public static Set P(Object[] elements) { return SetsKt.setOf(elements); }
}
