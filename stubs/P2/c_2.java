// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider (minified name)
package P2;

public interface c_2 {
    /** itemCount */
    int a();

    /** Item(index, key): composes the item at index. */
    void c(int index, Object key, N.p_2 composer, int changed);

    /** getKey(index) */
    Object b(int index);
}
