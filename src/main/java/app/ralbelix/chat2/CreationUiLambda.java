/*
 * Builds one of ten UI fragments from a single three-argument callback, choosing the fragment by
 * caseIndex: a chat-summary dropdown, two app-bar action sets, creation content, an update
 * section, key-set warnings with a text field, a provider dropdown, loading-aware world-book
 * content, a world-book entry card and an image card. The constructors only store four loosely
 * typed slots, and f casts them per branch, so each caller must put objects of the expected type
 * into the slots that branch reads. Each branch first tests the changed flags and may skip its
 * body. Otherwise it emits children and either reuses a stored handler from K() or builds a new
 * one and stores it with e0, depending on the inputs that handler captures. Every branch returns
 * Unit.
 */
package app.ralbelix.chat2;

import K.A4;
import K.H4;
import K.I4;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import actions.ValueChangeAction;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.feature.creation.CreationSession;
import app.character.CharacterCreationLambda;
import app.character.ScreenCallbackA;
import app.character.UpdateScreenLambda;
import app.debug.ComposeHelpers;
import app.debug.ComposeSpacing;
import app.debug.MappingFunction;
import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationUiState;
import app.creation.flow.SessionLambda;
import model.ChatSessionSummary;
import app.settings.ui.Constants;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.PersonaSelectionHandler;
import app.settings.ui.PromptSettingKeys;
import app.settings.ui.ProviderDropdownContent;
import app.settings.ui.SecondarySettingKeys;
import app.settings.ui.SettingsViewModel;
import app.settings.ui.StateSetterAction;
import app.update.UpdateChecker;
import app.update.UpdateState;
import app.ralbelix.viewmodel.DialogTheme;
import app.ralbelix.viewmodel.EntryTagsContent;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * All fields are final and set once in a constructor. An instance therefore always renders the
 * same branch with the same captured objects, and a caller needs a new instance to change any of
 * them.
 */
public final class CreationUiLambda implements I2.f_2 {
    // Selects which composable body f() runs.
    public final int caseIndex;
    /**
     * Which slot holds what depends on caseIndex. Case 0 reads ChatUiState from slotF,
     * ChatViewModel from slotG and two states from slotE and slotH, while the default branch reads
     * a File, a title, a content callback and a list. A slot filled with the wrong type throws
     * ClassCastException at the cast in f.
     */
    public final Object slotF, slotG, slotH, slotE;

    /**
     * Maps the arguments in the order F, G, E, H: the third argument lands in slotE and the fourth
     * in slotH, unlike the other constructors. Callers must order arguments by this mapping, not
     * by field-name order.
     */
    public CreationUiLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slotF = first;
        this.slotG = second;
        this.slotE = third;
        this.slotH = fourth;
    }

    /**
     * Stores the state in slotE and the other three arguments in slotF, slotG and slotH in order.
     * The kotlin.Function type only narrows what a caller may pass for slotG; f still casts slotG
     * to whatever type its branch needs.
     */
    public CreationUiLambda(N.a0_2 state, Object first, kotlin.Function content, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slotE = state;
        this.slotF = first;
        this.slotG = content;
        this.slotH = second;
    }

    /**
     * Uses the same slot mapping as the constructor that takes a kotlin.Function, but slotG
     * accepts any object. The state argument always ends up in slotE.
     */
    public CreationUiLambda(N.a0_2 state, Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slotF = first;
        this.slotG = second;
        this.slotH = third;
        this.slotE = state;
    }

    /**
     * Fixes caseIndex at 5, the exposed-dropdown branch. That branch shows slotF's text, reads the
     * expanded flag from the slotE state, and passes the image settings and view model on to
     * ProviderDropdownContent.
     */
    public CreationUiLambda(String text, N.a0_2 state, ImageSettingsState imageSettingsState, SettingsViewModel settingsViewModel) {
        this.caseIndex = 5;
        this.slotF = text;
        this.slotE = state;
        this.slotG = imageSettingsState;
        this.slotH = settingsViewModel;
    }

    @Override
    public final Object f(Object receiver, Object composerObject, Object changedObject) {
        Z.n_2 modifier = Z.n_2.a;
        // empty is compared by identity with the object returned by K(). A match, like a changed
        // input, forces a fresh handler to be built and passed to e0.
        N.U_2 empty = N.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // caseIndex values 0 to 8 pick the numbered branches. Any other value, negative ones
        // included, falls through to the default image-card branch.
        switch (this.caseIndex) {
            case 0: {
                t.x_2 scope = (t.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                // Skip test: with changed = 16, 16 & 0x11 = 16, so the body is skipped and only
                // O() runs if B() is also true. With changed = 17 the masked value is 17, so the
                // body always runs.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ChatUiState chatUiState = (ChatUiState) this.slotF;
                    // Emits one item per entry of chatUiState.summaries, in list order. An empty
                    // list emits nothing. With three summaries the loop body runs three times,
                    // each with its own U(-1224400529) block and stored handler.
                    for (ChatSessionSummary summary : (List<ChatSessionSummary>) (List) chatUiState.summaries) {
                        V.a text = V.b_2.b(1555685060, new MessageComposable(summary, 1), composer);
                        composer.U(-1224400529);
                        // The handler is rebuilt when f or h flags the summary, chatUiState or
                        // chatViewModel, or when the stored object is the empty marker. Otherwise
                        // the stored ActionDispatcher is reused, so the item keeps the same click
                        // object across passes.
                        boolean changedArgs = composer.f(summary) | composer.h(chatUiState);
                        ChatViewModel chatViewModel = (ChatViewModel) this.slotG;
                        boolean invalid = changedArgs | composer.h(chatViewModel);
                        Object cached = composer.K();
                        N.a0_2 stateE = (N.a0_2) this.slotE;
                        if (invalid || cached == empty) {
                            // ActionDispatcher captures the summary, the whole UI state, the view
                            // model and stateE cast to MutableState. stateE must therefore really
                            // be a MutableState, or this cast throws.
                            cached = new ActionDispatcher(summary, chatUiState, chatViewModel, (androidx.compose.runtime.MutableState) stateE);
                            composer.e0(cached);
                        }
                        I2.a onClick = I2.a.of(cached);
                        composer.p(false);
                        N.a0_2 stateH = (N.a0_2) this.slotH;
                        // The item label comes from MessageComposable tag 1, and a second content
                        // slot from CharacterCreationLambda tag 5. The latter receives both stateH
                        // and stateE, so the same states that feed the dispatcher also reach each
                        // item's content.
                        K.o_2.b(text, onClick, null, null, V.b_2.b(754860352, new CharacterCreationLambda(summary, stateH, stateE, 5), composer), false, null, null, composer, 24582, 492);
                    }
                }
                return unit;
            }
            case 1: {
                t.l0_2 scope = (t.l0_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(-1633490746);
                    CharacterCreationViewModel characterCreationViewModel = (CharacterCreationViewModel) this.slotF;
                    boolean changedViewModel = composer.h(characterCreationViewModel);
                    I2.e_2 callback = (I2.e_2) this.slotG;
                    // The handler is rebuilt only when the view model or the callback is flagged.
                    // DeferredActionTask code 13 captures exactly these two, so a different
                    // session in slotH alone does not produce a new handler.
                    boolean invalid = changedViewModel | composer.f(callback);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        cached = new app.script.DeferredActionTask(13, characterCreationViewModel, callback);
                        composer.e0(cached);
                    }
                    I2.a onClick = I2.a.of(cached);
                    composer.p(false);
                    CreationSession session = (CreationSession) this.slotH;
                    // The action is enabled only when a session exists and the creation state is
                    // not busy. A null session gives false without reading slotE, because && stops
                    // early. A session with busy true also gives false.
                    K.K1_2.m(onClick, null, session != null && !((CreationUiState) ((N.a0_2) this.slotE).getValue()).busy, null, null, null, V.b_2.b(1406685122, new SessionLambda(session, 1), composer), composer, 805306368, 506);
                }
                return unit;
            }
            case 2: {
                t.c0_2 padding = (t.c0_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                // When the mask-6 bits are clear, 2 or 4 is added depending on f(padding). For
                // example, changed = 16 with f false becomes 18, and 18 & 0x13 = 18 allows a skip.
                // With f true it becomes 20, and 20 & 0x13 = 16, so the body runs.
                if ((((changed & 6) == 0 ? changed | (!composer.f(padding) ? 2 : 4) : changed) & 0x13) == 18 && composer.B()) {
                    composer.O();
                } else {
                    // The modifier applies the incoming padding to the fill modifier. Inside it,
                    // content gets 18 of padding on every side and 12 between items.
                    Z.q_2 contentModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, padding);
                    float spacing = 18;
                    t.e0_2 contentPadding = new t.e0_2(spacing, spacing, spacing, spacing);
                    t.h_2 arrangement = t.k_2.g(12);
                    composer.U(-1224400529);
                    N.a0_2 stateE = (N.a0_2) this.slotE;
                    boolean changedState = composer.f(stateE);
                    CharacterCreationViewModel characterCreationViewModel = (CharacterCreationViewModel) this.slotF;
                    boolean changedViewModel = changedState | composer.h(characterCreationViewModel);
                    I2.a callback = (I2.a) this.slotG;
                    // The handler is rebuilt when stateE, the view model or the callback is
                    // flagged. ValueChangeAction tag 4 also captures stateH, which is read from
                    // slotH only when a new handler is built.
                    boolean invalid = changedViewModel | composer.f(callback);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        N.a0_2 stateH = (N.a0_2) this.slotH;
                        cached = new ValueChangeAction(characterCreationViewModel, callback, stateE, stateH, 4);
                        composer.e0(cached);
                    }
                    I2.c_2 content = I2.c_2.of(cached);
                    composer.p(false);
                    // The list items come from the stored ValueChangeAction wrapped as I2.c_2, not
                    // from code inside this branch. Changing what the list shows means changing
                    // that handler class.
                    U1.c0_2.i(contentModifier, null, contentPadding, arrangement, null, null, false, content, composer, 24960, 234);
                }
                return unit;
            }
            case 3: {
                u.a scope = (u.a) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Reads the Android Context and two y0 locals on every pass and hands them to
                    // UpdateScreenLambda, together with the label string from a resource and
                    // slotF's text.
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                    y0.W_2 localService = (y0.W_2) composer.k(y0.g0_2.p);
                    y0.c0_2 localHandler = (y0.c0_2) composer.k(y0.g0_2.d_2);
                    String label = D1.b_2.Z(2131297193, composer);
                    Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    K.O_2 colors = K.K1_2.n(g0.s_2.c(0.3F, ((K.r0_2) composer.k(K.t0_2.a)).h), composer);
                    // This branch reads updateState from slotG, the UpdateChecker from slotE and
                    // the callback from slotH. With the first constructor, that means the checker
                    // is passed third and the callback fourth.
                    UpdateState updateState = (UpdateState) this.slotG;
                    UpdateChecker updateChecker = (UpdateChecker) this.slotE;
                    I2.c_2 callback = (I2.c_2) this.slotH;
                    String text = (String) this.slotF;
                    // callback::i adapts the slotH callback into a Function1. Nothing in this
                    // branch is stored via K()/e0, so a new method reference and a new V.b_2.b
                    // wrapper are created on every pass.
                    K.K1_2.d(fillWidth, null, colors, null, V.b_2.b(-1353440609, new UpdateScreenLambda(text, updateState, updateChecker, (kotlin.jvm.functions.Function1) callback::i, localService, localHandler, context, label), composer), composer, 196614, 26);
                }
                return unit;
            }
            case 4: {
                u.a scope = (u.a) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Opens a column with 8 between children. The Y() below is balanced by the
                    // final p(true) of this branch, and everything emitted in between belongs to
                    // this column.
                    t.w_2 columnPolicy = t.v_2.a(t.k_2.g(8), Z.b_2.p, composer, 6);
                    int hash = composer.P;
                    N.l0_2 locals = composer.m();
                    Z.q_2 materialized = Z.a.c(composer, modifier);
                    x0.k_2.c.getClass();
                    x0.i_2 factory = x0.j_2.b;
                    composer.Y();
                    // When O_3 is true, l(factory) runs; otherwise h0() runs. Every container
                    // opened in this file repeats this sequence: Y(), this choice, the setter
                    // writes, and later a closing p(true).
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, columnPolicy);
                    N.d.W(x0.j_2.e, composer, locals);
                    x0.h_2 setHash = x0.j_2.g;
                    // The hash write runs when O_3 is true or when the value from K() differs from
                    // the current hash. When they already match, the write is skipped.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash)) {
                        X0.a.q(hash, composer, hash, setHash);
                    }
                    N.d.W(x0.j_2.d, composer, materialized);
                    composer.U(1481351405);
                    Set primaryItems = (Set) this.slotF;
                    // The warning for slotF's set appears only when the set is non-empty. Its
                    // elements go through K0 and then x0 to form the single format argument of the
                    // resource string.
                    if (!((Collection) primaryItems).isEmpty()) {
                        String message = D1.b_2.a0(2131297356, new Object[]{u2.m_2.x0(u2.m_2.K0((Iterable) primaryItems), null, null, null, null, 63)}, composer);
                        G0.J_2 style = ((H4) composer.k(I4.a)).l;
                        A4.b(message, null, ((K.r0_2) composer.k(K.t0_2.a)).j, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    composer.U(1481367627);
                    Set secondaryItems = (Set) this.slotG;
                    // Works like the block above but for slotG's set, using theme colour s instead
                    // of j. Either warning, both or neither may show, and each is wrapped in its
                    // own U/p(false) pair.
                    if (!((Collection) secondaryItems).isEmpty()) {
                        String message = D1.b_2.a0(2131297377, new Object[]{u2.m_2.x0(u2.m_2.K0((Iterable) secondaryItems), null, null, null, null, 63)}, composer);
                        G0.J_2 style = ((H4) composer.k(I4.a)).l;
                        A4.b(message, null, ((K.r0_2) composer.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    Set defaultSet = preset.PresetService.KNOWN_KEYS;
                    N.a0_2 textState = (N.a0_2) this.slotE;
                    String value = (String) textState.getValue();
                    Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    N.a0_2 errorState = (N.a0_2) this.slotH;
                    // The field is marked as an error whenever errorState holds any non-null
                    // string, the empty string included.
                    boolean isError = (String) errorState.getValue() != null;
                    composer.U(-1633490746);
                    // PersonaSelectionHandler tag 1 receives both states cast to MutableState. It
                    // is rebuilt only when f flags either state object or nothing is stored yet.
                    boolean invalid = composer.f(textState) | composer.f(errorState);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        cached = new PersonaSelectionHandler((runtime.MutableState) textState, (runtime.MutableState) errorState, 1);
                        composer.e0(cached);
                    }
                    I2.c_2 onValueChange = I2.c_2.of(cached);
                    composer.p(false);
                    // The field shows textState's current value full width, uses
                    // PromptSettingKeys.settingKey14 as its label content, and shows
                    // ScreenCallbackA tag 19 over errorState as supporting content.
                    K.U2_2.a(value, onValueChange, fillWidth, false, false, null, PromptSettingKeys.settingKey14, null, null, null,
                            V.b_2.b(-1345952193, new ScreenCallbackA(errorState, 19), composer), isError, null, null, null, false, 18, 8, null,
                            null, composer, 1573248, 905970048, 7589816);
                    // Closes the column opened before the two optional warnings.
                    composer.p(true);
                }
                return unit;
            }
            case 5: {
                K.Z0_2 scope = (K.Z0_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenuBox");
                // When the mask-6 bits are clear, bit 8 chooses whether f or h tests the scope,
                // and the result adds 4 if flagged, else 2. For example, changed = 16 with nothing
                // flagged becomes 18, which the next test may skip.
                if ((changed & 6) == 0) {
                    changed |= !((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 2 : 4;
                }
                if ((changed & 0x13) == 18 && composer.B()) {
                    composer.O();
                } else {
                    Z.q_2 anchorModifier = K.Z0_2.b(scope, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), "PrimaryNotEditable");
                    composer.U(1849434622);
                    // The only rebuild condition is the empty marker, so MappingFunction(14) is
                    // built on the first pass and reused on every later pass.
                    Object cached = composer.K();
                    if (cached == empty) {
                        cached = new MappingFunction(14);
                        composer.e0(cached);
                    }
                    I2.c_2 onValueChange = I2.c_2.of(cached);
                    composer.p(false);
                    V.a label = SecondarySettingKeys.settingKey04;
                    N.a0_2 expandedState = (N.a0_2) this.slotE;
                    V.a trailingIcon = V.b_2.b(-1655001924, new ScreenCallbackA(expandedState, 22), composer);
                    // The read-only anchor field shows slotF's string, with
                    // SecondarySettingKeys.settingKey04 as its label. Its trailing icon is
                    // ScreenCallbackA tag 22 over the expanded state.
                    K.U2_2.a((String) this.slotF, onValueChange, anchorModifier, false, true, null, label, null, null, trailingIcon, null, false, null, null,
                            null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    // Unboxing throws NullPointerException if expandedState holds null, so that
                    // state must always contain a Boolean.
                    boolean expanded = (Boolean) expandedState.getValue();
                    composer.U(5004770);
                    Object dismissCached = composer.K();
                    if (dismissCached == empty) {
                        // The dismiss handler SetStateAction tag 21 captures expandedState. It is
                        // built on the first pass and then reused.
                        dismissCached = new app.character.SetStateAction(expandedState, 21);
                        composer.e0(dismissCached);
                    }
                    I2.a onDismiss = (I2.a) dismissCached;
                    composer.p(false);
                    ImageSettingsState imageSettingsState = (ImageSettingsState) this.slotG;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.slotH;
                    // The last flags argument is 6 | ((changed << 3) & 0x70), because the shift
                    // binds tighter than & and & binds tighter than |. For changed = 18, 144 &
                    // 0x70 = 16, so 22 is passed. For changed = 4 the value is 32, so 38 is
                    // passed.
                    scope.a(expanded, onDismiss, null, null, false, null, 0L, 0.0F, 0.0F,
                            V.b_2.b(-1910479549, new ProviderDropdownContent(imageSettingsState, settingsViewModel, expandedState, 2), composer), composer, 48,
                            6 | changed << 3 & 0x70);
                }
                return unit;
            }
            case 6: {
                t.l0_2 scope = (t.l0_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The back-button handler StateSetterAction tag 16 over stateE is built once.
                    // Its icon content is ScreenCallbackA tag 24 over the same state.
                    composer.U(5004770);
                    Object cached = composer.K();
                    N.a0_2 stateE = (N.a0_2) this.slotE;
                    if (cached == empty) {
                        cached = new StateSetterAction((androidx.compose.runtime.MutableState) stateE, 16);
                        composer.e0(cached);
                    }
                    I2.a onBack = I2.a.of(cached);
                    composer.p(false);
                    K.K1_2.i(onBack, null, false, null, V.b_2.b(279709867, new ScreenCallbackA(stateE, 24), composer), composer, 196614, 30);
                    WorldBook worldBook = (WorldBook) this.slotF;
                    // The save action appears only when slotF holds a WorldBook. With null, only
                    // the back button is emitted.
                    if (worldBook != null) {
                        // The save action is enabled only while the WorldBookUiState in slotH has
                        // loading false.
                        boolean enabled = !((WorldBookUiState) ((N.a0_2) this.slotH).getValue()).loading;
                        composer.U(-1633490746);
                        WorldBookViewModel worldBookViewModel = (WorldBookViewModel) this.slotG;
                        // DeferredActionTask code 17 captures the view model and the book, and is
                        // rebuilt when h flags either of them.
                        boolean invalid = composer.h(worldBookViewModel) | composer.h(worldBook);
                        Object actionCached = composer.K();
                        if (invalid || actionCached == empty) {
                            actionCached = new app.script.DeferredActionTask(17, worldBookViewModel, worldBook);
                            composer.e0(actionCached);
                        }
                        I2.a onClick = I2.a.of(actionCached);
                        composer.p(false);
                        K.K1_2.i(onClick, null, enabled, null, DialogTheme.SAVE_ACTION, composer, 196608, 26);
                    }
                }
                return unit;
            }
            case 7: {
                t.x_2 scope = (t.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The card body is a column padded 16 that holds a title row, optional key
                    // tags and a badge row. The three Y() calls below are closed by p(true) in
                    // reverse order, so any added container needs its own matching pair.
                    Z.q_2 cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), 16);
                    t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
                    int hash = composer.P;
                    N.l0_2 locals = composer.m();
                    Z.q_2 materialized = Z.a.c(composer, cardModifier);
                    x0.k_2.c.getClass();
                    x0.i_2 factory = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    // The setter keys are kept in locals so the nested title row and badge row
                    // reuse them, just as they reuse factory.
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d.W(setMeasurePolicy, composer, columnPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d.W(setLocals, composer, locals);
                    x0.h_2 setHash = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash)) {
                        X0.a.q(hash, composer, hash, setHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d.W(setModifier, composer, materialized);
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    Z.h_2 verticalAlignment = Z.b_2.n;
                    t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, verticalAlignment, composer, 48);
                    int rowHash = composer.P;
                    N.l0_2 rowLocals = composer.m();
                    Z.q_2 rowMaterialized = Z.a.c(composer, rowModifier);
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    N.d.W(setMeasurePolicy, composer, rowPolicy);
                    N.d.W(setLocals, composer, rowLocals);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowHash)) {
                        X0.a.q(rowHash, composer, rowHash, setHash);
                    }
                    N.d.W(setModifier, composer, rowMaterialized);
                    G0.J_2 titleStyle = ((H4) composer.k(I4.a)).i;
                    L0.k_2 fontWeight = L0.k_2.g;
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the title the row's free width, leaving the
                    // toggle after it at its own size.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    A4.b((String) this.slotG, weightElement, 0L, 0L, fontWeight, 0L, 0L, 2, false, 2, 0, titleStyle, composer, 196608, 3120, 55260);
                    WorldBookEntry worldBookEntry = (WorldBookEntry) this.slotF;
                    // The checked flag is read from worldBookEntry.enabled on each pass. Q2.n_2
                    // tag 2 wraps slotH's callback and is rebuilt only when f flags that callback.
                    boolean enabled = worldBookEntry.enabled;
                    composer.U(5004770);
                    I2.a callback = (I2.a) this.slotH;
                    boolean changedCallback = composer.f(callback);
                    Object cached = composer.K();
                    if (changedCallback || cached == empty) {
                        cached = new Q2.n_2(callback, 2);
                        composer.e0(cached);
                    }
                    I2.c_2 onCheckedChange = I2.c_2.of(cached);
                    composer.p(false);
                    androidx.compose.material3.a.a(enabled, onCheckedChange, null, false, null, composer, 0, 124);
                    // Closes the title row.
                    composer.p(true);
                    composer.U(967119581);
                    // The tag section appears only when the entry has more than one key. With zero
                    // or one key nothing is emitted. With two keys, an 8 spacer and a t.I.a
                    // container spaced 4 and 2 show EntryTagsContent tag 0.
                    if (worldBookEntry.keys.size() > 1) {
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                        t.I.a(null, t.k_2.g(4), t.k_2.g(2), 0, 0, null,
                                V.b_2.b(1715165717, new EntryTagsContent(worldBookEntry, 0), composer), composer, 1573296);
                    }
                    composer.p(false);
                    float gap = 8;
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                    // The badge row has 8 between children and uses the same vertical alignment as
                    // the title row. Its first two badges, EntryTagsContent tags 1 and 2 in
                    // colours l and h, are always shown.
                    t.k0_2 badgeRowPolicy = t.j0_2.b(t.k_2.g(gap), verticalAlignment, composer, 54);
                    int badgeRowHash = composer.P;
                    N.l0_2 badgeRowLocals = composer.m();
                    Z.q_2 badgeRowMaterialized = Z.a.c(composer, modifier);
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    N.d.W(setMeasurePolicy, composer, badgeRowPolicy);
                    N.d.W(setLocals, composer, badgeRowLocals);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), badgeRowHash)) {
                        X0.a.q(badgeRowHash, composer, badgeRowHash, setHash);
                    }
                    N.d.W(setModifier, composer, badgeRowMaterialized);
                    N.U0 colorsLocal = K.t0_2.a;
                    K.B_2.a(null, ((K.r0_2) composer.k(colorsLocal)).l, 0L, V.b_2.b(-239356835, new EntryTagsContent(worldBookEntry, 1), composer), composer,
                            3072, 5);
                    K.B_2.a(null, ((K.r0_2) composer.k(colorsLocal)).h, 0L, V.b_2.b(-202398252, new EntryTagsContent(worldBookEntry, 2), composer), composer,
                            3072, 5);
                    composer.U(-131674461);
                    // The constant flag adds a badge in colour y, and the selective flag adds one
                    // in colour c. An entry with both flags shows four badges, and one with
                    // neither shows two.
                    if (worldBookEntry.constant) {
                        K.B_2.a(null, ((K.r0_2) composer.k(colorsLocal)).y, 0L, DialogTheme.headerContent, composer, 3072, 5);
                    }
                    composer.p(false);
                    composer.U(-131659991);
                    if (worldBookEntry.selective) {
                        K.B_2.a(null, ((K.r0_2) composer.k(colorsLocal)).c, 0L, DialogTheme.bodyContent, composer, 3072, 5);
                    }
                    composer.p(false);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // A weighted spacer takes the remaining width, so the delete button that
                    // follows sits at the end of the row.
                    t.c_2.b(composer, new LayoutWeightElement(1.0F, true));
                    composer.U(5004770);
                    Object deleteCached = composer.K();
                    // The delete handler StateSetterAction tag 17 over the slotE state is built
                    // once. slotE is cast only at that moment.
                    if (deleteCached == empty) {
                        N.a0_2 stateE = (N.a0_2) this.slotE;
                        deleteCached = new StateSetterAction((androidx.compose.runtime.MutableState) stateE, 17);
                        composer.e0(deleteCached);
                    }
                    I2.a onClick = (I2.a) deleteCached;
                    composer.p(false);
                    K.K1_2.i(onClick, androidx.compose.foundation.layout.c_2.l(modifier, 32), false, null, app.creation.flow.DeleteIconLambda.ICON, composer,
                            196662, 28);
                    // These two p(true) calls close the badge row and then the outer column.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 8: {
                t.c0_2 padding = (t.c0_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                // Uses the same flag extension as case 2 with the condition inverted: f true adds
                // 4 and false adds 2, giving the same value for the same input.
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.O();
                } else {
                    N.T0_2 uiState = (N.a0_2) this.slotE;
                    // The loading view is chosen only when isLoading is true and no entries exist
                    // yet. Loading with 3 entries already present gives false, so those entries
                    // stay on screen while loading.
                    Boolean showLoading = ((WorldBookUiState) uiState.getValue()).isLoading && ((WorldBookUiState) uiState.getValue()).entries.isEmpty();
                    WorldBookViewModel worldBookViewModel = (WorldBookViewModel) this.slotH;
                    I2.c_2 firstCallback = (I2.c_2) this.slotF;
                    I2.c_2 secondCallback = (I2.c_2) this.slotG;
                    // Passes the flag, the key "world_loading" and content from CharacterRecord
                    // tag 3 to ComposeSpacing.J. That content receives the padding, the state,
                    // both callbacks and the view model.
                    ComposeSpacing.J(showLoading, null, null, "world_loading",
                            V.b_2.b(-1191862734, new CharacterRecord(padding, uiState, firstCallback, secondCallback, worldBookViewModel, 3), composer), composer, 27648);
                }
                return unit;
            }
            default: {
                t.x_2 scope = (t.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The image area is a full-width box. It holds the image from slotF titled
                    // with slotG, a gradient layer over the full box, and an overlay box that
                    // renders the slotE content.
                    Z.q_2 imageBoxModifier = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F));
                    Z.i_2 boxAlignment = Z.b_2.d;
                    v0.H boxPolicy = t.q_2.e(boxAlignment, false);
                    int hash = composer.P;
                    N.l0_2 locals = composer.m();
                    Z.q_2 materialized = Z.a.c(composer, imageBoxModifier);
                    x0.k_2.c.getClass();
                    x0.i_2 factory = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d.W(setMeasurePolicy, composer, boxPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d.W(setLocals, composer, locals);
                    x0.h_2 setHash = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash)) {
                        X0.a.q(hash, composer, hash, setHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d.W(setModifier, composer, materialized);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                    String title = (String) this.slotG;
                    U1.C_2.H((File) this.slotF, title, fillMax, composer, 384);
                    // The gradient uses two stops: g0.s_2.f first, then g0.s_2.c(0.3F, g0.s_2.b).
                    // Their order in this array is the order passed on to d4.d.r.
                    g0.s_2[] gradientColors = new g0.s_2[2];
                    long startColor = g0.s_2.f;
                    gradientColors[0] = new g0.s_2(startColor);
                    long endColor = g0.s_2.c(0.3F, g0.s_2.b);
                    gradientColors[1] = new g0.s_2(endColor);
                    t.q_2.a(androidx.compose.foundation.a.a(fillMax, d4.d.r(u2.n_2.P(gradientColors))), composer, 6);
                    // The overlay box is positioned through boxScope with Z.b_2.f and padded 8. It
                    // calls the slotE callback with the composer and 0.
                    Z.q_2 overlayModifier = androidx.compose.foundation.layout.a.j(boxScope.a(modifier, Z.b_2.f), 8);
                    v0.H overlayPolicy = t.q_2.e(boxAlignment, false);
                    int overlayHash = composer.P;
                    N.l0_2 overlayLocals = composer.m();
                    Z.q_2 overlayMaterialized = Z.a.c(composer, overlayModifier);
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    N.d.W(setMeasurePolicy, composer, overlayPolicy);
                    N.d.W(setLocals, composer, overlayLocals);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), overlayHash)) {
                        X0.a.q(overlayHash, composer, overlayHash, setHash);
                    }
                    N.d.W(setModifier, composer, overlayMaterialized);
                    Integer zero = 0;
                    ((I2.e_2) this.slotE).h(composer, zero);
                    // These two p(true) calls close the overlay box and then the image box, in the
                    // reverse of the order they were opened.
                    composer.p(true);
                    composer.p(true);
                    // The text column below the image is padded 14 with 6 between lines. It shows
                    // the title from slotG on one line and a subtitle built from slotH.
                    Z.q_2 textModifier = androidx.compose.foundation.layout.a.j(modifier, 14);
                    t.w_2 columnPolicy = t.v_2.a(t.k_2.g(6), Z.b_2.p, composer, 6);
                    int columnHash = composer.P;
                    N.l0_2 columnLocals = composer.m();
                    Z.q_2 columnMaterialized = Z.a.c(composer, textModifier);
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    N.d.W(setMeasurePolicy, composer, columnPolicy);
                    N.d.W(setLocals, composer, columnLocals);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnHash)) {
                        X0.a.q(columnHash, composer, columnHash, setHash);
                    }
                    N.d.W(setModifier, composer, columnMaterialized);
                    N.U0 typographyLocal = I4.a;
                    G0.J_2 titleStyle = ((H4) composer.k(typographyLocal)).h;
                    A4.b((String) this.slotG, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55294);
                    // slotH must be a List. It goes through N0 with the count 2, and x0 joins the
                    // result with " · ". When L0 is true for the joined text, the subtitle shows
                    // "✦" instead.
                    String joined = u2.m_2.x0(u2.m_2.N0((List) this.slotH, 2), " \u00b7 ", null, null, null, 62);
                    String subtitle = R2.p_2.L0(joined) ? "\u2726" : joined;
                    G0.J_2 subtitleStyle = ((H4) composer.k(typographyLocal)).l;
                    A4.b(subtitle, null, ((K.r0_2) composer.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120,
                            55290);
                    // Closes the text column. This branch opens three containers with Y() and
                    // closes each one with p(true).
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
