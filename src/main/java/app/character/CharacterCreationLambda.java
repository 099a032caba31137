/*
 * Renders one of thirteen composable bodies, chosen by `selector`, from the three captured objects
 * `first`, `second` and `third`. The caller invokes `h` with a composer and a changed-flags
 * number. Each body first checks whether it can skip; if not, it builds layout nodes and passes
 * the captured values, or handlers derived from them, to widget calls. Handlers are cached in the
 * composer and rebuilt only when one of the inputs they depend on reports a change.
 * `toggleCharacter` is a static helper that flips a character id in a list-valued state.
 */
package app.character;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;
import K.z1_2;

import N.T0_2;
import N.U0;

import app.ralbelix.chat2.ChatTransitionTokens;
import app.ralbelix.chat2.ToggleFlagAction;
import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.chat2.ChatUiState;
import app.ralbelix.chat2.ChatThemeTokens;

import app.creation.flow.CreationUiState;

import app.settings.ui.SettingsViewModel;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ralbelix.core.model.CharacterSummary;
import app.ralbelix.core.storage.GeneratedImage;
import app.ralbelix.feature.creation.CreationSession;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/* Composable content lambdas; the selector picks which body runs and the three captured values are its arguments. */
public final class CharacterCreationLambda implements I2.e_2 {
    /**
     * Chooses the branch of `h` that runs: 0 through 11 pick a specific case, and any other value,
     * including negatives, falls to the default body.
     */
    public final int selector;
    /**
     * What the three untyped slots hold depends on the selector, and each case casts them to the
     * types it needs; passing the wrong shape for a selector fails with a ClassCastException only
     * when `h` runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes the selector at 0, the candidate-list body, so `second` must be a list of world book
     * summaries and `first` and `third` the name and follow-up states.
     */
    public CharacterCreationLambda(N.a0_2 first, List second, N.a0_2 third) {
        this.selector = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The first argument lands in `second` and the state arguments land in `first` and `third`.
     * Callers must keep this positional mapping in mind, because the overloads differ only in
     * static parameter types.
     */
    public CharacterCreationLambda(Object second, N.a0_2 first, N.a0_2 third, int selector) {
        this.selector = selector;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The order is reversed here: the first argument goes to `third` and the last state goes to
     * `first`.
     */
    public CharacterCreationLambda(Object third, Object second, N.a0_2 first, int selector) {
        this.selector = selector;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * This is the fully untyped overload. Its second argument goes to `third` and its third
     * argument to `second`, so the argument order does not match the field order.
     */
    public CharacterCreationLambda(Object first, Object third, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /* Adds the character's id to the selection, or removes it when already selected. */
    public static final void toggleCharacter(CharacterSummary summary, N.a0_2 selection) {
        // Membership is tested by id alone, so two summaries with the same id toggle the same
        // entry.
        boolean contains = ((List) selection.getValue()).contains(summary.id);
        // The list is read twice, once for the membership test and again as the input to the
        // chosen update function, and the result replaces the state value as a whole.
        String id = summary.id;
        selection.setValue(contains ? u2.m_2.E0((List) selection.getValue(), id) : u2.m_2.G0((List) selection.getValue(), id));
    }

    /**
     * Entry point for every body. `rawComposer` is cast to the composer type and `rawChanged` to a
     * Number. Each case returns Unit whether it emits content or skips.
     */
    @Override
    public final Object h(Object rawComposer, Object rawChanged) {
        // These are shared locals. `modifier` is the base modifier each case decorates, `empty` is
        // the marker compared with cached slots to detect a first run, and `unit` is the value
        // every case returns.
        Z.n_2 modifier = Z.n_2.a;
        N.U_2 empty = N.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0: {
                N.p_2 composer = (N.p_2) rawComposer;
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // `B()` returns true. With flags 6 (6 & 3 = 2) and `B()` true, `O()` is called
                // instead. With flags 7 (7 & 3 = 3), the body always runs.
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    Z.q_2 contentModifier = U1.C_2.O0(modifier, U1.C_2.H0(composer));
                    t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    N.l0_2 localMap = composer.m();
                    Z.q_2 materialized = Z.a.c(composer, contentModifier);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // The node sequence `Y()`, then `l` or `h0()`, then the `W` setters, opens a
                    // layout node. It is closed by the matching `p(true)` near the end of the
                    // case, so every node opened here must be closed in the same order.
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, columnPolicy);
                    N.d.W(x0.j_2.e, composer, localMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    // The key hash is rewritten only when the node is new (`O_3`) or the stored
                    // value differs, which avoids a redundant write on each pass.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        X0.a.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d.W(x0.j_2.d, composer, materialized);
                    String title = D1.b_2.Z(2131296359, composer);
                    N.a0_2 nameState = (N.a0_2) first;
                    boolean blank = R2.p_2.L0((String) nameState.getValue());
                    // `U(...)` opens a group that `p(false)` closes. The cached click handler is
                    // reused unless the name state changed or the slot still holds the `empty`
                    // marker, in which case a new TextFieldAction is built and stored with `e0`.
                    composer.U(-1633490746);
                    boolean changed = composer.f(nameState);
                    Object onClick = composer.K();
                    if (changed || onClick == empty) {
                        onClick = new TextFieldAction(nameState, (N.a0_2) third, 1);
                        composer.e0(onClick);
                    }
                    composer.p(false);
                    // The title row is drawn with the same call as the candidate rows. Its
                    // selected flag is the blank test on the current name, and it passes no score
                    // text.
                    F2.h_2.j(title, blank, (I2.a) onClick, null, composer, 0, 8);
                    List list = (List) second;
                    // With no candidates, a padded message (4 horizontal, 8 vertical) in the
                    // secondary text colour replaces the list, wrapped in its own group so the two
                    // branches keep separate slot structures.
                    if (list.isEmpty()) {
                        composer.U(-2006782185);
                        String emptyText = D1.b_2.Z(2131296357, composer);
                        G0.J_2 textStyle = ((H4) composer.k(I4.a)).l;
                        long textColor = ((K.r0_2) composer.k(K.t0_2.a)).s;
                        A4.b(emptyText, androidx.compose.foundation.layout.a.k(modifier, 4, 8), textColor, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65528);
                        composer.p(false);
                    } else {
                        composer.U(-2006303111);
                        // A divider-like call precedes the rows, and each candidate then gets its
                        // own keyed group inside the loop.
                        K1_2.h(null, 0.0f, 0L, composer, 0, 7);
                        for (model.WorldBookSummary candidate : (List<model.WorldBookSummary>) list) {
                            String candidateName = candidate.name;
                            // A candidate whose name passes the L0 test is labelled by its id
                            // instead.
                            String label = R2.p_2.L0(candidateName) ? candidate.id : candidateName;
                            // The score text is formatted from the candidate's entry count, so a
                            // book with 12 entries passes 12 as the single format argument.
                            String scoreText = D1.b_2.a0(2131296319, new Object[]{candidate.entryCount}, composer);
                            String current = (String) nameState.getValue();
                            // A row is selected if the k0 test against name passes or if id equals
                            // the current name exactly. Either form held in nameState therefore
                            // highlights the row.
                            boolean selected = R2.w_2.k0(candidate.name, true, current) || kotlin.jvm.internal.Intrinsics.areEqual(candidate.id, (String) nameState.getValue());
                            composer.U(-1746271574);
                            // The handler cache is keyed on both the name state and the candidate.
                            // A different candidate object at the same position therefore rebuilds
                            // the handler, so a click never acts on a stale row.
                            boolean candidateChanged = composer.f(nameState) | composer.f(candidate);
                            Object onSelect = composer.K();
                            if (candidateChanged || onSelect == empty) {
                                onSelect = I2.a.of(new app.script.ActionHandler(candidate, nameState, (N.a0_2) third, 3));
                                composer.e0(onSelect);
                            }
                            composer.p(false);
                            F2.h_2.j(label, selected, (I2.a) onSelect, scoreText, composer, 0, 0);
                        }
                        composer.p(false);
                    }
                    // This closes the column node opened at the start of the case, after both the
                    // empty and non-empty branches have closed their groups.
                    composer.p(true);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 1: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    // The list gets a height bound of 520 before the lazy content is attached.
                    Z.q_2 listModifier = androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 520, 1);
                    composer.U(-1746271574);
                    ChatUiState viewModel = (ChatUiState) third;
                    boolean viewModelChanged = composer.h(viewModel);
                    File file = (File) second;
                    // Only the view model and the file take part in the change test. The state
                    // held in `first` is captured in the content lambda but does not force a
                    // rebuild by itself.
                    boolean changed = viewModelChanged | composer.h(file);
                    Object content = composer.K();
                    if (changed || content == empty) {
                        content = new app.script.ExtensionLambda(viewModel, file, (N.a0_2) first, 11);
                        composer.e0(content);
                    }
                    composer.p(false);
                    // `content` is the list-building lambda. Extension action 11 decides what rows
                    // appear, and this call only supplies the bounded modifier and that lambda.
                    U1.c0_2.i(listModifier, null, null, null, null, null, false, (I2.c_2) content, composer, 6, 254);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 2: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(-1746271574);
                    ChatViewModel viewModel = (ChatViewModel) third;
                    boolean viewModelChanged = composer.h(viewModel);
                    GeneratedImage image = (GeneratedImage) second;
                    // The handler is rebuilt when either the view model or the image instance
                    // changes, so an image swap updates what the button acts on.
                    boolean changed = viewModelChanged | composer.h(image);
                    Object onClick = composer.K();
                    if (changed || onClick == empty) {
                        onClick = I2.a.of(new app.script.ActionHandler(viewModel, image, (N.a0_2) first, 7));
                        composer.e0(onClick);
                    }
                    composer.p(false);
                    // The button label is the prebuilt `lambda16` from the theme tokens. The two
                    // integer flags are passed unchanged to the widget call.
                    K1_2.m((I2.a) onClick, null, false, null, null, null, ChatThemeTokens.lambda16, composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 3: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(-1746271574);
                    ChatViewModel viewModel = (ChatViewModel) third;
                    boolean viewModelChanged = composer.h(viewModel);
                    model.ChatSessionSummary item = (model.ChatSessionSummary) second;
                    // Unlike the image case, the item is compared with `f` rather than `h`. The
                    // rebuild rule for session summaries is therefore the one `f` applies.
                    boolean changed = viewModelChanged | composer.f(item);
                    Object onClick = composer.K();
                    if (changed || onClick == empty) {
                        onClick = I2.a.of(new app.script.ActionHandler(viewModel, item, (N.a0_2) first, 8));
                        composer.e0(onClick);
                    }
                    composer.p(false);
                    K1_2.m((I2.a) onClick, null, false, null, null, null, ChatThemeTokens.lambda20, composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 4: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(-1746271574);
                    Context context = (Context) first;
                    boolean contextChanged = composer.h(context);
                    String text = (String) third;
                    // All three captured values feed the change test. A new context, text or view
                    // model each produces a fresh ActionHandler with variant 9.
                    boolean textChanged = contextChanged | composer.f(text);
                    ChatUiState viewModel = (ChatUiState) second;
                    boolean changed = textChanged | composer.h(viewModel);
                    Object onClick = composer.K();
                    if (changed || onClick == empty) {
                        onClick = I2.a.of(new app.script.ActionHandler(context, text, viewModel, 9));
                        composer.e0(onClick);
                    }
                    composer.p(false);
                    K1_2.m((I2.a) onClick, null, false, null, null, null, ChatThemeTokens.lambda25, composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 5: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(-1746271574);
                    // Only the session summary is tested. The two states in `first` and `third`
                    // are captured on creation and kept until the summary changes.
                    boolean changed = composer.f((model.ChatSessionSummary) second);
                    Object onClick = composer.K();
                    if (changed || onClick == empty) {
                        onClick = I2.a.of(new app.script.ActionHandler((model.ChatSessionSummary) second, (N.a0_2) first, (N.a0_2) third, 10));
                        composer.e0(onClick);
                    }
                    composer.p(false);
                    // This uses the `i` button variant with label `lambda5`, not the `m` variant
                    // the neighbouring cases use.
                    K1_2.i((I2.a) onClick, null, false, null, ChatThemeTokens.lambda5, composer, 196608, 30);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 6: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    app.ralbelix.memory.MemoryMode none = app.ralbelix.memory.MemoryMode.NONE;
                    // When the memory mode is NONE, nothing is emitted and no node is opened, so
                    // the `p(true)` at the end of this branch must stay inside the same `if`.
                    if (((app.ralbelix.memory.MemoryMode) third) != none) {
                        t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, Z.b_2.m, composer, 0);
                        int keyHash = composer.P;
                        N.l0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a.c(composer, modifier);
                        x0.k_2.c.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        N.d.W(x0.j_2.f, composer, rowPolicy);
                        N.d.W(x0.j_2.e, composer, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            X0.a.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d.W(x0.j_2.d, composer, materialized);
                        composer.U(5004770);
                        ChatViewModel viewModel = (ChatViewModel) second;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onRetry = composer.K();
                        if (viewModelChanged || onRetry == empty) {
                            // The retry handler is bound to the view model's `retryMemory` method
                            // through its name and descriptor strings. These strings must match
                            // the method if it is renamed or its signature changes.
                            onRetry = new F.c0_2(0, viewModel, ChatViewModel.class, "retryMemory", "retryMemory()V", 0, 4);
                            composer.e0(onRetry);
                        }
                        J2.i_2 retryReference = (J2.i_2) onRetry;
                        composer.p(false);
                        K1_2.m((I2.a) retryReference, null, false, null, null, null, ChatTransitionTokens.lambda4, composer, 805306368, 510);
                        composer.U(5004770);
                        N.a0_2 state = (N.a0_2) first;
                        boolean stateChanged = composer.f(state);
                        Object onClick = composer.K();
                        // The second button's handler depends only on the captured state object.
                        // It is built once per distinct state with SetStateAction variant 18.
                        if (stateChanged || onClick == empty) {
                            onClick = new SetStateAction(state, 18);
                            composer.e0(onClick);
                        }
                        composer.p(false);
                        K1_2.m((I2.a) onClick, null, false, null, null, null, ChatTransitionTokens.lambda5, composer, 805306368, 510);
                        composer.p(true);
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
            case 7: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    CreationSession session = (CreationSession) third;
                    // With no session, the case emits nothing. The tabs therefore appear only
                    // after a creation session exists.
                    if (session != null) {
                        N.e0_2 intState = (N.e0_2) second;
                        int intValue = intState.g();
                        boolean flag = ((CreationUiState) ((N.a0_2) first).getValue()).busy;
                        composer.U(5004770);
                        Object onChange = composer.K();
                        // The change callback is cached only on the first run (empty slot) and
                        // never rebuilt. It keeps writing to the `intState` captured at that time,
                        // which stays valid only while `second` holds the same state object.
                        if (onChange == empty) {
                            onChange = (I2.c_2) value -> { intState.h(((Number) value).intValue()); return unit; };
                            composer.e0(onChange);
                        }
                        composer.p(false);
                        // The tabs receive the current index, the session kind and the busy flag
                        // from the creation UI state. Selecting a tab goes back through the cached
                        // callback into `intState`.
                        CreationTabs.tabs(intValue, session.kind, flag, (I2.c_2) onChange, composer, 3072);
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
            case 8: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    // The outer column is padded by 18, and the policy below spaces its children
                    // 10 apart.
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 18);
                    t.w_2 columnPolicy = t.v_2.a(t.k_2.g(10), Z.b_2.p, composer, 6);
                    int keyHash = composer.P;
                    N.l0_2 localMap = composer.m();
                    Z.q_2 materialized = Z.a.c(composer, paddedModifier);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d.W(setMeasurePolicy, composer, columnPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d.W(setLocals, composer, localMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        X0.a.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d.W(setModifier, composer, materialized);
                    // The inner box is clipped, given a background of the theme colour `a_2` at
                    // 0.12 alpha, and padded by 8. It reuses the node factory and setters fetched
                    // for the outer column.
                    Z.q_2 clippedModifier = W.c_2.p(modifier, A.e_2.a);
                    U0 colorsLocal = K.t0_2.a;
                    Z.q_2 boxModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(clippedModifier,
                            g0.s_2.c(0.12f, ((K.r0_2) composer.k(colorsLocal)).a_2), g0.I.a_2), 8);
                    v0.H boxPolicy = t.q_2.e(Z.b_2.d, false);
                    int boxKeyHash = composer.P;
                    N.l0_2 boxLocalMap = composer.m();
                    Z.q_2 boxMaterialized = Z.a.c(composer, boxModifier);
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    N.d.W(setMeasurePolicy, composer, boxPolicy);
                    N.d.W(setLocals, composer, boxLocalMap);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                        X0.a.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    N.d.W(setModifier, composer, boxMaterialized);
                    ((V.a) second).h(composer, 0);
                    // This closes only the inner box. The title and body texts that follow are
                    // siblings of the box inside the outer column.
                    composer.p(true);
                    U0 typographyLocal = I4.a;
                    G0.J_2 titleStyle = ((H4) composer.k(typographyLocal)).i;
                    long titleColor = ((K.r0_2) composer.k(colorsLocal)).d;
                    A4.b((String) first, null, titleColor, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    G0.J_2 bodyStyle = ((H4) composer.k(typographyLocal)).l;
                    // The body text reuses the title's colour `d` at 0.8 alpha, so it reads as
                    // slightly dimmer than the title above it.
                    long bodyColor = g0.s_2.c(0.8f, ((K.r0_2) composer.k(colorsLocal)).d);
                    A4.b((String) third, null, bodyColor, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    // This closes the outer column opened at the start of the case.
                    composer.p(true);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 9: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((3 & ((Number) rawChanged).intValue()) != 2 || !composer.B()) {
                    t.d topArrangement = t.k_2.c;
                    Z.g_2 startAlignment = Z.b_2.p;
                    t.w_2 columnPolicy = t.v_2.a(topArrangement, startAlignment, composer, 0);
                    int keyHash = composer.P;
                    N.l0_2 localMap = composer.m();
                    Z.q_2 materialized = Z.a.c(composer, modifier);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d.W(setMeasurePolicy, composer, columnPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d.W(setLocals, composer, localMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        X0.a.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d.W(setModifier, composer, materialized);
                    // The header spans the full width and is clipped with a corner radius of 14.
                    // The same value is reused as the header's horizontal padding, with 10
                    // vertical.
                    Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    float corner = 14;
                    Z.q_2 clippedModifier = W.c_2.p(fullWidth, A.e_2.a(corner));
                    composer.U(5004770);
                    N.a0_2 expandedState = (N.a0_2) first;
                    boolean changed = composer.f(expandedState);
                    Object onToggle = composer.K();
                    // The toggle handler depends only on the expanded state object and flips it
                    // through ToggleFlagAction variant 0.
                    if (changed || onToggle == empty) {
                        onToggle = new ToggleFlagAction(expandedState, 0);
                        composer.e0(onToggle);
                    }
                    I2.a toggleAction = (I2.a) onToggle;
                    composer.p(false);
                    T0_2 expanded = expandedState;
                    // Clickability is applied after clipping and before padding, so the whole
                    // rounded header, padding included, responds to taps.
                    Z.q_2 headerModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(clippedModifier, false, null, toggleAction, 7), corner, 10);
                    Z.h_2 verticalCenter = Z.b_2.n;
                    t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, verticalCenter, composer, 48);
                    int rowKeyHash = composer.P;
                    N.l0_2 rowLocalMap = composer.m();
                    Z.q_2 rowMaterialized = Z.a.c(composer, headerModifier);
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    N.d.W(setMeasurePolicy, composer, rowPolicy);
                    N.d.W(setLocals, composer, rowLocalMap);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                        X0.a.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    N.d.W(setModifier, composer, rowMaterialized);
                    G0.J_2 titleStyle = ((H4) composer.k(I4.a)).i;
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The weight of 1.0 lets the title take all row width not used by the trailing
                    // icon.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    A4.b((String) second, layoutWeightElement, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532);
                    // Expanded shows the cached "expand less" arrow, built once on first use.
                    l0.f_2 icon;
                    if ((Boolean) expanded.getValue()) {
                        icon = p0.c_2.e;
                        if (icon == null) {
                            l0.e_2 builder = new l0.e_2("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = l0.G.a;
                            long fillColor = g0.s_2.b;
                            g0.P_2 fill = new g0.P_2(fillColor);
                            // The arrow outline is an absolute move to (12, 8), relative lines of
                            // (-6, 6) and (1.41, 1.41), an absolute line to (12, 10.83), a
                            // relative line of (4.59, 4.58), an absolute line to (18, 14), and a
                            // close. It is drawn in a 24 by 24 viewport.
                            ArrayList path = new ArrayList<>(32);
                            path.add(new l0.n_2(12.0f, 8.0f));
                            path.add(new l0.u_2(-6.0f, 6.0f));
                            path.add(new l0.u_2(1.41f, 1.41f));
                            path.add(new l0.m_2(12.0f, 10.83f));
                            path.add(new l0.u_2(4.59f, 4.58f));
                            path.add(new l0.m_2(18.0f, 14.0f));
                            path.add(l0.j_2.c);
                            l0.e_2.a(builder, path, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                            icon = builder.b();
                            // Storing the built icon in the static field means later compositions
                            // skip the path building entirely.
                            p0.c_2.e = icon;
                        }
                    } else {
                        // The collapsed state takes its icon from `t3.c_2.U()` instead of building
                        // one here.
                        icon = t3.c_2.U();
                    }
                    z1_2.a(icon, null, null, ((K.r0_2) composer.k(K.t0_2.a)).s, composer, 48, 4);
                    composer.p(true);
                    // The group opens before the expanded check and closes after it. The composer
                    // therefore sees the same group whether or not the content column is emitted.
                    composer.U(1548711217);
                    // The state is read again here rather than reusing the icon decision, so both
                    // reads see the same value during this pass.
                    if ((Boolean) expanded.getValue()) {
                        Z.q_2 contentModifier = androidx.compose.foundation.layout.a.j(modifier, 12);
                        t.w_2 contentPolicy = t.v_2.a(t.k_2.g(8), startAlignment, composer, 6);
                        int contentKeyHash = composer.P;
                        N.l0_2 contentLocalMap = composer.m();
                        Z.q_2 contentMaterialized = Z.a.c(composer, contentModifier);
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        N.d.W(setMeasurePolicy, composer, contentPolicy);
                        N.d.W(setLocals, composer, contentLocalMap);
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), contentKeyHash)) {
                            X0.a.q(contentKeyHash, composer, contentKeyHash, setKeyHash);
                        }
                        N.d.W(setModifier, composer, contentMaterialized);
                        t.x_2 columnScope = t.x_2.a;
                        ((V.a) third).f(columnScope, composer, 6);
                        composer.p(true);
                    }
                    // This first closes the expanded-content group and then the outer column. The
                    // header row was already closed after the icon.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 10: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(-1746271574);
                    SettingsViewModel viewModel = (SettingsViewModel) third;
                    boolean viewModelChanged = composer.h(viewModel);
                    String text = (String) second;
                    boolean changed = viewModelChanged | composer.f(text);
                    Object onClick = composer.K();
                    if (changed || onClick == empty) {
                        // SelectSettingAction variant 3 is rebuilt when the view model or the text
                        // changes. The state in `first` travels with it but is not part of the
                        // test.
                        onClick = new app.settings.ui.SelectSettingAction(viewModel, text, (N.a0_2) first, 3);
                        composer.e0(onClick);
                    }
                    composer.p(false);
                    // The label comes from the shell UI key "shell_delete".
                    K1_2.m((I2.a) onClick, null, false, null, null, null, guide.ShellUi.Label.ofKey("shell_delete"), composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 11: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(-1746271574);
                    app.ralbelix.viewmodel.WorldBookViewModel viewModel = (app.ralbelix.viewmodel.WorldBookViewModel) second;
                    boolean changed = composer.h(viewModel);
                    Object onClick = composer.K();
                    if (changed || onClick == empty) {
                        // Only the view model is tested. Both states are captured when the handler
                        // is built and kept until a different view model arrives.
                        onClick = I2.a.of(new app.script.ActionHandler(viewModel, (N.a0_2) first, (N.a0_2) third, 19));
                        composer.e0(onClick);
                    }
                    composer.p(false);
                    K1_2.m((I2.a) onClick, null, false, null, null, null, guide.ShellUi.Label.ofKey("shell_confirm"), composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return unit;
            }
            // Any selector outside 0 through 11 lands here. It draws a heading, a search field, a
            // list bounded to 360 in height, and a count line.
            default: {
                N.p_2 composer = (N.p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.B()) {
                    t.w_2 columnPolicy = t.v_2.a(t.k_2.g(8), Z.b_2.p, composer, 6);
                    int keyHash = composer.P;
                    N.l0_2 localMap = composer.m();
                    Z.q_2 materialized = Z.a.c(composer, modifier);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, columnPolicy);
                    N.d.W(x0.j_2.e, composer, localMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        X0.a.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d.W(x0.j_2.d, composer, materialized);
                    A4.b(D1.b_2.Z(2131296291, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    N.a0_2 nameState = (N.a0_2) first;
                    String name = (String) nameState.getValue();
                    composer.U(5004770);
                    Object onNameChange = composer.K();
                    // The name-change handler is built once on the first run and never rebuilt, so
                    // it stays tied to the first name state it saw.
                    if (onNameChange == empty) {
                        onNameChange = new StateUpdater(nameState, 0);
                        composer.e0(onNameChange);
                    }
                    composer.p(false);
                    // The field shows the current name and sends edits through the cached
                    // StateUpdater. The search placeholder comes from the character picker texts.
                    U2_2.a(name, (I2.c_2) onNameChange, null, false, false, null, characters.CharacterPickerTexts.SEARCH, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                    Z.q_2 listModifier = androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 360, 1);
                    composer.U(-1633490746);
                    ArrayList entries = (ArrayList) second;
                    boolean changed = composer.h(entries);
                    Object content = composer.K();
                    T0_2 selection = (N.a0_2) third;
                    // The list content is rebuilt when the entries list changes. It captures the
                    // selection state so rows can read and change it through SwitchLambda variant
                    // 27.
                    if (changed || content == empty) {
                        content = new app.script.SwitchLambda(27, entries, selection);
                        composer.e0(content);
                    }
                    I2.c_2 listContent = (I2.c_2) content;
                    composer.p(false);
                    U1.c0_2.i(listModifier, null, null, null, null, null, false, listContent, composer, 6, 254);
                    // The count line is formatted from the current selection size. With three ids
                    // selected, 3 is the single format argument, so it updates as rows toggle
                    // membership.
                    A4.b(D1.b_2.a0(2131296294, new Object[]{((List) selection.getValue()).size()}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    // This closes the column opened at the start of the default case, after the
                    // heading, field, list and count have been emitted.
                    composer.p(true);
                } else {
                    composer.O();
                }
                return unit;
            }
        }
    }
}
