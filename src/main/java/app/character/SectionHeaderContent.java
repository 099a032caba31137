package app.character;

/**
 * The header item of a collapsible section of the preset editor's list (PresetLazyColumnContent): kind 5 the
 * generation fields, kind 6 the raw JSON. A full-width card holding app.settings.ui.CardContent kind 1 (the section's
 * title, a line of what it holds, and the open or closed mark); tapping it opens or closes the section (flips the
 * Boolean state the list reads before adding the section's fields).
 */
public final class SectionHeaderContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final N.a0_2 expanded;
    public final int kind;

    public SectionHeaderContent(N.a0_2 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 0x10 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        N.a0_2 state = this.expanded;
        boolean open = (Boolean) state.getValue();
        I2.a toggle = () -> {
            state.setValue(!(Boolean) state.getValue());
            return kotlin.Unit.INSTANCE;
        };
        Object cardModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), false, null, toggle, 7);
        String title = guide.ShellUi.string(this.kind == 5 ? "settings_preset_generation" : "settings_preset_raw_json");
        // The subtitle says what the open section holds: the generation fields (settings.PromptFieldLabels), or
        // the preset's keys the editor has no field for (Constants.KNOWN_KEYS are the others).
        String subtitle = guide.ShellUi.string(this.kind == 5 ? "settings_preset_generation_subtitle" : "settings_preset_raw_json_subtitle");
        K.K1_2.d(cardModifier, null, null, null, new V.a(new app.settings.ui.CardContent(title, open, subtitle), true, 1378762014),
                composer, 0, 14);
        return kotlin.Unit.INSTANCE;
    }
}
