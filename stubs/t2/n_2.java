// Stand-in for kotlin.SynchronizedLazyImpl (the lazy value class behind kotlin.lazy; minified name)
package t2;

/** Hands every call on to a real kotlin.Lazy made by kotlin.LazyKt. */
public final class n_2 implements f_2, java.io.Serializable {
    private final kotlin.Lazy<?> delegate;

    public n_2(kotlin.Lazy<?> delegate) {
        this.delegate = delegate;
    }

    @Override public Object getValue() { return delegate.getValue(); }
    @Override public boolean isInitialized() { return delegate.isInitialized(); }
    @Override public String toString() { return delegate.toString(); }
}
