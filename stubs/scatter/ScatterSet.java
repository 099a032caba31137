// Stand-in for androidx.collection.MutableScatterSet (readable alias under a renamed package)
package scatter;

import java.util.Arrays;

/**
 * An open-addressing set laid out as the library lays it out for readers that walk it directly: values[i] holds the
 * element of slot i; metadata packs one byte per slot, 8 slots a word, below 0x80 for a full slot and 0x80 for an
 * empty one. The readers scan words 0 .. metadata.length - 2 (7 slots of the last), so the capacity is
 * 8 * metadata.length - 9 slots.
 */
public final class ScatterSet {
    private static final long EMPTY_WORD = 0x8080808080808080L;

    public Object[] values;
    public long[] metadata;
    private int size;

    public ScatterSet() {
        allocate(2);
    }

    private void allocate(int words) {
        metadata = new long[words];
        Arrays.fill(metadata, EMPTY_WORD);
        values = new Object[8 * words];
        size = 0;
    }

    private int capacity() {
        return 8 * metadata.length - 9;
    }

    private boolean isFull(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 0x80;
    }

    private void mark(int slot, boolean full) {
        int shift = (slot & 7) << 3;
        long word = metadata[slot >> 3] & ~(0xFFL << shift);
        metadata[slot >> 3] = word | ((full ? 0L : 0x80L) << shift);
    }

    private int find(Object element) {
        int cap = capacity();
        int start = ((element == null ? 0 : element.hashCode()) & 0x7FFFFFFF) % cap;
        for (int probe = 0; probe < cap; probe++) {
            int slot = (start + probe) % cap;
            if (!isFull(slot)) {
                return ~slot;
            }
            if (java.util.Objects.equals(values[slot], element)) {
                return slot;
            }
        }
        return ~cap;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size + 1 > capacity() * 7 / 8) {
            Object[] old = values;
            int oldCap = capacity();
            boolean[] full = new boolean[oldCap];
            for (int i = 0; i < oldCap; i++) {
                full[i] = isFull(i);
            }
            allocate(metadata.length * 2);
            for (int i = 0; i < oldCap; i++) {
                if (full[i]) {
                    insert(old[i]);
                }
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int slot = ~find(element);
        values[slot] = element;
        mark(slot, true);
        size++;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(metadata, EMPTY_WORD);
        Arrays.fill(values, null);
        size = 0;
    }
}
