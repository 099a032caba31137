// Stand-in engine for Compose: mutableIntStateOf / mutableFloatStateOf / mutableLongStateOf
package standin.compose;

/** A state holding a primitive, with the primitive accessors the code calls (N.e0_2 g()/h(int), N.d0_2 g()/h(float)). */
public final class IntCell extends Cell implements N.e0_2, androidx.compose.runtime.MutableIntState, runtime.TabState {
    public IntCell(int v) {
        super(v, STRUCTURAL);
    }

    @Override
    public int g() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public void h(int v) {
        setValue(v);
    }

    public int getIntValue() {
        return g();
    }

    public void setIntValue(int v) {
        setValue(v);
    }
}
