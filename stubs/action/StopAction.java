// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release (readable alias under a renamed package)
package action;

/** Ends the press start. */
public final class StopAction implements UpdateAction, Ending {
    public final StartAction start;

    public StopAction(StartAction start) {
        this.start = start;
    }

    @Override
    public Object begin() {
        return start;
    }
}
