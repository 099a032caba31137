// Stand-in for androidx.compose.runtime.MutableIntState (readable name)
package androidx.compose.runtime;

/** Same as N.e0_2, with the readable accessors. */
public interface MutableIntState extends N.e0_2, MutableState {
    int getIntValue();

    void setIntValue(int value);
}
