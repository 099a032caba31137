// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider (readable name): count, key at, index of key
package lazylayout;

public interface ListLike {
    int getItemCount();

    Object getKey(int index);

    /** The index of the item with that key, or -1. */
    int getIndex(Object key);
}
