// Stand-in for kotlin.collections.builders.SetBuilder (minified name): d = the backing map builder
package v2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** A set being built over a map (d); d.b() ends building (read-only afterwards); e = the shared empty built set. */
@SuppressWarnings("unchecked")
public final class g_2<E> extends AbstractSet<E> {
    public static final g_2 e = built();

    public final Backing d = new Backing();

    private static g_2 built() {
        g_2 s = new g_2();
        s.d.b();
        return s;
    }

    @Override
    public boolean add(E element) {
        d.checkOpen();
        if (d.map.containsKey(element)) return false;
        d.map.put(element, Boolean.TRUE);
        d.l = d.map.size();
        return true;
    }

    @Override
    public Iterator<E> iterator() {
        return (Iterator<E>) d.map.keySet().iterator();
    }

    @Override
    public int size() {
        return d.l;
    }

    /** The backing MapBuilder: l = size, b() = build (freezes). */
    public static final class Backing {
        final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        public int l;
        private boolean built;

        public void b() {
            built = true;
        }

        void checkOpen() {
            if (built) throw new UnsupportedOperationException("the set is built");
        }
    }
}
