// Stand-in for androidx.compose.ui.input.pointer.util.DataPointAtTime (minified name)
package s0;

/** One sample: time (ms) and value (pixels). */
public final class a {
    public final long time;
    public final float value;

    public a(long time, float value) {
        this.time = time;
        this.value = value;
    }
}
