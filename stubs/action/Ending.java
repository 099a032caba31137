// Stand-in for the "ends an earlier interaction" part of androidx.compose.foundation.interaction (Release/Cancel/Exit/Unfocus/Stop carry their start)
package action;

public interface Ending {
    /** The interaction this one ends. */
    Object begin();
}
