// Stand-in for androidx.compose.animation.core.AnimationVector (Compose is not available): a vector of floats
package animation;

import java.util.Arrays;

public class FloatVector {
    private final float[] values;

    public FloatVector(int size) {
        this.values = new float[size];
    }

    public FloatVector(float... values) {
        this.values = values.clone();
    }

    /** newVector(): a zero vector of the same size. */
    public FloatVector newVector() {
        return new FloatVector(values.length);
    }

    public int getSize() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    /** set(value, index) (AnimationVector.set$animation_core, arguments in the order the code passes them). */
    public void set(float value, int index) {
        values[index] = value;
    }

    @Override
    public String toString() {
        return "AnimationVector: " + Arrays.toString(values);
    }
}
