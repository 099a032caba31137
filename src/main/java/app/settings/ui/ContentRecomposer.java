/*
 * Calls AppHelpers.SettingsScreen again with the arguments captured at construction, taking the
 * composer from the first argument of a two-argument call. The second argument must be a non-null
 * Integer, but its value is not used. The stored changedFlags are passed on instead, with bit 0
 * forced on through BitMask.updateChangedFlags.
 */
package app.settings.ui;

import kotlin.Unit;
import W.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.BitMask;
import runtime.Composer;
import app.flow.ModifierCompanion;
import app.update.UpdateChecker;

public final class ContentRecomposer implements Function2 {
    public final SettingsViewModel viewModel;
    public final UpdateChecker updateChecker;
    public final Function0 onOpen;
    public final boolean enabled;
    public final Function0 onClose;
    public final boolean visible;
    public final int count;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final ModifierCompanion modifier;
    /**
     * Passed to SettingsScreen after OR-ing in 1, while defaultFlags is passed through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ContentRecomposer(SettingsViewModel settingsViewModel, UpdateChecker updateChecker, Function0 callback, boolean z, Function0 callback2, boolean z2, int i, Function1 transform, Function0 callback3, ModifierCompanion modifier, int i2, int i3) {
        this.viewModel = settingsViewModel;
        this.updateChecker = updateChecker;
        this.onOpen = callback;
        this.enabled = z;
        this.onClose = callback2;
        this.visible = z2;
        this.count = i;
        this.onChange = transform;
        this.onConfirm = callback3;
        this.modifier = modifier;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // For example, stored flags of 4 become 5 before updateChangedFlags sees them, and flags
        // of 5 stay 5.
        int updatedFlags = BitMask.updateChangedFlags(this.changedFlags | 1);
        AppHelpers.SettingsScreen(this.viewModel, this.updateChecker, (kotlin.jvm.functions.Function0) this.onOpen, this.enabled, (kotlin.jvm.functions.Function0) this.onClose, this.visible, this.count, (kotlin.jvm.functions.Function1) this.onChange, (kotlin.jvm.functions.Function0) this.onConfirm, this.modifier, (Composer) obj, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
