// Stand-in for kotlin.coroutines.CombinedContext (minified name)
package x2;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context made of {@code left} plus one {@code element}: {@code new x2.b_2(element, left)}. Every operation
 * hands on to a real kotlin.coroutines.CombinedContext(left, element).
 */
public final class b_2 implements CoroutineContext, java.io.Serializable {
    private final CombinedContext delegate;

    public b_2(CoroutineContext.Element element, CoroutineContext left) {
        this.delegate = new CombinedContext(left, element);
    }

    @Override public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return delegate.get(key); }
    @Override public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) { return delegate.fold(initial, operation); }
    @Override public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return delegate.minusKey(key); }
    @Override public CoroutineContext plus(CoroutineContext context) { return delegate.plus(context); }
    @Override public boolean equals(Object o) { return o == this || delegate.equals(o instanceof b_2 ? ((b_2) o).delegate : o); }
    @Override public int hashCode() { return delegate.hashCode(); }
    @Override public String toString() { return delegate.toString(); }
}
