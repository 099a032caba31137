// Stand-in for kotlin.collections.CollectionsKt/SetsKt (readable name under a renamed package, a library
// facade despite its name): listOf, setOf, Set + Iterable, subtract
package collections;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExtensionUiState {
    private ExtensionUiState() {
    }

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** setOf(vararg elements) (a LinkedHashSet keeping order). */
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** Set + Iterable (a new LinkedHashSet). */
    public static LinkedHashSet plus(Set set, Iterable other) {
        return (LinkedHashSet) SetsKt.plus(set, other);
    }

    /** Iterable.subtract(other). */
    public static Set subtract(Iterable items, Iterable other) {
        return CollectionsKt.subtract(items, other);
    }
}
