// Stand-in for androidx.compose.foundation.IndicationNodeFactory (readable alias under a renamed package)
package clickable;

import interaction.SettingStore;

/** Makes the node that shows a component's indication (ripple) for its interactions. */
public interface SettingOwner {
    Object create(SettingStore interactionSource);
}
