// Stand-in for androidx.compose.foundation.interaction.InteractionSource (readable alias under a renamed package)
package action;

import kotlinx.coroutines.flow.Flow;

/** The interactions of a component, as a flow. */
public interface ActionSource {
    Flow<Object> getInteractions();
}
