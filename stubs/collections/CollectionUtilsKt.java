// Stand-in for kotlin.collections.CollectionsKt (readable name under a renamed package): toList, plus, take,
// first/last, joinToString, sorted, reversed, intersect, asSequence ...
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    /** Iterable.toList(). */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** Collection.toMutableList() (an ArrayList). */
    public static ArrayList toMutableList(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    /** Collection + Iterable (a new ArrayList). */
    public static ArrayList plus(Collection items, Iterable other) {
        return (ArrayList) CollectionsKt.plus(items, other);
    }

    /** Iterable.take(n) (argument order of the outlined call). */
    public static List take(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    /** Iterable.take(n). */
    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** Iterable.reversed(). */
    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    /** Iterable.sorted() (natural order). */
    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** Iterable.intersect(other) (a LinkedHashSet keeping this order). */
    public static Set intersect(Iterable items, Iterable other) {
        return CollectionsKt.intersect(items, other);
    }

    /** List.first(). */
    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    /** List.firstOrNull(). */
    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** List.last(). */
    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    /** List.lastOrNull(). */
    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** List.dropLast(1): all but the last element. */
    public static List dropLast(List items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /** Iterable<Comparable>.maxOrNull(). */
    public static Comparable maxOrNull(Iterable items) {
        return (Comparable) CollectionsKt.maxWithOrNull(items, ComparisonsKt.naturalOrder());
    }

    /** Iterable.asSequence(). */
    public static Sequence asSequence(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    /**
     * Iterable.joinToString(separator, prefix, postfix, transform) with the $default mask of the outlined
     * call (bit 0 separator, 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform: set = default).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** Same as {@link #joinToString(Iterable, CharSequence, CharSequence, CharSequence, Function1, int)}. */
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /**
     * The list as the read-only reversed view the screen lists (CollectionsKt.asReversed), typed with the
     * merged view class the callers hold.
     */
    public static text.RecordList withIndices(List items) {
        return new text.RecordList(CollectionsKt.asReversed(items));
    }
}
