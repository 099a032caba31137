// Stand-in for androidx.compose.runtime.MutableIntState (minified name)
package N;

/** g() = intValue, h(v) = intValue = v. */
public interface e0_2 extends a0_2 {
    int g();

    void h(int value);
}
