// Stand-in for kotlin.jvm.internal.Lambda (readable alias)
package app.lang.internal;

/** The base of compiled lambdas: kotlin.jvm.internal.Lambda with its arity. */
public abstract class ComposableLambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public ComposableLambdaBase(int arity) {
        super(arity);
    }
}
