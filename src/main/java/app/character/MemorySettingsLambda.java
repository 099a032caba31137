/*
 * Draws one of two screen bodies from a single three-argument invoke, picked by the kind each
 * constructor fixes. Kind 0 lays out a column built from the padding argument, holding a
 * search_bar section and a loading_state section. Kind 1 lays out a sheet of memory settings: the
 * MemorySettings value in settingsState decides which text fields appear, and every edit goes
 * through a SettingsUpdater bound to that state. A port string in pageState is parsed and
 * range-checked. Then a SaveCharacterAction built from the scope, the MemoryManager and the other
 * state holders is handed to K1_2.b together with that validity flag. Both branches check the
 * changed bits first, then build a node and write its policy, local map, key hash and modifier
 * before drawing children.
 */
package app.character;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;

import N.U0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.debug.ComposeHelpers;
import app.debug.ComposeSpacing;
import app.debug.ExtensionStyleHolder;
import app.debug.SettingsUpdater;

import app.creation.flow.SaveCharacterAction;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ralbelix.core.memory.MemoryManager;
import app.ralbelix.core.memory.MemorySettings;

import java.util.List;

import kotlin.Unit;

/**
 * One instance serves one kind only, and both constructors fill the same fields, so a field's
 * content depends on kind and does not always match its name.
 */
public final class MemorySettingsLambda implements Function3 {
    /**
     * Only 0 or 1 is ever stored here; the switch in invoke sends 0 to the padded column and
     * anything else to the settings sheet.
     */
    public final int kind;
    public final N.a0_2 settingsState;
    /**
     * Kind 0 stores the query String here; kind 1 stores the CoroutineScope that is later passed
     * to SaveCharacterAction.
     */
    public final Object query;
    /**
     * Kind 0 stores the CharacterListViewModel here; kind 1 stores the MemoryManager, which is
     * cast to MemoryStore for the save action.
     */
    public final Object onQueryChange;
    public final N.a0_2 searchState;
    /**
     * In kind 1 this holds an N.a0_2 whose value is read as the option list for the second picker.
     */
    public final Object onLoadingStateChange;
    public final Object onBack;
    public final Object onDismiss;
    public final Object sheetState;
    /**
     * Kind 1 keeps the port text state here; kind 0 keeps the page state that is handed to
     * UpdateScreenLambda.
     */
    public final N.a0_2 pageState;

    /**
     * Kind 0 constructor: the view model is parked in onQueryChange and the query in query, and
     * invoke casts both back.
     */
    public MemorySettingsLambda(N.a0_2 settingsState, String query, CharacterListViewModel characterListViewModel, N.a0_2 searchState, Function1 onLoadingStateChange, Function1 onBack, Function1 onDismiss, c.h_2 sheetState, N.a0_2 pageState) {
        this.kind = 0;
        this.settingsState = settingsState;
        this.query = query;
        this.onQueryChange = characterListViewModel;
        this.searchState = searchState;
        this.onLoadingStateChange = onLoadingStateChange;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.pageState = pageState;
    }

    /**
     * Kind 1 constructor: every state argument is an N.a0_2. settingsState must hold a
     * MemorySettings, searchState and onLoadingStateChange must hold Lists, and pageState must
     * hold a String, or the casts in invoke fail.
     */
    public MemorySettingsLambda(kotlinx.coroutines.CoroutineScope scope, MemoryManager memoryManager, N.a0_2 settingsState, N.a0_2 searchState, N.a0_2 pageState, N.a0_2 onLoadingStateChange, N.a0_2 onBack, N.a0_2 onDismiss, N.a0_2 sheetState) {
        this.kind = 1;
        this.query = scope;
        this.onQueryChange = memoryManager;
        this.settingsState = settingsState;
        this.searchState = searchState;
        this.pageState = pageState;
        this.onLoadingStateChange = onLoadingStateChange;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
    }

    /**
     * obj is the receiver (padding or sheet scope), obj2 the composer and obj3 an int of changed
     * bits; every path returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        N.p_2 composer = (N.p_2) obj2;
        switch (this.kind) {
            case 0:
                t.c0_2 padding = (t.c0_2) obj;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // Early exit: the bits masked by 6 are filled from composer.f(padding) only when
                // unset, and a result whose bits masked by 19 equal 18, with composer.B() true,
                // calls composer.O() and skips drawing. Example: changed 16 with f false gives
                // 16|2 = 18, and 18 & 19 = 18, so it skips; changed 0 gives 2, which draws.
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
                    composer.O();
                    return Unit.INSTANCE;
                }
                Z.q_2 columnModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, padding));
                t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
                int compositeKeyHash = composer.P;
                N.l0_2 localMap = composer.m();
                Z.q_2 materializedModifier = Z.a.c(composer, columnModifier);
                x0.k_2.c.getClass();
                x0.i_2 nodeConstructor = x0.j_2.b;
                // Node setup runs in this order: Y(), then l(nodeConstructor) when O_3 is true or
                // h0() otherwise, then the N.d.W writes. The composer.p(true) at the end of this
                // branch pairs with this Y().
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(x0.j_2.f, composer, columnPolicy);
                N.d.W(x0.j_2.e, composer, localMap);
                x0.h_2 setCompositeKeyHash = x0.j_2.g;
                // The key hash is written only when O_3 is true or the value from composer.K()
                // differs from compositeKeyHash.
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                    X0.a.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                N.d.W(x0.j_2.d, composer, materializedModifier);
                // In kind 0 settingsState holds a Boolean, which ComposeSpacing.J uses to control
                // the search_bar section.
                boolean showSearchBar = ((Boolean) this.settingsState.getValue()).booleanValue();
                String queryText = (String) this.query;
                CharacterListViewModel characterListViewModel = (CharacterListViewModel) this.onQueryChange;
                // ScreenContentLambda2 with kind 0 receives the same query text and view model
                // that the loading section gets.
                ComposeSpacing.J(showSearchBar, null, null, "search_bar", V.b_2.b(860625387, new ScreenContentLambda2(0, queryText, characterListViewModel), composer), composer, 27648);
                N.a0_2 uiState = this.searchState;
                // The list/loading section shows while the UI state is loading (isLoading). It gets
                // the view model, callbacks, sheet and page state.
                ComposeSpacing.J(((CharactersUiState) uiState.getValue()).isLoading, null, null, "loading_state", V.b_2.b(-251323180, new UpdateScreenLambda((runtime.MutableValue) uiState, (kotlin.jvm.functions.Function1) this.onLoadingStateChange, (kotlin.jvm.functions.Function1) this.onBack, (kotlin.jvm.functions.Function1) this.onDismiss, characterListViewModel, (c.h_2) this.sheetState, queryText, (runtime.MutableValue) this.pageState), composer), composer, 27648);
                // Pairs with the composer.Y() at the start of this branch; the two must stay
                // matched.
                composer.p(true);
                return Unit.INSTANCE;
            default:
                t.x_2 sheetScope = (t.x_2) obj;
                int sheetChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // Skip check for the sheet branch: sheetChanged 16 gives 16 & 17 = 16, so the body
                // is skipped if composer.B() is true; 17 or 0 always draws.
                if ((sheetChanged & 17) == 16 && composer.B()) {
                    composer.O();
                    return Unit.INSTANCE;
                }
                Z.q_2 sheetModifier = androidx.compose.foundation.layout.a.j(ComposeSpacing.O0(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), ComposeSpacing.H0(composer)), 20);
                t.w_2 sheetColumnPolicy = t.v_2.a(t.k_2.g(12), Z.b_2.p, composer, 6);
                int sheetKeyHash = composer.P;
                N.l0_2 sheetLocalMap = composer.m();
                Z.q_2 sheetMaterialized = Z.a.c(composer, sheetModifier);
                x0.k_2.c.getClass();
                x0.i_2 sheetNodeConstructor = x0.j_2.b;
                composer.Y();
                if (composer.O_3) {
                    composer.l(sheetNodeConstructor);
                } else {
                    composer.h0();
                }
                // The four setters are kept in locals because the inner row node below reuses them
                // with the same constructor.
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d.W(setMeasurePolicy, composer, sheetColumnPolicy);
                x0.h_2 setLocalMap = x0.j_2.e;
                N.d.W(setLocalMap, composer, sheetLocalMap);
                x0.h_2 setCompositeKeyHash2 = x0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(sheetKeyHash))) {
                    X0.a.q(sheetKeyHash, composer, sheetKeyHash, setCompositeKeyHash2);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d.W(setModifier, composer, sheetMaterialized);
                String titleText = D1.b_2.Z(2131296951, composer);
                U0 compositionLocalKey = I4.a;
                // Title and subtitle take styles h and l from the H4 read through I4.a, and
                // compositionLocalKey is read again for the text shown under the toggle.
                A4.b(titleText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(compositionLocalKey)).h, composer, 0, 0, 65534);
                A4.b(D1.b_2.Z(2131296950, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(compositionLocalKey)).l, composer, 0, 0, 65534);
                String firstLabel = D1.b_2.Z(2131296947, composer);
                N.a0_2 settings = this.settingsState;
                // First picker: the selection is MemorySettings.b, the options come from
                // searchState, and changes go to SettingsUpdater index 0.
                String firstSelection = ((MemorySettings) settings.getValue()).b;
                List firstOptions = (List) this.searchState.getValue();
                // Each updater is created only when composer.K() returns the empty marker N.l_2.a,
                // and is then passed to composer.e0. Indices 0 to 11 are each used once in this
                // branch, and only index 10 is bound to portState instead of settings.
                composer.U(5004770);
                Object firstUpdater = composer.K();
                N.U_2 empty = N.l_2.a;
                if (firstUpdater == empty) {
                    firstUpdater = new SettingsUpdater(settings, 0);
                    composer.e0(firstUpdater);
                }
                Function1 onFirstChange = (Function1) firstUpdater;
                composer.p(false);
                app.debug.ModelPicker.modelPicker(firstLabel, firstSelection, firstOptions, onFirstChange, composer, 3072);
                // Field b picks the field set: when R2.p_2.L0(b) is false only field c (updater 6)
                // is shown, otherwise fields d, e and f (updaters 7, 8 and 9).
                if (!R2.p_2.L0(((MemorySettings) settings.getValue()).b)) {
                    composer.U(1754952915);
                    String fieldC = ((MemorySettings) settings.getValue()).c;
                    Z.q_2 fieldCModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    composer.U(5004770);
                    Object fieldCUpdater = composer.K();
                    if (fieldCUpdater == empty) {
                        fieldCUpdater = new SettingsUpdater(settings, 6);
                        composer.e0(fieldCUpdater);
                    }
                    Function1 onFieldCChange = (Function1) fieldCUpdater;
                    composer.p(false);
                    U2_2.a(fieldC, onFieldCChange, fieldCModifier, false, false, null, ExtensionStyleHolder.styleB, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                    composer.p(false);
                } else {
                    composer.U(1755197753);
                    String fieldD = ((MemorySettings) settings.getValue()).d;
                    Z.q_2 fieldDModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    composer.U(5004770);
                    Object fieldDUpdater = composer.K();
                    if (fieldDUpdater == empty) {
                        fieldDUpdater = new SettingsUpdater(settings, 7);
                        composer.e0(fieldDUpdater);
                    }
                    Function1 onFieldDChange = (Function1) fieldDUpdater;
                    composer.p(false);
                    U2_2.a(fieldD, onFieldDChange, fieldDModifier, false, false, null, ExtensionStyleHolder.styleC, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                    String fieldE = ((MemorySettings) settings.getValue()).e;
                    // Field e is the only one in this group that receives a new M0.t_2; fields d
                    // and f pass null in that slot.
                    M0.t_2 fieldETransformation = new M0.t_2();
                    Z.q_2 fieldEModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    composer.U(5004770);
                    Object fieldEUpdater = composer.K();
                    if (fieldEUpdater == empty) {
                        fieldEUpdater = new SettingsUpdater(settings, 8);
                        composer.e0(fieldEUpdater);
                    }
                    Function1 onFieldEChange = (Function1) fieldEUpdater;
                    composer.p(false);
                    U2_2.a(fieldE, onFieldEChange, fieldEModifier, false, false, null, ExtensionStyleHolder.styleD, null, null, null, null, false, fieldETransformation, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8372152);
                    String fieldF = ((MemorySettings) settings.getValue()).f;
                    Z.q_2 fieldFModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    composer.U(5004770);
                    Object fieldFUpdater = composer.K();
                    if (fieldFUpdater == empty) {
                        fieldFUpdater = new SettingsUpdater(settings, 9);
                        composer.e0(fieldFUpdater);
                    }
                    Function1 onFieldFChange = (Function1) fieldFUpdater;
                    composer.p(false);
                    U2_2.a(fieldF, onFieldFChange, fieldFModifier, false, false, null, ExtensionStyleHolder.styleE, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                    composer.p(false);
                }
                N.a0_2 portState = this.pageState;
                String portInput = (String) portState.getValue();
                // R2.w_2.v0 yields an Integer or null, and parsedPort is also one of the keys for
                // rebuilding the save action below.
                Integer parsedPort = R2.w_2.v0(portInput);
                // Valid only when the parsed number lies inside 1024..65535
                boolean portValid;
                // Example: if v0 yields 8080, which is at least 1024 and not above portRange.e,
                // the port is valid; 80 is below 1024, so it is invalid; a null result is invalid
                // too.
                if (parsedPort != null) {
                    O2.b_2 portRange = new O2.d(1024, 65535, 1);
                    int portValue = parsedPort;
                    if (1024 <= portValue && portValue <= portRange.e) {
                        portValid = true;
                    } else {
                        portValid = false;
                    }
                } else {
                    portValid = false;
                }
                String portText = (String) portState.getValue();
                B.w0_2 keyboardOptions = new B.w0_2(3, 123);
                Z.q_2 portModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                composer.U(5004770);
                Object portUpdater = composer.K();
                if (portUpdater == empty) {
                    portUpdater = new SettingsUpdater(portState, 10);
                    composer.e0(portUpdater);
                }
                Function1 onPortChange = (Function1) portUpdater;
                composer.p(false);
                // The field gets !portValid and K1_2.b below gets portValid, so both follow the
                // same check.
                U2_2.a(portText, onPortChange, portModifier, false, false, null, ExtensionStyleHolder.styleF, null, null, null, ExtensionStyleHolder.styleG, !portValid, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779904, 8212408);
                Z.h_2 centerVertically = Z.b_2.n;
                // The row repeats the column's node setup with the same constructor and setters,
                // and is closed by the composer.p(true) after the toggle call.
                t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, centerVertically, composer, 48);
                int rowKeyHash = composer.P;
                N.l0_2 rowLocalMap = composer.m();
                Z.q_2 rowMaterialized = Z.a.c(composer, Z.n_2.a);
                composer.Y();
                if (composer.O_3) {
                    composer.l(sheetNodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setMeasurePolicy, composer, rowPolicy);
                N.d.W(setLocalMap, composer, rowLocalMap);
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKeyHash))) {
                    X0.a.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash2);
                }
                N.d.W(setModifier, composer, rowMaterialized);
                String toggleLabel = D1.b_2.Z(2131296964, composer);
                if (1.0f <= 0.0d) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // LayoutWeightElement(1.0f, true) gives the label whatever row width the following
                // control leaves.
                A4.b(toggleLabel, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                // Flag g is the toggle's checked value and gates the whole second section below;
                // changes go through updater 11.
                boolean toggleChecked = ((MemorySettings) settings.getValue()).g;
                composer.U(5004770);
                Object toggleUpdater = composer.K();
                if (toggleUpdater == empty) {
                    toggleUpdater = new SettingsUpdater(settings, 11);
                    composer.e0(toggleUpdater);
                }
                Function1 onToggleChange = (Function1) toggleUpdater;
                composer.p(false);
                androidx.compose.material3.a.a(toggleChecked, onToggleChange, null, false, null, composer, 48, 124);
                composer.p(true);
                composer.U(-1328796972);
                // Second section, shown only when g is true: a description, then a second picker
                // over the list in onLoadingStateChange (updater 1), then fields i and j when
                // L0(h) holds, then fields k and l.
                if (((MemorySettings) settings.getValue()).g) {
                    A4.b(D1.b_2.Z(2131296961, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(compositionLocalKey)).l, composer, 0, 0, 65534);
                    String secondLabel = D1.b_2.Z(2131296948, composer);
                    String secondSelection = ((MemorySettings) settings.getValue()).h;
                    List secondOptions = (List) ((N.a0_2) this.onLoadingStateChange).getValue();
                    composer.U(5004770);
                    Object secondUpdater = composer.K();
                    if (secondUpdater == empty) {
                        secondUpdater = new SettingsUpdater(settings, 1);
                        composer.e0(secondUpdater);
                    }
                    Function1 onSecondChange = (Function1) secondUpdater;
                    composer.p(false);
                    app.debug.ModelPicker.modelPicker(secondLabel, secondSelection, secondOptions, onSecondChange, composer, 3072);
                    composer.U(-1328786578);
                    // Unlike the check on b above, fields i and j appear when L0 returns true;
                    // field j alone gets a new M0.t_2.
                    if (R2.p_2.L0(((MemorySettings) settings.getValue()).h)) {
                        String fieldI = ((MemorySettings) settings.getValue()).i;
                        Z.q_2 fieldIModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                        composer.U(5004770);
                        Object fieldIUpdater = composer.K();
                        if (fieldIUpdater == empty) {
                            fieldIUpdater = new SettingsUpdater(settings, 2);
                            composer.e0(fieldIUpdater);
                        }
                        Function1 onFieldIChange = (Function1) fieldIUpdater;
                        composer.p(false);
                        U2_2.a(fieldI, onFieldIChange, fieldIModifier, false, false, null, ExtensionStyleHolder.styleH, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                        String fieldJ = ((MemorySettings) settings.getValue()).j;
                        M0.t_2 fieldJTransformation = new M0.t_2();
                        Z.q_2 fieldJModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                        composer.U(5004770);
                        Object fieldJUpdater = composer.K();
                        if (fieldJUpdater == empty) {
                            fieldJUpdater = new SettingsUpdater(settings, 3);
                            composer.e0(fieldJUpdater);
                        }
                        Function1 onFieldJChange = (Function1) fieldJUpdater;
                        composer.p(false);
                        U2_2.a(fieldJ, onFieldJChange, fieldJModifier, false, false, null, ExtensionStyleHolder.styleI, null, null, null, null, false, fieldJTransformation, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8372152);
                    }
                    composer.p(false);
                    String fieldK = ((MemorySettings) settings.getValue()).k;
                    Z.q_2 fieldKModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    composer.U(5004770);
                    Object fieldKUpdater = composer.K();
                    if (fieldKUpdater == empty) {
                        fieldKUpdater = new SettingsUpdater(settings, 4);
                        composer.e0(fieldKUpdater);
                    }
                    Function1 onFieldKChange = (Function1) fieldKUpdater;
                    composer.p(false);
                    U2_2.a(fieldK, onFieldKChange, fieldKModifier, false, false, null, ExtensionStyleHolder.styleJ, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                    String fieldL = ((MemorySettings) settings.getValue()).l;
                    Z.q_2 fieldLModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    composer.U(5004770);
                    Object fieldLUpdater = composer.K();
                    if (fieldLUpdater == empty) {
                        fieldLUpdater = new SettingsUpdater(settings, 5);
                        composer.e0(fieldLUpdater);
                    }
                    Function1 onFieldLChange = (Function1) fieldLUpdater;
                    composer.p(false);
                    U2_2.a(fieldL, onFieldLChange, fieldLModifier, false, false, null, ExtensionStyleHolder.styleK, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                }
                composer.p(false);
                Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                composer.U(-1224400529);
                // The save action is rebuilt when composer.f(parsedPort), composer.h(scope) or
                // composer.h(memoryManager) reports a change, or when nothing is cached yet; using
                // | instead of || makes all three checks run every time.
                boolean portChanged = composer.f(parsedPort);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.query;
                boolean scopeChanged = portChanged | composer.h(scope);
                MemoryManager memoryManager = (MemoryManager) this.onQueryChange;
                boolean inputsChanged = scopeChanged | composer.h(memoryManager);
                Object saveAction = composer.K();
                if (inputsChanged || saveAction == empty) {
                    N.a0_2 onDismissState = (N.a0_2) this.onDismiss;
                    N.a0_2 sheetStateValue = (N.a0_2) this.sheetState;
                    N.a0_2 onBackState = (N.a0_2) this.onBack;
                    // SaveCharacterAction receives the parsed port, which may be null, plus scope,
                    // the settings state, memoryManager cast to MemoryStore, and the onBack,
                    // onDismiss and sheetState holders cast to runtime.MutableState.
                    SaveCharacterAction action = new SaveCharacterAction(parsedPort, scope, (runtime.MutableState) settings, (app.ralbelix.core.memory.MemoryStore) memoryManager, (runtime.MutableState) onBackState, (runtime.MutableState) onDismissState, (runtime.MutableState) sheetStateValue);
                    composer.e0(action);
                    saveAction = action;
                }
                Function0 onSave = (Function0) saveAction;
                composer.p(false);
                // portValid is the third argument to K1_2.b, so an out-of-range or unparsable port
                // reaches the call as false while the action is still built.
                K1_2.b(onSave, buttonModifier, portValid, null, null, null, null, null, ExtensionStyleHolder.styleL, composer, 805306416, 504);
                // Closes the outer sheet column opened by the composer.Y() near the start of this
                // branch.
                composer.p(true);
                return Unit.INSTANCE;
        }
    }
}
