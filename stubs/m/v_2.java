// Stand-in for the zIndex holder of an animated content child (minified name)
package m;

/** c = the child's zIndex state. */
public class v_2 {
    public final N.d0_2 c;

    public v_2(N.d0_2 zIndex) {
        this.c = zIndex;
    }
}
