/*
 * A setting node for a two-state toggle with a change callback. The constructor gives SettingNode
 * no owner and no string. Its click action is a ToggleListener built from the callback and the
 * initial state. The node also keeps that state in enabled and the callback in onChange.
 * applyState reports enabled as an On or Off toggleable state.
 */
package selection2;

import clickable.SettingNode;

import kotlin.jvm.functions.Function1;

import input.ToggleHandler;

import interaction.SettingStore;

import material.ToggleListener;

import kotlin.reflect.KProperty;

import semantics.Role;
import semantics.SemanticsDelegates;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;

import state.ToggleableState;

public final class ToggleWithCallback extends SettingNode {
    public final ToggleHandler handler;
    public boolean enabled;
    public Function1 onChange;

    public ToggleWithCallback(boolean z, SettingStore settingStore, boolean z2, Role role, Function1 transform) {
        super(settingStore, null, z2, null, role, new ToggleListener(transform, z, 1));
        this.enabled = z;
        this.onChange = transform;
        // The handler is created last and receives this node, after enabled and onChange are
        // already set.
        this.handler = new ToggleHandler(16, this);
    }

    @Override
    public final void applyState(SemanticsReceiver receiver) {
        // Only On and Off are produced here: true maps to On and false to Off.
        ToggleableState toggleState = this.enabled ? ToggleableState.On : ToggleableState.Off;
        KProperty[] properties = SemanticsDelegates.properties;
        SemanticsKey key = SemanticsKeys.toggleableState;
        KProperty property = SemanticsDelegates.properties[22];
        key.setValue(receiver, toggleState);
    }
}
