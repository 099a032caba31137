// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D (minified name)
package s0;

/**
 * c = the ring of samples (s0.a[20]), b = the next slot; add(time, value) records one; b(max) = calculateVelocity
 * (pixels per second, from the least-squares slope of the samples of the last 100 ms, clamped to +-max).
 */
public final class b_2 {
    public Object c = new a[20];
    public int b;

    public void add(long time, float value) {
        a[] samples = (a[]) c;
        samples[b] = new a(time, value);
        b = (b + 1) % samples.length;
    }

    public float b(float maximumVelocity) {
        a[] samples = (a[]) c;
        long newest = Long.MIN_VALUE;
        for (a s : samples) {
            if (s != null && s.time > newest) newest = s.time;
        }
        int n = 0;
        double st = 0, sv = 0, stt = 0, stv = 0;
        for (a s : samples) {
            if (s == null || newest - s.time > 100) continue;
            double t = (s.time - newest) / 1000.0;
            n++;
            st += t;
            sv += s.value;
            stt += t * t;
            stv += t * s.value;
        }
        double denominator = n * stt - st * st;
        if (n < 2 || denominator == 0) return 0.0F;
        float velocity = (float) ((n * stv - st * sv) / denominator);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
