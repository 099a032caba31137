/*
 * Implements the three-argument f of I2.f_2 as three separate bodies, picked by the kind value
 * that each constructor fixes. Kind 0 builds five entries from ComposeDefault texts and icons,
 * each bound to a cached action. Kind 1 builds a panel reporting a character-creation run from a
 * CreationUiState, a CreationSession, a CharacterCreationViewModel and a clock value. Kind 2 falls
 * to the default branch and builds a column of six labelled text fields, each tied to one N.a0_2
 * through a cached StateSetterLambda. All constructors write into the same six fields, so a
 * field's type and meaning depend on kind, and f casts them back per branch.
 */
package app.character;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;
import K.e3;

import app.ralbelix.chat2.SettingsFlagAction;

import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationComposables;
import app.creation.flow.CreationToolEvent;
import app.creation.flow.CreationUiState;

import app.settings.ui.Constants;
import settings.PromptFieldLabels;
import app.settings.ui.StateSetterLambda;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ralbelix.feature.creation.CreationSession;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and set once by a constructor, so one instance always runs the same branch
 * of f with the same inputs.
 */
public final class CreationContent implements I2.f_2 {
    /**
     * Only 0, 1 and 2 are ever assigned. The switch in f matches 0 and 1 explicitly, and kind 2
     * reaches the default branch.
     */
    public final int kind;
    /**
     * These four slots are untyped because their content differs by kind: four I2.a callbacks in
     * kind 0; the state, session, view model and clock in kind 1; four N.a0_2 values in kind 2.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * Every constructor fills these two slots with N.a0_2 values. In kind 1, f reads textState as
     * the Boolean that opens the output block and otherState as the Boolean for the full-output
     * toggle.
     */
    public final N.a0_2 textState;
    public final N.a0_2 otherState;

    /**
     * Kind 0: the four callbacks go to primary through quaternary in parameter order, and case 0
     * binds them to entry indices 0 to 3 in that same order. Swapping two arguments swaps which
     * entry runs which callback.
     */
    public CreationContent(I2.a helpCallback, I2.a responseCallback, I2.a descriptionCallback, I2.a providerCallback, N.a0_2 menuMoreState, N.a0_2 menuSizeState) {
        this.kind = 0;
        this.primary = helpCallback;
        this.secondary = responseCallback;
        this.tertiary = descriptionCallback;
        this.quaternary = providerCallback;
        this.textState = menuMoreState;
        this.otherState = menuSizeState;
    }

    /**
     * Kind 2: parameters land in slots out of order. The parameter named textState goes to
     * primary, tertiary goes to secondary, quaternary goes to tertiary, and secondary goes to
     * quaternary. The default branch then uses textState, tertiary, quaternary, otherState,
     * primary and secondary as fields one to six. So the field order follows the
     * cancelDialogState, quaternary, secondary, actionsMenuVisibleState, textState and tertiary
     * arguments.
     */
    public CreationContent(N.a0_2 cancelDialogState, N.a0_2 actionsMenuVisibleState, N.a0_2 textState, N.a0_2 tertiary, N.a0_2 quaternary, N.a0_2 secondary) {
        this.kind = 2;
        this.textState = cancelDialogState;
        this.otherState = actionsMenuVisibleState;
        this.primary = textState;
        this.secondary = tertiary;
        this.tertiary = quaternary;
        this.quaternary = secondary;
    }

    /**
     * Kind 1: uiState and stageStatuses fill primary and secondary, and modelName fills tertiary,
     * which case 1 casts to the view model. tick fills quaternary and is read as a Number of
     * milliseconds. descriptionText and provider fill textState and otherState.
     */
    public CreationContent(CreationUiState uiState, CreationSession stageStatuses, N.a0_2 descriptionText, N.a0_2 provider, CharacterCreationViewModel modelName, N.a0_2 tick) {
        this.kind = 1;
        this.primary = uiState;
        this.secondary = stageStatuses;
        this.textState = descriptionText;
        this.otherState = provider;
        this.tertiary = modelName;
        this.quaternary = tick;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        N.a0_2 otherState = this.otherState;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        // This marker is what K() is compared against to decide that no cached value exists yet,
        // in every caching step below.
        N.U_2 empty = N.l_2.a;
        N.a0_2 textState = this.textState;
        switch (this.kind) {
            case 0: {
                // checkNotNullParameter throws a NullPointerException if the scope is null, before
                // anything is built.
                t.x_2 $this$DropdownMenu = (t.x_2) scopeArg;
                N.p_2 composer = (N.p_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // The body is skipped only when ($changed & 17) equals 16 and B() returns true.
                // For example, changed = 16 gives 16 and defers to B(), while changed = 17 or 0
                // gives 17 or 0 and always builds. On a skip only O() runs.
                if ((($changed & 17) == 16 && composer.B()) ? false : true) {
                    V.a MENU_OVERWRITE_ITEMS = ComposeDefault.overwriteItemText;
                    composer.U(-1633490746);
                    // Caching rule for each entry: a new action is built and passed to e0 only
                    // when f(callback) returns true or K() yields the marker. Otherwise the object
                    // K() returned is reused. p(false) follows on both paths.
                    I2.a callback = (I2.a) primary;
                    boolean changedInstance$iv = composer.f(callback);
                    Object valueResult$iv = composer.K();
                    if (changedInstance$iv || valueResult$iv == empty) {
                        // All four items share textState and differ only in the index (0 to 3)
                        // passed to SelectAction. Their order must match the callbacks taken by
                        // the kind 0 constructor.
                        valueResult$iv = new SelectAction(callback, textState, 0);
                        composer.e0(valueResult$iv);
                    }
                    composer.p(false);
                    // The first entry passes an icon in the fourth argument. The trailing integers
                    // differ between entries that have an icon and the one that does not, so keep
                    // them matched to that argument when editing.
                    K.o_2.b(MENU_OVERWRITE_ITEMS, (I2.a) valueResult$iv, null, ComposeDefault.overwriteItemIcon, null, false, null, null, composer, 3078, 500);
                    V.a MENU_APPEND_ITEMS = ComposeDefault.appendItemText;
                    composer.U(-1633490746);
                    I2.a callback2 = (I2.a) secondary;
                    boolean changedInstance$iv2 = composer.f(callback2);
                    Object valueResult$iv2 = composer.K();
                    if (changedInstance$iv2 || valueResult$iv2 == empty) {
                        valueResult$iv2 = new SelectAction(callback2, textState, 1);
                        composer.e0(valueResult$iv2);
                    }
                    composer.p(false);
                    // The append entry passes null for the icon, with 6 and 508 in place of 3078
                    // and 500.
                    K.o_2.b(MENU_APPEND_ITEMS, (I2.a) valueResult$iv2, null, null, null, false, null, null, composer, 6, 508);
                    V.a MENU_ALIGN_LAYOUT_ITEMS = ComposeDefault.alignLayoutItemText;
                    composer.U(-1633490746);
                    I2.a callback3 = (I2.a) tertiary;
                    boolean changedInstance$iv3 = composer.f(callback3);
                    Object valueResult$iv3 = composer.K();
                    if (changedInstance$iv3 || valueResult$iv3 == empty) {
                        valueResult$iv3 = new SelectAction(callback3, textState, 2);
                        composer.e0(valueResult$iv3);
                    }
                    composer.p(false);
                    K.o_2.b(MENU_ALIGN_LAYOUT_ITEMS, (I2.a) valueResult$iv3, null, ComposeDefault.alignLayoutItemIcon, null, false, null, null, composer, 3078, 500);
                    V.a MENU_REPEAT_ITEMS = ComposeDefault.repeatItemText;
                    composer.U(-1633490746);
                    I2.a callback4 = (I2.a) quaternary;
                    boolean changedInstance$iv4 = composer.f(callback4);
                    Object valueResult$iv4 = composer.K();
                    if (changedInstance$iv4 || valueResult$iv4 == empty) {
                        valueResult$iv4 = new SelectAction(callback4, textState, 3);
                        composer.e0(valueResult$iv4);
                    }
                    composer.p(false);
                    K.o_2.b(MENU_REPEAT_ITEMS, (I2.a) valueResult$iv4, null, ComposeDefault.repeatItemIcon, null, false, null, null, composer, 3078, 500);
                    V.a MENU_ACTIONS_ITEMS = ComposeDefault.actionsItemText;
                    composer.U(-1633490746);
                    // This entry has no instance check. The TextFieldAction is created only when
                    // K() returns the marker, so a later change of otherState or textState
                    // instance does not replace it here.
                    Object valueResult$iv5 = composer.K();
                    if (valueResult$iv5 == empty) {
                        // Unlike the four SelectAction entries, this one binds both N.a0_2 slots,
                        // otherState first, with index 2.
                        valueResult$iv5 = new TextFieldAction(otherState, textState, 2);
                        composer.e0(valueResult$iv5);
                    }
                    composer.p(false);
                    K.o_2.b(MENU_ACTIONS_ITEMS, (I2.a) valueResult$iv5, null, ComposeDefault.actionsItemIcon, null, false, null, null, composer, 3126, 500);
                } else {
                    // Reached only on the skip condition above; no entries are emitted.
                    composer.O();
                }
                return unit;
            }
            case 1: {
                t.x_2 $this$Card = (t.x_2) scopeArg;
                N.p_2 composer2 = (N.p_2) composerArg;
                int $changed2 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                // Same skip test as case 0: with changed & 17 equal to 16 and B() true, only O()
                // runs.
                if ((($changed2 & 17) == 16 && composer2.B()) ? false : true) {
                    Z.n_2 modifier = Z.n_2.a;
                    // The outer column gets padding 10 through j and vertical spacing 6, aligned
                    // by Z.b_2.p, which the later columns reuse.
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 10);
                    t.h_2 columnSpacing = t.k_2.g(6);
                    Z.g_2 startAlignment = Z.b_2.p;
                    t.w_2 columnPolicy = t.v_2.a(columnSpacing, startAlignment, composer2, 6);
                    int columnHash = composer2.P;
                    N.l0_2 columnLocals = composer2.m();
                    Z.q_2 columnModifier = Z.a.c(composer2, paddedModifier);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeConstructor = x0.j_2.b;
                    // Every nested node here follows one fixed order. Y(); then l(nodeConstructor)
                    // when O_3 is true, else h0(); then measure policy, locals, hash and modifier
                    // through N.d.W and X0.a.q. The same policy, locals and modifier must be
                    // captured just before each node.
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.l(nodeConstructor);
                    } else {
                        composer2.h0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d.W(setMeasurePolicy, composer2, columnPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d.W(setLocals, composer2, columnLocals);
                    x0.h_2 setCompositeHash = x0.j_2.g;
                    // The hash setter runs only when O_3 is true or K() differs from the captured
                    // hash, for example when the stored Integer is not columnHash.
                    if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(columnHash))) {
                        X0.a.q(columnHash, composer2, columnHash, setCompositeHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d.W(setModifier, composer2, columnModifier);
                    // The header row fills the width (fraction 1.0) and centres vertically. It
                    // holds the title row and, while busy, the cancel button.
                    Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    t.e_2 rowArrangement = t.k_2.g;
                    Z.h_2 centerVertically = Z.b_2.m;
                    t.k0_2 rowPolicy = t.j0_2.b(rowArrangement, centerVertically, composer2, 6);
                    int rowHash = composer2.P;
                    N.l0_2 rowLocals = composer2.m();
                    Z.q_2 rowModifier = Z.a.c(composer2, fillWidth);
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.l(nodeConstructor);
                    } else {
                        composer2.h0();
                    }
                    N.d.W(setMeasurePolicy, composer2, rowPolicy);
                    N.d.W(setLocals, composer2, rowLocals);
                    if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(rowHash))) {
                        X0.a.q(rowHash, composer2, rowHash, setCompositeHash);
                    }
                    N.d.W(setModifier, composer2, rowModifier);
                    float itemSpacing = 8;
                    // The title row spaces its children by 8, a value reused later as the spacing
                    // of the output column.
                    t.k0_2 titleRowPolicy = t.j0_2.b(t.k_2.g(itemSpacing), centerVertically, composer2, 6);
                    int titleRowHash = composer2.P;
                    N.l0_2 titleRowLocals = composer2.m();
                    Z.q_2 titleRowModifier = Z.a.c(composer2, modifier);
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.l(nodeConstructor);
                    } else {
                        composer2.h0();
                    }
                    N.d.W(setMeasurePolicy, composer2, titleRowPolicy);
                    N.d.W(setLocals, composer2, titleRowLocals);
                    if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(titleRowHash))) {
                        X0.a.q(titleRowHash, composer2, titleRowHash, setCompositeHash);
                    }
                    N.d.W(setModifier, composer2, titleRowModifier);
                    composer2.U(-918937227);
                    CreationUiState uiState = (CreationUiState) primary;
                    // The indicator from e3.a is emitted only while busy, ahead of the title,
                    // inside its own U/p(false) pair.
                    if (uiState.busy) {
                        e3.a(androidx.compose.foundation.layout.c_2.f(modifier, 20), 0L, 0.0f, 0L, 0, composer2, 6, 30);
                    }
                    composer2.p(false);
                    // The default title is always resolved, even when operationLabel is used. When
                    // R2.p_2.L0(operationLabel) is true, the default replaces it.
                    String defaultTitle = D1.b_2.Z(2131296705, composer2);
                    String title = uiState.operationLabel;
                    if (R2.p_2.L0(title)) {
                        title = defaultTitle;
                    }
                    A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).i, composer2, 0, 0, 65534);
                    composer2.p(true);
                    composer2.U(1196587922);
                    // The cancel button exists only while busy. The U(1196587922) group still
                    // opens and closes when idle, so both paths keep the same pairing.
                    if (uiState.busy) {
                        composer2.U(5004770);
                        CharacterCreationViewModel viewModel = (CharacterCreationViewModel) tertiary;
                        boolean changedInstance$iv5 = composer2.h(viewModel);
                        Object valueResult$iv6 = composer2.K();
                        if (changedInstance$iv5 || valueResult$iv6 == empty) {
                            // The F.c0_2 object is built from the view model and the
                            // cancelGeneration name and signature. It is rebuilt only when
                            // h(viewModel) returns true or nothing is cached, so a new view model
                            // instance gets a fresh action.
                            valueResult$iv6 = new F.c0_2(0, viewModel, CharacterCreationViewModel.class, "cancelGeneration", "cancelGeneration()V", 0, 5);
                            composer2.e0(valueResult$iv6);
                        }
                        composer2.p(false);
                        K1_2.m((I2.a) valueResult$iv6, null, false, null, null, null, CreationComposables.cancelButtonLabel, composer2, 805306368, 510);
                    }
                    composer2.p(false);
                    composer2.p(true);
                    // modelPhase is passed to A4.b unconditionally. This second line of the column
                    // appears even when the value is empty.
                    A4.b(uiState.modelPhase, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).l, composer2, 0, 0, 65534);
                    composer2.U(201917361);
                    List toolEvents = uiState.toolEvents;
                    // The event block appears only when the list has entries. Its header count
                    // uses toolEvents.size(), the full list size, not the number of events
                    // iterated below.
                    if (!toolEvents.isEmpty()) {
                        String eventsHeader = D1.b_2.a0(2131296744, new Object[]{toolEvents.size()}, composer2);
                        A4.b(eventsHeader, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).n, composer2, 0, 0, 65534);
                        Z.q_2 eventsScrollModifier = U1.C_2.O0(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 200, 1), U1.C_2.H0(composer2));
                        t.h_2 eventsSpacing = t.k_2.g(2);
                        t.w_2 eventsPolicy = t.v_2.a(eventsSpacing, startAlignment, composer2, 6);
                        int eventsHash = composer2.P;
                        N.l0_2 eventsLocals = composer2.m();
                        Z.q_2 eventsModifier = Z.a.c(composer2, eventsScrollModifier);
                        composer2.Y();
                        if (composer2.O_3) {
                            composer2.l(nodeConstructor);
                        } else {
                            composer2.h0();
                        }
                        N.d.W(setMeasurePolicy, composer2, eventsPolicy);
                        N.d.W(setLocals, composer2, eventsLocals);
                        if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(eventsHash))) {
                            X0.a.q(eventsHash, composer2, eventsHash, setCompositeHash);
                        }
                        N.d.W(setModifier, composer2, eventsModifier);
                        composer2.U(775394424);
                        // only the last 60 events are listed
                        Iterator it = u2.m_2.O0(60, toolEvents).iterator();
                        // Starting at -1 makes the first event emit a round header unless its
                        // round is also -1.
                        int lastRound = -1;
                        while (it.hasNext()) {
                            CreationToolEvent line = (CreationToolEvent) it.next();
                            composer2.U(775395031);
                            int roundIndex = line.round;
                            // A header is emitted whenever the round differs from the previous
                            // event's, not once per distinct round. Rounds 1,1,2,1 give three
                            // headers: 1, 2, then 1 again. So consecutive ordering of rounds keeps
                            // one header per round.
                            if (roundIndex != lastRound) {
                                String roundHeader = D1.b_2.a0(2131296745, new Object[]{roundIndex}, composer2);
                                G0.J_2 roundStyle = ((H4) composer2.k(I4.a)).o;
                                long roundColor = ((K.r0_2) composer2.k(K.t0_2.a)).a();
                                A4.b(roundHeader, null, roundColor, 0L, null, 0L, 0L, 0, false, 0, 0, roundStyle, composer2, 0, 0, 65530);
                                lastRound = roundIndex;
                            }
                            // s() closes the per-event group opened by U(775395031) before the row
                            // node starts; r() at the end of the loop closes the row.
                            composer2.s();
                            Z.h_2 horizontal = Z.b_2.n;
                            t.k0_2 eventRowPolicy = t.j0_2.b(t.k_2.a, horizontal, composer2, 48);
                            int eventRowHash = N.d.H(composer2);
                            N.l0_2 eventRowLocals = composer2.x();
                            Z.q_2 eventRowModifier = Z.a.c(composer2, modifier);
                            x0.k_2.c.getClass();
                            x0.i_2 eventRowConstructor = x0.j_2.a();
                            composer2.Y();
                            if (composer2.A()) {
                                composer2.l(eventRowConstructor);
                            } else {
                                composer2.h0();
                            }
                            N.d.W(x0.j_2.c(), composer2, eventRowPolicy);
                            N.d.W(x0.j_2.e(), composer2, eventRowLocals);
                            x0.h_2 eventRowSetHash = x0.j_2.b();
                            if (composer2.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(eventRowHash))) {
                                X0.a.q(eventRowHash, composer2, eventRowHash, eventRowSetHash);
                            }
                            N.d.W(x0.j_2.d(), composer2, eventRowModifier);
                            boolean succeeded = line.ok;
                            // ok picks both the glyph and the colour. "✓" uses the a_2 colour and
                            // "✗" uses w, each read inside its own keyed group so the two branches
                            // stay distinguishable.
                            String status = succeeded ? "✓" : "✗";
                            G0.J_2 statusStyle = ((H4) composer2.k(I4.a)).a();
                            long statusColor;
                            if (succeeded) {
                                composer2.U(618224809);
                                statusColor = ((K.r0_2) composer2.k(K.t0_2.a)).a_2;
                                composer2.s();
                            } else {
                                composer2.U(618227079);
                                statusColor = ((K.r0_2) composer2.k(K.t0_2.a)).w;
                                composer2.s();
                            }
                            A4.b(status, null, statusColor, 0L, null, 0L, 0L, 0, false, 0, 0, statusStyle, composer2, 0, 0, 65530);
                            int number = line.index;
                            String name = line.name;
                            String detail = line.detail;
                            // The text starts with two spaces. For index 3, name "search" and a
                            // detail for which L0 is true, the result is "  #3 search". Otherwise
                            // X0.a.i(" — ", detail) is appended.
                            String eventText = "  #" + number + " " + name + (!R2.p_2.L0(detail) ? X0.a.i(" — ", detail) : "");
                            G0.J_2 eventStyle = ((H4) composer2.k(I4.a)).a();
                            A4.b(eventText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, eventStyle, composer2, 0, 0, 65534);
                            composer2.r();
                        }
                        composer2.s();
                        composer2.r();
                    }
                    composer2.s();
                    composer2.U(201976989);
                    String statusDetail = uiState.extractionProgress;
                    // The extraction progress line is formatted only when R2.p_2.L0 is false for
                    // it, with the string itself as the single argument.
                    if (!R2.p_2.L0(statusDetail)) {
                        String statusDetailText = D1.b_2.a0(2131296706, new Object[]{statusDetail}, composer2);
                        A4.b(statusDetailText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).a(), composer2, 0, 0, 65534);
                    }
                    composer2.s();
                    composer2.U(201983537);
                    // Elapsed time needs busy and a positive start. Example: tick 125,400 and
                    // start 120,000 give 5,400 ms, formatted as 5. A tick earlier than the start
                    // is clamped to 0 rather than going negative.
                    if (uiState.busy) {
                        long startedAtMs = uiState.operationStartedAtMillis;
                        if (startedAtMs > 0L) {
                            long elapsedMs = ((Number) ((N.a0_2) quaternary).getValue()).longValue() - startedAtMs;
                            String elapsedText = D1.b_2.a0(2131296743, new Object[]{(elapsedMs < 0L ? 0L : elapsedMs) / 1000}, composer2);
                            A4.b(elapsedText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).a(), composer2, 0, 0, 65534);
                        }
                    }
                    composer2.s();
                    // Exactly one of four branches runs, each in its own keyed group closed by
                    // s(). The branches are: streaming stats, a waiting note, a final duration, or
                    // nothing. A new branch needs the same U/s pairing.
                    int statsCount = uiState.deltaCount;
                    String output = uiState.liveOutput;
                    if (statsCount > 0) {
                        composer2.U(1966866112);
                        Long statsEndMs = uiState.lastDeltaMillis;
                        // A null lastDeltaMillis or firstDeltaMillis is read as 0. So if only the
                        // first is null, the span equals the end time itself.
                        long endMs = statsEndMs != null ? statsEndMs.longValue() : 0L;
                        Long statsStartMs = uiState.firstDeltaMillis;
                        long msSpan = endMs - (statsStartMs != null ? statsStartMs.longValue() : 0L);
                        long msPerSecond = 1000;
                        long spanSeconds = (msSpan < 0L ? 0L : msSpan) / msPerSecond;
                        // Four arguments in order: start seconds, end seconds, clamped span
                        // seconds and the count. With first 2,000, last 9,500 and count 40 they
                        // are 2, 9, 7 and 40, using integer division throughout.
                        String statsText = D1.b_2.a0(2131296618, new Object[]{(statsStartMs != null ? statsStartMs.longValue() : 0L) / msPerSecond, (statsEndMs != null ? statsEndMs.longValue() : 0L) / msPerSecond, spanSeconds, statsCount}, composer2);
                        A4.b(statsText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).a(), composer2, 0, 0, 65534);
                        composer2.s();
                    } else if (uiState.busy && R2.p_2.x0(uiState.modelPhase, D1.b_2.I("creng_phase_waiting_model"), false)) {
                        composer2.U(1967371133);
                        A4.b(D1.b_2.Z(2131296753, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).a(), composer2, 0, 0, 65534);
                        composer2.s();
                    } else if (!uiState.busy && uiState.modelElapsedMillis > 0L && !R2.p_2.L0(output)) {
                        composer2.U(1967775466);
                        String durationText = D1.b_2.a0(2131296701, new Object[]{uiState.modelElapsedMillis / 1000}, composer2);
                        A4.b(durationText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).a(), composer2, 0, 0, 65534);
                        composer2.s();
                    } else {
                        composer2.U(1967951329);
                        composer2.s();
                    }
                    composer2.U(202030482);
                    CreationSession session = (CreationSession) secondary;
                    // The block is built only when totalChunks is positive, which also keeps the
                    // division below from using a zero total.
                    if (session.totalChunks > 0) {
                        float completed = session.extractedChunks;
                        int total = session.totalChunks;
                        // extractedChunks is widened to float before dividing by the int total.
                        // For example, 3 of 8 gives 0.375.
                        float progress = completed / total;
                        composer2.U(5004770);
                        boolean changedInstance$iv6 = composer2.c(progress);
                        Object valueResult$iv7 = composer2.K();
                        if (changedInstance$iv6 || valueResult$iv7 == empty) {
                            // The lambda captures progress and is replaced only when c(progress)
                            // returns true or nothing is cached, so each new fraction gets a new
                            // lambda.
                            valueResult$iv7 = (I2.a) () -> Float.valueOf(progress);
                            composer2.e0(valueResult$iv7);
                        }
                        composer2.s();
                        Z.q_2 progressModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                        Object[] progressArgs = new Object[3];
                        e3.b((I2.a) valueResult$iv7, progressModifier, 0L, 0L, 0, 0.0f, null, composer2, 48);
                        // The count is read again here rather than reusing the float above.
                        progressArgs[0] = session.extractedChunks;
                        progressArgs[1] = total;
                        // The percentage is truncated, not rounded: 0.375 gives (int) 37.5 = 37,
                        // and 2 of 3 gives 66.
                        progressArgs[2] = (int) (100 * progress);
                        String progressText = D1.b_2.a0(2131296732, progressArgs, composer2);
                        A4.b(progressText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).a(), composer2, 0, 0, 65534);
                    }
                    composer2.s();
                    composer2.U(202044470);
                    // info is the creation state's notice, null when there is none.
                    if (uiState.info != null && !R2.p_2.L0(uiState.info)) {
                        G0.J_2 messageStyle = ((H4) composer2.k(I4.a)).a();
                        A4.b(uiState.info, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, messageStyle, composer2, 0, 0, 65534);
                    }
                    composer2.s();
                    composer2.U(202049874);
                    boolean running = uiState.busy;
                    String streamText = uiState.liveOutput;
                    // The live stream appears only while busy and when L0 is false for liveOutput.
                    // It reads the same field as output above.
                    if (running && !R2.p_2.L0(streamText)) {
                        A4.b(D1.b_2.Z(2131296586, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).c(), composer2, 0, 0, 65534);
                        Z.q_2 streamScrollModifier = U1.C_2.O0(androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 180, 1), U1.C_2.H0(composer2));
                        t.d top = t.k_2.c;
                        t.w_2 streamPolicy = t.v_2.a(top, startAlignment, composer2, 0);
                        int streamHash = N.d.H(composer2);
                        N.l0_2 streamLocals = composer2.x();
                        Z.q_2 streamModifier = Z.a.c(composer2, streamScrollModifier);
                        x0.k_2.c.getClass();
                        x0.i_2 streamConstructor = x0.j_2.a();
                        composer2.Y();
                        if (composer2.A()) {
                            composer2.l(streamConstructor);
                        } else {
                            composer2.h0();
                        }
                        N.d.W(x0.j_2.c(), composer2, streamPolicy);
                        N.d.W(x0.j_2.e(), composer2, streamLocals);
                        x0.h_2 streamSetHash = x0.j_2.b();
                        if (composer2.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(streamHash))) {
                            X0.a.q(streamHash, composer2, streamHash, streamSetHash);
                        }
                        N.d.W(x0.j_2.d(), composer2, streamModifier);
                        // Only the result of R2.p_2.k1 with 1000 and the stream text is passed on,
                        // not the whole stream. That call runs on every pass through this block.
                        String visibleStream = R2.p_2.k1(1000, streamText);
                        A4.b(visibleStream, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                        composer2.r();
                    }
                    composer2.s();
                    String reasoning = uiState.liveReasoning;
                    // Reasoning takes priority. When present, its header and content are built.
                    // Otherwise, a finished run with output gets the single note 2131296700, and
                    // any other state emits nothing.
                    if (!R2.p_2.L0(reasoning)) {
                        composer2.U(1968993642);
                        A4.b(D1.b_2.Z(2131296710, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).c(), composer2, 0, 0, 65534);
                        Z.q_2 reasoningScrollModifier = U1.C_2.O0(androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 180, 1), U1.C_2.H0(composer2));
                        t.d reasoningTop = t.k_2.c;
                        t.w_2 reasoningPolicy = t.v_2.a(reasoningTop, startAlignment, composer2, 0);
                        int reasoningHash = N.d.H(composer2);
                        N.l0_2 reasoningLocals = composer2.x();
                        Z.q_2 reasoningModifier = Z.a.c(composer2, reasoningScrollModifier);
                        x0.k_2.c.getClass();
                        x0.i_2 reasoningConstructor = x0.j_2.a();
                        composer2.Y();
                        if (composer2.A()) {
                            composer2.l(reasoningConstructor);
                        } else {
                            composer2.h0();
                        }
                        N.d.W(x0.j_2.c(), composer2, reasoningPolicy);
                        N.d.W(x0.j_2.e(), composer2, reasoningLocals);
                        x0.h_2 reasoningSetHash = x0.j_2.b();
                        if (composer2.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(reasoningHash))) {
                            X0.a.q(reasoningHash, composer2, reasoningHash, reasoningSetHash);
                        }
                        N.d.W(x0.j_2.d(), composer2, reasoningModifier);
                        // The reasoning body comes from ScreenContentLambda with 4 and the whole
                        // uiState, so it reads its own fields from the state.
                        F.f0_2.c(null, V.b_2.b(-473668014, new ScreenContentLambda(4, uiState), composer2), composer2, 48);
                        composer2.r();
                        composer2.s();
                    } else if (!uiState.busy && !R2.p_2.L0(output)) {
                        composer2.U(1969352498);
                        A4.b(D1.b_2.Z(2131296700, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).a(), composer2, 0, 0, 65534);
                        composer2.s();
                    } else {
                        composer2.U(1969489921);
                        composer2.s();
                    }
                    composer2.U(202080021);
                    // The toggle button exists only when output is non-blank. Its action,
                    // SettingsFlagAction with textState and 25, is cached on f(showOutput). Its
                    // label is built by ScreenContentLambda2 from uiState and the same textState.
                    boolean outputBlank = R2.p_2.L0(output);
                    N.a0_2 showOutput = this.textState;
                    if (!outputBlank) {
                        composer2.U(5004770);
                        boolean changedInstance$iv7 = composer2.f(showOutput);
                        Object valueResult$iv8 = composer2.K();
                        if (changedInstance$iv7 || valueResult$iv8 == empty) {
                            valueResult$iv8 = new SettingsFlagAction(showOutput, 25);
                            composer2.e0(valueResult$iv8);
                        }
                        composer2.s();
                        K1_2.m((I2.a) valueResult$iv8, null, false, null, null, null, V.b_2.b(-982364873, new ScreenContentLambda2(1, uiState, showOutput), composer2), composer2, 805306368, 510);
                    }
                    composer2.s();
                    // The output block needs textState's value to be true and output non-blank.
                    // Unboxing the Boolean means textState must hold a Boolean here.
                    if ((Boolean) showOutput.getValue() && !R2.p_2.L0(output)) {
                        composer2.U(1969937375);
                        N.a0_2 expanded = this.otherState;
                        boolean truncated = false;
                        // Truncation applies only while otherState is false and output exceeds
                        // 6000 characters. A 6,000-character output is not truncated, but 6,001
                        // is.
                        if (!(Boolean) expanded.getValue() && output.length() > 6000) {
                            truncated = true;
                        }
                        composer2.U(202097263);
                        // The expand control is built when the output is truncated or already
                        // expanded. A collapsed output of 6000 characters or fewer gets no
                        // control, since there is nothing to reveal.
                        if (truncated || (Boolean) expanded.getValue()) {
                            composer2.U(5004770);
                            boolean changedInstance$iv8 = composer2.f(expanded);
                            Object valueResult$iv9 = composer2.K();
                            if (changedInstance$iv8 || valueResult$iv9 == empty) {
                                valueResult$iv9 = new SettingsFlagAction(expanded, 26);
                                composer2.e0(valueResult$iv9);
                            }
                            composer2.s();
                            // Its action, SettingsFlagAction with otherState and 26, is cached on
                            // f(expanded). The label from ToggleLabelContent also reads
                            // otherState.
                            K1_2.m((I2.a) valueResult$iv9, null, false, null, null, null, V.b_2.b(885038611, new ToggleLabelContent(expanded, 4), composer2), composer2, 805306368, 510);
                        }
                        composer2.s();
                        Z.q_2 outputScrollModifier = U1.C_2.O0(androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 220, 1), U1.C_2.H0(composer2));
                        t.w_2 outputPolicy = t.v_2.a(t.k_2.g(itemSpacing), startAlignment, composer2, 6);
                        int outputHash = N.d.H(composer2);
                        N.l0_2 outputLocals = composer2.x();
                        Z.q_2 outputModifier = Z.a.c(composer2, outputScrollModifier);
                        x0.k_2.c.getClass();
                        x0.i_2 outputConstructor = x0.j_2.a();
                        composer2.Y();
                        if (composer2.A()) {
                            composer2.l(outputConstructor);
                        } else {
                            composer2.h0();
                        }
                        N.d.W(x0.j_2.c(), composer2, outputPolicy);
                        N.d.W(x0.j_2.e(), composer2, outputLocals);
                        x0.h_2 outputSetHash = x0.j_2.b();
                        if (composer2.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(outputHash))) {
                            X0.a.q(outputHash, composer2, outputHash, outputSetHash);
                        }
                        N.d.W(x0.j_2.d(), composer2, outputModifier);
                        A4.b(D1.b_2.Z(2131296620, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).c(), composer2, 0, 0, 65534);
                        // The output body is produced by SettingsContentLambda with 3, uiState and
                        // otherState, so it can read both the text and the expanded flag itself.
                        F.f0_2.c(null, V.b_2.b(-121011500, new SettingsContentLambda(3, uiState, expanded), composer2), composer2, 48);
                        composer2.U(-1402591034);
                        // The note is added after the body only when truncated, with the same 6000
                        // limit as its argument.
                        if (truncated) {
                            String truncatedNote = D1.b_2.a0(2131296739, new Object[]{6000}, composer2);
                            A4.b(truncatedNote, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).a(), composer2, 0, 0, 65534);
                        }
                        composer2.s();
                        composer2.r();
                        composer2.s();
                    } else if (uiState.busy && R2.p_2.L0(reasoning) && R2.p_2.L0(streamText)) {
                        composer2.U(1971052445);
                        A4.b(D1.b_2.Z(2131296754, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).a(), composer2, 0, 0, 65534);
                        composer2.s();
                    } else {
                        composer2.U(1971179297);
                        composer2.s();
                    }
                    composer2.r();
                } else {
                    composer2.O();
                }
                return unit;
            }
            default: {
                u.a $this$item = (u.a) scopeArg;
                N.p_2 composer6 = (N.p_2) composerArg;
                int $changed3 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // Same skip test as the other branches; with changed & 17 equal to 16 and B() true
                // only O() runs.
                if ((($changed3 & 17) == 16 && composer6.B()) ? false : true) {
                    // The six fields sit in one column spaced by 10, aligned by Z.b_2.p, with no
                    // padding of its own.
                    t.h_2 columnSpacing = t.k_2.g(10);
                    Z.n_2 modifier = Z.n_2.a;
                    t.w_2 columnPolicy = t.v_2.a(columnSpacing, Z.b_2.p, composer6, 6);
                    int columnHash = composer6.P;
                    N.l0_2 columnLocals = composer6.m();
                    Z.q_2 columnModifier = Z.a.c(composer6, modifier);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeConstructor = x0.j_2.b;
                    composer6.Y();
                    if (composer6.O_3) {
                        composer6.l(nodeConstructor);
                    } else {
                        composer6.h0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d.W(setMeasurePolicy, composer6, columnPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d.W(setLocals, composer6, columnLocals);
                    x0.h_2 setCompositeHash = x0.j_2.g;
                    if (composer6.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.K(), Integer.valueOf(columnHash))) {
                        X0.a.q(columnHash, composer6, columnHash, setCompositeHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d.W(setModifier, composer6, columnModifier);
                    Set keys = Constants.keys;
                    String firstValue = (String) textState.getValue();
                    // The first field fills the width. Its setter, StateSetterLambda with
                    // textState and 12, is cached on f(textState).
                    Z.q_2 firstModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    composer6.U(5004770);
                    boolean firstChanged = composer6.f(textState);
                    Object firstSetter = composer6.K();
                    if (firstChanged || firstSetter == empty) {
                        // Each field gets its own StateSetterLambda index, 12 to 17 in field
                        // order, paired with the N.a0_2 it writes. Changing a field's state
                        // requires keeping that state and index together.
                        firstSetter = new StateSetterLambda(textState, 12);
                        composer6.e0(firstSetter);
                    }
                    composer6.p(false);
                    U2_2.a(firstValue, (I2.c_2) firstSetter, firstModifier, false, false, null, PromptFieldLabels.firstLabel, null, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, composer6, 1573248, 12582912, 8257464);
                    // The second and third fields share this row, spaced by 8 and vertically
                    // centred.
                    t.k0_2 rowPolicy = t.j0_2.b(t.k_2.g(8), Z.b_2.m, composer6, 6);
                    int rowHash = composer6.P;
                    N.l0_2 rowLocals = composer6.m();
                    Z.q_2 rowModifier = Z.a.c(composer6, modifier);
                    composer6.Y();
                    if (composer6.O_3) {
                        composer6.l(nodeConstructor);
                    } else {
                        composer6.h0();
                    }
                    N.d.W(setMeasurePolicy, composer6, rowPolicy);
                    N.d.W(setLocals, composer6, rowLocals);
                    if (composer6.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.K(), Integer.valueOf(rowHash))) {
                        X0.a.q(rowHash, composer6, rowHash, setCompositeHash);
                    }
                    N.d.W(setModifier, composer6, rowModifier);
                    // The second field reads and writes the N.a0_2 stored in tertiary.
                    N.a0_2 secondState = (N.a0_2) tertiary;
                    String secondValue = (String) secondState.getValue();
                    // The guard compares the literal 1.0 with 0, so it cannot throw. The same
                    // holds for the third field's guard.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Both row fields get weight 1.0 with fill set to true, so they split the
                    // row's width equally.
                    LayoutWeightElement secondWeight = new LayoutWeightElement(1.0F, true);
                    composer6.U(5004770);
                    boolean secondChanged = composer6.f(secondState);
                    Object secondSetter = composer6.K();
                    if (secondChanged || secondSetter == empty) {
                        secondSetter = new StateSetterLambda(secondState, 13);
                        composer6.e0(secondSetter);
                    }
                    composer6.p(false);
                    U2_2.a(secondValue, (I2.c_2) secondSetter, secondWeight, false, false, null, PromptFieldLabels.secondLabel, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer6, 1572864, 12582912, 8257464);
                    // The third field reads and writes the N.a0_2 stored in quaternary, with
                    // setter index 14.
                    N.a0_2 thirdState = (N.a0_2) quaternary;
                    String thirdValue = (String) thirdState.getValue();
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    LayoutWeightElement thirdWeight = new LayoutWeightElement(1.0F, true);
                    composer6.U(5004770);
                    boolean thirdChanged = composer6.f(thirdState);
                    Object thirdSetter = composer6.K();
                    if (thirdChanged || thirdSetter == empty) {
                        thirdSetter = new StateSetterLambda(thirdState, 14);
                        composer6.e0(thirdSetter);
                    }
                    composer6.p(false);
                    U2_2.a(thirdValue, (I2.c_2) thirdSetter, thirdWeight, false, false, null, PromptFieldLabels.thirdLabel, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer6, 1572864, 12582912, 8257464);
                    // p(true) closes the row, so the fourth field returns to the column at full
                    // width.
                    composer6.p(true);
                    // The fourth field uses otherState with index 15.
                    String fourthValue = (String) otherState.getValue();
                    Z.q_2 fourthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    composer6.U(5004770);
                    boolean fourthChanged = composer6.f(otherState);
                    Object fourthSetter = composer6.K();
                    if (fourthChanged || fourthSetter == empty) {
                        fourthSetter = new StateSetterLambda(otherState, 15);
                        composer6.e0(fourthSetter);
                    }
                    composer6.p(false);
                    U2_2.a(fourthValue, (I2.c_2) fourthSetter, fourthModifier, false, false, null, PromptFieldLabels.fourthLabel, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer6, 1573248, 12582912, 8257464);
                    // The fifth field reads and writes the N.a0_2 in primary.
                    N.a0_2 fifthState = (N.a0_2) primary;
                    String fifthValue = (String) fifthState.getValue();
                    Z.q_2 fifthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    composer6.U(5004770);
                    boolean fifthChanged = composer6.f(fifthState);
                    Object fifthSetter = composer6.K();
                    if (fifthChanged || fifthSetter == empty) {
                        fifthSetter = new StateSetterLambda(fifthState, 16);
                        composer6.e0(fifthSetter);
                    }
                    composer6.p(false);
                    U2_2.a(fifthValue, (I2.c_2) fifthSetter, fifthModifier, false, false, null, PromptFieldLabels.fifthLabel, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer6, 1573248, 12582912, 8257464);
                    // The sixth field uses the N.a0_2 in secondary with index 17.
                    N.a0_2 sixthState = (N.a0_2) secondary;
                    String sixthValue = (String) sixthState.getValue();
                    Z.q_2 sixthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    composer6.U(5004770);
                    boolean sixthChanged = composer6.f(sixthState);
                    Object sixthSetter = composer6.K();
                    if (sixthChanged || sixthSetter == empty) {
                        sixthSetter = new StateSetterLambda(sixthState, 17);
                        composer6.e0(sixthSetter);
                    }
                    composer6.p(false);
                    U2_2.a(sixthValue, (I2.c_2) sixthSetter, sixthModifier, false, false, null, PromptFieldLabels.sixthLabel, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer6, 1573248, 12582912, 8257464);
                    // p(true) closes the outer column. It must stay last, after the sixth field.
                    composer6.p(true);
                } else {
                    composer6.O();
                }
                return unit;
            }
        }
    }
}
