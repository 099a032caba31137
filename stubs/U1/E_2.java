// Stand-in for an R8-merged lambda class (minified name); kind 27 = the next context of a ContextWrapper chain
package U1;

/** new E_2(kind): a function of one argument. Kind 27: (context) -> its base context if a ContextWrapper, else null. */
public final class E_2 implements I2.c_2 {
    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object p1) {
        switch (kind) {
            case 27:
                return p1 instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) p1).getBaseContext() : null;
            default:
                throw new UnsupportedOperationException("U1.E_2 kind " + kind + " is not stood in for");
        }
    }
}
