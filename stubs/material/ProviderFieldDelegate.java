// Stand-in for kotlin.jvm.internal.PropertyReference0Impl (readable name under a renamed package)
package material;

/**
 * PropertyReference0Impl(receiver, owner, name, signature, flags): a reference to the property `value` of a state
 * (e.g. the lazy list's item provider `itemsState::value`); get() reads the state's current value.
 * kind/arity are the first two constructor values of the merged class (0, 2 at the lazy list).
 */
public final class ProviderFieldDelegate extends properties.PropertyRef {
    public final int kind;
    public final int arity;
    public final Class<?> owner;

    public ProviderFieldDelegate(int kind, int arity, Class<?> owner, Object receiver, String name, String signature) {
        super(receiver, name, signature);
        this.kind = kind;
        this.arity = arity;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return ((androidx.compose.runtime.State<?>) receiver).getValue();
    }
}
