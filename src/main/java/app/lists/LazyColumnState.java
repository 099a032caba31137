package app.lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key function of a lazy list's items (ExtensionLambda 11, kind 28): the key of index i is keyOf applied to the
 * item at i of items, so an item keeps its key when the list moves.
 */
public final class LazyColumnState implements Function1 {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public LazyColumnState(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
