/*
 * A setting node whose accessibility semantics report a toggleable state taken from value. Every
 * constructor argument goes to SettingNode, and value is left null until the owner assigns it.
 * applyState copies value into SemanticsKeys.toggleableState on the receiver.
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

import state.ToggleableState;

public final class EnumSettingNode extends SettingNode {
    public ToggleableState value;

    public EnumSettingNode(SettingStore settingStore, SettingOwner settingOwner, boolean z, String str, Role role, Function0 callback) {
        super(settingStore, settingOwner, z, str, role, callback);
    }

    @Override
    public final void applyState(SemanticsReceiver receiver) {
        ToggleableState toggleState = this.value;
        KProperty[] properties = SemanticsDelegates.properties;
        SemanticsKey key = SemanticsKeys.toggleableState;
        KProperty property = SemanticsDelegates.properties[22];
        // value is written as is, so whichever ToggleableState the owner last assigned, including
        // null, is what semantics report.
        key.setValue(receiver, toggleState);
    }
}
