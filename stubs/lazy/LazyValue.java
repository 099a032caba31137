// Stand-in for kotlin.Lazy (readable name under a renamed package): a Lazy made by the real library
package lazy;

import kotlin.Lazy;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyValue implements Lazy {
    private final Lazy delegate;

    public LazyValue(Lazy delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
