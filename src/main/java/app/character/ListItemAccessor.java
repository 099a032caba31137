/*
 * A one-argument lambda over a list that takes an index. Kind 4 returns the value
 * ItemLookup.lookup gives for the item at that index; every other kind only reads the item and
 * returns null. AppNavGraph uses kind 7 as the content type lambda, so every creation row gets
 * null there.
 */
package app.character;

import app.creation.flow.ItemLookup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemAccessor extends Lambda implements Function1 {
    /**
     * Only 4 changes the result; any other value, including values above 15, takes a
     * null-returning path.
     */
    public final int kind;
    public final List items;

    public ListItemAccessor(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    /**
     * Fixes kind at 4, the one branch that consults ItemLookup.lookup.
     */
    public ListItemAccessor(List list) {
        super(1);
        this.kind = 4;
        ItemLookup lookup = ItemLookup.lookup;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // Reading the item means an out-of-range index throws from List.get even though
                // the result is discarded.
                this.items.get(((Number) p0).intValue());
                return null;
            case 1:
                this.items.get(((Number) p0).intValue());
                return null;
            case 2:
                this.items.get(((Number) p0).intValue());
                return null;
            case 3:
                this.items.get(((Number) p0).intValue());
                return null;
            case 4:
                int i = ((Number) p0).intValue();
                Object item = this.items.get(i);
                // The item, not the index, is passed to the lookup; for example, index 2 looks up
                // items.get(2).
                return ItemLookup.lookup.get(item);
            case 5:
                this.items.get(((Number) p0).intValue());
                return null;
            case 6:
                this.items.get(((Number) p0).intValue());
                return null;
            case 7:
                this.items.get(((Number) p0).intValue());
                return null;
            case 8:
                this.items.get(((Number) p0).intValue());
                return null;
            case 9:
                this.items.get(((Number) p0).intValue());
                return null;
            case 10:
                this.items.get(((Number) p0).intValue());
                return null;
            case 11:
                this.items.get(((Number) p0).intValue());
                return null;
            case 12:
                this.items.get(((Number) p0).intValue());
                return null;
            case 13:
                this.items.get(((Number) p0).intValue());
                return null;
            case 14:
                this.items.get(((Number) p0).intValue());
                return null;
            default:
                this.items.get(((Number) p0).intValue());
                return null;
        }
    }
}
