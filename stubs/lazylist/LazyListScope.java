// Stand-in for androidx.compose.foundation.lazy.LazyListScope (readable name under a renamed package)
package lazylist;

/** The receiver of a LazyColumn/LazyRow builder; u.f_2 (the scope the stand-in lists create) implements it. */
public interface LazyListScope {
    /** item(key, contentType, content) */
    void item(Object key, Object contentType, Object content);

    /** items(count, key: (Int) -> Any, contentType: (Int) -> Any?, itemContent: (LazyItemScope, Int) -> Unit) */
    void items(int count, Object key, Object contentType, Object itemContent);
}
