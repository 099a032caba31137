// Stand-in for kotlinx.coroutines.internal.ThreadState (minified name; the real class is package-private)
package Z2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class w_2 {
    /** The context whose thread-context elements were updated. */
    public final CoroutineContext context;
    private final Object[] values;
    private final ThreadContextElement<Object>[] elements;
    private int i;

    @SuppressWarnings("unchecked")
    public w_2(CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadContextElement[n];
    }

    /** Records an element and the old thread state its updateThreadContext returned. */
    @SuppressWarnings("unchecked")
    public void append(ThreadContextElement<?> element, Object value) {
        values[i] = value;
        elements[i++] = (ThreadContextElement<Object>) element;
    }

    /** Restores every recorded element's old state, in reverse order. */
    public void restore(CoroutineContext context) {
        for (int k = elements.length - 1; k >= 0; k--) {
            elements[k].restoreThreadContext(context, values[k]);
        }
    }
}
