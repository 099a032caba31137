/*
 * Builds an editing screen for a CharacterCard in Jetpack Compose, using state holders and
 * callbacks that the constructor stores unchanged as public final fields. The I2.f_2 entry point f
 * casts its three arguments and calls Content. Content reads every value again on each pass,
 * through CardStateReader and the N.a0_2 holders. With no card it shows either e3.a or the uiState
 * selectionError next to a button wired to onBack, and returns. With a card it lays out a
 * scrolling column: avatar header, one U2_2.a call per text state, greetings, tags, optional book
 * card, script and picker cards, a save button, and the picker and script dialogs when their flags
 * are set.
 */
package app.character;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;
import K.e3;
import K.f4_2;

import N.U0;

import app.ralbelix.core.model.CharacterCard;

import cardstate.CardStateReader;

import model.WorldBookSummary;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no logic beyond Content and f. Every field is public and final and is set only in the
 * constructor, so a caller that wants different states or callbacks must build a new instance. The
 * object Content gets from composer.K is compared by reference against some of these fields, so
 * passing a fresh holder forces the matching callback to be rebuilt.
 */
public final class CharacterCardScreen implements I2.f_2 {
    /**
     * A null card selects the short branch in Content, which draws no editor at all. A non-null
     * card supplies the id used for the avatarFiles lookup and for the picker's cardId, and its
     * getCharacterBook result decides whether the info card appears.
     */
    public final CharacterCard card;
    /**
     * Only handed on: it goes into DebugStateUtils for the save action and into K1.a for picker
     * selection, and a change detected through composer.h forces both to be rebuilt.
     */
    public final kotlinx.coroutines.CoroutineScope navigator;
    /**
     * Read with CardStateReader.readMessages for the picker dialog's selected list, and passed to
     * the picker card's y_2 content, to K1.a and to DebugStateUtils.
     */
    public final N.a0_2 selectedItemsState;
    public final CharacterListViewModel viewModel;
    /**
     * The shared source for readCardState: selectionError in the null-card branch, getWorldBooks
     * for script options, avatarFiles for the fallback avatar, isLoading for the save button, and
     * getCharacters for the picker list.
     */
    public final N.a0_2 uiState;
    public final I2.a onBack;
    /**
     * Holds the stored script key read by readSelectedScriptKey. It is matched against options by
     * name or id, and is also given to the script card, the script dialog content and the save
     * action.
     */
    public final N.a0_2 selectedScriptState;
    public final N.a0_2 nameState;
    public final N.a0_2 titleState;
    public final N.a0_2 summaryState;
    public final N.a0_2 exampleState;
    public final N.a0_2 creatorNotesState;
    public final N.a0_2 personalityState;
    public final N.a0_2 scenarioState;
    public final N.a0_2 systemPromptState;
    public final N.a0_2 postHistoryState;
    public final N.a0_2 depthPromptState;
    public final N.a0_2 mesExampleState;
    /**
     * Read with CardStateReader.readItems as a list of strings. Each entry gets its own row with a
     * setter and a remove action, both keyed by the entry's index.
     */
    public final N.a0_2 alternateGreetings;
    public final N.a0_2 tagsState;
    /**
     * Chooses between the avatar sources and the subtitle text, and is passed to both
     * ButtonContent instances and to the save action. When true, the avatarFiles lookup is skipped
     * and yields null.
     */
    public final boolean isLoaded;
    public final I2.c_2 onSave;
    /**
     * Drawn only when it is non-null and isLoaded is true. Otherwise the header falls back to
     * U1.c0_2.c with a file from avatarFiles.
     */
    public final g0.f_2 avatarPainter;
    /**
     * Never called directly here. It is wrapped in ExtensionStatus with the tags 0, 1 and 2, for
     * the two avatar variants and the change-image button.
     */
    public final c.h_2 pickerLauncher;
    /**
     * Its value is unboxed as a Boolean. When it is true and R2.p_2.L0 is true for the name, the
     * name input gets both the error flag and the z0.x supporting text.
     */
    public final N.a0_2 editingState;
    public final N.a0_2 tagInputState;
    /**
     * Read with readFlag to decide whether the script dialog is added. SetStateAction with tag 3
     * is the dismiss callback passed to that dialog.
     */
    public final N.a0_2 showScriptDialog;
    /**
     * Read with readEnabled to decide whether CharacterPicker is shown. SetStateAction with tag 2
     * is the dismiss callback passed to it.
     */
    public final N.a0_2 showPickerDialog;
    /**
     * Used only as an argument to DebugStateUtils, and not part of the save action's cache key.
     */
    public final N.a0_2 statusState;
    /**
     * Used only as an argument to K1.a, the picker's select callback, and not part of that
     * callback's key.
     */
    public final f4_2 uiStateEditor;

    /**
     * Stores each argument as given, with no null checks. Content handles a null card and a null
     * avatarPainter, and dereferences the other holders directly.
     */
    public CharacterCardScreen(
        CharacterCard card,
        kotlinx.coroutines.CoroutineScope navigator,
        N.a0_2 selectedItemsState,
        CharacterListViewModel viewModel,
        N.a0_2 uiState,
        I2.a onBack,
        N.a0_2 selectedScriptState,
        N.a0_2 nameState,
        N.a0_2 titleState,
        N.a0_2 summaryState,
        N.a0_2 exampleState,
        N.a0_2 creatorNotesState,
        N.a0_2 personalityState,
        N.a0_2 scenarioState,
        N.a0_2 systemPromptState,
        N.a0_2 postHistoryState,
        N.a0_2 depthPromptState,
        N.a0_2 mesExampleState,
        N.a0_2 alternateGreetings,
        N.a0_2 tagsState,
        boolean isLoaded,
        I2.c_2 onSave,
        g0.f_2 avatarPainter,
        c.h_2 pickerLauncher,
        N.a0_2 editingState,
        N.a0_2 tagInputState,
        N.a0_2 showScriptDialog,
        N.a0_2 showPickerDialog,
        N.a0_2 statusState,
        f4_2 uiStateEditor
    ) {
        this.card = card;
        this.navigator = navigator;
        this.selectedItemsState = selectedItemsState;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onBack = onBack;
        this.selectedScriptState = selectedScriptState;
        this.nameState = nameState;
        this.titleState = titleState;
        this.summaryState = summaryState;
        this.exampleState = exampleState;
        this.creatorNotesState = creatorNotesState;
        this.personalityState = personalityState;
        this.scenarioState = scenarioState;
        this.systemPromptState = systemPromptState;
        this.postHistoryState = postHistoryState;
        this.depthPromptState = depthPromptState;
        this.mesExampleState = mesExampleState;
        this.alternateGreetings = alternateGreetings;
        this.tagsState = tagsState;
        this.isLoaded = isLoaded;
        this.onSave = onSave;
        this.avatarPainter = avatarPainter;
        this.pickerLauncher = pickerLauncher;
        this.editingState = editingState;
        this.tagInputState = tagInputState;
        this.showScriptDialog = showScriptDialog;
        this.showPickerDialog = showPickerDialog;
        this.statusState = statusState;
        this.uiStateEditor = uiStateEditor;
    }

    /**
     * Emits the whole screen into composer and returns nothing. The start and end calls on
     * composer must stay balanced, because each U call is matched by a later s and each Y call by
     * a later r, innermost first. Moving or dropping one breaks the pairing for every block that
     * follows. Callbacks are fetched with composer.K and rebuilt and stored with e0 only when
     * their key checks report a change or K returned N.l_2.a.
     */
    public final void Content(t.c0_2 paddingValues, N.p_2 composer, int changed) {
        // Skip recomposition when the padding is unchanged and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            // Reached, for example, when changed is 16 and f returns false: 16 shares no bits with
            // 6, so it becomes 16|2 = 18, and 18 & 0x13 is 18. With changed 16 and f true the
            // value is 20, 20 & 0x13 is 16, and drawing continues. Any changed with bit 1 set
            // never skips, because 0x13 keeps that bit and 18 lacks it.
            composer.O();
            return;
        }
        N.a0_2 uiState = this.uiState;
        // Every modifier chain below starts from this base value rather than from an incoming
        // modifier, so the screen takes its sizing only from paddingValues and the constants in
        // the chains.
        Z.n_2 modifier = Z.n_2.a;
        // cardId defaults to "" and is replaced only by a non-null card id, so CharacterPicker always
        // receives a non-null string.
        String cardId = "";
        CharacterCard card = this.card;
        // Early branch: only a box holding either e3.a or the error column is emitted, and the
        // method returns before touching any card field.
        if (card == null) {
            composer.U(1300257078);
            // The box fills from modifier through c_2.c and is then padded by paddingValues, the
            // same way the scrolling column is built in the card branch.
            Z.q_2 boxModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c(modifier), paddingValues);
            v0.H boxPolicy = t.q_2.e(Z.b_2.h, false);
            // Each layout node in Content uses this sequence. The hash from N.d.H and the locals
            // from composer.x are taken before Y. A chooses between l with the factory and h0. The
            // policy, locals and materialized modifier each go through N.d.W. X0.a.q runs only
            // when A is true or K differs from the hash.
            int boxHash = N.d.H(composer);
            N.l0_2 boxLocals = composer.x();
            Z.q_2 boxMaterialized = Z.a.c(composer, boxModifier);
            x0.i_2 boxFactory = x0.j_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(boxFactory);
            } else {
                composer.h0();
            }
            N.d.W(x0.j_2.c(), composer, boxPolicy);
            N.d.W(x0.j_2.e(), composer, boxLocals);
            x0.h_2 boxSetHash = x0.j_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), boxHash)) {
                X0.a.q(boxHash, composer, boxHash, boxSetHash);
            }
            N.d.W(x0.j_2.d(), composer, boxMaterialized);
            // selectionError is the only thing that decides what the box holds: null gives e3.a
            // with default arguments, and any string gives the error column.
            if (CardStateReader.readCardState(uiState).selectionError == null) {
                composer.U(1327964278);
                e3.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.s();
            } else {
                composer.U(1328044878);
                Z.g_2 centerHorizontally = Z.b_2.q;
                t.w_2 errorColumnPolicy = t.v_2.a(t.k_2.c, centerHorizontally, composer, 48);
                int errorHash = N.d.H(composer);
                N.l0_2 errorLocals = composer.x();
                Z.q_2 errorMaterialized = Z.a.c(composer, modifier);
                x0.i_2 errorFactory = x0.j_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(errorFactory);
                } else {
                    composer.h0();
                }
                N.d.W(x0.j_2.c(), composer, errorColumnPolicy);
                N.d.W(x0.j_2.e(), composer, errorLocals);
                x0.h_2 errorSetHash = x0.j_2.b();
                if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), errorHash)) {
                    X0.a.q(errorHash, composer, errorHash, errorSetHash);
                }
                N.d.W(x0.j_2.d(), composer, errorMaterialized);
                // Read again rather than reused from the check above. A null result is still
                // mapped to an empty string, so A4.b never receives null.
                String message = CardStateReader.readCardState(uiState).selectionError;
                A4.b(message == null ? "" : message, null, ((K.r0_2) composer.k(K.t0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131066);
                V.a retryLabel = z0.w;
                // onBack is passed straight through as the click callback, with no caching,
                // because it is not built in this method.
                K1_2.m(onBack, null, false, null, null, null, retryLabel, composer, 805306368, 510);
                composer.r();
                composer.s();
            }
            composer.r();
            composer.s();
            return;
        }
        composer.U(1301536479);
        // The options list feeds both the name-or-id search below and the C_2 content of the
        // script dialog, so both see the same list object on a pass.
        List options = CardStateReader.readCardState(uiState).getWorldBooks();
        N.a0_2 selectedScriptState = this.selectedScriptState;
        String selectedKey = CardStateReader.readSelectedScriptKey(selectedScriptState);
        // When R2.p_2.L0 is true for the stored key it is dropped to null. No search runs then,
        // and selectedScript stays null.
        if (R2.p_2.L0(selectedKey)) {
            selectedKey = null;
        }
        // Find the option whose name (ignoring case) or id matches the stored selection.
        WorldBookSummary selectedScript;
        // Worked case: options A (id "1") and B (id "2") with key "2". A fails both the name check
        // and the id check, B matches by id, and selectedScript is B. With a key that matches
        // nothing, the iterator runs out and selectedScript becomes null.
        if (selectedKey != null) {
            Iterator iterator = options.iterator();
            while (true) {
                Object candidate;
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    WorldBookSummary summary = (WorldBookSummary) candidate;
                    // Names are compared through k0 with true, and ids through kotlin.jvm.internal.Intrinsics.areEqual. The first
                    // option in list order that matches wins, so duplicate names resolve to the
                    // earliest one.
                    if (!R2.w_2.k0(summary.getName(), true, selectedKey) && !kotlin.jvm.internal.Intrinsics.areEqual(summary.getId(), selectedKey)) {
                        continue;
                    }
                } else {
                    // The loop has a single exit: a match breaks with the candidate, and running
                    // out breaks with null. That way selectedScript is always assigned.
                    candidate = null;
                }
                selectedScript = (WorldBookSummary) candidate;
                break;
            }
        } else {
            selectedScript = null;
        }
        // paddingValues is applied before U1.C_2.O0 wraps the chain with the value from U1.C_2.H0.
        // The 16 padding from j is then added inside that.
        Z.q_2 scrollModifier = U1.C_2.O0(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c(modifier),
                paddingValues), U1.C_2.H0(composer));
        // The value 16 is reused for the root padding, the root arrangement gap, the spacer after
        // the avatar, and the spacer before the root column closes.
        float spacing = 16;
        Z.q_2 rootModifier = androidx.compose.foundation.layout.a.j(scrollModifier, spacing);
        t.h_2 rootArrangement = t.k_2.g(spacing);
        Z.g_2 start = Z.b_2.p;
        t.w_2 rootPolicy = t.v_2.a(rootArrangement, start, composer, 6);
        int rootHash = N.d.H(composer);
        N.l0_2 rootLocals = composer.x();
        Z.q_2 rootMaterialized = Z.a.c(composer, rootModifier);
        x0.i_2 rootFactory = x0.j_2.a();
        composer.Y();
        if (composer.A()) {
            composer.l(rootFactory);
        } else {
            composer.h0();
        }
        N.d.W(x0.j_2.c(), composer, rootPolicy);
        N.d.W(x0.j_2.e(), composer, rootLocals);
        x0.h_2 rootSetHash = x0.j_2.b();
        if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rootHash)) {
            X0.a.q(rootHash, composer, rootHash, rootSetHash);
        }
        N.d.W(x0.j_2.d(), composer, rootMaterialized);
        // The hero box is built from the same base modifier with the constants 220 and 24. Its
        // children are stacked in order: the file avatar, the optional painter, the two-color
        // layer and the header row.
        Z.q_2 heroModifier = W.c_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifier), 220),
                A.e_2.a(24));
        v0.H heroPolicy = t.q_2.e(Z.b_2.d, false);
        int heroHash = N.d.H(composer);
        N.l0_2 heroLocals = composer.x();
        Z.q_2 heroMaterialized = Z.a.c(composer, heroModifier);
        x0.i_2 heroFactory = x0.j_2.a();
        composer.Y();
        if (composer.A()) {
            composer.l(heroFactory);
        } else {
            composer.h0();
        }
        N.d.W(x0.j_2.c(), composer, heroPolicy);
        N.d.W(x0.j_2.e(), composer, heroLocals);
        x0.h_2 heroSetHash = x0.j_2.b();
        if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), heroHash)) {
            X0.a.q(heroHash, composer, heroHash, heroSetHash);
        }
        N.d.W(x0.j_2.d(), composer, heroMaterialized);
        androidx.compose.foundation.layout.b_2 heroScope = androidx.compose.foundation.layout.b_2.a;
        boolean isLoaded = this.isLoaded;
        // A missing id in avatarFiles gives null through Map.get, just as isLoaded does. U1.C_2.H
        // still runs with that null file and the current name.
        File avatarFile = isLoaded ? null : (File) CardStateReader.readCardState(uiState).avatarFiles.get(card.getId());
        N.a0_2 nameState = this.nameState;
        U1.C_2.H(avatarFile, CardStateReader.readName(nameState), androidx.compose.foundation.layout.c_2.c(modifier), composer, 384);
        composer.U(-1413085062);
        g0.f_2 avatarPainter = this.avatarPainter;
        // Drawn after the U1.C_2.H call inside the same box, and only when both conditions hold.
        // The U and s around it run either way, so the group stays balanced when nothing is drawn.
        if (avatarPainter != null && isLoaded) {
            v0.L_2 avatarScale = v0.i_2.a;
            U1.k_2.K(avatarPainter, null, androidx.compose.foundation.layout.c_2.c(modifier), avatarScale, composer, 25008, 232);
        }
        composer.s();
        Z.q_2 scrimModifier = androidx.compose.foundation.layout.c_2.c(modifier);
        g0.s_2[] scrimColors = new g0.s_2[2];
        long scrimColor = g0.s_2.b;
        // Both entries derive from g0.s_2.b through g0.s_2.c, with the factors 0.1 and 0.8.
        // u2.n_2.P wraps the array before d4.d.r turns it into the background for the box-filling
        // modifier.
        scrimColors[0] = g0.s_2.a(g0.s_2.c(0.1F, scrimColor));
        scrimColors[1] = g0.s_2.a(g0.s_2.c(0.8F, scrimColor));
        t.q_2.a(androidx.compose.foundation.a.a(scrimModifier, d4.d.r(u2.n_2.P(scrimColors))), composer, 6);
        // Positioned with heroScope.a using Z.b_2.j and padded by 18, so the header row sits
        // inside the hero box rather than after it.
        Z.q_2 headerModifier = androidx.compose.foundation.layout.a.j(heroScope.a(modifier, Z.b_2.j), 18);
        Z.h_2 centerVertically = Z.b_2.n;
        t.k0_2 headerPolicy = t.j0_2.b(t.k_2.a, centerVertically, composer, 48);
        int headerHash = N.d.H(composer);
        N.l0_2 headerLocals = composer.x();
        Z.q_2 headerMaterialized = Z.a.c(composer, headerModifier);
        x0.i_2 headerFactory = x0.j_2.a();
        composer.Y();
        if (composer.A()) {
            composer.l(headerFactory);
        } else {
            composer.h0();
        }
        N.d.W(x0.j_2.c(), composer, headerPolicy);
        N.d.W(x0.j_2.e(), composer, headerLocals);
        x0.h_2 headerSetHash = x0.j_2.b();
        if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), headerHash)) {
            X0.a.q(headerHash, composer, headerHash, headerSetHash);
        }
        N.d.W(x0.j_2.d(), composer, headerMaterialized);
        t.m0_2 rowScope = t.m0_2.a;
        N.U_2 empty = N.l_2.a;
        c.h_2 pickerLauncher = this.pickerLauncher;
        // Same condition as the painter above. Each branch builds its own ExtensionStatus with a
        // different tag, 0 or 1, and the cached object is keyed by pickerLauncher alone through
        // composer.h.
        if (avatarPainter != null && isLoaded) {
            composer.U(-783195149);
            String avatarDescription = D1.b_2.Z(2131296301, composer);
            Z.q_2 avatarModifier = W.c_2.p(androidx.compose.foundation.layout.c_2.l(modifier, 72), A.e_2.a);
            composer.U(5004770);
            boolean launcherChanged = composer.h(pickerLauncher);
            Object avatarClick = composer.K();
            if (launcherChanged || avatarClick == empty) {
                avatarClick = new ExtensionStatus(pickerLauncher, 0);
                composer.e0(avatarClick);
            }
            I2.a onAvatarClick = (I2.a) avatarClick;
            composer.s();
            U1.k_2.K(avatarPainter, avatarDescription, androidx.compose.foundation.a.f(avatarModifier, false, null, onAvatarClick, 7), null,
                    composer, 0, 248);
            composer.s();
        } else {
            composer.U(-782832728);
            File smallAvatarFile = isLoaded ? null : (File) CardStateReader.readCardState(uiState).avatarFiles.get(card.getId());
            String avatarName = CardStateReader.readName(nameState);
            Z.q_2 avatarModifier = androidx.compose.foundation.layout.c_2.l(modifier, 72);
            composer.U(5004770);
            boolean launcherChanged = composer.h(pickerLauncher);
            Object avatarClick = composer.K();
            if (launcherChanged || avatarClick == empty) {
                avatarClick = new ExtensionStatus(pickerLauncher, 1);
                composer.e0(avatarClick);
            }
            I2.a onAvatarClick = (I2.a) avatarClick;
            composer.s();
            U1.c0_2.c(smallAvatarFile, avatarName, androidx.compose.foundation.a.f(avatarModifier, false, null, onAvatarClick, 7), null,
                    ((H4) composer.k(I4.a)).b(), composer, 0, 8);
            composer.s();
        }
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing));
        Z.q_2 titleModifier = t.l0_2.b(rowScope, modifier);
        t.w_2 titlePolicy = t.v_2.a(t.k_2.c, start, composer, 0);
        int titleHash = N.d.H(composer);
        N.l0_2 titleLocals = composer.x();
        Z.q_2 titleMaterialized = Z.a.c(composer, titleModifier);
        x0.i_2 titleFactory = x0.j_2.a();
        composer.Y();
        if (composer.A()) {
            composer.l(titleFactory);
        } else {
            composer.h0();
        }
        N.d.W(x0.j_2.c(), composer, titlePolicy);
        N.d.W(x0.j_2.e(), composer, titleLocals);
        x0.h_2 titleSetHash = x0.j_2.b();
        if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), titleHash)) {
            X0.a.q(titleHash, composer, titleHash, titleSetHash);
        }
        N.d.W(x0.j_2.d(), composer, titleMaterialized);
        composer.U(1828702169);
        String currentName = CardStateReader.readName(nameState);
        // The resource 2131296306 stands in for the name when L0 is true. The same resource is the
        // subtitle when isLoaded is false.
        String displayName = R2.p_2.L0(currentName) ? D1.b_2.Z(2131296306, composer) : currentName;
        composer.s();
        U0 typography = I4.a;
        G0.J_2 nameStyle = ((H4) composer.k(typography)).g;
        long textColor = g0.s_2.c;
        A4.b(displayName, null, textColor, 0L, null, 0L, 0L, 2, false, 2, 0, nameStyle, composer, 384, 3120, 55290);
        String subtitle;
        // The subtitle depends only on isLoaded and is drawn at 0.8 of textColor.
        if (isLoaded) {
            composer.U(855611699);
            subtitle = D1.b_2.Z(2131296341, composer);
            composer.s();
        } else {
            composer.U(855725717);
            subtitle = D1.b_2.Z(2131296306, composer);
            composer.s();
        }
        G0.J_2 subtitleStyle = ((H4) composer.k(typography)).a();
        A4.b(subtitle, null, g0.s_2.c(0.8F, textColor), 0L, null, 0L, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65530);
        composer.U(5004770);
        boolean launcherChanged = composer.h(pickerLauncher);
        Object changeImage = composer.K();
        if (launcherChanged || changeImage == empty) {
            // Tag 2 separates this button's ExtensionStatus from the two avatar variants, even
            // though all three share the same pickerLauncher key.
            changeImage = new ExtensionStatus(pickerLauncher, 2);
            composer.e0(changeImage);
        }
        I2.a onChangeImage = (I2.a) changeImage;
        composer.s();
        // ButtonContent gets 0 and isLoaded here, and 1 and isLoaded for the save button, so each
        // button's content can differ by loaded state.
        K1_2.m(onChangeImage, null, false, null, null, null, V.b_2.b(551076959, new ButtonContent(0, isLoaded), composer), composer, 805306368, 510);
        // These three r calls close, innermost first, the title column, the header row and the
        // hero box. The column that follows is then a child of the root column again.
        composer.r();
        composer.r();
        composer.r();
        String name = CardStateReader.readName(nameState);
        Z.q_2 nameModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        N.a0_2 editingState = this.editingState;
        boolean isError;
        // getValue must return a non-null Boolean here, or unboxing throws. isError and
        // nameSupportingText test the same condition, so they are always set or cleared together.
        if ((Boolean) editingState.getValue() && R2.p_2.L0(CardStateReader.readName(nameState))) {
            isError = true;
        } else {
            isError = false;
        }
        V.a nameSupportingText = ((Boolean) editingState.getValue()).booleanValue() && R2.p_2.L0(CardStateReader.readName(nameState))
                ? z0.x : null;
        composer.U(5004770);
        boolean nameChanged = composer.f(nameState);
        Object nameSetter = composer.K();
        if (nameChanged || nameSetter == empty) {
            // Each text state gets StateUpdater with its own second argument, from 0 for name
            // through 11 for tag input, and the setter is keyed by its holder through composer.f.
            // Reusing a number for another field gives that field another field's variant.
            nameSetter = new StateUpdater(nameState, 0);
            composer.e0(nameSetter);
        }
        I2.c_2 onNameChange = (I2.c_2) nameSetter;
        composer.s();
        U2_2.a(name, onNameChange, nameModifier, false, false, null, z0.y, null, null, null, nameSupportingText, isError, null, null, null,
                true, 0, 0, null, null, composer, 1573248, 12582912, 8245176);
        N.a0_2 titleState = this.titleState;
        // Each holder is read with a CardStateReader method of its own: readTitle here, then
        // readSubtitle, readUrl, readLabel, readNotes, readTag, readPrompt, readAuthor,
        // readVersion and readModel. Swapping a reader changes which value the input shows.
        String title = CardStateReader.readTitle(titleState);
        Z.q_2 titleFieldModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean titleChanged = composer.f(titleState);
        Object titleSetter = composer.K();
        if (titleChanged || titleSetter == empty) {
            titleSetter = new StateUpdater(titleState, 1);
            composer.e0(titleSetter);
        }
        I2.c_2 onTitleChange = (I2.c_2) titleSetter;
        composer.s();
        // The trailing integers differ from field to field. Title, summary and example pass 8 and
        // 3, creator notes and personality pass 12 and 3, scenario passes 6 and 2, and system and
        // post-history pass 8 and 2. Calls passing true use 0 and 0 with different bit masks.
        U2_2.a(title, onTitleChange, titleFieldModifier, false, false, null, z0.z, null, null, null, null, false, null, null, null, false,
                8, 3, null, null, composer, 1573248, 905969664, 7602104);
        N.a0_2 summaryState = this.summaryState;
        String summary = CardStateReader.readSubtitle(summaryState);
        Z.q_2 summaryModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean summaryChanged = composer.f(summaryState);
        Object summarySetter = composer.K();
        if (summaryChanged || summarySetter == empty) {
            summarySetter = new StateUpdater(summaryState, 2);
            composer.e0(summarySetter);
        }
        I2.c_2 onSummaryChange = (I2.c_2) summarySetter;
        composer.s();
        U2_2.a(summary, onSummaryChange, summaryModifier, false, false, null, z0.A, null, null, null, null, false, null, null, null, false,
                8, 3, null, null, composer, 1573248, 905969664, 7602104);
        N.a0_2 exampleState = this.exampleState;
        String example = CardStateReader.readUrl(exampleState);
        Z.q_2 exampleModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean exampleChanged = composer.f(exampleState);
        Object exampleSetter = composer.K();
        if (exampleChanged || exampleSetter == empty) {
            exampleSetter = new StateUpdater(exampleState, 3);
            composer.e0(exampleSetter);
        }
        I2.c_2 onExampleChange = (I2.c_2) exampleSetter;
        composer.s();
        U2_2.a(example, onExampleChange, exampleModifier, false, false, null, z0.B, null, null, null, null, false, null, null, null, false,
                8, 3, null, null, composer, 1573248, 905969664, 7602104);
        N.a0_2 creatorNotesState = this.creatorNotesState;
        String creatorNotes = CardStateReader.readLabel(creatorNotesState);
        Z.q_2 creatorNotesModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean creatorNotesChanged = composer.f(creatorNotesState);
        Object creatorNotesSetter = composer.K();
        if (creatorNotesChanged || creatorNotesSetter == empty) {
            creatorNotesSetter = new StateUpdater(creatorNotesState, 4);
            composer.e0(creatorNotesSetter);
        }
        I2.c_2 onCreatorNotesChange = (I2.c_2) creatorNotesSetter;
        composer.s();
        U2_2.a(creatorNotes, onCreatorNotesChange, creatorNotesModifier, false, false, null, z0.C, null, null, null, null, false, null, null,
                null, false, 12, 3, null, null, composer, 1573248, 905969664, 7602104);
        // The value 8 is reused for the greetings gap, the tags heading padding, the horizontal
        // tag gap, the spacer before the input row, and that row's gap.
        float smallSpacing = 8;
        t.w_2 greetingsPolicy = t.v_2.a(t.k_2.g(smallSpacing), start, composer, 6);
        int greetingsHash = N.d.H(composer);
        N.l0_2 greetingsLocals = composer.x();
        Z.q_2 greetingsMaterialized = Z.a.c(composer, modifier);
        x0.i_2 greetingsFactory = x0.j_2.a();
        composer.Y();
        if (composer.A()) {
            composer.l(greetingsFactory);
        } else {
            composer.h0();
        }
        N.d.W(x0.j_2.c(), composer, greetingsPolicy);
        N.d.W(x0.j_2.e(), composer, greetingsLocals);
        x0.h_2 greetingsSetHash = x0.j_2.b();
        if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), greetingsHash)) {
            X0.a.q(greetingsHash, composer, greetingsHash, greetingsSetHash);
        }
        N.d.W(x0.j_2.d(), composer, greetingsMaterialized);
        A4.b(D1.b_2.Z(2131296300, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(typography)).i, composer, 0, 0,
                65534);
        composer.U(-866531463);
        N.a0_2 alternateGreetings = this.alternateGreetings;
        Iterator greetingIterator = CardStateReader.readItems(alternateGreetings).iterator();
        int index = 0;
        // A list of three greetings produces rows with index 0, 1 and 2. nextIndex is computed
        // before the row is drawn and assigned at the end of the loop body.
        while (greetingIterator.hasNext()) {
            Object item = greetingIterator.next();
            int nextIndex = index + 1;
            // The index is negative only if the counter wraps past Integer.MAX_VALUE. In that case
            // u2.n_2.W is called and throw null raises a NullPointerException.
            if (index < 0) {
                u2.n_2.W();
                throw null;
            }
            String greeting = (String) item;
            t.k0_2 greetingRowPolicy = t.j0_2.b(t.k_2.a, centerVertically, composer, 48);
            int greetingRowHash = N.d.H(composer);
            N.l0_2 greetingRowLocals = composer.x();
            Z.q_2 greetingRowMaterialized = Z.a.c(composer, modifier);
            x0.i_2 greetingRowFactory = x0.j_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(greetingRowFactory);
            } else {
                composer.h0();
            }
            N.d.W(x0.j_2.c(), composer, greetingRowPolicy);
            N.d.W(x0.j_2.e(), composer, greetingRowLocals);
            x0.h_2 greetingRowSetHash = x0.j_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), greetingRowHash)) {
                X0.a.q(greetingRowHash, composer, greetingRowHash, greetingRowSetHash);
            }
            N.d.W(x0.j_2.d(), composer, greetingRowMaterialized);
            Z.q_2 greetingModifier = t.l0_2.b(rowScope, modifier);
            composer.U(-1633490746);
            // The key combines the list holder with the index through composer.d. A row whose
            // index changes gets a new P1.D_2 and a new ListItemAction, so an edit or removal
            // never reaches a stale position.
            boolean greetingChanged = composer.f(alternateGreetings) | composer.d(index);
            Object greetingSetter = composer.K();
            if (greetingChanged || greetingSetter == empty) {
                greetingSetter = new P1.D_2(index, 1, alternateGreetings);
                composer.e0(greetingSetter);
            }
            I2.c_2 onGreetingChange = (I2.c_2) greetingSetter;
            composer.s();
            // z_2 receives the same index, so each greeting row's label content can depend on its
            // position.
            U2_2.a(greeting, onGreetingChange, greetingModifier, false, false, null, V.b_2.b(2122432924, new z_2(index, 0), composer), null,
                    null, null, null, false, null, null, null, false, 8, 2, null, null, composer, 1572864, 905969664, 7602104);
            composer.U(-1633490746);
            boolean removeChanged = composer.f(alternateGreetings) | composer.d(index);
            Object removeAction = composer.K();
            if (removeChanged || removeAction == empty) {
                removeAction = new ListItemAction(alternateGreetings, index);
                composer.e0(removeAction);
            }
            I2.a onRemoveGreeting = (I2.a) removeAction;
            composer.s();
            K1_2.i(onRemoveGreeting, null, false, null, z0.D, composer, 196608, 30);
            composer.r();
            index = nextIndex;
        }
        composer.s();
        composer.U(5004770);
        boolean greetingsChanged = composer.f(alternateGreetings);
        Object addGreetingAction = composer.K();
        if (greetingsChanged || addGreetingAction == empty) {
            // The add action is keyed by the holder only, because it does not depend on any index.
            // Tag 4 sets it apart from the SetStateAction dismiss callbacks that use 2 and 3.
            addGreetingAction = new SetStateAction(alternateGreetings, 4);
            composer.e0(addGreetingAction);
        }
        I2.a onAddGreeting = (I2.a) addGreetingAction;
        composer.s();
        K1_2.k(onAddGreeting, null, false, null, null, null, null, z0.E, composer, 805306368, 510);
        composer.r();
        N.a0_2 personalityState = this.personalityState;
        String personality = CardStateReader.readNotes(personalityState);
        Z.q_2 personalityModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean personalityChanged = composer.f(personalityState);
        Object personalitySetter = composer.K();
        if (personalityChanged || personalitySetter == empty) {
            personalitySetter = new StateUpdater(personalityState, 5);
            composer.e0(personalitySetter);
        }
        I2.c_2 onPersonalityChange = (I2.c_2) personalitySetter;
        composer.s();
        U2_2.a(personality, onPersonalityChange, personalityModifier, false, false, null, z0.F, null, null, null, null, false, null, null,
                null, false, 12, 3, null, null, composer, 1573248, 905969664, 7602104);
        N.a0_2 scenarioState = this.scenarioState;
        String scenario = CardStateReader.readTag(scenarioState);
        Z.q_2 scenarioModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean scenarioChanged = composer.f(scenarioState);
        Object scenarioSetter = composer.K();
        if (scenarioChanged || scenarioSetter == empty) {
            scenarioSetter = new StateUpdater(scenarioState, 6);
            composer.e0(scenarioSetter);
        }
        I2.c_2 onScenarioChange = (I2.c_2) scenarioSetter;
        composer.s();
        U2_2.a(scenario, onScenarioChange, scenarioModifier, false, false, null, z0.G, null, null, null, null, false, null, null, null,
                false, 6, 2, null, null, composer, 1573248, 905969664, 7602104);
        N.a0_2 systemPromptState = this.systemPromptState;
        String systemPrompt = CardStateReader.readPrompt(systemPromptState);
        Z.q_2 systemPromptModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean systemPromptChanged = composer.f(systemPromptState);
        Object systemPromptSetter = composer.K();
        if (systemPromptChanged || systemPromptSetter == empty) {
            systemPromptSetter = new StateUpdater(systemPromptState, 7);
            composer.e0(systemPromptSetter);
        }
        I2.c_2 onSystemPromptChange = (I2.c_2) systemPromptSetter;
        composer.s();
        U2_2.a(systemPrompt, onSystemPromptChange, systemPromptModifier, false, false, null, z0.H, null, null, null, null, false, null,
                null, null, false, 8, 2, null, null, composer, 1573248, 905969664, 7602104);
        N.a0_2 postHistoryState = this.postHistoryState;
        String postHistory = CardStateReader.readAuthor(postHistoryState);
        Z.q_2 postHistoryModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean postHistoryChanged = composer.f(postHistoryState);
        Object postHistorySetter = composer.K();
        if (postHistoryChanged || postHistorySetter == empty) {
            postHistorySetter = new StateUpdater(postHistoryState, 8);
            composer.e0(postHistorySetter);
        }
        I2.c_2 onPostHistoryChange = (I2.c_2) postHistorySetter;
        composer.s();
        U2_2.a(postHistory, onPostHistoryChange, postHistoryModifier, false, false, null, z0.I, null, null, null, null, false, null, null,
                null, false, 8, 2, null, null, composer, 1573248, 905969664, 7602104);
        N.a0_2 depthPromptState = this.depthPromptState;
        String depthPrompt = CardStateReader.readVersion(depthPromptState);
        Z.q_2 depthPromptModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean depthPromptChanged = composer.f(depthPromptState);
        Object depthPromptSetter = composer.K();
        if (depthPromptChanged || depthPromptSetter == empty) {
            depthPromptSetter = new StateUpdater(depthPromptState, 9);
            composer.e0(depthPromptSetter);
        }
        I2.c_2 onDepthPromptChange = (I2.c_2) depthPromptSetter;
        composer.s();
        U2_2.a(depthPrompt, onDepthPromptChange, depthPromptModifier, false, false, null, z0.J, null, null, null, null, false, null, null,
                null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
        N.a0_2 mesExampleState = this.mesExampleState;
        String mesExample = CardStateReader.readModel(mesExampleState);
        Z.q_2 mesExampleModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        composer.U(5004770);
        boolean mesExampleChanged = composer.f(mesExampleState);
        Object mesExampleSetter = composer.K();
        if (mesExampleChanged || mesExampleSetter == empty) {
            mesExampleSetter = new StateUpdater(mesExampleState, 10);
            composer.e0(mesExampleSetter);
        }
        I2.c_2 onMesExampleChange = (I2.c_2) mesExampleSetter;
        composer.s();
        U2_2.a(mesExample, onMesExampleChange, mesExampleModifier, false, false, null, z0.K, null, null, null, null, false, null, null,
                null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
        t.w_2 tagsPolicy = t.v_2.a(t.k_2.c, start, composer, 0);
        int tagsHash = N.d.H(composer);
        N.l0_2 tagsLocals = composer.x();
        Z.q_2 tagsMaterialized = Z.a.c(composer, modifier);
        x0.i_2 tagsFactory = x0.j_2.a();
        composer.Y();
        if (composer.A()) {
            composer.l(tagsFactory);
        } else {
            composer.h0();
        }
        N.d.W(x0.j_2.c(), composer, tagsPolicy);
        N.d.W(x0.j_2.e(), composer, tagsLocals);
        x0.h_2 tagsSetHash = x0.j_2.b();
        if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), tagsHash)) {
            X0.a.q(tagsHash, composer, tagsHash, tagsSetHash);
        }
        N.d.W(x0.j_2.d(), composer, tagsMaterialized);
        String tagsTitle = D1.b_2.Z(2131296334, composer);
        G0.J_2 tagsTitleStyle = ((H4) composer.k(I4.a)).i;
        A4.b(tagsTitle, androidx.compose.foundation.layout.a.n(modifier, 0.0F, 0.0F, 0.0F, smallSpacing, 7), 0L, 0L, null, 0L, 0L, 0,
                false, 0, 0, tagsTitleStyle, composer, 48, 0, 65532);
        t.h_2 tagsHorizontalGap = t.k_2.g(smallSpacing);
        t.h_2 tagsVerticalGap = t.k_2.g(4);
        N.a0_2 tagsState = this.tagsState;
        // Tag chips come from w_2 over tagsState, placed with a horizontal gap of 8 and a vertical
        // gap of 4. The input row below is a separate node after an 8 spacer.
        t.I.a(null, tagsHorizontalGap, tagsVerticalGap, 0, 0, null, V.b_2.b(-1271631340, new w_2(tagsState, 0), composer), composer,
                1573296);
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallSpacing));
        t.k0_2 tagInputPolicy = t.j0_2.b(t.k_2.g(smallSpacing), centerVertically, composer, 54);
        int tagInputHash = N.d.H(composer);
        N.l0_2 tagInputLocals = composer.x();
        Z.q_2 tagInputMaterialized = Z.a.c(composer, modifier);
        x0.i_2 tagInputFactory = x0.j_2.a();
        composer.Y();
        if (composer.A()) {
            composer.l(tagInputFactory);
        } else {
            composer.h0();
        }
        N.d.W(x0.j_2.c(), composer, tagInputPolicy);
        N.d.W(x0.j_2.e(), composer, tagInputLocals);
        x0.h_2 tagInputSetHash = x0.j_2.b();
        if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), tagInputHash)) {
            X0.a.q(tagInputHash, composer, tagInputHash, tagInputSetHash);
        }
        N.d.W(x0.j_2.d(), composer, tagInputMaterialized);
        N.a0_2 tagInputState = this.tagInputState;
        String tagInput = CardStateReader.readTagInput(tagInputState);
        Z.q_2 tagInputModifier = t.l0_2.b(rowScope, modifier);
        composer.U(5004770);
        // Only the empty check guards this, so the StateUpdater with tag 11 is built once and then
        // kept for every later pass.
        Object tagInputSetter = composer.K();
        if (tagInputSetter == empty) {
            tagInputSetter = new StateUpdater(tagInputState, 11);
            composer.e0(tagInputSetter);
        }
        I2.c_2 onTagInputChange = (I2.c_2) tagInputSetter;
        composer.s();
        U2_2.a(tagInput, onTagInputChange, tagInputModifier, false, false, null, z0.M, null, null, null, null, false, null, null, null,
                true, 0, 0, null, null, composer, 1572912, 12582912, 8257464);
        composer.U(-1633490746);
        // The key is tagsState alone. TextFieldAction still receives both tagInputState and
        // tagsState.
        boolean tagsChanged = composer.f(tagsState);
        Object addTagAction = composer.K();
        if (tagsChanged || addTagAction == empty) {
            addTagAction = new TextFieldAction(tagInputState, tagsState, 0);
            composer.e0(addTagAction);
        }
        I2.a onAddTag = (I2.a) addTagAction;
        composer.s();
        K1_2.g(onAddTag, null, false, null, null, null, null, z0.N, composer, 805306368, 510);
        // These close the tag input row and then the tags column, in that order.
        composer.r();
        composer.r();
        composer.U(1586596546);
        // The info card is added only when card.getCharacterBook() is non-null. The surrounding U and s
        // calls run either way.
        if (card.getCharacterBook() != null) {
            K1_2.d(androidx.compose.foundation.layout.c_2.e(modifier), null, K1_2.n(((K.r0_2) composer.k(K.t0_2.a)).h, composer), null,
                    V.b_2.b(-1548193649, new ContentBlock(0, card), composer), composer, 196614, 26);
        }
        composer.s();
        // selectedScript may be null here, and the y_2 content gets it along with the holder and
        // the dialog flag, with tag 0. The picker card below uses the three-argument y_2 instead.
        Z.q_2 scriptCardModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        K.O_2 scriptCardColors = K1_2.n(((K.r0_2) composer.k(K.t0_2.a)).h, composer);
        N.a0_2 showScriptDialog = this.showScriptDialog;
        K1_2.d(scriptCardModifier, null, scriptCardColors, null,
                V.b_2.b(-1226376012, new y_2((Object) selectedScript, (Object) selectedScriptState, (Object) showScriptDialog, 0), composer),
                composer, 196614, 26);
        Z.q_2 pickerCardModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        N.a0_2 selectedItemsState = this.selectedItemsState;
        N.a0_2 showPickerDialog = this.showPickerDialog;
        // Unlike the script card, no color argument is given, and the last integer is 30 rather
        // than 26.
        K1_2.d(pickerCardModifier, null, null, null, V.b_2.b(1485951595, new y_2(selectedItemsState, showPickerDialog, uiState), composer),
                composer, 196614, 30);
        composer.U(-1224400529);
        // Every state the save action reads is OR-ed into one flag, with card added by the h check
        // and isLoaded by the g check. editingState and statusState are passed to DebugStateUtils at
        // construction but are not part of the key, so changing only those reuses the old action.
        boolean inputsChanged = composer.f(nameState) | composer.f(uiState) | composer.f(systemPromptState) | composer.f(postHistoryState)
                | composer.f(depthPromptState) | composer.f(mesExampleState) | composer.f(titleState) | composer.f(summaryState)
                | composer.f(exampleState) | composer.f(creatorNotesState) | composer.f(alternateGreetings) | composer.f(personalityState)
                | composer.f(scenarioState) | composer.f(tagsState) | composer.h(card) | composer.f(selectedScriptState)
                | composer.f(selectedItemsState) | composer.g(isLoaded);
        // The checks are joined with the non-short-circuit | operator, so every f, h and g call
        // runs on every pass. That gives 21 checks in total, 18 above plus navigator, viewModel
        // and onSave. A change in any one of them rebuilds DebugStateUtils.
        kotlinx.coroutines.CoroutineScope navigator = this.navigator;
        boolean navigatorChanged = inputsChanged | composer.h(navigator);
        CharacterListViewModel viewModel = this.viewModel;
        boolean viewModelChanged = navigatorChanged | composer.h(viewModel);
        I2.c_2 onSave = this.onSave;
        boolean saveChanged = viewModelChanged | composer.f(onSave);
        Object saveAction = composer.K();
        if (saveChanged || saveAction == empty) {
            N.a0_2 statusState = this.statusState;
            // The trailing 1 is passed as given. DebugStateUtils gets every text holder plus card,
            // isLoaded, navigator, viewModel, onSave and statusState, so the save action reads the
            // current holders rather than strings copied on this pass.
            saveAction = new DebugStateUtils(card, isLoaded, navigator, viewModel, editingState, nameState, uiState, systemPromptState, postHistoryState,
                    depthPromptState, mesExampleState, titleState, summaryState, exampleState, creatorNotesState, alternateGreetings,
                    personalityState, scenarioState, tagsState, selectedScriptState, selectedItemsState, onSave, statusState, 1);
            composer.e0(saveAction);
        }
        I2.a onSaveClick = (I2.a) saveAction;
        composer.s();
        // The third argument is the negation of isLoading(), read from uiState on every pass.
        K1_2.g(onSaveClick, androidx.compose.foundation.layout.c_2.e(modifier), !CardStateReader.readCardState(uiState).isLoading(), null,
                null, null, null, V.b_2.b(-2014183788, new ButtonContent(1, isLoaded), composer), composer, 805306416, 504);
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
        composer.r();
        composer.U(-650225544);
        // The dialog exists only while readEnabled is true. Its items, its selected list and the
        // card id are read fresh each time it is shown.
        if (CardStateReader.readEnabled(showPickerDialog)) {
            List pickerItems = CardStateReader.readCardState(uiState).getCharacters();
            List selectedItems = CardStateReader.readMessages(selectedItemsState);
            String id = card.getId();
            if (id != null) {
                cardId = id;
            }
            composer.U(-1224400529);
            // The select callback's key covers selectedItemsState, navigator and viewModel.
            // uiStateEditor and showPickerDialog are passed to K1.a with tag 2 but do not trigger
            // a rebuild.
            boolean navigatorChangedForPicker = composer.h(navigator);
            boolean pickerChanged = composer.f(selectedItemsState) | navigatorChangedForPicker | composer.h(viewModel);
            Object selectAction = composer.K();
            if (pickerChanged || selectAction == empty) {
                selectAction = new K1.a(navigator, viewModel, uiStateEditor, selectedItemsState, showPickerDialog, 2);
                composer.e0(selectAction);
            }
            I2.c_2 onSelect = (I2.c_2) selectAction;
            composer.s();
            composer.U(5004770);
            Object dismissPicker = composer.K();
            // The dismiss callback is built once, guarded only by the empty check.
            if (dismissPicker == empty) {
                dismissPicker = new SetStateAction(showPickerDialog, 2);
                composer.e0(dismissPicker);
            }
            I2.a onDismissPicker = (I2.a) dismissPicker;
            composer.s();
            // composer must also be a runtime.UiComposer, or the cast throws a ClassCastException
            // before CharacterPicker runs.
            guide.ComposeHelpers.CharacterPicker(pickerItems, selectedItems, cardId, onSelect, onDismissPicker, (runtime.UiComposer) composer, 24576);
        }
        composer.s();
        // The script dialog content C_2 gets the same options list used for the lookup above,
        // together with selectedScriptState and showScriptDialog, so a choice made there is read
        // back through readSelectedScriptKey on the next pass.
        if (CardStateReader.readFlag(showScriptDialog)) {
            composer.U(5004770);
            Object dismissScriptDialog = composer.K();
            if (dismissScriptDialog == empty) {
                dismissScriptDialog = new SetStateAction(showScriptDialog, 3);
                composer.e0(dismissScriptDialog);
            }
            I2.a onDismissScriptDialog = (I2.a) dismissScriptDialog;
            composer.s();
            K1_2.a(onDismissScriptDialog, z0.Q, null, V.b_2.b(957134868, new B_2(showScriptDialog, 0), composer), z0.S,
                    V.b_2.b(175793585, new C_2(selectedScriptState, options, showScriptDialog), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composer, 1772598, 16276);
        }
        composer.s();
    }

    /**
     * Lets the screen be passed wherever an I2.f_2 is expected. paddingArg must be a t.c0_2 and
     * composerArg an N.p_2, or the casts throw before anything is drawn.
     */
    @Override
    public final Object f(Object paddingArg, Object composerArg, Object changedArg) {
        // changedArg must be a Number, or the cast fails before Content runs. The return value is
        // always kotlin.Unit.INSTANCE, whatever Content drew.
        Content((t.c0_2) paddingArg, (N.p_2) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
