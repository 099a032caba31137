// Stand-in for an R8-merged lambda class (minified name); kind 29 = the key adapter of LazyListScope.itemsIndexed
package B;

import java.util.List;

/** new i0_2(29, key, items): index -> key(index, items[index]). */
public final class i0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> key;
    public final List<?> items;

    @SuppressWarnings("unchecked")
    public i0_2(int kind, Object key, List<?> items) {
        this.kind = kind;
        this.key = (kotlin.jvm.functions.Function2<Object, Object, Object>) key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return key.invoke(i, items.get(i));
    }
}
