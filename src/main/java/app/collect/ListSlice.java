/*
 * Presents a window over part of another list, shifting each index by the start offset and
 * checking it against the slice size. Slicing a slice builds a new window on the same source
 * rather than nesting one inside another.
 */
package app.collect;

import support.ChatSupportKt;

import kotlin.collections.AbstractList;

import java.util.List;

import collections.BaseList;

public final class ListSlice extends BaseList {
    public final int offset;
    public final AbstractList source;
    public final int size;

    public ListSlice(AbstractList list, int i, int i2) {
        super(0);
        this.source = list;
        this.offset = i;
        ChatSupportKt.checkRangeBounds(i, i2, list.getSize());
        // Size is end minus start; for example, start 2 and end 5 give 3 elements.
        this.size = i2 - i;
    }

    @Override
    public final Object get(int index) {
        ChatSupportKt.checkElementIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ChatSupportKt.checkRangeBounds(fromIndex, toIndex, this.size);
        int i = this.offset;
        // Both bounds are shifted by this slice's offset, so the new slice indexes the source
        // directly: offset 2 with subList(1, 3) covers source indices 3 and 4.
        return new ListSlice(this.source, fromIndex + i, i + toIndex);
    }
}
