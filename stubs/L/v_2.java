// Stand-in for the owner link of a range slider state (minified name L.v_2)
package L;

/** a = the state that owns the drag positions. */
public class v_2 {
    public final x_2 a;

    public v_2(x_2 owner) {
        this.a = owner;
    }
}
