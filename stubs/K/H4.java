// Stand-in for androidx.compose.material3.Typography (minified name)
package K;

import G0.J_2;

/** The 15 text styles, fields a..o in Material order (displayLarge .. labelSmall). */
public class H4 extends material.TextStyleHolder {
    public final J_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    /** Typography() with every style the default. */
    public H4() {
        this(J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d, J_2.d);
    }

    public H4(J_2 a, J_2 b, J_2 c, J_2 d, J_2 e, J_2 f, J_2 g, J_2 h, J_2 i, J_2 j, J_2 k, J_2 l, J_2 m, J_2 n, J_2 o) {
        super(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o);
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o;
    }

    /** The defaults constructor as called: headline, title, body and label styles (d..o); display styles default. */
    public H4(J_2 d, J_2 e, J_2 f, J_2 g, J_2 h, J_2 i, J_2 j, J_2 k, J_2 l, J_2 m, J_2 n, J_2 o, int defaults) {
        this(J_2.d, J_2.d, J_2.d, d, e, f, g, h, i, j, k, l, m, n, o);
    }
}
