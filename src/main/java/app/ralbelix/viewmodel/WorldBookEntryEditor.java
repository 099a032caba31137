/*
 * Builds a Compose editing screen for one WorldBookEntry out of two pieces that share the same set
 * of a0_2 holders: a top-bar save control and a body. The body shows either a scrollable form or a
 * box for the loading and error states. The class implements the three-argument f, and the variant
 * chosen by the constructor decides which piece f draws. Each control reads its holder's value and
 * writes back through a setter lambda that the composer caches, rebuilding it only when that
 * holder changes. Saving and closing run through EntrySaveAction and ClosingAction objects built
 * from the entry, its key, the WorldBookViewModel and the holders.
 */
package app.ralbelix.viewmodel;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;
import K.e3;
import K.r0_2;
import K.t0_2;

import N.T0_2;
import N.U0;
import N.U_2;
import N.a0_2;

import app.settings.ui.StateSetterLambda;

import character.ClosingAction;

import app.debug.ComposeSpacing;
import app.debug.ModalSheetHost;

import app.ralbelix.core.model.WorldBookEntry;

import java.util.List;

import t.c0_2;
import t.j0_2;
import t.k0_2;
import t.l0_2;
import t.m0_2;

/**
 * Every field is final and set once by a constructor, so what the screen shows changes only
 * through the values inside the holders, never by reassigning this object's references. An
 * instance draws exactly one piece per call of f, picked by variant.
 */
public final class WorldBookEntryEditor implements I2.f_2 {
    /**
     * The second constructor sets 0 and the first sets 1; f sends 0 to renderTopBar and any other
     * value to the body branch.
     */
    public final int variant;
    /**
     * May be null. The body shows the form only when both this and entryKey are non-null, and
     * shows the loading/error box otherwise. Both save actions receive it, and a change seen by
     * composer.h rebuilds them.
     */
    public final WorldBookEntry entry;
    /**
     * Must be non-null together with entry for the form to appear. It goes to every
     * EntrySaveAction and is one of the keys that decide when a cached save action is rebuilt.
     */
    public final String entryKey;
    /**
     * Holds the EditorState read by the body: errorMessage above the fields, loadError in the box,
     * and saving, which disables the bottom save button while it is true.
     */
    public final a0_2 uiState;
    /**
     * Called indirectly through ClosingAction by both the cancel button and the load-error close
     * button, and handed to EntrySaveAction. A new reference here makes the composer rebuild those
     * cached actions.
     */
    public final I2.a onClose;
    /**
     * Passed along with onClose into each ClosingAction and EntrySaveAction; its value is not read
     * anywhere in this class.
     */
    public final a0_2 dismissState;
    public final a0_2 nameState;
    public final a0_2 titleState;
    public final a0_2 subtitleState;
    /**
     * Holds the int the type picker shows. That picker offers the keys 0 to 7, and the same value
     * also decides whether the position picker is enabled.
     */
    public final a0_2 typeIndex;
    /**
     * Holds the int for the priority picker, which offers the keys 0 to 3. The picker is editable
     * only while enabledState holds true.
     */
    public final a0_2 priorityIndex;
    /**
     * Holds the int for the position picker, which offers the keys 0 to 2. It is editable only
     * while typeIndex holds 4.
     */
    public final a0_2 positionIndex;
    /**
     * String edited in an input that appears only while sharedState is true. Hiding the input
     * leaves its text in the holder, and the save action still receives it.
     */
    public final a0_2 noteState;
    public final a0_2 aliasesState;
    public final a0_2 lockedState;
    public final a0_2 pinnedState;
    public final a0_2 hiddenState;
    /**
     * Boolean toggled through a switch row. Its setter comes from StateSetterLambda rather than
     * ExtensionStatus.
     */
    public final a0_2 textAreaState;
    /**
     * Boolean toggled through a switch row; its value also decides whether the detail input bound
     * to detailState is drawn.
     */
    public final a0_2 expandedState;
    public final a0_2 detailState;
    public final a0_2 notesState;
    public final a0_2 activeState;
    public final a0_2 enabledState;
    public final a0_2 visibleState;
    public final a0_2 contentState;
    public final a0_2 tagsState;
    public final a0_2 summaryState;
    /**
     * Boolean toggled through its own switch row; its value also decides whether the note input is
     * drawn.
     */
    public final a0_2 sharedState;
    /**
     * Passed to every EntrySaveAction. A change of instance, as judged by composer.h, rebuilds the
     * cached save action.
     */
    public final WorldBookViewModel params;

    /**
     * Builds the body variant. Here onClose is the fifth parameter and params the last, while the
     * other constructor places them differently. Almost every parameter has the type a0_2, so two
     * swapped arguments still compile and silently bind the wrong holder to a field. Match callers
     * by position with care.
     */
    public WorldBookEntryEditor(WorldBookEntry entry, String entryKey, a0_2 uiState, I2.a onClose, a0_2 dismissState,
            a0_2 nameState, a0_2 titleState, a0_2 subtitleState, a0_2 typeIndex, a0_2 priorityIndex,
            a0_2 positionIndex, a0_2 noteState, a0_2 aliasesState, a0_2 lockedState, a0_2 pinnedState,
            a0_2 hiddenState, a0_2 textAreaState, a0_2 expandedState, a0_2 detailState, a0_2 notesState,
            a0_2 activeState, a0_2 enabledState, a0_2 visibleState, a0_2 contentState, a0_2 tagsState,
            a0_2 summaryState, a0_2 sharedState, WorldBookViewModel params) {
        variant = 1;
        this.entry = entry;
        this.entryKey = entryKey;
        this.uiState = uiState;
        this.onClose = onClose;
        this.dismissState = dismissState;
        this.nameState = nameState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.typeIndex = typeIndex;
        this.priorityIndex = priorityIndex;
        this.positionIndex = positionIndex;
        this.noteState = noteState;
        this.aliasesState = aliasesState;
        this.lockedState = lockedState;
        this.pinnedState = pinnedState;
        this.hiddenState = hiddenState;
        this.textAreaState = textAreaState;
        this.expandedState = expandedState;
        this.detailState = detailState;
        this.notesState = notesState;
        this.activeState = activeState;
        this.enabledState = enabledState;
        this.visibleState = visibleState;
        this.contentState = contentState;
        this.tagsState = tagsState;
        this.summaryState = summaryState;
        this.sharedState = sharedState;
        this.params = params;
    }

    /**
     * Builds the top-bar variant. Here params comes third and onClose sits after tagsState. Both
     * constructors assign the full set of fields, so either instance could reach every holder.
     */
    public WorldBookEntryEditor(WorldBookEntry entry, String entryKey, WorldBookViewModel params, a0_2 uiState,
            a0_2 dismissState, a0_2 nameState, a0_2 titleState, a0_2 subtitleState, a0_2 typeIndex,
            a0_2 priorityIndex, a0_2 positionIndex, a0_2 noteState, a0_2 aliasesState, a0_2 lockedState,
            a0_2 pinnedState, a0_2 hiddenState, a0_2 textAreaState, a0_2 expandedState, a0_2 detailState,
            a0_2 notesState, a0_2 activeState, a0_2 enabledState, a0_2 visibleState, a0_2 contentState,
            a0_2 tagsState, I2.a onClose, a0_2 summaryState, a0_2 sharedState) {
        variant = 0;
        this.entry = entry;
        this.entryKey = entryKey;
        this.params = params;
        this.uiState = uiState;
        this.dismissState = dismissState;
        this.nameState = nameState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.typeIndex = typeIndex;
        this.priorityIndex = priorityIndex;
        this.positionIndex = positionIndex;
        this.noteState = noteState;
        this.aliasesState = aliasesState;
        this.lockedState = lockedState;
        this.pinnedState = pinnedState;
        this.hiddenState = hiddenState;
        this.textAreaState = textAreaState;
        this.expandedState = expandedState;
        this.detailState = detailState;
        this.notesState = notesState;
        this.activeState = activeState;
        this.enabledState = enabledState;
        this.visibleState = visibleState;
        this.contentState = contentState;
        this.tagsState = tagsState;
        this.onClose = onClose;
        this.summaryState = summaryState;
        this.sharedState = sharedState;
    }

    /**
     * Draws the save control inside a top app bar row scope. It either lets the composer skip the
     * work or shows one K1_2.i control whose click runs an EntrySaveAction. That action is cached
     * and built with a last argument of 0.
     */
    private final Object renderTopBar(Object scope, Object composerArg, Object changedArg) {
        l0_2 rowScope = (l0_2) scope;
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws before any composer call if the scope is null; the message names the receiver the
        // caller was meant to supply.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // The skip test keeps only bits 0x11 of changed. For example, changed = 16 gives 16 & 17 =
        // 16, so the body is skipped when composer.B() is also true. Changed = 17 gives 17, so the
        // control is drawn.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            boolean enabled = !((EditorState) summaryState.getValue()).saving;
            composer.U(-1224400529);
            // The entry and params are compared with composer.h and every other key with
            // composer.f. The single | operators do not short-circuit, so every key is checked and
            // recorded on each pass, even after an earlier one has already reported a change.
            boolean keysChanged = composer.h(entry) | composer.f(entryKey);
            WorldBookViewModel editorParams = params;
            boolean invalid = keysChanged | composer.h(editorParams) | composer.f(uiState) | composer.f(dismissState)
                    | composer.f(nameState) | composer.f(titleState) | composer.f(subtitleState)
                    | composer.f(typeIndex) | composer.f(priorityIndex) | composer.f(positionIndex)
                    | composer.f(noteState) | composer.f(aliasesState) | composer.f(lockedState)
                    | composer.f(pinnedState) | composer.f(hiddenState) | composer.f(textAreaState)
                    | composer.f(expandedState) | composer.f(detailState) | composer.f(notesState)
                    | composer.f(activeState) | composer.f(enabledState) | composer.f(visibleState)
                    | composer.f(contentState) | composer.f(tagsState) | composer.f(onClose);
            // K() returns the value stored on an earlier pass, or the N.l_2.a marker on the first
            // pass. For example, the first composition gets the marker, builds an action and
            // stores it with e0. A later pass with identical keys gets that same object back.
            Object cached = composer.K();
            if (invalid || cached == N.l_2.a) {
                // The new action closes over the current entry, key, params and every holder, so a
                // stale action is never kept once a key differs.
                EntrySaveAction onSave = new EntrySaveAction(entry, entryKey, editorParams, uiState, dismissState,
                        nameState, titleState, subtitleState, typeIndex, priorityIndex, positionIndex, noteState,
                        aliasesState, lockedState, pinnedState, hiddenState, textAreaState, expandedState,
                        detailState, notesState, activeState, enabledState, visibleState, contentState, tagsState,
                        sharedState, onClose, 0);
                composer.e0(onSave);
                cached = onSave;
            }
            I2.a onClick = (I2.a) cached;
            composer.p(false);
            // The cached click action, the enabled flag computed above and the shared
            // topBarSaveIcon content are passed to K1_2.i; the trailing ints go in as given.
            K1_2.i(onClick, null, enabled, null, ComposableSingletons.topBarSaveIcon, composer, 196608, 26);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. For 0 the three arguments are the row scope, the composer and the
     * change bits for the top bar. For anything else they are the content padding, the composer
     * and the change bits for the body. Every path returns Unit.
     */
    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        switch (variant) {
            case 0:
                return renderTopBar(arg1, arg2, arg3);
            default:
                {
                    c0_2 padding = (c0_2) arg1;
                    N.p_2 composer = (N.p_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    // A null padding throws here, before the composer is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                    // When the caller's bits 6 are clear, this pass adds 4 if composer.f reports
                    // the padding changed and 2 if not, then tests bits 0x13 against 18. For
                    // example, changed = 16 with unchanged padding gives 18, so the body is
                    // skipped if composer.B(). Changed = 16 with new padding gives 20 & 19 = 16,
                    // so the body is drawn.
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.O();
                    } else {
                        // The uiState is read through this alias for errorMessage, loadError and
                        // saving, so every check sees the same holder.
                        T0_2 state = uiState;
                        // The N.l_2.a marker: any cached slot equal to it has never been filled,
                        // which forces each remember block below to build its value.
                        U_2 empty = N.l_2.a;
                        Z.n_2 companion = Z.n_2.a;
                        // Both values must be non-null. If only one of them is set, the
                        // loading/error box is drawn instead of the form.
                        if (entry != null && entryKey != null) {
                            // Scrollable editing form
                            composer.U(493757379);
                            // The modifier is built from the inside out: c_2.c on the base
                            // modifier, then the incoming padding through a.i, then vertical
                            // scrolling with a scroll state from
                            // ComposeSpacing.rememberScrollState. Fields taller than the screen
                            // therefore scroll rather than being cut off.
                            Z.q_2 scrolled = ComposeSpacing.verticalScroll(
                                    androidx.compose.foundation.layout.a.i(
                                            androidx.compose.foundation.layout.c_2.c(companion), padding),
                                    ComposeSpacing.rememberScrollState(composer));
                            // The same 16 feeds a.j on the scroll modifier, the column's t.k_2.g
                            // arrangement and the trailing spacer after the buttons. Changing it
                            // moves all three together.
                            float spacing = 16;
                            Z.q_2 formModifier = androidx.compose.foundation.layout.a.j(scrolled, spacing);
                            t.w_2 formPolicy = t.v_2.a(t.k_2.g(spacing), Z.b_2.p, composer, 6);
                            // Every layout node in this method follows the same sequence: read the
                            // hash and the locals, materialize the modifier, call Y(). Then A()
                            // picks l(factory) for a new node or h0() to reuse one, and N.d.W
                            // writes the policy, locals, hash and modifier. Each such node must
                            // later be closed by exactly one composer.r().
                            int formHash = N.d.H(composer);
                            N.l0_2 formLocals = composer.x();
                            Z.q_2 formMaterialized = Z.a.c(composer, formModifier);
                            x0.k_2.c.getClass();
                            x0.i_2 formFactory = x0.j_2.a();
                            composer.Y();
                            // A() is true only when this node is being inserted. In that case the
                            // factory creates it; otherwise the existing node is reused.
                            if (composer.A()) {
                                composer.l(formFactory);
                            } else {
                                composer.h0();
                            }
                            N.d.W(x0.j_2.c(), composer, formPolicy);
                            N.d.W(x0.j_2.e(), composer, formLocals);
                            x0.h_2 formHashSetter = x0.j_2.b();
                            // The hash is written only for a new node or when the stored value
                            // differs, which spares a write on passes where nothing moved.
                            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), formHash)) {
                                X0.a.q(formHash, composer, formHash, formHashSetter);
                            }
                            N.d.W(x0.j_2.d(), composer, formMaterialized);
                            // A non-null errorMessage is drawn above every field in color w from
                            // the value read at t0_2.a. When it is null nothing is drawn, but the
                            // group opened just below is still closed by s() either way.
                            String errorMessage = ((EditorState) state.getValue()).errorMessage;
                            composer.U(1487901728);
                            if (errorMessage != null) {
                                A4.b(errorMessage, null, ((r0_2) composer.k(t0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0,
                                        0, null, composer, 0, 0, 131066);
                            }
                            composer.s();
                            // Every input below follows one pattern. It reads the holder's value,
                            // fetches the setter cached in the composer, builds a new setter only
                            // when composer.f reports a new holder or the slot holds the marker,
                            // then passes the value and setter to the control. Without the cache,
                            // every pass would create a fresh lambda.
                            a0_2 name = nameState;
                            String nameValue = (String) name.getValue();
                            Z.q_2 nameModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            composer.U(5004770);
                            boolean nameChanged = composer.f(name);
                            Object nameSetter = composer.K();
                            if (nameChanged || nameSetter == empty) {
                                // The name setter comes from StateSetterLambda; only this one and
                                // the textArea setter use that class, and the rest use
                                // ExtensionStatus.
                                nameSetter = new StateSetterLambda(name, 29);
                                composer.e0(nameSetter);
                            }
                            I2.c_2 onNameChange = (I2.c_2) nameSetter;
                            composer.s();
                            // ComposableSingletons.nameLabel supplies the label; the remaining
                            // arguments are the control's defaults and flags passed as given.
                            U2_2.a(nameValue, onNameChange, nameModifier, false, false, null,
                                    ComposableSingletons.nameLabel, null, null, null, null, false, null, null, null,
                                    false, 4, 2, null, null, composer, 1573248, 905969664, 7602104);
                            a0_2 title = titleState;
                            String titleValue = (String) title.getValue();
                            Z.q_2 titleModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            composer.U(5004770);
                            boolean titleChanged = composer.f(title);
                            Object titleSetter = composer.K();
                            if (titleChanged || titleSetter == empty) {
                                titleSetter = new ExtensionStatus(title, 3);
                                composer.e0(titleSetter);
                            }
                            I2.c_2 onTitleChange = I2.c_2.of(titleSetter);
                            composer.s();
                            U2_2.a(titleValue, onTitleChange, titleModifier, false, false, null,
                                    ComposableSingletons.titleLabel, null, null, null, null, false, null, null, null,
                                    false, 4, 2, null, null, composer, 1573248, 905969664, 7602104);
                            // The subtitle input repeats the name pattern but passes different
                            // values in the two ints before the trailing nulls.
                            a0_2 subtitle = subtitleState;
                            String subtitleValue = (String) subtitle.getValue();
                            Z.q_2 subtitleModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            composer.U(5004770);
                            boolean subtitleChanged = composer.f(subtitle);
                            Object subtitleSetter = composer.K();
                            if (subtitleChanged || subtitleSetter == empty) {
                                subtitleSetter = new ExtensionStatus(subtitle, 4);
                                composer.e0(subtitleSetter);
                            }
                            I2.c_2 onSubtitleChange = (I2.c_2) subtitleSetter;
                            composer.s();
                            U2_2.a(subtitleValue, onSubtitleChange, subtitleModifier, false, false, null,
                                    ComposableSingletons.subtitleLabel, null, null, null, null, false, null, null, null,
                                    false, 20, 5, null, null, composer, 1573248, 905969664, 7602104);
                            // Three rows follow, for active, enabled and visible. Each shows a
                            // label from D1.b_2.Z and then a switch, arranged with t.k_2.g and
                            // aligned with Z.b_2.n. These two values are reused for the shared row
                            // further down.
                            Z.q_2 activeRowModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            t.e_2 spaceBetween = t.k_2.g;
                            Z.h_2 centerVertically = Z.b_2.n;
                            k0_2 activeRowPolicy = j0_2.b(spaceBetween, centerVertically, composer, 54);
                            int activeRowHash = N.d.H(composer);
                            N.l0_2 activeRowLocals = composer.x();
                            Z.q_2 activeRowMaterialized = Z.a.c(composer, activeRowModifier);
                            x0.i_2 activeRowFactory = x0.j_2.a();
                            composer.Y();
                            if (composer.A()) {
                                composer.l(activeRowFactory);
                            } else {
                                composer.h0();
                            }
                            N.d.W(x0.j_2.c(), composer, activeRowPolicy);
                            N.d.W(x0.j_2.e(), composer, activeRowLocals);
                            x0.h_2 activeRowHashSetter = x0.j_2.b();
                            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), activeRowHash)) {
                                X0.a.q(activeRowHash, composer, activeRowHash, activeRowHashSetter);
                            }
                            N.d.W(x0.j_2.d(), composer, activeRowMaterialized);
                            String activeLabel = D1.b_2.Z(2131297514, composer);
                            // The typography from I4.a is fetched once here, and its j style is
                            // reused for every switch-row label in this method.
                            U0 typography = I4.a;
                            A4.b(activeLabel, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                    ((H4) composer.k(typography)).j, composer, 0, 0, 65534);
                            a0_2 active = activeState;
                            // The holder's value is cast to Boolean and unboxed, which throws if
                            // it ever holds null. These switch holders must therefore always carry
                            // a Boolean.
                            boolean activeValue = (Boolean) active.getValue();
                            composer.U(5004770);
                            boolean activeChanged = composer.f(active);
                            Object activeSetter = composer.K();
                            if (activeChanged || activeSetter == empty) {
                                activeSetter = new ExtensionStatus(active, 5);
                                composer.e0(activeSetter);
                            }
                            I2.c_2 onActiveChange = (I2.c_2) activeSetter;
                            composer.s();
                            // The switch gets the current value and the cached setter; it changes
                            // the screen only through the holder, never directly.
                            androidx.compose.material3.a.a(activeValue, onActiveChange, null, false, null, composer, 0,
                                    124);
                            // Closes the active row's node. Without this call, the enabled row
                            // would be emitted as a child of the active row instead of as its
                            // sibling.
                            composer.r();
                            Z.q_2 enabledRowModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            k0_2 enabledRowPolicy = j0_2.b(spaceBetween, centerVertically, composer, 54);
                            int enabledRowHash = N.d.H(composer);
                            N.l0_2 enabledRowLocals = composer.x();
                            Z.q_2 enabledRowMaterialized = Z.a.c(composer, enabledRowModifier);
                            x0.i_2 enabledRowFactory = x0.j_2.a();
                            composer.Y();
                            if (composer.A()) {
                                composer.l(enabledRowFactory);
                            } else {
                                composer.h0();
                            }
                            N.d.W(x0.j_2.c(), composer, enabledRowPolicy);
                            N.d.W(x0.j_2.e(), composer, enabledRowLocals);
                            x0.h_2 enabledRowHashSetter = x0.j_2.b();
                            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), enabledRowHash)) {
                                X0.a.q(enabledRowHash, composer, enabledRowHash, enabledRowHashSetter);
                            }
                            N.d.W(x0.j_2.d(), composer, enabledRowMaterialized);
                            // The enabledState value drawn here is read again by the priority
                            // picker below, so this switch also turns that picker on or off.
                            A4.b(D1.b_2.Z(2131297544, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                    ((H4) composer.k(typography)).j, composer, 0, 0, 65534);
                            a0_2 enabledFlag = enabledState;
                            boolean enabledValue = (Boolean) enabledFlag.getValue();
                            composer.U(5004770);
                            boolean enabledChanged = composer.f(enabledFlag);
                            Object enabledSetter = composer.K();
                            if (enabledChanged || enabledSetter == empty) {
                                enabledSetter = new ExtensionStatus(enabledFlag, 7);
                                composer.e0(enabledSetter);
                            }
                            I2.c_2 onEnabledChange = (I2.c_2) enabledSetter;
                            composer.s();
                            androidx.compose.material3.a.a(enabledValue, onEnabledChange, null, false, null, composer,
                                    0, 124);
                            // Closes the enabled row's node before the visible row opens.
                            composer.r();
                            Z.q_2 visibleRowModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            k0_2 visibleRowPolicy = j0_2.b(spaceBetween, centerVertically, composer, 54);
                            int visibleRowHash = N.d.H(composer);
                            N.l0_2 visibleRowLocals = composer.x();
                            Z.q_2 visibleRowMaterialized = Z.a.c(composer, visibleRowModifier);
                            x0.i_2 visibleRowFactory = x0.j_2.a();
                            composer.Y();
                            if (composer.A()) {
                                composer.l(visibleRowFactory);
                            } else {
                                composer.h0();
                            }
                            N.d.W(x0.j_2.c(), composer, visibleRowPolicy);
                            N.d.W(x0.j_2.e(), composer, visibleRowLocals);
                            x0.h_2 visibleRowHashSetter = x0.j_2.b();
                            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), visibleRowHash)) {
                                X0.a.q(visibleRowHash, composer, visibleRowHash, visibleRowHashSetter);
                            }
                            N.d.W(x0.j_2.d(), composer, visibleRowMaterialized);
                            A4.b(D1.b_2.Z(2131297509, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                    ((H4) composer.k(typography)).j, composer, 0, 0, 65534);
                            a0_2 visible = visibleState;
                            boolean visibleValue = (Boolean) visible.getValue();
                            composer.U(5004770);
                            boolean visibleChanged = composer.f(visible);
                            Object visibleSetter = composer.K();
                            if (visibleChanged || visibleSetter == empty) {
                                visibleSetter = new ExtensionStatus(visible, 8);
                                composer.e0(visibleSetter);
                            }
                            I2.c_2 onVisibleChange = (I2.c_2) visibleSetter;
                            composer.s();
                            androidx.compose.material3.a.a(visibleValue, onVisibleChange, null, false, null, composer,
                                    0, 124);
                            // Closes the visible row's node.
                            composer.r();
                            // This row, spaced by 12 and top aligned, holds three multi-line
                            // inputs: content, tags and summary. Each is modified through l0_2.b
                            // with the scope m0_2.a, so all three share the row under one rule.
                            Z.q_2 textRowModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            t.h_2 textRowSpacing = t.k_2.g(12);
                            Z.h_2 top = Z.b_2.m;
                            k0_2 textRowPolicy = j0_2.b(textRowSpacing, top, composer, 6);
                            int textRowHash = N.d.H(composer);
                            N.l0_2 textRowLocals = composer.x();
                            Z.q_2 textRowMaterialized = Z.a.c(composer, textRowModifier);
                            x0.i_2 textRowFactory = x0.j_2.a();
                            composer.Y();
                            if (composer.A()) {
                                composer.l(textRowFactory);
                            } else {
                                composer.h0();
                            }
                            N.d.W(x0.j_2.c(), composer, textRowPolicy);
                            N.d.W(x0.j_2.e(), composer, textRowLocals);
                            x0.h_2 textRowHashSetter = x0.j_2.b();
                            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), textRowHash)) {
                                X0.a.q(textRowHash, composer, textRowHash, textRowHashSetter);
                            }
                            N.d.W(x0.j_2.d(), composer, textRowMaterialized);
                            m0_2 rowScope = m0_2.a;
                            a0_2 content = contentState;
                            String contentValue = (String) content.getValue();
                            Z.q_2 contentModifier = l0_2.b(rowScope, companion);
                            composer.U(5004770);
                            boolean contentChanged = composer.f(content);
                            Object contentSetter = composer.K();
                            if (contentChanged || contentSetter == empty) {
                                contentSetter = new ExtensionStatus(content, 9);
                                composer.e0(contentSetter);
                            }
                            I2.c_2 onContentChange = (I2.c_2) contentSetter;
                            composer.s();
                            // Unlike the single-line inputs above, these pass true and zero ints
                            // in place of the limits given earlier, along with a different flag
                            // set.
                            U2_2.a(contentValue, onContentChange, contentModifier, false, false, null,
                                    ComposableSingletons.contentLabel, null, null, null, null, false, null, null, null,
                                    true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                            a0_2 tags = tagsState;
                            String tagsValue = (String) tags.getValue();
                            Z.q_2 tagsModifier = l0_2.b(rowScope, companion);
                            composer.U(5004770);
                            boolean tagsChanged = composer.f(tags);
                            Object tagsSetter = composer.K();
                            if (tagsChanged || tagsSetter == empty) {
                                tagsSetter = new ExtensionStatus(tags, 10);
                                composer.e0(tagsSetter);
                            }
                            I2.c_2 onTagsChange = (I2.c_2) tagsSetter;
                            composer.s();
                            U2_2.a(tagsValue, onTagsChange, tagsModifier, false, false, null,
                                    ComposableSingletons.tagsLabel, null, null, null, null, false, null, null, null,
                                    true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                            a0_2 summary = summaryState;
                            String summaryValue = (String) summary.getValue();
                            Z.q_2 summaryModifier = l0_2.b(rowScope, companion);
                            composer.U(5004770);
                            boolean summaryChanged = composer.f(summary);
                            Object summarySetter = composer.K();
                            if (summaryChanged || summarySetter == empty) {
                                summarySetter = new ExtensionStatus(summary, 11);
                                composer.e0(summarySetter);
                            }
                            I2.c_2 onSummaryChange = (I2.c_2) summarySetter;
                            composer.s();
                            V.a summaryLabel = ComposableSingletons.summaryLabel;
                            U2_2.a(summaryValue, onSummaryChange, summaryModifier, false, false, null, summaryLabel,
                                    null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                                    1572864, 12582912, 8257464);
                            // Closes the content/tags/summary row; the pickers that follow sit
                            // directly in the column.
                            composer.r();
                            // Eight options are built as pairs of a key from 0 to 7 and a label
                            // looked up through D1.b_2.Z. The picker receives the holder's current
                            // int and writes the chosen value back through the cached setter.
                            String typeLabel = D1.b_2.Z(2131297526, composer);
                            a0_2 type = typeIndex;
                            int typeValue = ((Number) type.getValue()).intValue();
                            List typeOptions = u2.n_2.P(new t2.i_2[]{t2.a.f(0, D1.b_2.Z(2131297532, composer)),
                                    t2.a.f(1, D1.b_2.Z(2131297528, composer)),
                                    t2.a.f(2, D1.b_2.Z(2131297531, composer)),
                                    t2.a.f(3, D1.b_2.Z(2131297527, composer)),
                                    t2.a.f(4, D1.b_2.Z(2131297530, composer)),
                                    t2.a.f(5, D1.b_2.Z(2131297533, composer)),
                                    t2.a.f(6, D1.b_2.Z(2131297529, composer)),
                                    t2.a.f(7, D1.b_2.Z(2131297534, composer))});
                            composer.U(5004770);
                            boolean typeChanged = composer.f(type);
                            Object typeSetter = composer.K();
                            if (typeChanged || typeSetter == empty) {
                                typeSetter = new ExtensionStatus(type, 6);
                                composer.e0(typeSetter);
                            }
                            I2.c_2 onTypeChange = (I2.c_2) typeSetter;
                            composer.s();
                            // The type picker passes false in the slot where the priority and
                            // position pickers pass their computed enabled flags.
                            ModalSheetHost.optionPicker(typeLabel, typeValue, typeOptions, onTypeChange, false, null,
                                    composer, 0, 48);
                            String priorityLabel = D1.b_2.Z(2131297545, composer);
                            a0_2 priority = priorityIndex;
                            int priorityValue = ((Number) priority.getValue()).intValue();
                            // Read fresh on every pass from the same holder as the enabled switch.
                            // For example, with enabledState false the picker gets false and its
                            // stored key is left as it is.
                            boolean priorityEnabled = (Boolean) enabledFlag.getValue();
                            List priorityOptions = u2.n_2.P(new t2.i_2[]{t2.a.f(0, D1.b_2.Z(2131297521, composer)),
                                    t2.a.f(1, D1.b_2.Z(2131297523, composer)),
                                    t2.a.f(2, D1.b_2.Z(2131297522, composer)),
                                    t2.a.f(3, D1.b_2.Z(2131297520, composer))});
                            composer.U(5004770);
                            boolean priorityChanged = composer.f(priority);
                            Object prioritySetter = composer.K();
                            if (priorityChanged || prioritySetter == empty) {
                                prioritySetter = new ExtensionStatus(priority, 12);
                                composer.e0(prioritySetter);
                            }
                            I2.c_2 onPriorityChange = (I2.c_2) prioritySetter;
                            composer.s();
                            ModalSheetHost.optionPicker(priorityLabel, priorityValue, priorityOptions, onPriorityChange,
                                    priorityEnabled, null, composer, 0, 32);
                            // For example, typeIndex 4 makes positionEnabled true. Any other
                            // value, such as 3 or 7, passes false, and positionIndex keeps
                            // whatever it held.
                            String positionLabel = D1.b_2.Z(2131297538, composer);
                            a0_2 position = positionIndex;
                            int positionValue = ((Number) position.getValue()).intValue();
                            // Position can only be picked for type 4
                            boolean positionEnabled = ((Number) type.getValue()).intValue() == 4;
                            List positionOptions = u2.n_2.P(new t2.i_2[]{t2.a.f(0, D1.b_2.Z(2131297540, composer)),
                                    t2.a.f(1, D1.b_2.Z(2131297541, composer)),
                                    t2.a.f(2, D1.b_2.Z(2131297539, composer))});
                            composer.U(5004770);
                            boolean positionChanged = composer.f(position);
                            Object positionSetter = composer.K();
                            if (positionChanged || positionSetter == empty) {
                                positionSetter = new ExtensionStatus(position, 13);
                                composer.e0(positionSetter);
                            }
                            I2.c_2 onPositionChange = (I2.c_2) positionSetter;
                            composer.s();
                            ModalSheetHost.optionPicker(positionLabel, positionValue, positionOptions, onPositionChange,
                                    positionEnabled, null, composer, 0, 32);
                            // The shared row uses the same arrangement and alignment as the
                            // earlier switch rows; its switch also controls the note input below.
                            Z.q_2 sharedRowModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            k0_2 sharedRowPolicy = j0_2.b(spaceBetween, centerVertically, composer, 54);
                            int sharedRowHash = N.d.H(composer);
                            N.l0_2 sharedRowLocals = composer.x();
                            Z.q_2 sharedRowMaterialized = Z.a.c(composer, sharedRowModifier);
                            x0.i_2 sharedRowFactory = x0.j_2.a();
                            composer.Y();
                            if (composer.A()) {
                                composer.l(sharedRowFactory);
                            } else {
                                composer.h0();
                            }
                            N.d.W(x0.j_2.c(), composer, sharedRowPolicy);
                            N.d.W(x0.j_2.e(), composer, sharedRowLocals);
                            x0.h_2 sharedRowHashSetter = x0.j_2.b();
                            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), sharedRowHash)) {
                                X0.a.q(sharedRowHash, composer, sharedRowHash, sharedRowHashSetter);
                            }
                            N.d.W(x0.j_2.d(), composer, sharedRowMaterialized);
                            A4.b(D1.b_2.Z(2131297546, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                    ((H4) composer.k(typography)).j, composer, 0, 0, 65534);
                            a0_2 shared = sharedState;
                            boolean sharedValue = (Boolean) shared.getValue();
                            composer.U(5004770);
                            boolean sharedChanged = composer.f(shared);
                            Object sharedSetter = composer.K();
                            if (sharedChanged || sharedSetter == empty) {
                                sharedSetter = new ExtensionStatus(shared, 14);
                                composer.e0(sharedSetter);
                            }
                            I2.c_2 onSharedChange = (I2.c_2) sharedSetter;
                            composer.s();
                            androidx.compose.material3.a.a(sharedValue, onSharedChange, null, false, null, composer, 0,
                                    124);
                            composer.r();
                            // This group is entered and closed whether or not the note is drawn,
                            // so the group structure is the same on every pass and only its
                            // contents differ.
                            composer.U(1488112880);
                            // The value is read after the switch above. For example, with shared
                            // false the note input is skipped, yet noteState keeps its text and
                            // the save action still receives that holder.
                            boolean showNote = (Boolean) shared.getValue();
                            a0_2 note = noteState;
                            if (showNote) {
                                String noteValue = (String) note.getValue();
                                Z.q_2 noteModifier = androidx.compose.foundation.layout.c_2.e(companion);
                                composer.U(5004770);
                                boolean noteChanged = composer.f(note);
                                Object noteSetter = composer.K();
                                if (noteChanged || noteSetter == empty) {
                                    noteSetter = new ExtensionStatus(note, 15);
                                    composer.e0(noteSetter);
                                }
                                I2.c_2 onNoteChange = (I2.c_2) noteSetter;
                                composer.s();
                                U2_2.a(noteValue, onNoteChange, noteModifier, false, false, null,
                                        ComposableSingletons.noteLabel, null, null, null, null, false, null, null, null,
                                        true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                            }
                            composer.s();
                            // Six switch rows follow, for aliases, locked, pinned, hidden,
                            // textArea and expanded. Each goes through ModalSheetHost.switchRow
                            // with a label, the current Boolean and the cached setter.
                            String aliasesLabel = D1.b_2.Z(2131297524, composer);
                            a0_2 aliases = aliasesState;
                            boolean aliasesValue = (Boolean) aliases.getValue();
                            composer.U(5004770);
                            boolean aliasesChanged = composer.f(aliases);
                            Object aliasesSetter = composer.K();
                            if (aliasesChanged || aliasesSetter == empty) {
                                aliasesSetter = new ExtensionStatus(aliases, 16);
                                composer.e0(aliasesSetter);
                            }
                            I2.c_2 onAliasesChange = (I2.c_2) aliasesSetter;
                            composer.s();
                            ModalSheetHost.switchRow(aliasesLabel, aliasesValue, onAliasesChange, composer, 0);
                            String lockedLabel = D1.b_2.Z(2131297547, composer);
                            a0_2 locked = lockedState;
                            boolean lockedValue = (Boolean) locked.getValue();
                            composer.U(5004770);
                            boolean lockedChanged = composer.f(locked);
                            Object lockedSetter = composer.K();
                            if (lockedChanged || lockedSetter == empty) {
                                lockedSetter = new ExtensionStatus(locked, 17);
                                composer.e0(lockedSetter);
                            }
                            I2.c_2 onLockedChange = (I2.c_2) lockedSetter;
                            composer.s();
                            ModalSheetHost.switchRow(lockedLabel, lockedValue, onLockedChange, composer, 0);
                            String pinnedLabel = D1.b_2.Z(2131297507, composer);
                            a0_2 pinned = pinnedState;
                            boolean pinnedValue = (Boolean) pinned.getValue();
                            composer.U(5004770);
                            boolean pinnedChanged = composer.f(pinned);
                            Object pinnedSetter = composer.K();
                            if (pinnedChanged || pinnedSetter == empty) {
                                pinnedSetter = new ExtensionStatus(pinned, 18);
                                composer.e0(pinnedSetter);
                            }
                            I2.c_2 onPinnedChange = (I2.c_2) pinnedSetter;
                            composer.s();
                            ModalSheetHost.switchRow(pinnedLabel, pinnedValue, onPinnedChange, composer, 0);
                            String hiddenLabel = D1.b_2.Z(2131297515, composer);
                            a0_2 hidden = hiddenState;
                            boolean hiddenValue = (Boolean) hidden.getValue();
                            composer.U(5004770);
                            boolean hiddenChanged = composer.f(hidden);
                            Object hiddenSetter = composer.K();
                            if (hiddenChanged || hiddenSetter == empty) {
                                hiddenSetter = new ExtensionStatus(hidden, 19);
                                composer.e0(hiddenSetter);
                            }
                            I2.c_2 onHiddenChange = (I2.c_2) hiddenSetter;
                            composer.s();
                            ModalSheetHost.switchRow(hiddenLabel, hiddenValue, onHiddenChange, composer, 0);
                            String textAreaLabel = D1.b_2.Z(2131297535, composer);
                            a0_2 textArea = textAreaState;
                            boolean textAreaValue = (Boolean) textArea.getValue();
                            composer.U(5004770);
                            boolean textAreaChanged = composer.f(textArea);
                            Object textAreaSetter = composer.K();
                            if (textAreaChanged || textAreaSetter == empty) {
                                // StateSetterLambda is used here instead of ExtensionStatus, as it
                                // is for the name setter.
                                textAreaSetter = new StateSetterLambda(textArea, 28);
                                composer.e0(textAreaSetter);
                            }
                            I2.c_2 onTextAreaChange = (I2.c_2) textAreaSetter;
                            composer.s();
                            ModalSheetHost.switchRow(textAreaLabel, textAreaValue, onTextAreaChange, composer, 0);
                            String expandedLabel = D1.b_2.Z(2131297510, composer);
                            a0_2 expanded = expandedState;
                            boolean expandedValue = (Boolean) expanded.getValue();
                            composer.U(5004770);
                            boolean expandedChanged = composer.f(expanded);
                            Object expandedSetter = composer.K();
                            if (expandedChanged || expandedSetter == empty) {
                                expandedSetter = new ExtensionStatus(expanded, 0);
                                composer.e0(expandedSetter);
                            }
                            I2.c_2 onExpandedChange = (I2.c_2) expandedSetter;
                            composer.s();
                            ModalSheetHost.switchRow(expandedLabel, expandedValue, onExpandedChange, composer, 0);
                            // Same guarded group as the note: it is always entered and closed, and
                            // the detail input inside is drawn only while expanded is true.
                            composer.U(1488150899);
                            // For example, expanded false skips the detail input, but detailState
                            // keeps its text and the save action still gets that holder.
                            boolean showDetail = (Boolean) expanded.getValue();
                            a0_2 detail = detailState;
                            if (showDetail) {
                                String detailValue = (String) detail.getValue();
                                Z.q_2 detailModifier = androidx.compose.foundation.layout.c_2.e(companion);
                                composer.U(5004770);
                                boolean detailChanged = composer.f(detail);
                                Object detailSetter = composer.K();
                                if (detailChanged || detailSetter == empty) {
                                    detailSetter = new ExtensionStatus(detail, 1);
                                    composer.e0(detailSetter);
                                }
                                I2.c_2 onDetailChange = (I2.c_2) detailSetter;
                                composer.s();
                                U2_2.a(detailValue, onDetailChange, detailModifier, false, false, null,
                                        ComposableSingletons.detailLabel, null, null, null, null, false, null, null,
                                        null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                            }
                            composer.s();
                            // The notes input is drawn on every pass, whatever the switches hold.
                            a0_2 notes = notesState;
                            String notesValue = (String) notes.getValue();
                            Z.q_2 notesModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            composer.U(5004770);
                            boolean notesChanged = composer.f(notes);
                            Object notesSetter = composer.K();
                            if (notesChanged || notesSetter == empty) {
                                notesSetter = new ExtensionStatus(notes, 2);
                                composer.e0(notesSetter);
                            }
                            I2.c_2 onNotesChange = (I2.c_2) notesSetter;
                            composer.s();
                            U2_2.a(notesValue, onNotesChange, notesModifier, false, false, null,
                                    ComposableSingletons.notesLabel, null, null, null, null, false, null, null, null,
                                    true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                            // Cancel and save buttons
                            Z.q_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.e(companion);
                            // The row is spaced by 8 and top aligned. Cancel and save are each
                            // modified through l0_2.b with the row scope, so both take space under
                            // the same rule.
                            k0_2 buttonRowPolicy = j0_2.b(t.k_2.g(8), top, composer, 6);
                            int buttonRowHash = N.d.H(composer);
                            N.l0_2 buttonRowLocals = composer.x();
                            Z.q_2 buttonRowMaterialized = Z.a.c(composer, buttonRowModifier);
                            x0.i_2 buttonRowFactory = x0.j_2.a();
                            composer.Y();
                            if (composer.A()) {
                                composer.l(buttonRowFactory);
                            } else {
                                composer.h0();
                            }
                            N.d.W(x0.j_2.c(), composer, buttonRowPolicy);
                            N.d.W(x0.j_2.e(), composer, buttonRowLocals);
                            x0.h_2 buttonRowHashSetter = x0.j_2.b();
                            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), buttonRowHash)) {
                                X0.a.q(buttonRowHash, composer, buttonRowHash, buttonRowHashSetter);
                            }
                            N.d.W(x0.j_2.d(), composer, buttonRowMaterialized);
                            // The cancel action is rebuilt only when onClose changes.
                            // ClosingAction receives onClose, dismissState and 16, whereas the
                            // load-error close button below passes 15.
                            composer.U(-1633490746);
                            I2.a close = onClose;
                            boolean closeChanged = composer.f(close);
                            Object closeAction = composer.K();
                            a0_2 dismiss = dismissState;
                            if (closeChanged || closeAction == empty) {
                                closeAction = new ClosingAction(close, dismiss, 16);
                                composer.e0(closeAction);
                            }
                            I2.a onCancel = (I2.a) closeAction;
                            composer.s();
                            // The cancel control comes from K1_2.k with the cancelButtonContent
                            // singleton, and it is always enabled through the false-free default
                            // set given here.
                            K1_2.k(onCancel, l0_2.b(rowScope, companion), false, null, null, null, null,
                                    ComposableSingletons.cancelButtonContent, composer, 805306368, 508);
                            // The saving flag is read afresh from uiState. While it is true the
                            // save button receives false for its enabled flag, so a second save
                            // cannot start from this button.
                            boolean saveEnabled = !((EditorState) state.getValue()).saving;
                            Z.q_2 saveModifier = l0_2.b(rowScope, companion);
                            // The top bar builds its EntrySaveAction with uiState and dismissState
                            // right after params and a last argument of 0. Here the field holders
                            // come first, dismiss and close come last, and the last argument is 1.
                            // Keep both calls in step with EntrySaveAction if either order
                            // changes.
                            composer.U(-1224400529);
                            WorldBookEntry currentEntry = entry;
                            boolean entryChanged = composer.h(currentEntry);
                            String currentKey = entryKey;
                            boolean keysChanged = entryChanged | composer.f(currentKey);
                            WorldBookViewModel editorParams = params;
                            // The | operators do not short-circuit, as in the top bar, so every
                            // holder and onClose is checked on every pass. Any single change
                            // produces a new action that closes over the current references.
                            boolean invalid = keysChanged | composer.h(editorParams) | composer.f(name)
                                    | composer.f(title) | composer.f(subtitle) | composer.f(active)
                                    | composer.f(enabledFlag) | composer.f(visible) | composer.f(content)
                                    | composer.f(tags) | composer.f(summary) | composer.f(type) | composer.f(priority)
                                    | composer.f(shared) | composer.f(note) | composer.f(position)
                                    | composer.f(aliases) | composer.f(locked) | composer.f(pinned)
                                    | composer.f(hidden) | composer.f(textArea) | composer.f(expanded)
                                    | composer.f(detail) | composer.f(notes) | composer.f(close);
                            Object saveAction = composer.K();
                            if (invalid || saveAction == empty) {
                                saveAction = new EntrySaveAction(currentEntry, currentKey, editorParams, name, title,
                                        subtitle, active, enabledFlag, visible, content, tags, summary, type, priority,
                                        shared, note, position, aliases, locked, pinned, hidden, textArea, expanded,
                                        detail, notes, dismiss, close, 1);
                                composer.e0(saveAction);
                            }
                            I2.a onSave = (I2.a) saveAction;
                            composer.s();
                            // The save control comes from K1_2.g with the saveButtonContent
                            // singleton, the row modifier and the enabled flag read above.
                            K1_2.g(onSave, saveModifier, saveEnabled, null, null, null, null,
                                    ComposableSingletons.saveButtonContent, composer, 805306368, 504);
                            // Closes the button row's node.
                            composer.r();
                            // Adds a spacer sized through c_2.f with the same 16 after the
                            // buttons, giving the end of the scroll area the same gap as between
                            // fields.
                            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(companion, spacing));
                            // Closes the form column's node; the s() that follows ends the group
                            // for this branch.
                            composer.r();
                            composer.s();
                        } else {
                            // Loading spinner, or the load error with a close button
                            composer.U(492778833);
                            // The box takes the same base modifier and padding as the form, but
                            // not the scrolling or the extra 16 padding. Its child is placed with
                            // Z.b_2.h through t.q_2.e.
                            Z.q_2 boxModifier = androidx.compose.foundation.layout.a.i(
                                    androidx.compose.foundation.layout.c_2.c(companion), padding);
                            v0.H boxPolicy = t.q_2.e(Z.b_2.h, false);
                            int boxHash = N.d.H(composer);
                            N.l0_2 boxLocals = composer.x();
                            Z.q_2 boxMaterialized = Z.a.c(composer, boxModifier);
                            x0.k_2.c.getClass();
                            x0.i_2 boxFactory = x0.j_2.a();
                            composer.Y();
                            if (composer.A()) {
                                composer.l(boxFactory);
                            } else {
                                composer.h0();
                            }
                            N.d.W(x0.j_2.c(), composer, boxPolicy);
                            N.d.W(x0.j_2.e(), composer, boxLocals);
                            x0.h_2 boxHashSetter = x0.j_2.b();
                            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), boxHash)) {
                                X0.a.q(boxHash, composer, boxHash, boxHashSetter);
                            }
                            N.d.W(x0.j_2.d(), composer, boxMaterialized);
                            // With loadError null, only e3.a is drawn, with all default arguments.
                            // A non-null loadError instead draws a column holding the message and
                            // a close button. Each outcome sits in its own group, so switching
                            // between them replaces one group with the other.
                            if (((EditorState) state.getValue()).loadError == null) {
                                composer.U(1210353407);
                                e3.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                                composer.s();
                            } else {
                                composer.U(1210434379);
                                Z.g_2 centerHorizontally = Z.b_2.q;
                                // The column uses t.k_2.c for vertical arrangement and Z.b_2.q for
                                // horizontal alignment, so the text and the button are lined up
                                // inside the box.
                                t.w_2 errorColumnPolicy = t.v_2.a(t.k_2.c, centerHorizontally, composer, 48);
                                int errorColumnHash = N.d.H(composer);
                                N.l0_2 errorColumnLocals = composer.x();
                                // This column materializes only the plain companion modifier, so
                                // it takes no size or padding of its own inside the box.
                                Z.q_2 errorColumnMaterialized = Z.a.c(composer, companion);
                                x0.i_2 errorColumnFactory = x0.j_2.a();
                                composer.Y();
                                if (composer.A()) {
                                    composer.l(errorColumnFactory);
                                } else {
                                    composer.h0();
                                }
                                N.d.W(x0.j_2.c(), composer, errorColumnPolicy);
                                N.d.W(x0.j_2.e(), composer, errorColumnLocals);
                                x0.h_2 errorColumnHashSetter = x0.j_2.b();
                                if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), errorColumnHash)) {
                                    X0.a.q(errorColumnHash, composer, errorColumnHash, errorColumnHashSetter);
                                }
                                N.d.W(x0.j_2.d(), composer, errorColumnMaterialized);
                                String loadError = ((EditorState) state.getValue()).loadError;
                                // loadError is non-null in this branch, but the value is read a
                                // second time, and the fallback keeps the text call from ever
                                // receiving null.
                                String errorText = loadError == null ? "" : loadError;
                                // Drawn in color w from the value read at t0_2.a, the same color
                                // used for errorMessage above the form.
                                A4.b(errorText, null, ((r0_2) composer.k(t0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0,
                                        null, composer, 0, 0, 131066);
                                composer.U(-1633490746);
                                I2.a close = onClose;
                                boolean closeChanged = composer.f(close);
                                Object closeAction = composer.K();
                                if (closeChanged || closeAction == empty) {
                                    // The close action is cached like the cancel action and
                                    // rebuilt only when onClose changes; here the field
                                    // dismissState is passed with 15.
                                    closeAction = new ClosingAction(close, dismissState, 15);
                                    composer.e0(closeAction);
                                }
                                I2.a onCloseClick = (I2.a) closeAction;
                                composer.s();
                                // The close control comes from K1_2.m with the closeButtonContent
                                // singleton; it is the only way out shown while loading has
                                // failed.
                                K1_2.m(onCloseClick, null, false, null, null, null,
                                        ComposableSingletons.closeButtonContent, composer, 805306368, 510);
                                // Closes the error column's node, and the s() that follows ends
                                // the group opened for the non-null loadError branch.
                                composer.r();
                                composer.s();
                            }
                            // Closes the box's node; the s() that follows ends the group for the
                            // loading/error branch.
                            composer.r();
                            composer.s();
                        }
                    }
                    // Returned for the skip path and for both branches, matching the Unit that
                    // renderTopBar returns for variant 0.
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
