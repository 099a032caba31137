/*
 * Composes the body of one preset prompt card: an outer column holding a header row and, only when
 * expanded is true, a details column. The header row carries a drag handle with a pointer-input
 * handler, a weighted title and subtitle column, a control bound to enabled and an expand icon;
 * the row itself runs a PromptToggleAction. Each callback is read back from composer.K() and
 * rebuilt only when its inputs change or the slot holds N.l_2.a. Field edits, moves and drags are
 * all built from index and promptsState. Every composer.U group is closed by p(false) and every Y
 * node by p(true) later in the same method, so the openings and closings must stay balanced.
 */
package app.settings.ui;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;
import K.z1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.ralbelix.core.model.PresetPrompt;

import java.util.List;
import java.util.Set;

/**
 * Holds the seven values captured for one card; f reads them on each pass and never writes them.
 */
public final class PresetCardContent implements I2.f_2 {
    /**
     * Passed only to PromptToggleAction, together with expanded and prompt, for the header row.
     */
    public final N.a0_2 expandedState;
    public final boolean expanded;
    public final PresetPrompt prompt;
    /**
     * Position of this prompt in the list held by promptsState; it feeds every updater, the drag
     * handler, the pointer keys and the enabling of both move buttons.
     */
    public final int index;
    /**
     * Its getValue() is cast to List; the list size is a pointer key, and the list also bounds the
     * move-down button.
     */
    public final N.a0_2 promptsState;
    /**
     * Picks the title colour and is the value shown by the header control whose updater is
     * PromptFieldUpdater mode 0.
     */
    public final boolean enabled;
    /**
     * Only its isUnused flag is read, to append a string resource to the subtitle.
     */
    public final EditablePresetPrompt editablePrompt;

    public PresetCardContent(N.a0_2 expandedState, boolean expanded, PresetPrompt prompt, int index, N.a0_2 promptsState, boolean enabled, EditablePresetPrompt editablePrompt) {
        this.expandedState = expandedState;
        this.expanded = expanded;
        this.prompt = prompt;
        this.index = index;
        this.promptsState = promptsState;
        this.enabled = enabled;
        this.editablePrompt = editablePrompt;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        t.x_2 columnScope = (t.x_2) scopeArg;
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope must be non-null; a null throws here before any composer call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // Skips only when bit 0x10 is set and bit 0x01 is clear, and composer.B() is also true:
        // changed 16 gives 16 & 17 = 16 and can skip, while 17 gives 17 and never does. The skip
        // path calls composer.O() and emits nothing else.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            Z.n_2 modifierCompanion = Z.n_2.a;
            // Outer column. This P, m, c, Y sequence, then l or h0, then four N.d.W writes,
            // repeats for every nested layout below, all sharing nodeFactory and the setPolicy,
            // setLocals, setKey and setModifier handles.
            t.w_2 cardColumnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
            int cardKey = composer.P;
            N.l0_2 cardLocals = composer.m();
            Z.q_2 cardModifier = Z.a.c(composer, modifierCompanion);
            x0.k_2.c.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d.W(setPolicy, composer, cardColumnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d.W(setLocals, composer, cardLocals);
            x0.h_2 setKey = x0.j_2.g;
            // The key is written when O_3 is set or when the value from composer.K() differs from
            // cardKey.
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), cardKey)) {
                X0.a.q(cardKey, composer, cardKey, setKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d.W(setModifier, composer, cardModifier);
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            composer.U(-1746271574);
            // Bitwise | instead of || makes all three composer checks run on every pass, so none
            // is skipped when an earlier one is already true.
            boolean toggleChanged = composer.f(this.expandedState) | composer.g(this.expanded) | composer.h(this.prompt);
            Object toggleAction = composer.K();
            N.U_2 emptySlot = N.l_2.a;
            // A new PromptToggleAction is built and passed to composer.e0 only when an input
            // changed or the slot held the empty marker; otherwise the earlier instance is reused.
            if (toggleChanged || toggleAction == emptySlot) {
                toggleAction = new PromptToggleAction(this.expanded, this.prompt, this.expandedState);
                composer.e0(toggleAction);
            }
            composer.p(false);
            // The toggle is attached to the full-width header modifier, with 8 and 6 applied after
            // it, rather than to the expand icon alone.
            Z.q_2 headerModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(fullWidth, false, null, I2.a.of(toggleAction), 7), 8, 6);
            t.k0_2 headerRowPolicy = t.j0_2.b(t.k_2.a, Z.b_2.n, composer, 48);
            int headerKey = composer.P;
            N.l0_2 headerLocals = composer.m();
            Z.q_2 headerRowModifier = Z.a.c(composer, headerModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            N.d.W(setPolicy, composer, headerRowPolicy);
            N.d.W(setLocals, composer, headerLocals);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), headerKey)) {
                X0.a.q(headerKey, composer, headerKey, setKey);
            }
            N.d.W(setModifier, composer, headerRowModifier);
            // The drag handle vector is built once and cached
            l0.f_2 dragHandleIcon = L2.a.d_2;
            // L2.a.d_2 is static, so the builder and path below run only while that field is null,
            // and every later card reuses the stored vector.
            if (dragHandleIcon == null) {
                l0.e_2 iconBuilder = new l0.e_2("Filled.DragHandle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = l0.G.a;
                g0.P_2 fill = new g0.P_2(g0.s_2.b);
                H3.y_2 pathBuilder = new H3.y_2(5, false);
                pathBuilder.p(20.0F, 9.0F);
                pathBuilder.l(4.0F);
                pathBuilder.x(2.0F);
                pathBuilder.m(16.0F);
                pathBuilder.w(9.0F);
                pathBuilder.g();
                pathBuilder.p(4.0F, 15.0F);
                pathBuilder.m(16.0F);
                pathBuilder.x(-2.0F);
                pathBuilder.l(4.0F);
                pathBuilder.w(15.0F);
                pathBuilder.g();
                l0.e_2.a(iconBuilder, pathBuilder.d_2, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                dragHandleIcon = iconBuilder.b();
                L2.a.d_2 = dragHandleIcon;
            }
            // Content description for the handle icon, taken from a string resource.
            String dragDescription = D1.b_2.Z(2131297334, composer);
            Z.q_2 handleModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 36), 6);
            // Three pointer keys: identifier, index and current list size. If any differs between
            // passes, for example the list grows from 5 to 6 entries, the
            // SuspendPointerInputElement receives a different key array.
            Object[] pointerKeys = new Object[3];
            pointerKeys[0] = this.prompt.identifier;
            pointerKeys[1] = this.index;
            Set builtInIds = Constants.builtInIdentifiers;
            pointerKeys[2] = ((List) this.promptsState.getValue()).size();
            composer.U(-1633490746);
            boolean dragChanged = composer.d(this.index) | composer.f(this.promptsState);
            Object dragHandler = composer.K();
            if (dragChanged || dragHandler == emptySlot) {
                // Rebuilt when index or promptsState changes; the third argument is always null
                // here.
                dragHandler = new PresetIndexChangeHandler(this.index, this.promptsState, null);
                composer.e0(dragHandler);
            }
            composer.p(false);
            r0.g_2 pointerDefault = r0.v_2.a;
            // The handler is added to handleModifier only, not to headerModifier, so only the
            // handle area carries it.
            Z.q_2 dragModifier = handleModifier.h(new SuspendPointerInputElement(null, null, pointerKeys, (I2.e_2) dragHandler, 3));
            N.U0 colorSchemeLocal = K.t0_2.a;
            // Tinted with field s of the color scheme read from K.t0_2.a, the same field used for
            // the subtitle, the expand icon and a disabled title.
            z1_2.a(dragHandleIcon, dragDescription, dragModifier, ((K.r0_2) composer.k(colorSchemeLocal)).s, composer, 0, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 with fill true makes the title column take the row space left after the
            // handle, the control and the icon; the guard above cannot throw for this constant.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            t.w_2 titleColumnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
            int titleKey = composer.P;
            N.l0_2 titleLocals = composer.m();
            Z.q_2 titleModifier = Z.a.c(composer, weightElement);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            N.d.W(setPolicy, composer, titleColumnPolicy);
            N.d.W(setLocals, composer, titleLocals);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), titleKey)) {
                X0.a.q(titleKey, composer, titleKey, setKey);
            }
            N.d.W(setModifier, composer, titleModifier);
            String title = this.prompt.name;
            // The title falls back to prompt.identifier whenever R2.p_2.L0 returns true for the
            // name.
            if (R2.p_2.L0(title)) {
                title = this.prompt.identifier;
            }
            long titleColor;
            // Enabled prompts use colour field q and disabled ones field s; each branch sits in
            // its own group with a distinct key.
            if (this.enabled) {
                composer.U(1090208242);
                titleColor = ((K.r0_2) composer.k(colorSchemeLocal)).q;
                composer.p(false);
            } else {
                composer.U(1090344363);
                titleColor = ((K.r0_2) composer.k(colorSchemeLocal)).s;
                composer.p(false);
            }
            A4.b(title, null, titleColor, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120826);
            composer.U(312276238);
            StringBuilder sb = new StringBuilder();
            String role = this.prompt.role;
            // The same check on role substitutes the literal system for display only; the stored
            // role is not changed.
            if (R2.p_2.L0(role)) {
                role = "system";
            }
            // Example: role user, relative true, depth 4 and isUnused false give "user · In-chat
            // D:4"; with relative false only "user" remains.
            sb.append(role);
            boolean inChat = this.prompt.relative;
            int depth = this.prompt.depth;
            if (inChat) {
                sb.append(" · In-chat D:" + depth);
            }
            composer.U(312284221);
            // The unused marker is appended last, after the in-chat part, inside its own group.
            if (this.editablePrompt.isUnused) {
                sb.append(" · " + D1.b_2.Z(2131297355, composer));
            }
            composer.p(false);
            String subtitle = sb.toString();
            // Closes the group opened with key 312276238 before the subtitle text is emitted.
            composer.p(false);
            G0.J_2 subtitleStyle = ((H4) composer.k(I4.a)).o;
            A4.b(subtitle, null, ((K.r0_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120, 55290);
            // Closes the title column node.
            composer.p(true);
            composer.U(-1633490746);
            boolean enabledChanged = composer.f(this.promptsState) | composer.d(this.index);
            Object enabledUpdater = composer.K();
            if (enabledChanged || enabledUpdater == emptySlot) {
                // Mode 0 feeds the header control; the details below use modes 1 to 4 for role,
                // content, in-chat and depth, all on the same index and promptsState.
                enabledUpdater = new PromptFieldUpdater(this.index, 0, this.promptsState);
                composer.e0(enabledUpdater);
            }
            composer.p(false);
            androidx.compose.material3.a.a(this.enabled, I2.c_2.of(enabledUpdater), null, false, null, composer, 0, 124);
            // Both the icon from t3.k_2 and its description follow expanded; the description comes
            // from one of two string resources, each in a separately keyed group.
            l0.f_2 expandIcon = this.expanded ? t3.k_2.y() : t3.k_2.z();
            String expandDescription;
            if (this.expanded) {
                composer.U(-107770078);
                expandDescription = D1.b_2.Z(2131297333, composer);
            } else {
                composer.U(-107768512);
                expandDescription = D1.b_2.Z(2131297335, composer);
            }
            composer.p(false);
            z1_2.a(expandIcon, expandDescription, null, ((K.r0_2) composer.k(colorSchemeLocal)).s, composer, 0, 4);
            // Closes the header row, so the details column below becomes a sibling inside the
            // outer column.
            composer.p(true);
            composer.U(-1643953454);
            // Expanded card: role, content, in-chat depth and move buttons
            if (this.expanded) {
                K1_2.h(null, 0.0F, 0L, composer, 0, 7);
                Z.q_2 detailsPadding = androidx.compose.foundation.layout.a.j(modifierCompanion, 12);
                t.w_2 detailsColumnPolicy = t.v_2.a(t.k_2.g(10), Z.b_2.p, composer, 6);
                int detailsKey = composer.P;
                N.l0_2 detailsLocals = composer.m();
                Z.q_2 detailsModifier = Z.a.c(composer, detailsPadding);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, detailsColumnPolicy);
                N.d.W(setLocals, composer, detailsLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), detailsKey)) {
                    X0.a.q(detailsKey, composer, detailsKey, setKey);
                }
                N.d.W(setModifier, composer, detailsModifier);
                Z.q_2 roleModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                composer.U(-1633490746);
                boolean roleChanged = composer.f(this.promptsState) | composer.d(this.index);
                Object roleUpdater = composer.K();
                if (roleChanged || roleUpdater == emptySlot) {
                    roleUpdater = new PromptFieldUpdater(this.index, 1, this.promptsState);
                    composer.e0(roleUpdater);
                }
                composer.p(false);
                // Role edits go to mode 1. The field shows prompt.role as stored, so a role the
                // subtitle shows as system can appear differently here.
                U2_2.a(this.prompt.role, (I2.c_2) roleUpdater, roleModifier, false, false, null, PromptSettingKeys.roleLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                composer.U(-423453260);
                // The content field appears unless the prompt is built in and its content is
                // empty: a built-in identifier with content "" gets no field, while an identifier
                // outside builtInIdentifiers always gets one.
                if (this.prompt.content.length() > 0 || !Constants.builtInIdentifiers.contains(this.prompt.identifier)) {
                    Z.q_2 contentModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    composer.U(-1633490746);
                    boolean contentChanged = composer.f(this.promptsState) | composer.d(this.index);
                    Object contentUpdater = composer.K();
                    if (contentChanged || contentUpdater == emptySlot) {
                        contentUpdater = new PromptFieldUpdater(this.index, 2, this.promptsState);
                        composer.e0(contentUpdater);
                    }
                    composer.p(false);
                    U2_2.a(this.prompt.content, (I2.c_2) contentUpdater, contentModifier, false, false, null, PromptSettingKeys.contentLabel, null, null, null, null, false, null, null, null, false, 0, 3, null, null, composer, 1573248, 805306368, 7864248);
                }
                composer.p(false);
                Z.q_2 inChatRowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                t.k0_2 inChatRowPolicy = t.j0_2.b(t.k_2.g(8), Z.b_2.n, composer, 54);
                int inChatKey = composer.P;
                N.l0_2 inChatLocals = composer.m();
                Z.q_2 inChatRowModifier = Z.a.c(composer, inChatRowWidth);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, inChatRowPolicy);
                N.d.W(setLocals, composer, inChatLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), inChatKey)) {
                    X0.a.q(inChatKey, composer, inChatKey, setKey);
                }
                N.d.W(setModifier, composer, inChatRowModifier);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // The weighted In-chat label takes the leftover width, so the in-chat control and
                // the depth field follow it at their own widths.
                A4.b("In-chat", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131068);
                composer.U(-1633490746);
                boolean inChatChanged = composer.f(this.promptsState) | composer.d(this.index);
                Object inChatUpdater = composer.K();
                if (inChatChanged || inChatUpdater == emptySlot) {
                    inChatUpdater = new PromptFieldUpdater(this.index, 3, this.promptsState);
                    composer.e0(inChatUpdater);
                }
                composer.p(false);
                // Shows prompt.relative and reports changes to the mode 3 updater.
                androidx.compose.material3.a.a(this.prompt.relative, (I2.c_2) inChatUpdater, null, false, null, composer, 0, 124);
                // Depth is shown as text built from prompt.depth; edits go to the mode 4 updater.
                String depthText = String.valueOf(depth);
                Z.q_2 depthModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 96);
                composer.U(-1633490746);
                boolean depthChanged = composer.f(this.promptsState) | composer.d(this.index);
                Object depthUpdater = composer.K();
                if (depthChanged || depthUpdater == emptySlot) {
                    depthUpdater = new PromptFieldUpdater(this.index, 4, this.promptsState);
                    composer.e0(depthUpdater);
                }
                composer.p(false);
                U2_2.a(depthText, (I2.c_2) depthUpdater, depthModifier, false, false, null, PromptSettingKeys.depthLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                composer.p(true);
                t.k0_2 moveRowPolicy = t.j0_2.b(t.k_2.g(8), Z.b_2.m, composer, 6);
                int moveKey = composer.P;
                N.l0_2 moveLocals = composer.m();
                Z.q_2 moveRowModifier = Z.a.c(composer, modifierCompanion);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, moveRowPolicy);
                N.d.W(setLocals, composer, moveLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), moveKey)) {
                    X0.a.q(moveKey, composer, moveKey, setKey);
                }
                N.d.W(setModifier, composer, moveRowModifier);
                composer.U(-1633490746);
                boolean moveUpChanged = composer.f(this.promptsState) | composer.d(this.index);
                Object moveUpAction = composer.K();
                if (moveUpChanged || moveUpAction == emptySlot) {
                    // StepAction gets second argument 0 here and 1 for the down button; both read
                    // index and promptsState.
                    moveUpAction = new StepAction(this.index, 0, this.promptsState);
                    composer.e0(moveUpAction);
                }
                composer.p(false);
                // Up is disabled only for the first card: index 0 gives false, index 1 gives true.
                boolean canMoveUp = this.index > 0;
                K1_2.m(I2.a.of(moveUpAction), null, canMoveUp, null, null, null, PromptSettingKeys.moveUpIcon, composer, 805306368, 506);
                composer.U(-1633490746);
                boolean moveDownChanged = composer.f(this.promptsState) | composer.d(this.index);
                Object moveDownAction = composer.K();
                if (moveDownChanged || moveDownAction == emptySlot) {
                    moveDownAction = new StepAction(this.index, 1, this.promptsState);
                    composer.e0(moveDownAction);
                }
                composer.p(false);
                // Down is enabled while index is below u2.n_2.O of the list read on this pass, so
                // it follows additions and removals.
                K1_2.m((I2.a) moveDownAction, null, this.index < u2.n_2.O((List) this.promptsState.getValue()), null, null, null, PromptSettingKeys.moveDownIcon, composer, 805306368, 506);
                // These close the move row and the details column; six Y openings in the method
                // are matched by six p(true) calls.
                composer.p(true);
                composer.p(true);
            }
            // Closes the group opened with -1643953454, whether or not the details were emitted.
            composer.p(false);
            // Closes the outer column.
            composer.p(true);
        }
        // Unit is returned on both the skip path and the full path.
        return kotlin.Unit.INSTANCE;
    }
}
