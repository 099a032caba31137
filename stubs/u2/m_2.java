// Stand-in for kotlin.collections.CollectionsKt (minified name; members keep the alphabetical order of the real names)
package u2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * h0 and i0 wrap the library's result, and j0, F0, G0 and S0 return a new ArrayList copy of it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {}

    /** asReversed: a reversed read-only view. */
    public static R2.j_2 h0(List list) { return new R2.j_2(CollectionsKt.asReversed(list)); }

    /** asSequence */
    public static Q2.o_2 i0(Iterable iterable) { return new Q2.o_2(CollectionsKt.asSequence(iterable)); }

    /** chunked(size) */
    public static ArrayList j0(int size, Iterable iterable) { return new ArrayList(CollectionsKt.chunked(iterable, size)); }

    /** contains */
    public static boolean k0(Iterable iterable, Object element) { return CollectionsKt.contains(iterable, element); }

    /** distinct */
    public static List l0(Iterable iterable) { return CollectionsKt.distinct(iterable); }

    /** drop(n) */
    public static List m0(Iterable iterable, int n) { return CollectionsKt.drop(iterable, n); }

    /** firstOrNull */
    public static Object r0(List list) { return CollectionsKt.firstOrNull(list); }

    /** getOrNull(index) */
    public static Object s0(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /**
     * joinToString$default: mask bit 0 separator, 1 prefix, 2 postfix, 5 transform fall back to their defaults
     * (", ", "", "", none); limit and truncated are always the defaults (-1, "...").
     */
    public static String x0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        // The library's $default also reads mask bits 8 and 16 for limit and truncated. This stub
        // has no such parameters, so it ignores those bits.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** lastOrNull */
    public static Object z0(List list) { return CollectionsKt.lastOrNull(list); }

    /** minus(element) */
    public static List E0(Iterable iterable, Object element) { return CollectionsKt.minus(iterable, element); }

    /** plus(elements) */
    public static ArrayList F0(Collection collection, Iterable elements) { return new ArrayList(CollectionsKt.plus(collection, elements)); }

    /** plus(element) */
    public static ArrayList G0(Collection collection, Object element) { return new ArrayList(CollectionsKt.plus(collection, element)); }

    /** single */
    public static Object J0(List list) { return CollectionsKt.single(list); }

    /** sorted */
    public static List K0(Iterable iterable) { return CollectionsKt.sorted(iterable); }

    /** sortedWith(comparator) */
    public static List M0(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    /** take(n) */
    public static List N0(Iterable iterable, int n) { return CollectionsKt.take(iterable, n); }

    /** takeLast(n) */
    public static List O0(int n, List list) { return CollectionsKt.takeLast(list, n); }

    /** toList */
    public static List R0(Iterable iterable) { return CollectionsKt.toList(iterable); }

    /** toMutableList */
    public static ArrayList S0(Collection collection) { return new ArrayList(CollectionsKt.toMutableList(collection)); }

    /** toSet */
    public static Set V0(Iterable iterable) { return CollectionsKt.toSet(iterable); }
}
