// Stand-in for androidx.collection.MutableObjectList (readable alias under a renamed package)
package collection;

import java.util.Arrays;

/** elements[0, count) in order. */
public final class ActionBuffer {
    public Object[] elements = new Object[16];
    public int count;

    public void add(Object element) {
        if (count == elements.length) {
            elements = Arrays.copyOf(elements, count * 2);
        }
        elements[count++] = element;
    }
}
