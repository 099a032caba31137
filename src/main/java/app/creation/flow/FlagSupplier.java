/*
 * Each call to a returns N.d.N applied to the captured flag and N.U_2.i.
 */
package app.creation.flow;

public final class FlagSupplier implements I2.a {
    public final boolean flag;

    public FlagSupplier(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Object a() {
        return N.d.N(this.flag, N.U_2.i);
    }
}
