/*
 * Lays out one row of four buttons in the order dismiss, save, delete and cancel, each passed to
 * K1_2.m with a label from PresetScreenButtons. Save and delete both use SavePresetAction2 built
 * from the same preset, id and form states, differing only in callback and the trailing int (0 or
 * 1); cancel uses SavePresetAction with 1. Each of those three actions is stored in the composer
 * and rebuilt only when its key check reports a change or the stored value equals N.l_2.a.
 * PresetScreen constructs this class on every composition of its variant 0.
 */
package app.settings.ui;

import K.K1_2;

import app.ralbelix.core.model.GenerationPreset;

import java.util.Set;

public final class PresetEditorContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $dismissAction;
    public final GenerationPreset $preset;
    /**
     * $onSave and $onDelete are cast to I2.e_2 and $onCancel to I2.c_2 when the actions are built,
     * so callers must pass objects of those types or the cast throws.
     */
    public final kotlin.jvm.functions.Function1 $onCancel;
    public final kotlin.jvm.functions.Function2 $onDelete;
    public final kotlin.jvm.functions.Function2 $onSave;
    /**
     * PresetScreen passes its $title in this position; the value is part of every action key and
     * is the first argument of each action.
     */
    public final String $presetId;
    public final N.a0_2 $promptTextState;
    public final N.a0_2 $sizeState;
    public final N.a0_2 $stylesState;
    public final N.a0_2 $stepsState;
    public final N.a0_2 $tagsState;
    public final N.a0_2 $descriptionState;
    public final N.a0_2 $seedState;
    public final N.a0_2 $promptState;
    public final N.a0_2 $nameState;
    public final N.a0_2 $modelState;

    public PresetEditorContent(
            kotlin.jvm.functions.Function0 dismissAction,
            N.a0_2 nameState,
            N.a0_2 descriptionState,
            String presetId,
            N.a0_2 tagsState,
            N.a0_2 modelState,
            N.a0_2 stylesState,
            N.a0_2 sizeState,
            N.a0_2 seedState,
            N.a0_2 stepsState,
            GenerationPreset preset,
            N.a0_2 promptState,
            kotlin.jvm.functions.Function2 onSave,
            N.a0_2 promptTextState,
            kotlin.jvm.functions.Function2 onDelete,
            kotlin.jvm.functions.Function1 onCancel) {
        this.$dismissAction = dismissAction;
        this.$nameState = nameState;
        this.$descriptionState = descriptionState;
        this.$presetId = presetId;
        this.$tagsState = tagsState;
        this.$modelState = modelState;
        this.$stylesState = stylesState;
        this.$sizeState = sizeState;
        this.$seedState = seedState;
        this.$stepsState = stepsState;
        this.$preset = preset;
        this.$promptState = promptState;
        this.$onSave = onSave;
        this.$promptTextState = promptTextState;
        this.$onDelete = onDelete;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // Same skip rule as the other composables here: when the low two bits of obj2 are 2 and
        // composer.B() is true, only composer.O() runs and nothing else is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        // Starts from c_2.d(…, 1.0f), wraps it with Z.a.a and t.M_2(3, 4), then with layout.a.k
        // and the values 8 and 6.
        Z.q_2 rowModifier = androidx.compose.foundation.layout.a.k(Z.a.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), new t.M_2(3, 4)), 8, 6);
        t.k0_2 rowPolicy = t.j0_2.b(t.k_2.f, Z.b_2.n, composer, 54);
        int compositeKeyHash = composer.P;
        N.l0_2 localMap = composer.m();
        Z.q_2 materializedModifier = Z.a.c(composer, rowModifier);
        x0.k_2.c.getClass();
        x0.i_2 nodeConstructor = x0.j_2.b;
        composer.Y();
        // composer.O_3 chooses between l(nodeConstructor) and h0(); the same flag, or a stored
        // value that differs from compositeKeyHash, makes X0.a.q run.
        if (composer.O_3) {
            composer.l(nodeConstructor);
        } else {
            composer.h0();
        }
        N.d.W(x0.j_2.f, composer, rowPolicy);
        N.d.W(x0.j_2.e, composer, localMap);
        x0.h_2 setCompositeKeyHash = x0.j_2.g;
        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
            X0.a.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        N.d.W(x0.j_2.d, composer, materializedModifier);
        // The dismiss action is passed straight through without being stored, and its third
        // argument is the literal false.
        K1_2.m(this.$dismissAction, null, false, null, null, null, PresetScreenButtons.dismiss, composer, 805306368, 510);
        composer.U(-1224400529);
        // Key for the save action: every state, $presetId, $onSave and $preset (checked with h
        // rather than f); $onDelete and $onCancel are left out because this action does not
        // receive them.
        boolean changed = composer.f(this.$nameState) | composer.f(this.$descriptionState) | composer.f(this.$presetId) | composer.f(this.$tagsState) | composer.f(this.$modelState) | composer.f(this.$stylesState) | composer.f(this.$sizeState) | composer.f(this.$seedState) | composer.f(this.$stepsState) | composer.h(this.$preset) | composer.f(this.$promptState) | composer.f(this.$onSave) | composer.f(this.$promptTextState);
        Object remembered = composer.K();
        // The same sentinel is compared against all three stored values below.
        N.U_2 empty = N.l_2.a;
        if (changed || remembered == empty) {
            // Trailing 0 with $onSave; the delete block builds the same class with 1 and
            // $onDelete, so only the callback and that int separate save from delete.
            remembered = new SavePresetAction2(this.$presetId, this.$preset, this.$nameState, this.$descriptionState, this.$tagsState, this.$modelState, this.$stylesState, this.$sizeState, this.$seedState, this.$stepsState, this.$promptState, (I2.e_2) this.$onSave, this.$promptTextState, 0);
            composer.e0(remembered);
        }
        kotlin.jvm.functions.Function0 saveAction = (kotlin.jvm.functions.Function0) remembered;
        composer.p(false);
        Set set = EmptyPromptSets.empty;
        // Save and delete take their third argument from the same expression, the negation of
        // R2.p_2.L0 on the current prompt text, read again on each composition.
        K1_2.m(
                saveAction,
                null,
                !R2.p_2.L0((String) this.$promptTextState.getValue()),
                null,
                null,
                null,
                PresetScreenButtons.save,
                composer,
                805306368,
                506);
        composer.U(-1224400529);
        boolean changed2 = composer.f(this.$nameState) | composer.f(this.$descriptionState) | composer.f(this.$presetId) | composer.f(this.$tagsState) | composer.f(this.$modelState) | composer.f(this.$stylesState) | composer.f(this.$sizeState) | composer.f(this.$seedState) | composer.f(this.$stepsState) | composer.h(this.$preset) | composer.f(this.$promptState) | composer.f(this.$onDelete) | composer.f(this.$promptTextState);
        Object remembered2 = composer.K();
        if (changed2 || remembered2 == empty) {
            remembered2 = new SavePresetAction2(
                    this.$presetId,
                    this.$preset,
                    this.$nameState,
                    this.$descriptionState,
                    this.$tagsState,
                    this.$modelState,
                    this.$stylesState,
                    this.$sizeState,
                    this.$seedState,
                    this.$stepsState,
                    this.$promptState,
                    (I2.e_2) this.$onDelete,
                    this.$promptTextState,
                    1);
            composer.e0(remembered2);
        }
        kotlin.jvm.functions.Function0 deleteAction = (kotlin.jvm.functions.Function0) remembered2;
        composer.p(false);
        K1_2.m(
                deleteAction,
                null,
                !R2.p_2.L0((String) this.$promptTextState.getValue()),
                null,
                null,
                null,
                PresetScreenButtons.delete,
                composer,
                805306368,
                506);
        composer.U(-1224400529);
        // The cancel key drops $promptTextState, which SavePresetAction does not receive, and uses
        // $onCancel in place of the save or delete callback.
        boolean changed3 = composer.f(this.$nameState) | composer.f(this.$descriptionState) | composer.f(this.$presetId) | composer.f(this.$tagsState) | composer.f(this.$modelState) | composer.f(this.$stylesState) | composer.f(this.$sizeState) | composer.f(this.$seedState) | composer.f(this.$stepsState) | composer.h(this.$preset) | composer.f(this.$promptState) | composer.f(this.$onCancel);
        Object remembered3 = composer.K();
        if (changed3 || remembered3 == empty) {
            // The callback comes first here, unlike SavePresetAction2 where it follows the states,
            // so arguments must be matched by position per class.
            remembered3 = new SavePresetAction(
                    (I2.c_2) this.$onCancel,
                    this.$presetId,
                    this.$preset,
                    this.$nameState,
                    this.$descriptionState,
                    this.$tagsState,
                    this.$modelState,
                    this.$stylesState,
                    this.$sizeState,
                    this.$seedState,
                    this.$stepsState,
                    this.$promptState,
                    1);
            composer.e0(remembered3);
        }
        kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) remembered3;
        composer.p(false);
        K1_2.m(cancelAction, null, false, null, null, null, PresetScreenButtons.cancel, composer, 805306368, 510);
        // Each U(-1224400529) above is followed by exactly one p(false), and the row ends with
        // this single p(true); keep that pairing when adding or removing a stored button.
        composer.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
