// Stand-in for androidx.compose.animation.AndroidFlingSpline (Compose is not available): the scroller's fling spline
package fling;

public final class FlingCurve {
    private static final int SAMPLES = 100;
    private static final float INFLECTION = 0.35F;
    private static final float START_TENSION = 0.5F;
    private static final float END_TENSION = 1.0F;
    private static final float P1 = START_TENSION * INFLECTION;
    private static final float P2 = 1.0F - END_TENSION * (1.0F - INFLECTION);
    private static final float[] POSITIONS = new float[SAMPLES + 1];
    private static final float[] TIMES = new float[SAMPLES + 1];

    static {
        float xMin = 0.0F;
        float yMin = 0.0F;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0F;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0F;
                coef = 3.0F * x * (1.0F - x);
                float tx = coef * ((1.0F - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0F - x) * START_TENSION + x) + x * x * x;
            float yMax = 1.0F;
            float y;
            while (true) {
                y = yMin + (yMax - yMin) / 2.0F;
                coef = 3.0F * y * (1.0F - y);
                float dy = coef * ((1.0F - y) * START_TENSION + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            TIMES[i] = coef * ((1.0F - y) * P1 + y * P2) + y * y * y;
        }
        TIMES[SAMPLES] = 1.0F;
        POSITIONS[SAMPLES] = 1.0F;
    }

    private FlingCurve() {
    }

    /** flingPosition(time): distance and velocity coefficients at time in [0, 1] of the fling. */
    public static FlingPoint at(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1.0F;
        float velocity = 0.0F;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new FlingPoint(distance, velocity);
    }

    /** deceleration(velocity, friction): ln(0.35 |velocity| / friction). */
    public static double deceleration(float velocity, float friction) {
        return Math.log(INFLECTION * Math.abs(velocity) / friction);
    }
}
