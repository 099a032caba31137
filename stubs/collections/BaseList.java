// Stand-in for kotlin.collections.AbstractList (readable name under a renamed package; the int argument
// is the R8 merge selector and has no effect on the list)
package collections;

public abstract class BaseList extends kotlin.collections.AbstractList<Object> {
    protected BaseList(int kind) {
        super();
    }
}
