/*
 * A setting node whose accessibility semantics report selection. applyState writes the enabled
 * flag into SemanticsKeys.selected on the receiver. The constructor does not set enabled, so it is
 * false until the owner assigns it.
 */
package selection2;

import clickable.SettingNode;
import clickable.SettingOwner;

import kotlin.jvm.functions.Function0;

import interaction.SettingStore;

import kotlin.reflect.KProperty;

import semantics.Role;
import semantics.SemanticsDelegates;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;

public final class ToggleSettingNode extends SettingNode {
    public boolean enabled;

    public ToggleSettingNode(SettingStore settingStore, SettingOwner settingOwner, boolean z, String str, Role role, Function0 callback) {
        super(settingStore, settingOwner, z, str, role, callback);
    }

    @Override
    public final void applyState(SemanticsReceiver receiver) {
        boolean z = this.enabled;
        KProperty[] properties = SemanticsDelegates.properties;
        SemanticsKey key = SemanticsKeys.selected;
        KProperty property = SemanticsDelegates.properties[19];
        // Reads enabled at the moment semantics are applied, so a later change shows up only when
        // semantics are applied again.
        key.setValue(receiver, z);
    }
}
