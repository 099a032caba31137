// Stand-in for androidx.compose.foundation.lazy.LazyListScope (readable alias under a renamed package; item$default)
package lazylist;

/** The LazyColumn builder scope as the settings list names it; u.f_2 implements it. */
public interface LazyColumnBuilder extends LazyListScope {
    /** item$default(scope, key, content, mask): bit 1 = no key. */
    static void addItem(LazyColumnBuilder scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** items(count, key, contentType, itemContent) as the settings list names it. */
    default void addItems(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }
}
