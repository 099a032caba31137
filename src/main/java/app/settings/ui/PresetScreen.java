/*
 * Builds the preset editor screen in two levels chosen by $variant. The default branch calls s4.a
 * with surfaceModifier and a color read from the composer, and passes as content a new
 * PresetScreen with the same fields and variant 0. Variant 0 then lays out a column holding a
 * K.w_2.b call with three content lambdas, a list whose content is a stored
 * PresetLazyColumnContent, and an s4.a call holding PresetEditorContent's button row. Form fields
 * travel as N.a0_2 state holders, so the list, the top lambdas and the button actions all receive
 * the same holder objects.
 */
package app.settings.ui;

import K.s4;

import androidx.compose.foundation.layout.FillElement;

import app.ralbelix.core.model.GenerationPreset;

import java.util.Set;

public final class PresetScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 has its own branch; any other value runs the outer default branch, which always
     * builds the inner screen with 0, so the wrapping happens once.
     */
    public final int $variant;
    public final N.a0_2 $promptState;
    public final int $maxLength;
    public final N.a0_2 $providerState;
    public final N.a0_2 $promptTextState;
    public final N.a0_2 $modelState;
    public final N.a0_2 $stylesState;
    public final N.a0_2 $sizeState;
    public final N.a0_2 $seedState;
    public final N.a0_2 $stepsState;
    public final N.a0_2 $tagsState;
    /**
     * $choices and $tags reach only PresetLazyColumnContent and are part of its cache key.
     */
    public final Set $choices;
    public final Set $tags;
    public final N.a0_2 $nameState;
    public final N.a0_2 $descriptionState;
    public final N.a0_2 $visibleState;
    public final GenerationPreset $preset;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    /**
     * Passed to PresetTopAppBar and, as its presetId, to PresetEditorContent.
     */
    public final String $title;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final kotlin.jvm.functions.Function2 $onSaveAction;
    public final kotlin.jvm.functions.Function2 $onDeleteAction;

    /**
     * variant is the last parameter but is assigned first; the default branch's self-construction
     * follows this parameter order and passes 0 last.
     */
    public PresetScreen(
            N.a0_2 promptState,
            int maxLength,
            N.a0_2 providerState,
            N.a0_2 promptTextState,
            N.a0_2 modelState,
            N.a0_2 stylesState,
            N.a0_2 sizeState,
            N.a0_2 seedState,
            N.a0_2 stepsState,
            N.a0_2 tagsState,
            Set choices,
            Set tags,
            N.a0_2 nameState,
            N.a0_2 descriptionState,
            N.a0_2 visibleState,
            GenerationPreset preset,
            kotlin.jvm.functions.Function0 onDismiss,
            String title,
            kotlin.jvm.functions.Function1 onAction,
            kotlin.jvm.functions.Function2 onSaveAction,
            kotlin.jvm.functions.Function2 onDeleteAction,
            int variant) {
        this.$variant = variant;
        this.$promptState = promptState;
        this.$maxLength = maxLength;
        this.$providerState = providerState;
        this.$promptTextState = promptTextState;
        this.$modelState = modelState;
        this.$stylesState = stylesState;
        this.$sizeState = sizeState;
        this.$seedState = seedState;
        this.$stepsState = stepsState;
        this.$tagsState = tagsState;
        this.$choices = choices;
        this.$tags = tags;
        this.$nameState = nameState;
        this.$descriptionState = descriptionState;
        this.$visibleState = visibleState;
        this.$preset = preset;
        this.$onDismiss = onDismiss;
        this.$title = title;
        this.$onAction = onAction;
        this.$onSaveAction = onSaveAction;
        this.$onDeleteAction = onDeleteAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                // The body runs unless the low two bits of obj2 are 2 and composer.B() is true; in
                // that case only composer.O() runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    Z.n_2 modifierCompanion = Z.n_2.a;
                    // columnPolicy's node takes the FillElement from layout.c_2.c as its modifier,
                    // while modifierCompanion is kept as the base of the list modifier below.
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    N.l0_2 localMap = composer.m();
                    Z.q_2 materializedModifier = Z.a.c(composer, fillMaxSize);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeConstructor = x0.j_2.b;
                    composer.Y();
                    // composer.O_3 selects l(nodeConstructor) or h0(), and together with a
                    // compositeKeyHash mismatch decides whether X0.a.q runs.
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, columnPolicy);
                    N.d.W(x0.j_2.e, composer, localMap);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                        X0.a.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    N.d.W(x0.j_2.d, composer, materializedModifier);
                    // Each of the three lambdas is wrapped by V.b_2.b with its own fixed int key;
                    // PresetTopAppBar receives the form states, the preset, the title and
                    // $onAction cast to I2.c_2, the same callback PresetEditorContent casts for
                    // cancel.
                    K.w_2.b(
                            V.b_2.b(1489119800, new app.character.ScreenContentLambda(12, this.$preset), composer),
                            null,
                            V.b_2.b(-792485002, new app.character.ButtonCallback(this.$onDismiss, 19), composer),
                            V.b_2.b(546884973, new PresetTopAppBar(this.$nameState, this.$descriptionState, this.$title, this.$tagsState, this.$modelState, this.$stylesState, this.$sizeState, this.$seedState, this.$stepsState, this.$preset, this.$promptState, (I2.c_2) this.$onAction), composer),
                            0.0f,
                            null,
                            null,
                            composer,
                            3462,
                            242);
                    // The list modifier applies c_2.d with 1.0f over t.x_2.a(modifierCompanion);
                    // contentPadding repeats 12 for all four values and item spacing is
                    // t.k_2.g(10).
                    Z.q_2 listModifier = androidx.compose.foundation.layout.c_2.d(t.x_2.a(modifierCompanion), 1.0f);
                    float padding = 12;
                    t.e0_2 contentPadding = new t.e0_2(padding, padding, padding, padding);
                    t.h_2 itemSpacing = t.k_2.g(10);
                    composer.U(-1224400529);
                    // The key covers every value PresetLazyColumnContent receives: the int through d,
                    // the sets through h, the states through f. $preset, $title and the callbacks
                    // are not inputs, so changing only those reuses the stored form content.
                    boolean changed = composer.f(this.$promptState) | composer.d(this.$maxLength) | composer.f(this.$providerState) | composer.f(this.$promptTextState) | composer.f(this.$modelState) | composer.f(this.$stylesState) | composer.f(this.$sizeState) | composer.f(this.$seedState) | composer.f(this.$stepsState) | composer.f(this.$tagsState) | composer.h(this.$choices) | composer.h(this.$tags) | composer.f(this.$nameState) | composer.f(this.$descriptionState) | composer.f(this.$visibleState);
                    Object remembered = composer.K();
                    if (changed || remembered == N.l_2.a) {
                        // The constructor order differs from the key order above. Match arguments
                        // to PresetLazyColumnContent's parameters by position, not by the key list.
                        PresetLazyColumnContent formContent = new PresetLazyColumnContent(this.$maxLength, this.$promptState, this.$providerState, this.$promptTextState, this.$sizeState, this.$seedState, this.$stepsState, this.$modelState, this.$stylesState, this.$tagsState, this.$choices, this.$tags, this.$nameState, this.$descriptionState, this.$visibleState);
                        composer.e0(formContent);
                        remembered = formContent;
                    }
                    // The stored value is read back as a Function1 and passed to menuContent
                    // together with the modifier, padding and spacing built above.
                    kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) remembered;
                    composer.p(false);
                    app.debug.ComposeHelpers.menuContent(
                            listModifier, null, contentPadding, itemSpacing, null, null, false, listContent, composer, 24960, 234);
                    // The button row is not stored: a new PresetEditorContent is built on every
                    // pass, wired with $onDismiss for dismiss, $title as the preset id,
                    // $onSaveAction for save, $onDeleteAction for delete and $onAction for cancel.
                    s4.a(
                            null,
                            null,
                            0L,
                            0L,
                            0.0f,
                            6,
                            null,
                            V.b_2.b(969068055, new PresetEditorContent(this.$onDismiss, this.$nameState, this.$descriptionState, this.$title, this.$tagsState, this.$modelState, this.$stylesState, this.$sizeState, this.$seedState, this.$stepsState, this.$preset, this.$promptState, this.$onSaveAction, this.$promptTextState, this.$onDeleteAction, this.$onAction), composer),
                            composer,
                            12779520,
                            95);
                    composer.p(true);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // surfaceModifier wraps the FillElement from layout.c_2.c with Z.a.a and
                    // t.M_2(3, 3); containerColor is field p of the K.r0_2 value returned by
                    // composer.k(K.t0_2.a).
                    Z.q_2 surfaceModifier = Z.a.a(androidx.compose.foundation.layout.c_2.c, new t.M_2(3, 3));
                    long containerColor = ((K.r0_2) composer.k(K.t0_2.a)).p;
                    // The content re-creates this class with variant 0 and every field copied in
                    // constructor order, so the inner branch sees the same state holders, sets and
                    // callbacks as this one.
                    s4.a(
                            surfaceModifier,
                            null,
                            containerColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            V.b_2.b(366015494, new PresetScreen(this.$promptState, this.$maxLength, this.$providerState, this.$promptTextState, this.$modelState, this.$stylesState, this.$sizeState, this.$seedState, this.$stepsState, this.$tagsState, this.$choices, this.$tags, this.$nameState, this.$descriptionState, this.$visibleState, this.$preset, this.$onDismiss, this.$title, this.$onAction, this.$onSaveAction, this.$onDeleteAction, 0), composer),
                            composer,
                            12582912,
                            122);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
