// Stand-in for androidx.compose.ui.graphics.AndroidPath (minified name): wraps an android.graphics.Path
package g0;

public final class i_2 {
    public final android.graphics.Path a;

    public i_2(android.graphics.Path path) {
        this.a = path;
    }
}
