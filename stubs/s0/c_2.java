// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (minified name)
package s0;

/** a = x tracker, b = y tracker, c = time of the last move sample (ms). */
public final class c_2 {
    public final b_2 a = new b_2();
    public final b_2 b = new b_2();
    public long c;
}
