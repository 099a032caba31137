// Stand-in for kotlin.collections.CollectionsKt (readable name under a renamed package): last, plus(element),
// toMutableList
package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListOps {
    private ListOps() {
    }

    /** List.last(). */
    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    /** Collection + element (a new ArrayList). */
    public static ArrayList plus(Collection items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    /** Collection.toMutableList(). */
    public static ArrayList toMutableList(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }
}
