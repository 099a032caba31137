// Stand-in for kotlin.jvm.internal.Lambda (minified name)
package J2;

/** Base of the compiled lambda classes: carries the arity, as the real Lambda does. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
