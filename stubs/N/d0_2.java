// Stand-in for androidx.compose.runtime.MutableFloatState (minified name)
package N;

/** g() = floatValue, h(v) = floatValue = v. */
public interface d0_2 extends a0_2 {
    float g();

    void h(float value);
}
