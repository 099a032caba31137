/*
 * Renders the items of a provider settings screen, each instance drawing the one item picked by
 * the integer kind it was built with. An instance holds only the kind, the screen state
 * (ImageSettingsState) it reads, and the SettingsViewModel that its chips, buttons and text fields
 * call back into. Every call enters through f with a receiver scope, a composer and a change mask,
 * and f branches on kind. Kind 12 goes to renderProviderPicker, and any kind not listed falls
 * through to the extension button row. Open flags and callbacks are kept in the composer, not in
 * fields, and callbacks are rebuilt when the object they capture changes.
 */
package app.settings.ui;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;
import K.e1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ralbelix.core.provider.CustomProviderConfig;
import app.ralbelix.core.provider.ProviderRegistry;
import app.ralbelix.core.provider.NovelAiImageSettings;

import app.character.SetStateAction;
import app.script.SwitchLambda;
import lambdas.TextReferenceLambda;
import pickers.ModelPickerMenu;
import pickers.ProviderPickerMenu;
import app.ralbelix.ollama.ChatProvider;
import references.ActionReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A three-argument callable whose behaviour is fixed by kind at construction. Instances share no
 * mutable state with each other. The kind 4 instance builds a kind 0 instance as the content of
 * its FlowRow.
 */
public final class SettingsLambda implements I2.f_2 {
    /**
     * Selects the branch of f. Values 0 through 11 each have their own case and 12 is handed to
     * renderProviderPicker. Every other value, including negatives and anything from 13 up,
     * renders the extension two-button row of the default branch.
     */
    public final int kind;
    /**
     * Read on every call for the values shown and for the busy flags that enable or disable test
     * buttons. Kind 6 keys its dropdown callback on this object, so a new state instance rebuilds
     * that callback.
     */
    public final ImageSettingsState uiState;
    /**
     * Receives every action from this item. Nearly every callback stored in the composer is keyed
     * on this object through the composer's h check, so a different view model instance gets
     * freshly built callbacks on its next call.
     */
    public final SettingsViewModel viewModel;

    /**
     * Stores state, view model and kind. Apart from parameter order this matches the other
     * constructor, and both leave the object in the same state.
     */
    public SettingsLambda(ImageSettingsState characterRecord, SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.uiState = characterRecord;
        this.viewModel = settingsViewModel;
    }

    /**
     * Same result as the other constructor with the first two arguments swapped. Kind 4 uses the
     * state-first form when it builds its nested kind 0 instance.
     */
    public SettingsLambda(SettingsViewModel settingsViewModel, ImageSettingsState characterRecord, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
        this.uiState = characterRecord;
    }

    /**
     * Draws the model dropdown for kind 12. It keeps an open flag in the composer and takes a name
     * list from uiState.modelNames. It narrows that list by the current model text and passes the
     * flag, both lists, state and view model to ModelPickerMenu inside e1_2.a. The menu is shown
     * only while the flag is true and the narrowed list is non-empty. It returns
     * kotlin.Unit.INSTANCE on both the skipped and the drawn path.
     */
    private final Object renderProviderPicker(Object $this$item, Object p1, Object p2) {
        u.a itemScope = (u.a) $this$item;
        N.p_2 $composer = (N.p_2) p1;
        int $changed = ((Number) p2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The mask 0x11 tests the low bit and bit 0x10 of $changed together. With $changed 16 the
        // masked value is 16, and if B() on the composer is true only O() runs and nothing is
        // drawn. With 17 or 0 the masked value is 17 or 0 and the body always runs. Every case in
        // f opens with this same test.
        if (($changed & 0x11) == 16 && $composer.B()) {
            $composer.O();
        } else {
            $composer.U(1849434622);
            // The open flag is created only when the slot still holds the N.l_2.a sentinel, so it
            // starts false the first time this item is drawn. After that the stored flag is
            // reused, since no input is checked before reusing it.
            Object value$iv = $composer.K();
            N.U_2 companion = N.l_2.a;
            if (value$iv == companion) {
                value$iv = N.d.N(Boolean.FALSE, N.U_2.i);
                $composer.e0(value$iv);
            }
            N.a0_2 expanded = (N.a0_2) value$iv;
            $composer.p(false);
            ImageSettingsState uiStateAsStatic = this.uiState;
            $composer.U(5004770);
            // The derived list is rebuilt from modelNames only when the composer's f check on that
            // list returns true or the slot holds the sentinel. On every other call the list built
            // earlier is reused.
            List list$iv = uiStateAsStatic.modelNames;
            boolean invalid$iv = $composer.f(list$iv);
            Object value$iv$1 = $composer.K();
            if (invalid$iv || value$iv$1 == companion) {
                value$iv$1 = u2.m_2.l0(list$iv);
                $composer.e0(value$iv$1);
            }
            List providerNames = (List) value$iv$1;
            $composer.p(false);
            // query starts as the model text from the state. The matching block below may clear it
            // so the later filter step sees an empty string.
            String query = uiStateAsStatic.model;
            // a value that already is one of the names does not filter the list
            matched: {
                // With an empty name list the search is skipped and query keeps the model text.
                // Whichever filter branch runs, the result is then empty, so showMenu ends up
                // false and the menu stays hidden.
                if (providerNames == null || !providerNames.isEmpty()) {
                    Iterator it = providerNames.iterator();
                    // Steps through the names until one equals query by Intrinsics.areEqual.
                    // Running out of names breaks out of the labelled block with query unchanged,
                    // while a match ends the loop and reaches the clearing step. Example: names
                    // [alpha, beta] with model beta: alpha fails, beta matches, query becomes null
                    // and then an empty string.
                    do {
                        if (!it.hasNext()) {
                            break matched;
                        }
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual((String) it.next(), query));
                    query = null;
                }
            }
            // Handles both an exact match and a null model text, so the f check and the filter
            // below always receive a non-null string.
            if (query == null) {
                query = "";
            }
            $composer.U(-1633490746);
            // The single | evaluates the f check for both providerNames and query on every call,
            // not stopping at the first. The filtered list is rebuilt when either is reported
            // changed, and otherwise the earlier result is reused.
            boolean invalid$iv2 = $composer.f(providerNames) | $composer.f(query);
            Object value$iv$2 = $composer.K();
            boolean showMenu = true;
            if (invalid$iv2 || value$iv$2 == companion) {
                // When L0 holds for the query, the full name list itself is used with no copy.
                // Otherwise a new list keeps, in original order, each name for which x0(name,
                // query, true) holds. Example: names [alpha, beta, beryl] where x0 accepts only
                // beta and beryl for the query gives [beta, beryl], and if x0 accepts none the
                // list is empty.
                if (R2.p_2.L0(query)) {
                    value$iv$2 = providerNames;
                } else {
                    ArrayList filtered = new ArrayList<>();
                    Iterator it = providerNames.iterator();
                    while (it.hasNext()) {
                        Object name = it.next();
                        if (R2.p_2.x0((String) name, query, true)) {
                            filtered.add(name);
                        }
                    }
                    value$iv$2 = filtered;
                }
                $composer.e0(value$iv$2);
            }
            List providerSelectionList = (List) value$iv$2;
            $composer.p(false);
            // showMenu stays true only when the open flag is true and at least one name survived.
            // If the flag is true but nothing matches, showMenu is false while the stored flag
            // itself remains true, so the menu reappears once the text matches again.
            if (!(Boolean) expanded.getValue() || providerSelectionList.isEmpty()) {
                showMenu = false;
            }
            $composer.U(-1633490746);
            // Keyed only on providerNames through h, so this callback is rebuilt when the name
            // list changes but not when the flag or query changes. SwitchLambda selector 24
            // captures the full list and the open flag.
            boolean invalid$iv3 = $composer.h(providerNames);
            Object value$iv$3 = $composer.K();
            if (invalid$iv3 || value$iv$3 == companion) {
                value$iv$3 = new SwitchLambda(24, providerNames, expanded);
                $composer.e0(value$iv$3);
            }
            I2.c_2 onExpandedChange = I2.c_2.of(value$iv$3);
            $composer.p(false);
            // e1_2.a receives showMenu, the expanded-change callback and a content block wrapping
            // ModelPickerMenu. That menu gets the state, view model, full list, filtered list and
            // open flag, so it can read both lists and change the same flag the callback holds.
            e1_2.a(showMenu, onExpandedChange, null, V.b_2.b(-235187521, new ModelPickerMenu(uiStateAsStatic, this.viewModel, providerNames, providerSelectionList, expanded), $composer), $composer, 3072, 4);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Writes a boolean into an open flag held as N.a0_2. It touches no instance field, so code
     * that only holds the flag can call it without a SettingsLambda.
     */
    public static final void setExpanded(N.a0_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * obj is the receiver scope, cast to t.P_2 for kind 0 and to u.a for every other kind. obj2 is
     * the composer and obj3 a Number carrying the change mask. A receiver of the wrong type throws
     * ClassCastException at the cast, and a null receiver fails checkNotNullParameter before
     * anything is drawn.
     */
    @Override // I2.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Every case returns kotlin.Unit.INSTANCE, whether content was emitted or skipped.
        switch (this.kind) {
            case 0:
                t.P_2 FlowRow = (t.P_2) obj;
                N.p_2 $composer = (N.p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if (($changed & 0x11) == 16 && $composer.B()) {
                    $composer.O();
                } else {
                    // The two chips compare imageProvider with fixed strings, so at most one is
                    // selected. A value matching neither, such as comfyui-local, leaves both chips
                    // unselected.
                    String imageProvider = this.uiState.imageProvider;
                    boolean selected$iv = imageProvider.equals("comfyui");
                    SettingsViewModel settingsViewModel = this.viewModel;
                    $composer.U(5004770);
                    boolean invalid$iv = $composer.h(settingsViewModel);
                    Object value$iv = $composer.K();
                    // Each chip gets its own ProviderActionCallback keyed on the view model.
                    // Selector 0 goes with the comfyui chip and selector 1 with the novelai-image
                    // chip, so swapping the numbers would swap which action each chip runs.
                    if (invalid$iv || value$iv == N.l_2.a) {
                        value$iv = new ProviderActionCallback(settingsViewModel, 0);
                        $composer.e0(value$iv);
                    }
                    I2.a onClick$iv = (I2.a) value$iv;
                    $composer.p(false);
                    K.q0_2.c(selected$iv, onClick$iv, SettingsComposables.comfyUiChipLabel, null, false, null, null, null, null, $composer, 384);
                    boolean selected$iv2 = imageProvider.equals("novelai-image");
                    SettingsViewModel settingsViewModel2 = this.viewModel;
                    $composer.U(5004770);
                    boolean invalid$iv2 = $composer.h(settingsViewModel2);
                    Object value$iv2 = $composer.K();
                    if (invalid$iv2 || value$iv2 == N.l_2.a) {
                        value$iv2 = new ProviderActionCallback(settingsViewModel2, 1);
                        $composer.e0(value$iv2);
                    }
                    I2.a onClick$iv2 = (I2.a) value$iv2;
                    $composer.p(false);
                    K.q0_2.c(selected$iv2, onClick$iv2, SettingsComposables.novelAiChipLabel, null, false, null, null, null, null, $composer, 384);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                u.a item = (u.a) obj;
                N.p_2 $composer2 = (N.p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($changed2 & 0x11) == 16 && $composer2.B()) {
                    $composer2.O();
                } else {
                    $composer2.U(1849434622);
                    Object value$iv3 = $composer2.K();
                    N.U_2 companion$iv = N.l_2.a;
                    // The flag behind the extra options toggle is created only when the slot holds
                    // the sentinel. It starts false, so the three extra fields are hidden until
                    // the toggle action sets it.
                    if (value$iv3 == companion$iv) {
                        value$iv3 = N.d.N(Boolean.FALSE, N.U_2.i);
                        $composer2.e0(value$iv3);
                    }
                    N.a0_2 saved = (N.a0_2) value$iv3;
                    $composer2.p(false);
                    Z.n_2 baseModifier = Z.n_2.a;
                    // A column with 8 spacing is opened as a node here. Y() comes first, then
                    // l(constructor) when O_3 is set or h0() otherwise, and then measure policy,
                    // locals, key hash and modifier are written. The p(true) at the end of this
                    // case closes it, so every child call must stay between these two points.
                    t.w_2 verticalArrangement$iv = t.v_2.a(t.k_2.g(8), Z.b_2.p, $composer2, 6);
                    int currentCompositeKeyHash = $composer2.P;
                    N.l0_2 localMap = $composer2.m();
                    Z.q_2 modifier$iv = Z.a.c($composer2, baseModifier);
                    x0.k_2.c.getClass();
                    x0.i_2 constructor = x0.j_2.b;
                    $composer2.Y();
                    if ($composer2.O_3) {
                        $composer2.l(constructor);
                    } else {
                        $composer2.h0();
                    }
                    N.d.W(x0.j_2.f, $composer2, verticalArrangement$iv);
                    N.d.W(x0.j_2.e, $composer2, localMap);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    // The key hash is written through X0.a.q only when O_3 is set or the value
                    // held by the composer differs from currentCompositeKeyHash. An unchanged hash
                    // is therefore not written again.
                    if ($composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.K(), currentCompositeKeyHash)) {
                        X0.a.q(currentCompositeKeyHash, $composer2, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    N.d.W(x0.j_2.d, $composer2, modifier$iv);
                    $composer2.U(5004770);
                    Object value$iv4 = $composer2.K();
                    if (value$iv4 == companion$iv) {
                        // SetStateAction selector 11 captures only the flag, so it is built once
                        // with no change key and reused on every later call. It is the click
                        // action passed to K1_2.m.
                        value$iv4 = new SetStateAction(saved, 11);
                        $composer2.e0(value$iv4);
                    }
                    I2.a onClick$iv3 = (I2.a) value$iv4;
                    $composer2.p(false);
                    K1_2.m(onClick$iv3, null, false, null, null, null, SettingsComposables.extraOptionsToggleContent, $composer2, 805306374, 510);
                    // This group wraps the conditional fields. The p(false) after the if closes it
                    // on both paths, whether or not the fields were drawn.
                    $composer2.U(1993735690);
                    // the three extra fields are only shown while the toggle is on
                    if ((Boolean) saved.getValue()) {
                        // All three fields read from one NovelAiImageSettings snapshot, and each
                        // writes through its own ViewModelTextUpdate selector: 0 for
                        // firstExtraOption, 1 for secondExtraOption and 2 for thirdExtraOption.
                        // Selectors 3, 4 and 6 are taken by kinds 2, 9 and 11, so reusing a number
                        // would send edits to the wrong setting.
                        NovelAiImageSettings settings = this.uiState.novelAiImageSettings;
                        Z.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f);
                        $composer2.U(5004770);
                        SettingsViewModel settingsViewModel3 = this.viewModel;
                        boolean invalid$iv3 = $composer2.h(settingsViewModel3);
                        Object value$iv5 = $composer2.K();
                        if (invalid$iv3 || value$iv5 == companion$iv) {
                            value$iv5 = new ViewModelTextUpdate(settingsViewModel3, 0);
                            $composer2.e0(value$iv5);
                        }
                        I2.c_2 onValueChange$iv = (I2.c_2) value$iv5;
                        $composer2.p(false);
                        V.a label$iv = SettingsComposables.firstExtraOptionLabel;
                        V.a placeholder$iv = SettingsComposables.firstExtraOptionPlaceholder;
                        U2_2.a(settings.firstExtraOption, onValueChange$iv, fieldModifier, false, false, null, label$iv, placeholder$iv, null, null, null, false, null, null, null, true, 0, 0, null, null, $composer2, 14156160, 12582912, 8257336);
                        Z.q_2 fieldModifier2 = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f);
                        $composer2.U(5004770);
                        SettingsViewModel settingsViewModel4 = this.viewModel;
                        boolean invalid$iv4 = $composer2.h(settingsViewModel4);
                        Object value$iv6 = $composer2.K();
                        if (invalid$iv4 || value$iv6 == companion$iv) {
                            value$iv6 = new ViewModelTextUpdate(settingsViewModel4, 1);
                            $composer2.e0(value$iv6);
                        }
                        I2.c_2 onValueChange$iv2 = (I2.c_2) value$iv6;
                        $composer2.p(false);
                        V.a label$iv2 = SettingsComposables.secondExtraOptionLabel;
                        V.a placeholder$iv2 = SettingsComposables.secondExtraOptionPlaceholder;
                        U2_2.a(settings.secondExtraOption, onValueChange$iv2, fieldModifier2, false, false, null, label$iv2, placeholder$iv2, null, null, null, false, null, null, null, true, 0, 0, null, null, $composer2, 14156160, 12582912, 8257336);
                        Z.q_2 fieldModifier3 = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f);
                        $composer2.U(5004770);
                        SettingsViewModel settingsViewModel5 = this.viewModel;
                        boolean invalid$iv5 = $composer2.h(settingsViewModel5);
                        Object value$iv7 = $composer2.K();
                        if (invalid$iv5 || value$iv7 == companion$iv) {
                            value$iv7 = new ViewModelTextUpdate(settingsViewModel5, 2);
                            $composer2.e0(value$iv7);
                        }
                        I2.c_2 onValueChange$iv3 = (I2.c_2) value$iv7;
                        $composer2.p(false);
                        V.a label$iv3 = SettingsComposables.thirdExtraOptionLabel;
                        V.a placeholder$iv3 = SettingsComposables.thirdExtraOptionPlaceholder;
                        U2_2.a(settings.thirdExtraOption, onValueChange$iv3, fieldModifier3, false, false, null, label$iv3, placeholder$iv3, null, null, null, false, null, null, null, true, 0, 0, null, null, $composer2, 14156160, 12582912, 8257336);
                    }
                    $composer2.p(false);
                    // Closes the column node opened by Y() at the start of this branch. It must
                    // come after the group close above so the two stay properly nested.
                    $composer2.p(true);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                u.a item2 = (u.a) obj;
                N.p_2 $composer3 = (N.p_2) obj2;
                int $changed3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (($changed3 & 0x11) == 16 && $composer3.B()) {
                    $composer3.O();
                } else {
                    // A single field for mainOption with a label and supporting text but no
                    // placeholder. Edits go through ViewModelTextUpdate selector 3, which is
                    // cached until the view model changes.
                    NovelAiImageSettings settings2 = this.uiState.novelAiImageSettings;
                    Z.q_2 fieldModifier4 = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    $composer3.U(5004770);
                    SettingsViewModel settingsViewModel6 = this.viewModel;
                    boolean invalid$iv6 = $composer3.h(settingsViewModel6);
                    Object value$iv8 = $composer3.K();
                    if (invalid$iv6 || value$iv8 == N.l_2.a) {
                        value$iv8 = new ViewModelTextUpdate(settingsViewModel6, 3);
                        $composer3.e0(value$iv8);
                    }
                    I2.c_2 onValueChange$iv4 = (I2.c_2) value$iv8;
                    $composer3.p(false);
                    V.a label$iv4 = SettingsComposables.mainOptionLabel;
                    V.a supportingText$iv4 = SettingsComposables.mainOptionSupportingText;
                    U2_2.a(settings2.mainOption, onValueChange$iv4, fieldModifier4, false, false, null, label$iv4, null, null, null, supportingText$iv4, false, null, null, null, true, 0, 0, null, null, $composer3, 1573248, 12583296, 8253368);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                u.a item3 = (u.a) obj;
                N.p_2 $composer4 = (N.p_2) obj2;
                int $changed4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (($changed4 & 0x11) == 16 && $composer4.B()) {
                    $composer4.O();
                } else {
                    // A full-width row with 8 spacing holds a test button and a save button. It is
                    // opened and closed by the same node sequence as the column in kind 1.
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    t.k0_2 rowMeasurePolicy = t.j0_2.b(t.k_2.g(8), Z.b_2.m, $composer4, 6);
                    int currentCompositeKeyHash2 = $composer4.P;
                    N.l0_2 localMap2 = $composer4.m();
                    Z.q_2 modifier$iv2 = Z.a.c($composer4, rowModifier);
                    x0.k_2.c.getClass();
                    x0.i_2 constructor2 = x0.j_2.b;
                    $composer4.Y();
                    if ($composer4.O_3) {
                        $composer4.l(constructor2);
                    } else {
                        $composer4.h0();
                    }
                    N.d.W(x0.j_2.f, $composer4, rowMeasurePolicy);
                    N.d.W(x0.j_2.e, $composer4, localMap2);
                    x0.h_2 setCompositeKeyHash2 = x0.j_2.g;
                    if ($composer4.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual($composer4.K(), currentCompositeKeyHash2)) {
                        X0.a.q(currentCompositeKeyHash2, $composer4, currentCompositeKeyHash2, setCompositeKeyHash2);
                    }
                    N.d.W(x0.j_2.d, $composer4, modifier$iv2);
                    $composer4.U(5004770);
                    SettingsViewModel settingsViewModel7 = this.viewModel;
                    boolean invalid$iv7 = $composer4.h(settingsViewModel7);
                    Object value$iv9 = $composer4.K();
                    if (invalid$iv7 || value$iv9 == N.l_2.a) {
                        // The reference names testNovelAiImage on the view model. Its trailing
                        // number differs for each reference in this class: 10 here, 11 for the
                        // save reference, and 12 and 13 in kind 7.
                        value$iv9 = new ActionReference(0, settingsViewModel7, SettingsViewModel.class, "testNovelAiImage", "testNovelAiImage()V", 0, 10);
                        $composer4.e0(value$iv9);
                    }
                    J2.i_2 onClick$iv4 = (J2.i_2) value$iv9;
                    $composer4.p(false);
                    I2.a testAction = I2.a.of(onClick$iv4);
                    // weight(1f) only accepts positive weights
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Both buttons get LayoutWeightElement(1.0F, true), so they take equal shares
                    // of the row's width. The first is enabled only while novelAiImageBusy is
                    // false, and its content is BusyButtonContent selector 1 over the same state.
                    // The save button is built with a fixed false third argument and reads no busy
                    // flag.
                    K1_2.k(testAction, new LayoutWeightElement(1.0F, true), !this.uiState.novelAiImageBusy, null, null, null, null, V.b_2.b(641021932, new BusyButtonContent(this.uiState, 1), $composer4), $composer4, 805306368, 504);
                    SettingsViewModel settingsViewModel8 = this.viewModel;
                    $composer4.U(5004770);
                    boolean invalid$iv8 = $composer4.h(settingsViewModel8);
                    Object value$iv10 = $composer4.K();
                    if (invalid$iv8 || value$iv10 == N.l_2.a) {
                        // Bound to saveNovelAiImageConfig. It is keyed separately on the view
                        // model, so each of the two buttons keeps its own cached action.
                        value$iv10 = new ActionReference(0, settingsViewModel8, SettingsViewModel.class, "saveNovelAiImageConfig", "saveNovelAiImageConfig()V", 0, 11);
                        $composer4.e0(value$iv10);
                    }
                    J2.i_2 onClick$iv5 = (J2.i_2) value$iv10;
                    $composer4.p(false);
                    I2.a saveAction = I2.a.of(onClick$iv5);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    K1_2.g(saveAction, new LayoutWeightElement(1.0F, true), false, null, null, null, null, SettingsComposables.novelAiSaveButtonContent, $composer4, 805306368, 508);
                    $composer4.p(true);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                u.a item4 = (u.a) obj;
                N.p_2 $composer5 = (N.p_2) obj2;
                int $changed5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item4, "$this$item");
                if (($changed5 & 0x11) == 16 && $composer5.B()) {
                    $composer5.O();
                } else {
                    float spacing = 8;
                    // The same 8 value sets the column spacing here and both FlowRow spacings
                    // below, so changing spacing changes all three together.
                    t.w_2 verticalArrangement$iv2 = t.v_2.a(t.k_2.g(spacing), Z.b_2.p, $composer5, 6);
                    int currentCompositeKeyHash3 = $composer5.P;
                    N.l0_2 localMap3 = $composer5.m();
                    Z.q_2 modifier$iv3 = Z.a.c($composer5, Z.n_2.a);
                    x0.k_2.c.getClass();
                    x0.i_2 constructor3 = x0.j_2.b;
                    $composer5.Y();
                    if ($composer5.O_3) {
                        $composer5.l(constructor3);
                    } else {
                        $composer5.h0();
                    }
                    N.d.W(x0.j_2.f, $composer5, verticalArrangement$iv2);
                    N.d.W(x0.j_2.e, $composer5, localMap3);
                    x0.h_2 setCompositeKeyHash3 = x0.j_2.g;
                    if ($composer5.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual($composer5.K(), currentCompositeKeyHash3)) {
                        X0.a.q(currentCompositeKeyHash3, $composer5, currentCompositeKeyHash3, setCompositeKeyHash3);
                    }
                    N.d.W(x0.j_2.d, $composer5, modifier$iv3);
                    // The title comes from a string resource, and its style and color are read
                    // through $composer.k from two composition values before A4.b draws it.
                    String title = D1.b_2.Z(2131297256, $composer5);
                    G0.J_2 titleStyle = ((H4) $composer5.k(I4.a)).l;
                    A4.b(title, null, ((K.r0_2) $composer5.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, $composer5, 0, 0, 65530);
                    // The FlowRow content is a new kind 0 SettingsLambda sharing this state and
                    // view model, so the provider chips render inside this titled column. It is
                    // built afresh on each call here rather than cached.
                    t.I.a(null, t.k_2.g(spacing), t.k_2.g(spacing), 0, 0, null, V.b_2.b(857688598, new SettingsLambda(this.uiState, this.viewModel, 0), $composer5), $composer5, 1573296);
                    $composer5.p(true);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                u.a item5 = (u.a) obj;
                N.p_2 $composer6 = (N.p_2) obj2;
                int $changed6 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item5, "$this$item");
                if (($changed6 & 0x11) == 16 && $composer6.B()) {
                    $composer6.O();
                } else {
                    // Field for the Comfy base URL. Its value comes from comfyBaseUrl, and edits
                    // go through a TextReferenceLambda bound to updateComfyBaseUrl(String), cached
                    // until the view model changes. It sets a label, a placeholder and supporting
                    // text.
                    String comfyBaseUrl = this.uiState.comfyBaseUrl;
                    SettingsViewModel settingsViewModel9 = this.viewModel;
                    $composer6.U(5004770);
                    boolean invalid$iv9 = $composer6.h(settingsViewModel9);
                    Object value$iv11 = $composer6.K();
                    if (invalid$iv9 || value$iv11 == N.l_2.a) {
                        value$iv11 = new TextReferenceLambda(1, settingsViewModel9, SettingsViewModel.class, "updateComfyBaseUrl", "updateComfyBaseUrl(Ljava/lang/String;)V", 0, 29);
                        $composer6.e0(value$iv11);
                    }
                    J2.i_2 onValueChange$iv5 = (J2.i_2) value$iv11;
                    $composer6.p(false);
                    U2_2.a(comfyBaseUrl, I2.c_2.of(onValueChange$iv5), androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), false, false, null, SettingsComposables.comfyBaseUrlLabel, SettingsComposables.comfyBaseUrlPlaceholder, null, null, SettingsComposables.comfyBaseUrlSupportingText, false, null, null, null, true, 0, 0, null, null, $composer6, 14156160, 12583296, 8253240);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                u.a item6 = (u.a) obj;
                N.p_2 $composer7 = (N.p_2) obj2;
                int $changed7 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item6, "$this$item");
                if (($changed7 & 0x11) == 16 && $composer7.B()) {
                    $composer7.O();
                } else {
                    $composer7.U(1849434622);
                    Object value$iv12 = $composer7.K();
                    N.U_2 companion$iv2 = N.l_2.a;
                    if (value$iv12 == companion$iv2) {
                        value$iv12 = N.d.N(Boolean.FALSE, N.U_2.i);
                        $composer7.e0(value$iv12);
                    }
                    N.a0_2 expanded2 = (N.a0_2) value$iv12;
                    $composer7.p(false);
                    // The dropdown opens only while its flag is true and comfyOptions is
                    // non-empty. An empty options list keeps it closed even after the flag has
                    // been set to true.
                    boolean showDropdown = (Boolean) expanded2.getValue() && !this.uiState.comfyOptions.isEmpty();
                    $composer7.U(-1633490746);
                    ImageSettingsState characterRecord = this.uiState;
                    boolean invalid$iv10 = $composer7.h(characterRecord);
                    Object value$iv13 = $composer7.K();
                    // Unlike most callbacks here, this one is keyed on the whole state object
                    // because SwitchLambda selector 23 captures it along with the flag. A new
                    // state instance rebuilds it, while a new view model alone does not.
                    if (invalid$iv10 || value$iv13 == companion$iv2) {
                        value$iv13 = new SwitchLambda(23, characterRecord, expanded2);
                        $composer7.e0(value$iv13);
                    }
                    I2.c_2 onExpandedChange2 = (I2.c_2) value$iv13;
                    $composer7.p(false);
                    // OptionsMenuContent selector 1 receives the state, the view model and the
                    // same flag, so the menu content can act on the same open state as the
                    // callback.
                    e1_2.a(showDropdown, onExpandedChange2, null, V.b_2.b(1439041429, new OptionsMenuContent(this.uiState, this.viewModel, expanded2, 1), $composer7), $composer7, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                u.a item7 = (u.a) obj;
                N.p_2 $composer8 = (N.p_2) obj2;
                int $changed8 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item7, "$this$item");
                if (($changed8 & 0x11) == 16 && $composer8.B()) {
                    $composer8.O();
                } else {
                    // The Comfy counterpart of kind 3. It uses the same full-width row, a first
                    // button enabled only while comfyBusy is false with BusyButtonContent selector
                    // 4, and references to testComfyConnection and saveComfyConfig.
                    Z.q_2 rowModifier2 = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    t.k0_2 rowMeasurePolicy2 = t.j0_2.b(t.k_2.g(8), Z.b_2.m, $composer8, 6);
                    int currentCompositeKeyHash4 = $composer8.P;
                    N.l0_2 localMap4 = $composer8.m();
                    Z.q_2 modifier$iv4 = Z.a.c($composer8, rowModifier2);
                    x0.k_2.c.getClass();
                    x0.i_2 constructor4 = x0.j_2.b;
                    $composer8.Y();
                    if ($composer8.O_3) {
                        $composer8.l(constructor4);
                    } else {
                        $composer8.h0();
                    }
                    N.d.W(x0.j_2.f, $composer8, rowMeasurePolicy2);
                    N.d.W(x0.j_2.e, $composer8, localMap4);
                    x0.h_2 setCompositeKeyHash4 = x0.j_2.g;
                    if ($composer8.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual($composer8.K(), currentCompositeKeyHash4)) {
                        X0.a.q(currentCompositeKeyHash4, $composer8, currentCompositeKeyHash4, setCompositeKeyHash4);
                    }
                    N.d.W(x0.j_2.d, $composer8, modifier$iv4);
                    $composer8.U(5004770);
                    SettingsViewModel settingsViewModel10 = this.viewModel;
                    boolean invalid$iv11 = $composer8.h(settingsViewModel10);
                    Object value$iv14 = $composer8.K();
                    if (invalid$iv11 || value$iv14 == N.l_2.a) {
                        value$iv14 = new ActionReference(0, settingsViewModel10, SettingsViewModel.class, "testComfyConnection", "testComfyConnection()V", 0, 12);
                        $composer8.e0(value$iv14);
                    }
                    J2.i_2 onClick$iv6 = (J2.i_2) value$iv14;
                    $composer8.p(false);
                    I2.a testAction2 = I2.a.of(onClick$iv6);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    K1_2.k(testAction2, new LayoutWeightElement(1.0F, true), !this.uiState.comfyBusy, null, null, null, null, V.b_2.b(1446242712, new BusyButtonContent(this.uiState, 4), $composer8), $composer8, 805306368, 504);
                    SettingsViewModel settingsViewModel11 = this.viewModel;
                    $composer8.U(5004770);
                    boolean invalid$iv12 = $composer8.h(settingsViewModel11);
                    Object value$iv15 = $composer8.K();
                    if (invalid$iv12 || value$iv15 == N.l_2.a) {
                        value$iv15 = new ActionReference(0, settingsViewModel11, SettingsViewModel.class, "saveComfyConfig", "saveComfyConfig()V", 0, 13);
                        $composer8.e0(value$iv15);
                    }
                    J2.i_2 onClick$iv7 = (J2.i_2) value$iv15;
                    $composer8.p(false);
                    I2.a saveAction2 = I2.a.of(onClick$iv7);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    K1_2.g(saveAction2, new LayoutWeightElement(1.0F, true), false, null, null, null, null, SettingsComposables.comfySaveButtonContent, $composer8, 805306368, 508);
                    $composer8.p(true);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                u.a item8 = (u.a) obj;
                N.p_2 $composer9 = (N.p_2) obj2;
                int $changed9 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item8, "$this$item");
                if (($changed9 & 0x11) == 16 && $composer9.B()) {
                    $composer9.O();
                } else {
                    // Unlike the other button rows, this row's modifier is the plain Z.n_2.a
                    // without the c_2.d call the others apply.
                    t.k0_2 rowMeasurePolicy3 = t.j0_2.b(t.k_2.g(8), Z.b_2.m, $composer9, 6);
                    int currentCompositeKeyHash5 = $composer9.P;
                    N.l0_2 localMap5 = $composer9.m();
                    Z.q_2 modifier$iv5 = Z.a.c($composer9, Z.n_2.a);
                    x0.k_2.c.getClass();
                    x0.i_2 constructor5 = x0.j_2.b;
                    $composer9.Y();
                    if ($composer9.O_3) {
                        $composer9.l(constructor5);
                    } else {
                        $composer9.h0();
                    }
                    N.d.W(x0.j_2.f, $composer9, rowMeasurePolicy3);
                    N.d.W(x0.j_2.e, $composer9, localMap5);
                    x0.h_2 setCompositeKeyHash5 = x0.j_2.g;
                    if ($composer9.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual($composer9.K(), currentCompositeKeyHash5)) {
                        X0.a.q(currentCompositeKeyHash5, $composer9, currentCompositeKeyHash5, setCompositeKeyHash5);
                    }
                    N.d.W(x0.j_2.d, $composer9, modifier$iv5);
                    NovelAiImageSettings settings3 = this.uiState.novelAiImageSettings;
                    // Both chips are driven by one boolean, so exactly one is selected:
                    // alternateMode false selects the standard chip and true selects the alternate
                    // chip. Their actions are ProviderActionCallback selectors 2 and 3, placed
                    // between the provider chips' 0 and 1 and the extension row's 4 and 5.
                    boolean standardSelected = !settings3.alternateMode;
                    SettingsViewModel settingsViewModel12 = this.viewModel;
                    $composer9.U(5004770);
                    boolean invalid$iv13 = $composer9.h(settingsViewModel12);
                    Object value$iv16 = $composer9.K();
                    if (invalid$iv13 || value$iv16 == N.l_2.a) {
                        value$iv16 = new ProviderActionCallback(settingsViewModel12, 2);
                        $composer9.e0(value$iv16);
                    }
                    I2.a onClick$iv8 = (I2.a) value$iv16;
                    $composer9.p(false);
                    K.q0_2.c(standardSelected, onClick$iv8, SettingsComposables.standardModeChipLabel, null, false, null, null, null, null, $composer9, 384);
                    SettingsViewModel settingsViewModel13 = this.viewModel;
                    $composer9.U(5004770);
                    boolean invalid$iv14 = $composer9.h(settingsViewModel13);
                    Object value$iv17 = $composer9.K();
                    if (invalid$iv14 || value$iv17 == N.l_2.a) {
                        value$iv17 = new ProviderActionCallback(settingsViewModel13, 3);
                        $composer9.e0(value$iv17);
                    }
                    I2.a onClick$iv9 = (I2.a) value$iv17;
                    $composer9.p(false);
                    V.a alternateLabel = SettingsComposables.alternateModeChipLabel;
                    K.q0_2.c(settings3.alternateMode, onClick$iv9, alternateLabel, null, false, null, null, null, null, $composer9, 384);
                    $composer9.p(true);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                u.a item9 = (u.a) obj;
                N.p_2 $composer10 = (N.p_2) obj2;
                int $changed10 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item9, "$this$item");
                if (($changed10 & 0x11) == 16 && $composer10.B()) {
                    $composer10.O();
                } else {
                    NovelAiImageSettings settings4 = this.uiState.novelAiImageSettings;
                    // B.w0_2 is built fresh on each call and passed to U2_2.a in its
                    // keyboardOptions argument position. The field shows baseUrl with a label and
                    // supporting text, and edits go through ViewModelTextUpdate selector 4.
                    B.w0_2 keyboardOptions = new B.w0_2(5, 123);
                    Z.q_2 fieldModifier6 = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    boolean z = true;
                    $composer10.U(5004770);
                    SettingsViewModel settingsViewModel14 = this.viewModel;
                    boolean invalid$iv15 = $composer10.h(settingsViewModel14);
                    Object value$iv18 = $composer10.K();
                    if (invalid$iv15 || value$iv18 == N.l_2.a) {
                        value$iv18 = new ViewModelTextUpdate(settingsViewModel14, 4);
                        $composer10.e0(value$iv18);
                    }
                    I2.c_2 onValueChange$iv6 = (I2.c_2) value$iv18;
                    $composer10.p(false);
                    V.a label$iv6 = SettingsComposables.baseUrlLabel;
                    V.a supportingText$iv6 = SettingsComposables.baseUrlSupportingText;
                    U2_2.a(settings4.baseUrl, onValueChange$iv6, fieldModifier6, false, false, null, label$iv6, null, null, null, supportingText$iv6, false, null, keyboardOptions, null, z, 0, 0, null, null, $composer10, 1573248, 12779904, 8220600);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                u.a item10 = (u.a) obj;
                N.p_2 $composer11 = (N.p_2) obj2;
                int $changed11 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item10, "$this$item");
                if (($changed11 & 0x11) == 16 && $composer11.B()) {
                    $composer11.O();
                } else {
                    ProviderRegistry customProviders = ProviderRegistry.INSTANCE;
                    String name = this.uiState.providerId;
                    // isCustom decides which list is searched for the id held in providerId: the
                    // custom provider configs, or the built-in providers.
                    boolean isCustom = ProviderRegistry.isCustom(name);
                    $composer11.U(-575698320);
                    // shown name: the custom provider's name, else the built-in provider's display name
                    if (isCustom) {
                        // The id is passed through customIdOf before it is compared with each
                        // CustomProviderConfig id, and the first match wins. If no config matches,
                        // or the matching config has a null name, name is set from a string
                        // resource instead.
                        Iterator configIterator = this.uiState.customProviders.iterator();
                        CustomProviderConfig config = null;
                        while (configIterator.hasNext()) {
                            Object candidate = configIterator.next();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((CustomProviderConfig) candidate).id, ProviderRegistry.customIdOf(name))) {
                                config = (CustomProviderConfig) candidate;
                                break;
                            }
                        }
                        if (config != null) {
                            name = config.name;
                        } else {
                            name = null;
                        }
                        if (name == null) {
                            name = D1.b_2.Z(2131297387, $composer11);
                        }
                    } else {
                        // For built-in ids the first ChatProvider whose getId equals providerId
                        // supplies the label through getDisplayName. If no provider matches or the
                        // display name is null, the raw id stays in name. Example: providerId
                        // local with no listed provider is shown as local.
                        ChatProvider provider = null;
                        Iterator providerIterator = this.uiState.providers.iterator();
                        while (providerIterator.hasNext()) {
                            Object candidate = providerIterator.next();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((ChatProvider) candidate).getId(), name)) {
                                provider = (ChatProvider) candidate;
                                break;
                            }
                        }
                        if (provider != null) {
                            String displayName = provider.getDisplayName();
                            if (displayName != null) {
                                name = displayName;
                            }
                        }
                    }
                    $composer11.p(false);
                    $composer11.U(1849434622);
                    Object value$iv19 = $composer11.K();
                    N.U_2 companion$iv3 = N.l_2.a;
                    if (value$iv19 == companion$iv3) {
                        value$iv19 = N.d.N(Boolean.FALSE, N.U_2.i);
                        $composer11.e0(value$iv19);
                    }
                    N.a0_2 expanded3 = (N.a0_2) value$iv19;
                    $composer11.p(false);
                    // Unlike kinds 6 and 12, this menu opens whenever the flag is true, with no
                    // check on list size. Its callback, StateSetterLambda selector 20, captures
                    // only the flag and is created once with no change key.
                    boolean booleanValue$iv = (Boolean) expanded3.getValue();
                    $composer11.U(5004770);
                    Object value$iv20 = $composer11.K();
                    if (value$iv20 == companion$iv3) {
                        value$iv20 = new StateSetterLambda(expanded3, 20);
                        $composer11.e0(value$iv20);
                    }
                    I2.c_2 onExpandedChange$iv = (I2.c_2) value$iv20;
                    $composer11.p(false);
                    // ProviderPickerMenu receives the resolved display name, the open flag, the
                    // state and the view model. The group above around name resolution is closed
                    // before the flag's group opens, so the two stay separate.
                    e1_2.a(booleanValue$iv, onExpandedChange$iv, null, V.b_2.b(-1967755771, new ProviderPickerMenu(name, expanded3, this.uiState, this.viewModel), $composer11), $composer11, 3120, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                u.a item11 = (u.a) obj;
                N.p_2 $composer12 = (N.p_2) obj2;
                int $changed12 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item11, "$this$item");
                if (($changed12 & 0x11) == 16 && $composer12.B()) {
                    $composer12.O();
                } else {
                    // Input for extensionInput with labels and placeholder taken from
                    // ExtensionStatus. Edits go through ViewModelTextUpdate selector 6, cached
                    // until the view model changes.
                    String extensionInput = this.uiState.extensionInput;
                    Z.q_2 fieldModifier7 = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    $composer12.U(5004770);
                    SettingsViewModel settingsViewModel15 = this.viewModel;
                    boolean invalid$iv16 = $composer12.h(settingsViewModel15);
                    Object value$iv21 = $composer12.K();
                    if (invalid$iv16 || value$iv21 == N.l_2.a) {
                        value$iv21 = new ViewModelTextUpdate(settingsViewModel15, 6);
                        $composer12.e0(value$iv21);
                    }
                    I2.c_2 onValueChange$iv7 = (I2.c_2) value$iv21;
                    $composer12.p(false);
                    U2_2.a(extensionInput, onValueChange$iv7, fieldModifier7, false, false, null, ExtensionStatus.inputLabel, ExtensionStatus.inputPlaceholder, null, null, null, false, null, null, null, true, 0, 0, null, null, $composer12, 14156160, 12582912, 8257336);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                // Kind 12 keeps its logic in a separate method that receives the same three
                // arguments, so its skip test and casts match the other cases.
                return renderProviderPicker(obj, obj2, obj3);
            default:
                // Reached for kind 13 and every value not listed above, including negatives. It
                // draws a full-width row of two equally weighted buttons for the extension
                // settings.
                u.a item12 = (u.a) obj;
                N.p_2 $composer13 = (N.p_2) obj2;
                int $changed13 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item12, "$this$item");
                if (($changed13 & 0x11) == 16 && $composer13.B()) {
                    $composer13.O();
                } else {
                    Z.q_2 rowModifier3 = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    t.k0_2 rowMeasurePolicy4 = t.j0_2.b(t.k_2.g(8), Z.b_2.m, $composer13, 6);
                    int currentCompositeKeyHash6 = $composer13.P;
                    N.l0_2 localMap6 = $composer13.m();
                    Z.q_2 modifier$iv6 = Z.a.c($composer13, rowModifier3);
                    x0.k_2.c.getClass();
                    x0.i_2 constructor6 = x0.j_2.b;
                    $composer13.Y();
                    if ($composer13.O_3) {
                        $composer13.l(constructor6);
                    } else {
                        $composer13.h0();
                    }
                    N.d.W(x0.j_2.f, $composer13, rowMeasurePolicy4);
                    N.d.W(x0.j_2.e, $composer13, localMap6);
                    x0.h_2 setCompositeKeyHash6 = x0.j_2.g;
                    if ($composer13.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual($composer13.K(), currentCompositeKeyHash6)) {
                        X0.a.q(currentCompositeKeyHash6, $composer13, currentCompositeKeyHash6, setCompositeKeyHash6);
                    }
                    N.d.W(x0.j_2.d, $composer13, modifier$iv6);
                    $composer13.U(5004770);
                    SettingsViewModel settingsViewModel16 = this.viewModel;
                    boolean invalid$iv17 = $composer13.h(settingsViewModel16);
                    Object value$iv22 = $composer13.K();
                    if (invalid$iv17 || value$iv22 == N.l_2.a) {
                        // Selectors 4 and 5 of ProviderActionCallback back the two extension buttons, and
                        // 0 to 3 belong to the chips above. Each selector value must stay tied to
                        // its button.
                        value$iv22 = new ProviderActionCallback(settingsViewModel16, 4);
                        $composer13.e0(value$iv22);
                    }
                    I2.a onClick$iv10 = (I2.a) value$iv22;
                    $composer13.p(false);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The first button is enabled only while extensionBusy is false and shows
                    // BusyButtonContent selector 6. The rows in kinds 3 and 7 use selectors 1 and
                    // 4, so each row keeps its own number.
                    K1_2.k(onClick$iv10, new LayoutWeightElement(1.0F, true), !this.uiState.extensionBusy, null, null, null, null, V.b_2.b(815073664, new BusyButtonContent(this.uiState, 6), $composer13), $composer13, 805306368, 504);
                    SettingsViewModel settingsViewModel17 = this.viewModel;
                    $composer13.U(5004770);
                    boolean invalid$iv18 = $composer13.h(settingsViewModel17);
                    Object value$iv23 = $composer13.K();
                    if (invalid$iv18 || value$iv23 == N.l_2.a) {
                        // Selector 5 backs the second button, which is built with a fixed false
                        // third argument and shows ExtensionStatus.saveButtonContent.
                        value$iv23 = new ProviderActionCallback(settingsViewModel17, 5);
                        $composer13.e0(value$iv23);
                    }
                    I2.a onClick$iv11 = (I2.a) value$iv23;
                    $composer13.p(false);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    K1_2.g(onClick$iv11, new LayoutWeightElement(1.0F, true), false, null, null, null, null, ExtensionStatus.saveButtonContent, $composer13, 805306368, 508);
                    // Closes the row node opened by Y() in this branch. Every child call has to
                    // come before it, as in the other row cases.
                    $composer13.p(true);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}
