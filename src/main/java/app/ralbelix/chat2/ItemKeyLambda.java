package app.ralbelix.chat2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list item by its index (LazyColumn items(count, key = ...)): kind 2 keys the item at
 * the index by the given selector (app/character/AppNavGraph kind 1: a lore draft's id through
 * KeySelectors 4), so a row keeps its remembered state when items before it are added or removed.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final Function1 selector;
    public final List items;

    public ItemKeyLambda(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.selector.invoke(this.items.get(((Number) index).intValue()));
    }
}
