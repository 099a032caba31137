// Stand-in for coil3.compose.RealSubcomposeAsyncImageScope (minified name)
package f2;

/** The content scope of SubcomposeAsyncImage: its box scope, painter, alignment and content scale. */
public final class y_2 {
    public final t.u_2 a;
    public final o_2 b;
    public final Z.d c;
    public final v0.j_2 d;

    public y_2(t.u_2 scope, o_2 painter, Z.d alignment, v0.j_2 contentScale) {
        this.a = scope;
        this.b = painter;
        this.c = alignment;
        this.d = contentScale;
    }
}
