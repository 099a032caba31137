package app.character;

/**
 * The header item of a collapsible section of the preset editor's list (PresetLazyColumnContent): kind 5 the
 * generation fields, kind 6 the raw JSON. A full-width row with the section's title and an arrow; tapping it
 * opens or closes the section (flips the Boolean state the list reads before adding the section's fields).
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
            return t2.y_2.a;
        }
        N.a0_2 state = this.expanded;
        boolean open = (Boolean) state.getValue();
        I2.a toggle = () -> {
            state.setValue(!(Boolean) state.getValue());
            return t2.y_2.a;
        };
        Z.q_2 rowModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), false, null, toggle, 7);
        t.k0_2 rowPolicy = t.j0_2.b(t.k_2.f, Z.b_2.n, composer, 54);
        int hash = composer.P;
        N.l0_2 locals = composer.m();
        Z.q_2 materialized = Z.a.c(composer, rowModifier);
        composer.Y();
        if (composer.O_3) {
            composer.l(x0.j_2.b);
        } else {
            composer.h0();
        }
        N.d.W(x0.j_2.f, composer, rowPolicy);
        N.d.W(x0.j_2.e, composer, locals);
        if (composer.O_3 || !J2.k_2.a(composer.K(), hash)) {
            X0.a.q(hash, composer, hash, x0.j_2.g);
        }
        N.d.W(x0.j_2.d, composer, materialized);
        String title = guide.ShellUi.string(this.kind == 5 ? "settings_preset_generation" : "settings_preset_raw_json");
        K.A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((K.H4) composer.k(K.I4.a)).h, composer, 0, 0, 65534);
        K.z1_2.a(standin.compose.Icons.get(open ? "Filled.ExpandLess" : "Filled.ExpandMore"),
                guide.ShellUi.string(open ? "settings_section_collapse" : "settings_section_expand"), null, 0L, composer, 0, 12);
        composer.p(true);
        return t2.y_2.a;
    }
}
