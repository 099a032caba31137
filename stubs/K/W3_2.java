// Stand-in for a slider's drag receiver (minified name K.W3_2)
package K;

/** b(delta) = dispatchRawDelta: moves the slider by delta pixels (onDelta). */
public class W3_2 {
    public final I2.c_2 onDelta;

    public W3_2(I2.c_2 onDelta) {
        this.onDelta = onDelta;
    }

    public void b(float delta) {
        onDelta.invoke(delta);
    }
}
