// Stand-in for an R8-merged drag handler of the slider (minified name K.V3_2)
package K;

/** a = kind (0: b is a W3_2 taking raw deltas; otherwise b is the range slider state L.x_2). */
public class V3_2 {
    public final int a;
    public final Object b;

    public V3_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
