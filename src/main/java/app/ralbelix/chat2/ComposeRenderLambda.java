/*
 * Supplies the composable bodies for several screens through one three-argument callback. The
 * constructor stores up to five captured values and a kind, and f switches on kind to cast those
 * values back and emit the matching UI. Kind 0 fills a chat dropdown menu, kind 1 an
 * image-settings card, kind 2 an editable model field with a suggestion menu, and kind 3 a
 * world-book screen that shows a busy view, an empty view or a list; every other kind publishes
 * size constraints and then calls a wrapped content block. Callback objects are taken from
 * composer.K() and are rebuilt and handed to composer.e0 only when an input changed or the N.l_2.a
 * marker comes back.
 */
package app.ralbelix.chat2;

import K.A4;
import K.H4;
import K.I4;

import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.Persona;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.StateSetterLambda;
import app.settings.ui.SettingsListLambda;
import app.settings.ui.SettingsViewModel;
import app.settings.ui.SecondarySettingKeys;
import app.script.ActionHandler;
import app.script.BridgeAction;
import app.script.ExtensionLambda;
import app.character.ComposeBlock;
import app.character.ScreenContentLambda;
import app.character.SettingsContentLambda;
import app.ralbelix.providers.ProviderNames;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;

import java.util.List;

// Composable content lambdas; kind selects the body.
public final class ComposeRenderLambda implements I2.f_2 {
    /**
     * Selects the branch of f: 0 to 3 pick their own case, and any other value, including any
     * passed to the six-argument constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Captured inputs whose meaning depends on kind. f casts each one back to the type its branch
     * expects, so a slot filled with another type fails with ClassCastException when that branch
     * runs.
     */
    public final Object first, second, third, fourth, fifth;

    /**
     * Kind 0 (chat menu) keeps argument order. first is the view model, second and fifth are the
     * two state holders, third is the launch callback, and fourth is the UI state read for the
     * selection, presets and personas.
     */
    public ComposeRenderLambda(ChatViewModel viewModel, N.a0_2 state, c.h_2 onDismissRequest, ChatUiState uiState, N.a0_2 expanded) {
        this.kind = 0;
        this.first = viewModel;
        this.second = state;
        this.third = onDismissRequest;
        this.fourth = uiState;
        this.fifth = expanded;
    }

    /**
     * Kind 1 (image card) stores its arguments out of order. onDelete lands in fifth, the expanded
     * flag in second, the model list in third and the overflow callback in fourth, which is where
     * case 1 reads them.
     */
    public ComposeRenderLambda(ImageSettingsState imgSettings, I2.a onDelete, N.a0_2 expanded, List modelList, I2.c_2 onOverflow) {
        this.kind = 1;
        this.first = imgSettings;
        this.fifth = onDelete;
        this.second = expanded;
        this.third = modelList;
        this.fourth = onOverflow;
    }

    /**
     * Kind 2 (model field) puts the view model in fifth, the expanded flag in second, models in
     * third and drawables in fourth. Case 2 treats fourth as the list the suggestion menu shows
     * and third as the list handed to the text-field callbacks.
     */
    public ComposeRenderLambda(ImageSettingsState imgSettings, SettingsViewModel viewModel, List models, List drawables, N.a0_2 expanded) {
        this.kind = 2;
        this.first = imgSettings;
        this.fifth = viewModel;
        this.third = models;
        this.fourth = drawables;
        this.second = expanded;
    }

    /**
     * General form for kind 3, the default branch or any other kind. f1 and f2 go to first and
     * second, but f3 goes to fifth, f4 to third and f5 to fourth. For kind 3 this makes f3 the
     * item-click callback, f4 the item-change callback and f5 the WorldBookViewModel.
     */
    public ComposeRenderLambda(Object f1, Object f2, Object f3, Object f4, Object f5, int st) {
        this.kind = st;
        this.first = f1;
        this.second = f2;
        this.fifth = f3;
        this.third = f4;
        this.fourth = f5;
    }

    @Override
    public final Object f(Object receiver, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                t.x_2 scope = (t.x_2) receiver;
                N.p_2 composer = (N.p_2) p1;
                int i = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                // Skip test: with i = 0x10 the masked value 0x10 & 0x11 equals 0x10, so if
                // composer.B() also returns true, composer.O() runs and no menu items are emitted.
                // With i = 0x11 the test fails and the items are emitted.
                if ((i & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    V.a item$$1 = ChatThemeTokens.themeSpecH;
                    composer.U(-1746271574);
                    ChatViewModel vm = (ChatViewModel) this.first;
                    // The first item's handler depends on vm and second. It is rebuilt when either
                    // check reports a change or when composer.K() returns the N.l_2.a marker, and
                    // the new object goes to composer.e0; otherwise the returned object is used as
                    // is.
                    boolean changed = composer.h(vm) | composer.f((N.a0_2) this.second);
                    Object it = composer.K();
                    if (changed || it == N.l_2.a) {
                        it = new ActionHandler(vm, (N.a0_2) this.second, (N.a0_2) this.fifth, 11
                        );
                        composer.e0(it);
                    }
                    I2.a onClick$iv = I2.a.of(it);
                    composer.p(false);
                    K.o_2.b(item$$1, onClick$iv, null, null, null, false, null, null, composer, 6, 508);
                    V.a item$$2 = ChatThemeTokens.themeSpecI;
                    composer.U(-1633490746);
                    boolean changed$1 = composer.h((c.h_2) this.third);
                    Object it$1 = composer.K();
                    if (changed$1 || it$1 == N.l_2.a) {
                        // This handler is checked against the launch callback in third only; fifth
                        // is captured but is not part of the change check.
                        it$1 = new LaunchMenuLambda((c.h_2) this.third, (N.a0_2) this.fifth, 0);
                        composer.e0(it$1);
                    }
                    I2.a onClick$iv$1 = I2.a.of(it$1);
                    composer.p(false);
                    K.o_2.b(item$$2, onClick$iv$1, null, null, null, false, null, null, composer, 6, 508);
                    // This group opens before the selection test and closes after it, so each
                    // composer.U is matched by one composer.p(false) whether or not the item is
                    // shown.
                    composer.U(-717494438);
                    ChatUiState state = (ChatUiState) this.fourth;
                    // The selection item appears only when the UI state has a non-null selection,
                    // and its ActionRunner is keyed on vm alone.
                    if (state.selection != null) {
                        V.a item$$3 = ChatThemeTokens.themeSpecJ;
                        composer.U(-1633490746);
                        boolean changed$2 = composer.h(vm);
                        Object it$2 = composer.K();
                        if (changed$2 || it$2 == N.l_2.a) {
                            it$2 = new ActionRunner(1, (androidx.compose.runtime.MutableState) this.fifth, vm
                            );
                            composer.e0(it$2);
                        }
                        I2.a onClick$iv$2 = I2.a.of(it$2);
                        composer.p(false);
                        K.o_2.b(item$$3, onClick$iv$2, null, null, null, false, null, null, composer, 6, 508);
                    }
                    composer.p(false);
                    composer.U(-717479127);
                    List presets = state.presets;
                    // Emits one item per preset in list order, and none for an empty list. Each
                    // label comes from SettingsContentLambda kind 1, and each handler is keyed on
                    // both vm and its preset, so two presets get separate handlers.
                    if (!presets.isEmpty()) {
                        for (GenerationPreset preset : (List<GenerationPreset>) presets) {
                            V.a item$$4 = V.b_2.b(-362276360, new SettingsContentLambda(1, preset, state), composer);
                            composer.U(-1746271574);
                            boolean changed$3 = composer.h(vm) | composer.h(preset);
                            Object it$3 = composer.K();
                            if (changed$3 || it$3 == N.l_2.a) {
                                it$3 = new ActionHandler(vm, preset, (N.a0_2) this.fifth, 12
                                );
                                composer.e0(it$3);
                            }
                            I2.a onClick$iv$3 = I2.a.of(it$3);
                            composer.p(false);
                            K.o_2.b(item$$4, onClick$iv$3, null, null, null, false, null, null, composer, 6, 508);
                        }
                    }
                    composer.p(false);
                    List personas = state.personas;
                    if (!personas.isEmpty()) {
                        // Non-clickable header above the persona entries.
                        V.a header = ChatThemeTokens.themeSpecK;
                        composer.U(1849434622);
                        Object headerClick = composer.K();
                        // No change check here: the header's EmptyActionLambda is built only when
                        // composer.K() returns the marker, and this item gets different trailing
                        // flags from the other rows.
                        if (headerClick == N.l_2.a) {
                            headerClick = new EmptyActionLambda(0);
                            composer.e0(headerClick);
                        }
                        I2.a onHeaderClick = (I2.a) headerClick;
                        composer.p(false);
                        K.o_2.b(header, onHeaderClick, null, null, null, false, null, null, composer, 196662, 476);
                        // Persona rows mirror the preset rows, using SettingsContentLambda kind 2
                        // and ActionHandler kind 13. The header above is emitted only when at
                        // least one persona exists.
                        for (Persona persona : (Iterable<Persona>) personas) {
                            V.a item$$5 = V.b_2.b(-1710239272, new SettingsContentLambda(2, persona, state), composer);
                            composer.U(-1746271574);
                            boolean changed$4 = composer.h(vm) | composer.h(persona);
                            Object it$4 = composer.K();
                            if (changed$4 || it$4 == N.l_2.a) {
                                it$4 = new ActionHandler(vm, persona, (N.a0_2) this.fifth, 13
                                );
                                composer.e0(it$4);
                            }
                            I2.a onClick$iv$4 = I2.a.of(it$4);
                            composer.p(false);
                            K.o_2.b(item$$5, onClick$iv$4, null, null, null, false, null, null, composer, 6, 508);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                t.x_2 scope = (t.x_2) receiver;
                N.p_2 composer = (N.p_2) p1;
                int i = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Uses the same skip rule as case 0, applied here to the card content.
                if ((i & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    Z.n_2 modifierCompanion = Z.n_2.a;
                    // Builds a layout node by hand: padding 16 around children spaced 12 apart.
                    // composer.Y() starts the node, which is then either created from factory or
                    // reused through composer.h0(), depending on composer.O_3. The setters apply
                    // the measure policy, composition locals, key hash and modifier in that order,
                    // and composer.p(true) at the end closes the node.
                    Z.q_2 padded = androidx.compose.foundation.layout.a.j(modifierCompanion, 16);
                    t.w_2 columnMeasure = t.v_2.a(t.k_2.g(12), Z.b_2.p, composer, 6);
                    int int$0 = composer.P;
                    N.l0_2 composition = composer.m();
                    Z.q_2 from = Z.a.c(composer, padded);
                    x0.k_2.c.getClass();
                    x0.i_2 factory = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) composer.l(factory);
                    else composer.h0();
                    N.d.W(x0.j_2.f, composer, columnMeasure);
                    N.d.W(x0.j_2.e, composer, composition);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    // Writes the key hash only when composer.O_3 is true or the value from
                    // composer.K() differs from composer.P, so an unchanged hash is not written
                    // again.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), int$0)) {
                        X0.a.q(int$0, composer, int$0, setCompositeKeyHash);
                    }
                    N.d.W(x0.j_2.d, composer, from);
                    ImageSettingsState imgSettings = (ImageSettingsState) this.first;
                    String title = D1.b_2.Z(2131297385, composer);
                    N.U0 typographyLocal = I4.a;
                    G0.J_2 titleStyle = ((H4) composer.k(typographyLocal)).n;
                    N.U0 colorSchemeLocal = K.t0_2.a;
                    A4.b(title, null, ((K.r0_2) composer.k(colorSchemeLocal)).s,
                            0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530
                    );
                    // The second line shows the provider label derived from the settings object.
                    String displayLabel$0 = ProviderNames.displayLabel(imgSettings);
                    G0.J_2 labelStyle = ((H4) composer.k(typographyLocal)).h;
                    A4.b(displayLabel$0, null, 0L, 0L, L0.k_2.h, 0L, 0L, 0, false, 0,
                            0, labelStyle, composer, (6 << 15), 0, 65502
                    );
                    composer.U(-644708551);
                    String g = imgSettings.model;
                    // When R2.p_2.L0 returns true for the model name, a resource string is shown
                    // in its place; otherwise the model name itself is shown.
                    String description = R2.p_2.L0(g) ? D1.b_2.Z(2131297395, composer) : g;
                    composer.p(false);
                    G0.J_2 descriptionStyle = ((H4) composer.k(typographyLocal)).l;
                    A4.b(description, null, ((K.r0_2) composer.k(colorSchemeLocal)).s,
                            0L, null, 0L, 0L, 2, false, 1, 0, descriptionStyle, composer, 0, 3120, 55290
                    );
                    N.a0_2 qualifiersComposition = (N.a0_2) this.second;
                    // The switch's checked state is read from second on each pass. Its
                    // StateSetterLambda is built once, because only the N.l_2.a marker is tested.
                    // The switch content receives the settings, second, the model list and the
                    // overflow callback.
                    boolean it$iv = (Boolean) qualifiersComposition.getValue();
                    composer.U(5004770);
                    Object it$iv$1 = composer.K();
                    if (it$iv$1 == N.l_2.a) {
                        it$iv$1 = new StateSetterLambda(qualifiersComposition, 19
                        );
                        composer.e0(it$iv$1);
                    }
                    I2.c_2 onValueChange$iv = I2.c_2.of(it$iv$1);
                    composer.p(false);
                    K.e1_2.a(it$iv, onValueChange$iv, null, V.b_2.b(-2042640370,
                            new SettingsListLambda(imgSettings, qualifiersComposition, (List) this.third, (I2.c_2) this.fourth
                            ), composer
                    ), composer, 3120, 4);
                    // The delete button runs the onDelete callback from fifth and gets a modifier
                    // built with factor 1.0f.
                    I2.a onDelete = (I2.a) this.fifth;
                    Z.q_2 modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    V.a content = SecondarySettingKeys.buttonContent;
                    K.K1_2.g(onDelete, modifier, false, null, null, null, null, content, composer, 805306416, 508
                    );
                    // Closes the node opened by composer.Y() above.
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                K.Z0_2 boxScope = (K.Z0_2) receiver;
                N.p_2 composer = (N.p_2) p1;
                int i = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$ExposedDropdownMenuBox");
                // When bits 0x6 are unset, i gains 0x4 if the box-scope check reports a change and
                // 0x2 otherwise; bit 0x8 chooses between composer.f and composer.h. Example: i =
                // 0x10 with no change becomes 0x12, which matches the 0x13 test below and allows
                // the skip. With a change it becomes 0x14, whose masked value 0x10 forces the
                // body.
                if ((i & 0x6) == 0) i |= (((i & 0x8) == 0 ? composer.f(boxScope) : composer.h(boxScope)) ? 0x4 : 0x2);
                if ((i & 0x13) == 0x12 && composer.B()) {
                    composer.O();
                } else {
                    ImageSettingsState imgSettings = (ImageSettingsState) this.first;
                    String model = imgSettings.model;
                    Z.n_2 modifierCompanion = Z.n_2.a;
                    Z.q_2 modifier = K.Z0_2.b(boxScope, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            "PrimaryEditable"
                    );
                    composer.U(-1746271574);
                    // The value-change callback is rebuilt when the view model in fifth or the
                    // list in third changes, and it also captures the expanded state in second.
                    boolean changed = composer.h((SettingsViewModel) this.fifth) | composer.h((List) this.third);
                    Object compositionContext = composer.K();
                    N.U_2 empty = N.l_2.a;
                    if (changed || compositionContext == empty) {
                        compositionContext = new ExtensionLambda(
                                (SettingsViewModel) this.fifth, (List) this.third, (N.a0_2) this.second, 14);
                        composer.e0(compositionContext);
                    }
                    I2.c_2 onValueChange = (I2.c_2) compositionContext;
                    composer.p(false);
                    // The two composable slots passed here are built from the list in third. One
                    // uses SettingsContentLambda kind 8, which also gets the expanded state; the
                    // other uses ScreenContentLambda kind 16.
                    K.U2_2.a(model, onValueChange, modifier, false, false, null,
                            SecondarySettingKeys.labelContent, SecondarySettingKeys.placeholderContent, null,
                            V.b_2.b(-326451274, new SettingsContentLambda(8, (List) this.third, (N.a0_2) this.second
                            ), composer
                            ),
                            V.b_2.b(1523618150,
                                    new ScreenContentLambda(16, (List) this.third
                                    ), composer
                            ),
                            false, null, null, null, true, 0, 0, null, null, composer, 819462144, 12583296, 8252728
                    );
                    N.a0_2 expanded = (N.a0_2) this.second;
                    List filtered = (List) this.fourth;
                    // The menu shows only while expanded holds true and the list in fourth is
                    // non-empty. Expanded true with zero suggestions keeps it hidden, and so does
                    // a false flag with many suggestions.
                    boolean it$iv = (Boolean) expanded.getValue() && !filtered.isEmpty();
                    composer.U(5004770);
                    Object it$iv$1 = composer.K();
                    if (it$iv$1 == empty) {
                        // The dismiss action is built once and captures only the expanded state.
                        it$iv$1 = new SettingsFlagAction(expanded, 22);
                        composer.e0(it$iv$1);
                    }
                    I2.a onDismissRequest = I2.a.of(it$iv$1);
                    composer.p(false);
                    // Menu rows come from ComposeBlock kind 11 over the same filtered list, along
                    // with the view model and the expanded state. The last flags argument carries
                    // the bits of i shifted left by 3, so i = 0x4 gives 6 | 0x20 = 0x26.
                    boxScope.a(it$iv, onDismissRequest, null, null, false, null, 0L, 0.0f, 0.0f, V.b_2.b(-1027313027, new ComposeBlock(filtered, (SettingsViewModel) this.fifth, expanded, 11
                            ), composer
                    ), composer, 48, 6 | (i << 3 & 0x70) // each suggestion -> select
                    );
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Here the receiver is a Boolean busy flag, and it is folded into i through
                // composer.g before the usual 0x13 skip test.
                boolean isBooting = (Boolean) receiver;
                N.p_2 composer = (N.p_2) p1;
                int i = ((Number) p2).intValue();
                if ((i & 0x6) == 0) i |= (composer.g(isBooting) ? 0x4 : 0x2);
                if ((i & 0x13) == 0x12 && composer.B()) {
                    composer.O();
                } else {
                    Z.i_2 center = Z.b_2.h;
                    t.c0_2 contentPadding = (t.c0_2) this.first;
                    // Busy view: a container centered and padded by contentPadding from first
                    // holds only K.e3.a. composer.p(true) then closes the node, and
                    // composer.p(false) closes the group opened just before it.
                    if (isBooting) {
                        composer.U(-288021565);
                        Z.q_2 align = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, contentPadding);
                        boolean centeredHorizontally = false;
                        v0.H colMeasure = t.q_2.e(center, centeredHorizontally);
                        int c_1 = composer.P;
                        N.l0_2 colComposition = composer.m();
                        Z.q_2 colModifier = Z.a.c(composer, align);
                        x0.k_2.c.getClass();
                        x0.i_2 constructor$iv = x0.j_2.b;
                        composer.Y();
                        if (composer.O_3) composer.l(constructor$iv);
                        else composer.h0();
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        N.d.W(setMeasurePolicy, composer, colMeasure);
                        x0.h_2 setCompositionLocals = x0.j_2.e;
                        N.d.W(setCompositionLocals, composer, colComposition);
                        x0.h_2 setCompositeKeyHash = x0.j_2.g;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), c_1)) {
                            X0.a.q(c_1, composer, c_1, setCompositeKeyHash);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        N.d.W(setModifier, composer, colModifier);
                        K.e3.a(null, 0L, 0f, 0L, 0, composer, 0, 31
                        );
                        composer.p(true);
                        composer.p(false);
                    } else {
                        N.T0_2 uiState = (N.a0_2) this.second;
                        // When not busy, the WorldBookUiState in second picks the view: no books
                        // gives the empty view, and any books give the list.
                        if (((WorldBookUiState) uiState.getValue()).books.isEmpty()) {
                            composer.U(-287643396);
                            Z.n_2 modifier = Z.n_2.a;
                            Z.q_2 align$1 = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, contentPadding);
                            boolean centeredHorizontally$1 = false;
                            v0.H align$1$1 = t.q_2.e(center, centeredHorizontally$1);
                            int outerFrozenId = composer.P;
                            N.l0_2 composition = composer.m();
                            Z.q_2 materializedModifier = Z.a.c(composer, align$1);
                            x0.k_2.c.getClass();
                            x0.i_2 factory = x0.j_2.b;
                            composer.Y();
                            if (composer.O_3) composer.l(factory);
                            else composer.h0();
                            x0.h_2 setMeasurePolicy = x0.j_2.f;
                            N.d.W(setMeasurePolicy, composer, align$1$1);
                            x0.h_2 setCompositionLocals = x0.j_2.e;
                            N.d.W(setCompositionLocals, composer, composition);
                            x0.h_2 setCompositeKeyHash = x0.j_2.g;
                            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), outerFrozenId)) {
                                X0.a.q(outerFrozenId, composer, outerFrozenId, setCompositeKeyHash);
                            }
                            x0.h_2 setModifier = x0.j_2.d;
                            N.d.W(setModifier, composer, materializedModifier);
                            // Inside the outer container, a second node with its own key hash
                            // holds the icon, text lines and spacers. That is why two
                            // composer.p(true) calls below close both nodes before
                            // composer.p(false) ends the group.
                            Z.g_2 horizontalCenter = Z.b_2.q;
                            t.w_2 box$iv$1 = t.v_2.a(t.k_2.c, horizontalCenter, composer, 48
                            );
                            int compoundComposeIdFor$0 = composer.P;
                            N.l0_2 composition$1 = composer.m();
                            Z.q_2 materializedModifier$1 = Z.a.c(composer, modifier);
                            composer.Y();
                            if (composer.O_3) composer.l(factory);
                            else composer.h0();
                            N.d.W(setMeasurePolicy, composer, box$iv$1);
                            N.d.W(setCompositionLocals, composer, composition$1);
                            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compoundComposeIdFor$0)) {
                                X0.a.q(compoundComposeIdFor$0, composer, compoundComposeIdFor$0, setCompositeKeyHash);
                            }
                            N.d.W(setModifier, composer, materializedModifier$1);
                            l0.f_2 iconData = D1.b_2.M();
                            Z.q_2 size = androidx.compose.foundation.layout.c_2.l(modifier, 64);
                            N.U0 colorSchemeLocal = K.t0_2.a;
                            // The icon is size 64 and uses the scheme's s color at alpha 0.5. The
                            // subtitle below uses the same color at 0.7, after spacers of 16 and
                            // 8.
                            K.z1_2.a(iconData, null, size, g0.s_2.c(0.5f, ((K.r0_2) composer.k(colorSchemeLocal)).s
                            ), composer, 432, 0
                            );
                            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16
                                    )
                            );
                            String text = D1.b_2.Z(2131297558, composer);
                            N.U0 typographyLocal = I4.a;
                            G0.J_2 current = ((H4) composer.k(typographyLocal)).j;
                            A4.b(text, null, ((K.r0_2) composer.k(colorSchemeLocal)).s,
                                    0L, null, 0L, 0L, 0, false, 0, 0, current, composer, 0, 0, 65530
                            );
                            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8
                                    )
                            );
                            String text$1 = D1.b_2.Z(2131297559, composer);
                            G0.J_2 current$1 = ((H4) composer.k(typographyLocal)).k;
                            A4.b(text$1, null, g0.s_2.c(0.7f, ((K.r0_2) composer.k(colorSchemeLocal)).s
                                    ), 0L, null, 0L, 0L, 0, false, 0, 0, current$1, composer, 0, 0, 65530
                            );
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.U(-286263152);
                            Z.q_2 fillMaxSize = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, contentPadding);
                            t.h_2 createList = t.k_2.g(14);
                            float vertical$iv = 18;
                            // The list padding takes the values 18, 16, 18 and 104, and the item
                            // spacing of 14 comes from t.k_2.g.
                            t.e0_2 list = new t.e0_2(vertical$iv, 16, vertical$iv, 104);
                            composer.U(-1224400529);
                            I2.c_2 onItemClick = (I2.c_2) this.fifth;
                            // The list content is rebuilt when the UI state holder, either
                            // callback or the WorldBookViewModel changes, and BridgeAction kind 9
                            // receives all four.
                            boolean changed$iv = composer.f(uiState) | composer.f(onItemClick);
                            I2.c_2 onItemChange = (I2.c_2) this.third;
                            boolean changed$iv$1 = changed$iv | composer.f(onItemChange);
                            WorldBookViewModel info = (WorldBookViewModel) this.fourth;
                            boolean changed$iv$2 = changed$iv$1 | composer.h(info);
                            Object listContent = composer.K();
                            if (changed$iv$2 || listContent == N.l_2.a) {
                                listContent = new BridgeAction(uiState, onItemClick, onItemChange, info, 9
                                );
                                composer.e0(listContent);
                            }
                            I2.c_2 content = I2.c_2.of(listContent);
                            composer.p(false);
                            U1.c0_2.i(fillMaxSize, null, list, createList, null, null, false, content, composer, 24576, 234
                            );
                            composer.p(false);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                t.u_2 rowScope = (t.u_2) receiver;
                N.p_2 composer = (N.p_2) p1;
                int i = ((Number) p2).intValue();
                // Default branch with a row-scope receiver. If bits 0xE are unset, i gains 0x4 or
                // 0x2 from composer.f, and the body is skipped only when the masked value equals
                // 0x12. For example, i = 0x10 with no change becomes 0x12.
                if ((((i & 0xE) == 0x0 ? i | (composer.f(rowScope) ? 0x4 : 0x2) : i) & 0x5B) == 0x12 && composer.B()) {
                    composer.O();
                } else {
                    // rowScope.b is wrapped in S0.a and written to sizeResolver.a before the
                    // content runs. The wrapped block in second is then invoked with a new f2.y_2
                    // scope and flags 0.
                    f2.t_2 sizeResolver = (f2.t_2) (p2.h_2) this.first;
                    long j = rowScope.b;
                    S0.a constraints = new S0.a(j);
                    kotlinx.coroutines.flow.MutableStateFlow constraintsFlow = sizeResolver.a;
                    constraintsFlow.getClass();
                    constraintsFlow.setValue(constraints);
                    f2.y_2 imageScope = new f2.y_2(rowScope, (f2.o_2) this.fifth, (Z.d) this.third, (v0.j_2) this.fourth);
                    Integer flags = 0;
                    ((V.a) this.second).f(imageScope, composer, flags);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
