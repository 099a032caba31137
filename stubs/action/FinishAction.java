// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel (readable alias under a renamed package)
package action;

/** Ends the press start. */
public final class FinishAction implements UpdateAction, Ending {
    public final StartAction start;

    public FinishAction(StartAction start) {
        this.start = start;
    }

    @Override
    public Object begin() {
        return start;
    }
}
