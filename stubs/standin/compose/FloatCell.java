// Stand-in engine for Compose: mutableFloatStateOf
package standin.compose;

/** A float state (N.d0_2: g() reads, h(float) writes). */
public final class FloatCell extends Cell implements N.d0_2, runtime.NumericSetting {
    public FloatCell(float v) {
        super(v, STRUCTURAL);
    }

    @Override
    public float g() {
        return ((Number) getValue()).floatValue();
    }

    @Override
    public void h(float v) {
        setValue(v);
    }

    public float getFloatValue() {
        return g();
    }

    public void setFloatValue(float v) {
        setValue(v);
    }
}
