// Stand-in for androidx.compose.runtime.MutableFloatState (readable name under a renamed package)
package runtime;

/** A float state (the slider's value; setValue boxes the float). standin.compose.FloatCell implements it. */
public interface NumericSetting extends MutableState, N.d0_2 {
}
