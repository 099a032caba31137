// Stand-in for a state holding the entries currently shown by an animation (minified name)
package n;

/** a = the entries shown, b = whether any entry is shown (a MutableState of Boolean). */
public class J_2 {
    public final P.d a = new P.d();
    public final N.a0_2 b;

    public J_2(N.a0_2 shown) {
        this.b = shown;
    }
}
