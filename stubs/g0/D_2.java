// Stand-in for androidx.compose.ui.graphics.Outline.Generic (minified name)
package g0;

/** An outline made of a path: a = the path. */
public class D_2 {
    public final i_2 a;

    public D_2(i_2 path) {
        this.a = path;
    }
}
