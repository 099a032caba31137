// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (readable alias under a renamed package)
package action;

/** A press at pressPosition (packed Offset). */
public final class StartAction implements UpdateAction {
    public final long pressPosition;

    public StartAction(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
