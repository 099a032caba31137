/*
 * Draws the body of one preset card: a full-width clickable row with the preset name, a check icon
 * when the card is selected, and a menu button with its dropdown. Tapping the row runs onClick;
 * the edit, duplicate and delete callbacks are only forwarded to the menu content (MenuLambda)
 * together with the selected flag. The checked holder is shared by the button action, the dismiss
 * action and the menu content, and its current value decides whether the menu shows.
 */
package app.settings.ui;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.z1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.creation.flow.MenuLambda;
import app.creation.flow.MutableStateAction;
import app.ralbelix.core.model.GenerationPreset;

public final class PresetCardContent2 implements I2.f_2 {
    public final GenerationPreset preset;
    public final I2.a onClick;
    public final I2.a onEdit;
    public final I2.a onDuplicate;
    public final I2.a onDelete;
    public final N.a0_2 checked;
    public final boolean selected;

    public PresetCardContent2(final I2.a onClick, final GenerationPreset preset, final boolean selected, final N.a0_2 checked, final I2.a onEdit, final I2.a onDuplicate, final I2.a onDelete) {
        this.onClick = onClick;
        this.preset = preset;
        this.selected = selected;
        this.checked = checked;
        this.onEdit = onEdit;
        this.onDuplicate = onDuplicate;
        this.onDelete = onDelete;
    }

    @Override
    public final Object f(final Object o, final Object o2, final Object o3) {
        final t.x_2 cardScope = (t.x_2) o;
        final N.p_2 composer = (N.p_2) o2;
        final int intValue = ((Number) o3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The card is drawn only in the else branch; with flag bits matching 0x10 and B() true,
        // O() runs instead.
        if ((intValue & 0x11) == 0x10 && composer.B()) {
            composer.O();
        }
        else {
            final Z.n_2 modifierCompanion = Z.n_2.a;
            final Z.q_2 clickable = androidx.compose.foundation.a.f(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), false, null, this.onClick, 7);
            final float n = 4;
            // Padding takes 16 as its first value and 4 for the other three.
            final Z.q_2 padded = androidx.compose.foundation.layout.a.m(clickable, 16, n, n, n);
            final Z.h_2 verticalAlignment = Z.b_2.n;
            final t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, verticalAlignment, composer, 48);
            final int rowKeyHash = composer.P;
            final N.l0_2 rowLocals = composer.m();
            final Z.q_2 rowModifier = Z.a.c(composer, padded);
            x0.k_2.c.getClass();
            final x0.i_2 nodeFactory = x0.j_2.b;
            // Opening a layout node: Y() starts it, l(nodeFactory) is called when O_3 is set and
            // h0() otherwise; measure policy, locals, key hash and modifier are then applied in
            // that order. The box below repeats this sequence.
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            }
            else {
                composer.h0();
            }
            final x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d.W(setMeasurePolicy, composer, rowPolicy);
            final x0.h_2 setLocals = x0.j_2.e;
            N.d.W(setLocals, composer, rowLocals);
            final x0.h_2 setKeyHash = x0.j_2.g;
            // The key hash is written on first creation, or when the stored value differs from
            // composer.P.
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                X0.a.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            final x0.h_2 setModifier = x0.j_2.d;
            N.d.W(setModifier, composer, rowModifier);
            final GenerationPreset preset = this.preset;
            final G0.J_2 textStyle = ((H4) composer.k(I4.a)).h;
            final float n3 = 1.0f;
            // Weight must be positive; with the constant 1.0f this passes and the name text takes
            // the width left over by the trailing icon and button.
            if (n3 > 0.0) {
                final LayoutWeightElement weight = new LayoutWeightElement(n3, true);
                A4.b(preset.name, weight, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, textStyle, composer, 0, 3120, 55292);
                composer.U(-760421371);
                final boolean selected = this.selected;
                // The check icon is emitted only for a selected card; for other cards the
                // U/p(false) group stays empty.
                if (selected) {
                    // Built once and cached
                    l0.f_2 icon = D1.b_2.d_2;
                    if (icon == null) {
                        // Both size and viewport are 24 by 24, filled with a solid brush of
                        // g0.s_2.b.
                        final l0.e_2 imageVectorBuilder = new l0.e_2("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int vectorDefault = l0.G.a;
                        final long fillColor = g0.s_2.b;
                        final g0.P_2 solidColor = new g0.P_2(fillColor);
                        final H3.y_2 pathBuilder = new H3.y_2(5, false);
                        pathBuilder.p(12.0f, 2.0f);
                        pathBuilder.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.t(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.t(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.s(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.g();
                        pathBuilder.p(10.0f, 17.0f);
                        pathBuilder.o(-5.0f, -5.0f);
                        pathBuilder.o(1.41f, -1.41f);
                        pathBuilder.n(10.0f, 14.17f);
                        pathBuilder.o(7.59f, -7.59f);
                        pathBuilder.n(19.0f, 8.0f);
                        pathBuilder.o(-9.0f, 9.0f);
                        pathBuilder.g();
                        l0.e_2.a(imageVectorBuilder, pathBuilder.d_2, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                        icon = imageVectorBuilder.b();
                        D1.b_2.d_2 = icon;
                    }
                    // Description comes from a string resource, tint from the a_2 colour of the
                    // K.r0_2 read through K.t0_2.a; the icon is drawn at size 20.
                    final String description = D1.b_2.Z(2131297336, composer);
                    final long iconColor = ((K.r0_2) composer.k(K.t0_2.a)).a_2;
                    z1_2.a(icon, description, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20), iconColor, composer, 384, 0);
                }
                composer.p(false);
                // A box holds the menu button and the dropdown menu drawn right after it.
                final v0.H boxPolicy = t.q_2.e(Z.b_2.d, false);
                final int boxKeyHash = composer.P;
                final N.l0_2 boxLocals = composer.m();
                final Z.q_2 boxModifier = Z.a.c(composer, modifierCompanion);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                }
                else {
                    composer.h0();
                }
                N.d.W(setMeasurePolicy, composer, boxPolicy);
                N.d.W(setLocals, composer, boxLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                    X0.a.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                N.d.W(setModifier, composer, boxModifier);
                composer.U(5004770);
                Object k = composer.K();
                final N.U_2 empty = N.l_2.a;
                final N.a0_2 checked = this.checked;
                // Both actions on checked capture only that holder, so each is built once when the
                // slot is empty and never rebuilt.
                if (k == empty) {
                    k = new MutableStateAction(checked, 18);
                    composer.e0(k);
                }
                final I2.a onMenuClick = (I2.a) k;
                composer.p(false);
                // Menu button of size 40, with content from TopBarActions.iconButtonContent.
                K1_2.i(onMenuClick, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 40), false, null, TopBarActions.iconButtonContent, composer, 196662, 28);
                final boolean booleanValue = (Boolean) checked.getValue();
                composer.U(5004770);
                Object k3 = composer.K();
                if (k3 == empty) {
                    k3 = new MutableStateAction(checked, 19);
                    composer.e0(k3);
                }
                final I2.a onDismiss = (I2.a) k3;
                composer.p(false);
                final I2.a onDelete = this.onDelete;
                final I2.a onEdit = this.onEdit;
                final I2.a onDuplicate = this.onDuplicate;
                // The menu shows while checked holds true; its items come from MenuLambda variant
                // 1, given the selected flag, the three callbacks and checked.
                K.o_2.a(booleanValue, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        V.b_2.b(1606362047, new MenuLambda(selected, onEdit, onDuplicate, onDelete, checked, 1), composer),
                        composer, 48);
                // These two p(true) calls close the box and then the row, reverse to the order
                // they were opened.
                composer.p(true);
                composer.p(true);
            }
            else {
                // Reached only for a weight that is zero or negative, before any text is drawn.
                throw new IllegalArgumentException(("invalid weight " + n3 + "; must be greater than zero").toString());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
