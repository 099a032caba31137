// Stand-in for androidx.compose.ui.platform.ViewConfiguration (minified name)
package y0;

/** d() = maximumFlingVelocity, from the real android ViewConfiguration of the context. */
public class I0_2 {
    public final android.view.ViewConfiguration real;

    public I0_2(android.content.Context context) {
        this.real = android.view.ViewConfiguration.get(context);
    }

    public float d() {
        return real.getScaledMaximumFlingVelocity();
    }
}
