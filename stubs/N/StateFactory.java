// Stand-in for androidx.compose.runtime.SnapshotStateKt.derivedStateOf (readable name in a minified package)
package N;

import runtime.BitMask;
import runtime.ProvidedComputation;

public final class StateFactory {
    private StateFactory() {
    }

    /** derivedStateOf(calculation): a state whose value is the calculation's result. */
    public static ProvidedComputation createState(Object calculation) {
        return BitMask.createDerived(calculation);
    }
}
