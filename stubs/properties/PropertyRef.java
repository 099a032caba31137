// Stand-in for kotlin.jvm.internal.PropertyReference0 (readable name under a renamed package)
package properties;

/** A bound property reference: get() reads the property from its receiver. */
public abstract class PropertyRef implements kotlin.jvm.functions.Function0<Object> {
    public final Object receiver;
    public final String name;
    public final String signature;

    protected PropertyRef(Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    public abstract Object get();

    @Override
    public Object invoke() {
        return get();
    }
}
