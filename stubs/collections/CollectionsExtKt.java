// Stand-in for kotlin.collections.CollectionsKt (readable name under a renamed package): MutableCollection.addAll(Iterable)
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionsExtKt {
    private CollectionsExtKt() {
    }

    /** MutableCollection.addAll(elements): true if the collection changed. */
    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
