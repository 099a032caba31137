// Stand-in for androidx.compose.runtime.MutableState (readable name under a renamed package)
package runtime;

/** Same states as N.a0_2; a subtype of every other readable state name, so a value of this type fits them all. */
public interface MutableState extends N.a0_2, State, MutableValue, StateCell, ObservedState, PreferenceValue, ObservedValue,
        DerivedState, ProvidedComputation {
}
