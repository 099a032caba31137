// Stand-in for an R8-merged lambda class (kind 1 and 2: a switch's onCheckedChange that runs a Function0)
package Q2;

/** {@code new n_2(action, kind)}: called with the new checked state, it runs {@code action} and returns Unit. */
public final class n_2 implements I2.c_2 {
    private final Object action;
    private final int kind;

    public n_2(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object i(Object checked) {
        ((kotlin.jvm.functions.Function0<?>) action).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
