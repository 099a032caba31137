// Stand-in for androidx.compose.foundation.interaction.PressInteraction (readable alias under a renamed package)
package action;

/** A press interaction: StartAction (Press), StopAction (Release) or FinishAction (Cancel). */
public interface UpdateAction {
}
