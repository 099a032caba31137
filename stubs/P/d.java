// Stand-in for androidx.compose.runtime.collection.MutableVector (minified name)
package P;

/** d = content array, f = size (items 0 until f of d are live). */
public final class d<T> {
    public Object[] d;
    public int f;

    public d(Object[] content, int size) {
        this.d = content;
        this.f = size;
    }

    public d() {
        this(new Object[16], 0);
    }

    public void add(T item) {
        if (f == d.length) d = java.util.Arrays.copyOf(d, Math.max(16, f * 2));
        d[f++] = item;
    }

    /** b(item) = add(item). */
    public boolean b(T item) {
        add(item);
        return true;
    }

    /** remove(item): drops its first occurrence; true if it was there. */
    public boolean remove(T item) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], item)) {
                System.arraycopy(d, i + 1, d, i, f - i - 1);
                d[--f] = null;
                return true;
            }
        }
        return false;
    }
}
