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
}
