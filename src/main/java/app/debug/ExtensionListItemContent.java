/*
 * Supplies the body for each entry of a list of either extensions or characters, with the branch
 * fixed by index at construction. On each call it decides from the changed mask and the composer
 * whether to skip. Otherwise it fetches items.get(position), reads the shared ExtensionsUiState
 * from state, builds or reuses the entry's callbacks in the composer, and hands everything to an
 * ExtensionComponents card. Both branches share the same skip test and caching pattern; only the
 * item type, the part of state read and the callbacks differ.
 */
package app.debug;

import java.util.List;
import java.util.Set;

import app.ralbelix.chat2.MultiCallback;

/**
 * Per-item content. Index 0 renders ExtensionCard for ExtensionInfo items; any other index
 * renders CharacterCard for CharacterExtensions items. position selects the entry in items.
 */
public final class ExtensionListItemContent extends J2.l_2 implements I2.g_2 {
    /**
     * Must match the element type of items, because each branch casts items.get(position) to its
     * own type; a mismatch fails with ClassCastException.
     */
    public final int index;
    public final List items;
    public final ExtensionViewModel viewModel;
    /**
     * Read through getValue() on every non-skipped call, so each card reflects the state current
     * at that composition.
     */
    public final N.a0_2 state;

    public ExtensionListItemContent(List list, ExtensionViewModel extensionViewModel, N.a0_2 mutableState2, int i) {
        super(4);
        index = i;
        items = list;
        viewModel = extensionViewModel;
        state = mutableState2;
    }

    /**
     * Both branches take the same four arguments: the item scope, the position as a Number, the
     * composer and the changed mask.
     */
    @Override
    public final Object e(Object scopeArg, Object positionArg, Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    u.a itemScope = (u.a) scopeArg;
                    int position = ((Number) positionArg).intValue();
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Bits 6 of changed concern the scope. When neither bit is set,
                    // composer.f(itemScope) adds 4 or 2. Bits 0x30 are handled the same way for
                    // position through composer.d.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Worked example: with changed = 0x80 and both composer.f and composer.d
                    // false, dirty is 0x82 and then 0x92, and 0x92 & 0x93 = 146, so the entry can
                    // skip. If composer.d is true the value is 0xA2, masked to 0x82, and the entry
                    // is redrawn. Bit 0x80 only ever comes from changed.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(position) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                        composer.O();
                    } else {
                        ExtensionInfo extension = (ExtensionInfo) items.get(position);
                        composer.U(-352349379);
                        // An id with no entry in statusByExtensionId yields a null status, which
                        // ExtensionCard receives as is.
                        ExtensionRuntimeOverview statusIndex = ((ExtensionsUiState) this.state.getValue()).runtime;
                        String id = extension.id;
                        ExtensionRuntimeStatus status = (ExtensionRuntimeStatus) statusIndex.statusByExtensionId.get(id);
                        composer.U(-1633490746);
                        ExtensionViewModel viewModel = this.viewModel;
                        // Each of the three callbacks sits in its own slot. A slot is rebuilt only
                        // when composer.h reports viewModel or extension as changed, or the slot
                        // still holds N.l_2.a. The kind number 0, 1 or 2 selects toggle, primary
                        // or secondary behaviour in ExtensionToggleAction.
                        boolean toggleChanged = composer.h(viewModel) | composer.h(extension);
                        Object toggleCached = composer.K();
                        N.U_2 empty = N.l_2.a;
                        if (toggleChanged || toggleCached == empty) {
                            toggleCached = new ExtensionToggleAction(viewModel, extension, 0);
                            composer.e0(toggleCached);
                        }
                        I2.a onToggle = (I2.a) toggleCached;
                        composer.p(false);
                        composer.U(-1633490746);
                        boolean primaryChanged = composer.h(viewModel) | composer.h(extension);
                        Object primaryCached = composer.K();
                        if (primaryChanged || primaryCached == empty) {
                            primaryCached = new ExtensionToggleAction(viewModel, extension, 1);
                            composer.e0(primaryCached);
                        }
                        I2.a onPrimaryAction = (I2.a) primaryCached;
                        composer.p(false);
                        composer.U(-1633490746);
                        boolean secondaryChanged = composer.h(viewModel) | composer.h(extension);
                        Object secondaryCached = composer.K();
                        if (secondaryChanged || secondaryCached == empty) {
                            secondaryCached = new ExtensionToggleAction(viewModel, extension, 2);
                            composer.e0(secondaryCached);
                        }
                        I2.a onSecondaryAction = (I2.a) secondaryCached;
                        composer.p(false);
                        ExtensionComponents.ExtensionCard(extension, status, onToggle, onPrimaryAction, onSecondaryAction, composer, 0);
                        // Closes the group opened by composer.U(-352349379) before the state was
                        // read.
                        composer.p(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    u.a itemScope = (u.a) scopeArg;
                    int position = ((Number) positionArg).intValue();
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(position) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                        composer.O();
                    } else {
                        CharacterAssetInfo character = (CharacterAssetInfo) items.get(position);
                        composer.U(322747411);
                        // Looked up by characterId. The list is copied into a LinkedHashSet, which
                        // keeps the list's order and drops repeated ids.
                        List disabledIds = (List) ((ExtensionsUiState) this.state.getValue()).disabledRegexScripts.get(character.characterId);
                        Set selected = disabledIds == null ? null : new java.util.LinkedHashSet(disabledIds);
                        // Characters with no entry in disabledRegexScripts fall back to kotlin.collections.EmptySet.INSTANCE, so
                        // CharacterCard never receives null.
                        if (selected == null) {
                            selected = kotlin.collections.EmptySet.INSTANCE;
                        }
                        composer.U(-1633490746);
                        ExtensionViewModel viewModel = this.viewModel;
                        // MultiCallback kind 2 captures viewModel and character. It is cached
                        // under the same rule as the extension callbacks: rebuilt only when
                        // composer.h reports either one as changed, or the slot holds N.l_2.a.
                        boolean callbackChanged = composer.h(viewModel) | composer.h(character);
                        Object cached = composer.K();
                        if (callbackChanged || cached == N.l_2.a) {
                            cached = new MultiCallback(2, viewModel, character);
                            composer.e0(cached);
                        }
                        I2.c_2 onChange = (I2.c_2) cached;
                        composer.p(false);
                        ExtensionComponents.CharacterCard(character, selected, onChange, composer, 0);
                        composer.p(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

}
