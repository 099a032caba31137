// Stand-in for androidx.collection.MutableScatterMap (minified name)
package k;

/** A hash map; e(key) = get(key). */
public class D_2 extends java.util.HashMap<Object, Object> {
    public Object e(Object key) {
        return get(key);
    }
}
