// Stand-in for the state holder of an interaction collector (minified name; R8-merged): a = the flags of the
// interactions still active (1 focus, 2 hover, 4 press)
package B;

public final class z0 {
    public final N.e0_2 a;

    public z0(N.e0_2 flags) {
        this.a = flags;
    }
}
