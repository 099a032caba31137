// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval (minified name)
package v;

/** new f_2(key, span, type, item): one run of grid items (key/type: index -> value; item: (scope, index, composer, changed)). */
public class f_2 {
    public final Object key;
    public final Object span;
    public final Object type;
    public final Object item;

    public f_2(Object key, Object span, Object type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
