/*
 * Renders one card body when h is called with a p_2 composer and an int flag. It builds a column
 * holding a text entry made from title and onValueChange, then a row of controls: a 40-size button
 * bound to onPrimaryClick, and a second one only when onSecondaryClick is non-null. After them
 * come a weighted gap, a 28-size chip bound to onTertiaryClick with two small icons, a 3-size gap,
 * and ComposeHelpers.ActionButtons fed isEnabled, isLoading, onCancel and onConfirm. All colors
 * come from the DshPalette read through BuiltInExtension.localPalette, and every node is emitted
 * with the same paired composer call sequence.
 */
package app.theme;

import G0.J_2;

import K.H4;
import K.I4;
import K.z1_2;

import N.U0;
import N.l0_2;
import N.p_2;

import Z.n_2;
import Z.q_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.debug.ComposeHelpers;

import g0.P_2;

import t.O_2;
import t.j0_2;
import t.k0_2;
import t.v_2;
import t.w_2;

import kotlin.Unit;

import v0.H;

/**
 * Every field is final and set once in the constructor, so each call to h draws from the same
 * captured values.
 */
public final class ActionCardContent implements I2.e_2 {
    public final String title;
    public final I2.c_2 onValueChange;
    public final I2.a onPrimaryClick;
    public final I2.a onSecondaryClick;
    public final I2.a onTertiaryClick;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final I2.a onCancel;
    public final I2.a onConfirm;

    /**
     * Arguments map to fields by position: transform2 becomes onValueChange, callback2 to
     * callback4 the primary, secondary and tertiary handlers, and z and z2 become isEnabled and
     * isLoading.
     */
    public ActionCardContent(I2.c_2 transform, String title, I2.c_2 transform2, I2.a callback, I2.a callback2, I2.a callback3, I2.a callback4, I2.a callback5, boolean z, boolean z2, I2.a onCancel, I2.a onConfirm) {
        this.title = title;
        this.onValueChange = transform2;
        this.onPrimaryClick = callback2;
        this.onSecondaryClick = callback3;
        this.onTertiaryClick = callback4;
        this.isEnabled = z;
        this.isLoading = z2;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Only the flag's low two bits are tested. For a flag of 2, 2 & 3 = 2, and composer.B()
        // then decides whether composer.O() runs instead of the body. A flag of 3 or 0 always runs
        // the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            n_2 modifier = n_2.a;
            // spacing 8 is reused as a padding argument for the column, the text entry and the
            // row, and inside the chip's A.e_2.a(spacing) shape argument, so changing it moves all
            // of them together.
            float spacing = 8;
            q_2 paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
            // Outer column: text input above a row of action buttons
            w_2 columnPolicy = v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
            // The key is read from composer.P before composer.Y(), and then compared once the node
            // is set up. Every child below repeats this read.
            int columnKey = composer.P;
            l0_2 columnLocals = composer.m();
            q_2 columnModifier = Z.a.c(composer, paddedModifier);
            x0.i_2 nodeFactory = x0.j_2.b;
            // The same emission sequence serves all six nodes: composer.Y(), then
            // composer.l(nodeFactory) when composer.O_3 is true or composer.h0() otherwise, then
            // the measure policy, locals, key and modifier setters in that order.
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d.W(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d.W(setLocals, composer, columnLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            // The key setter runs only when composer.O_3 is true or the value from composer.K()
            // differs from columnKey. With an equal stored key and O_3 false, the call is skipped.
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKey)) {
                X0.a.q(columnKey, composer, columnKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d.W(setModifier, composer, columnModifier);
            // Each composer.U(int) in this method is followed by a composer.p(false) before the
            // next node, and each composer.Y() by a composer.p(true) after its children. An
            // unbalanced edit shifts every later call.
            composer.U(-1634167840);
            Z.h_2 rowAlignment = Z.b_2.n;
            composer.p(false);
            composer.U(-1634118617);
            composer.p(false);
            q_2 textFieldModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 36, 0.0F, 2), 14, 0.0F, spacing, 0.0F, 10), 0.0F, 4, 1);
            J_2 baseStyle = ((H4) composer.k(I4.a)).k;
            U0 paletteLocal = BuiltInExtension.localPalette;
            // Copies the base style from composer.k(I4.a), using the palette's textPrimary color
            // and two sizes built by t3.k_2.E from 14 and 24.
            J_2 textStyle = J_2.a(baseStyle, ((DshPalette) composer.k(paletteLocal)).textPrimary, t3.k_2.E(14), null, null, 0L, t3.k_2.E(24), null, 16646140);
            P_2 cursorBrush = new P_2(((DshPalette) composer.k(paletteLocal)).blue);
            // title and onValueChange go in as the first two arguments, and the palette-blue brush
            // goes in as the fifteenth.
            B.q_2.a(title, this.onValueChange, textFieldModifier, false, false, textStyle, null, null, false, 6, 0, null, null, null, cursorBrush, null, composer, 805306752, 0, 48600);
            q_2 rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), spacing, 2, spacing, 6);
            O_2 arrangement = t.k_2.a;
            // The buttons and the chip share this row, arranged by t.k_2.a and aligned by Z.b_2.n.
            // The inner row inside the chip reuses both.
            k0_2 rowPolicy = j0_2.b(arrangement, rowAlignment, composer, 48);
            int rowKey = composer.P;
            l0_2 rowLocals = composer.m();
            q_2 rowNodeModifier = Z.a.c(composer, rowModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            N.d.W(setMeasurePolicy, composer, rowPolicy);
            N.d.W(setLocals, composer, rowLocals);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                X0.a.q(rowKey, composer, rowKey, setCompositeKey);
            }
            N.d.W(setModifier, composer, rowNodeModifier);
            // buttonSize 40 sizes the primary and secondary boxes, while iconSize 20 sizes the
            // icon inside each.
            float buttonSize = 40;
            q_2 buttonSizeModifier = androidx.compose.foundation.layout.c_2.l(modifier, buttonSize);
            A.d buttonShape = A.e_2.a;
            // onPrimaryClick is bound on a modifier built from the 40-size box and buttonShape.
            // This button is always emitted, unlike the secondary one.
            q_2 primaryButtonModifier = androidx.compose.foundation.a.f(W.c_2.p(buttonSizeModifier, buttonShape), false, null, this.onPrimaryClick, 7);
            Z.i_2 boxAlignment = Z.b_2.h;
            H primaryBoxPolicy = t.q_2.e(boxAlignment, false);
            int primaryKey = composer.P;
            l0_2 primaryLocals = composer.m();
            q_2 primaryNodeModifier = Z.a.c(composer, primaryButtonModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            N.d.W(setMeasurePolicy, composer, primaryBoxPolicy);
            N.d.W(setLocals, composer, primaryLocals);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), primaryKey)) {
                X0.a.q(primaryKey, composer, primaryKey, setCompositeKey);
            }
            N.d.W(setModifier, composer, primaryNodeModifier);
            // The icon is tinted with textSecondary, and its description string is looked up
            // through D1.b_2.Z from a resource id.
            l0.f_2 icon = (l0.f_2) IconFactory.approveIcon.getValue();
            String description = D1.b_2.Z(2131296367, composer);
            long value = ((DshPalette) composer.k(paletteLocal)).textSecondary;
            float iconSize = 20;
            z1_2.a(icon, description, androidx.compose.foundation.layout.c_2.l(modifier, iconSize), value, composer, 384, 0);
            composer.p(true);
            composer.U(-377750185);
            I2.a callback2 = this.onSecondaryClick;
            // When onSecondaryClick is null the whole box is skipped. Its composer.p(true) sits
            // inside the same branch, so the Y and p(true) counts still match.
            if (callback2 != null) {
                q_2 secondaryButtonModifier = androidx.compose.foundation.a.f(W.c_2.p(androidx.compose.foundation.layout.c_2.l(modifier, buttonSize), buttonShape), false, null, callback2, 7);
                H secondaryBoxPolicy = t.q_2.e(boxAlignment, false);
                int secondaryKey = composer.P;
                l0_2 secondaryLocals = composer.m();
                q_2 secondaryNodeModifier = Z.a.c(composer, secondaryButtonModifier);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                N.d.W(setMeasurePolicy, composer, secondaryBoxPolicy);
                N.d.W(setLocals, composer, secondaryLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), secondaryKey)) {
                    X0.a.q(secondaryKey, composer, secondaryKey, setCompositeKey);
                }
                N.d.W(setModifier, composer, secondaryNodeModifier);
                // Uses the same 40-size box, shape, 20-size icon and textSecondary tint as the
                // primary button. Only the icon source, L2.a.t(), and the description differ.
                l0.f_2 icon2 = L2.a.t();
                String description2 = D1.b_2.Z(2131296410, composer);
                long value2 = ((DshPalette) composer.k(paletteLocal)).textSecondary;
                z1_2.a(icon2, description2, androidx.compose.foundation.layout.c_2.l(modifier, iconSize), value2, composer, 384, 0);
                composer.p(true);
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // A LayoutWeightElement with weight 1.0 and fill true takes the row's leftover width,
            // pushing the chip and the action buttons toward the row's end.
            t.c_2.b(composer, new LayoutWeightElement(1.0F, true));
            // The chip is a 28-size box with the A.e_2.a(spacing) shape, bound to onTertiaryClick,
            // and it contains the inner row emitted next.
            q_2 chipModifier = androidx.compose.foundation.a.f(W.c_2.p(androidx.compose.foundation.layout.c_2.l(modifier, 28), A.e_2.a(spacing)), false, null, this.onTertiaryClick, 7);
            H chipBoxPolicy = t.q_2.e(boxAlignment, false);
            int chipKey = composer.P;
            l0_2 chipLocals = composer.m();
            q_2 chipNodeModifier = Z.a.c(composer, chipModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            N.d.W(setMeasurePolicy, composer, chipBoxPolicy);
            N.d.W(setLocals, composer, chipLocals);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), chipKey)) {
                X0.a.q(chipKey, composer, chipKey, setCompositeKey);
            }
            N.d.W(setModifier, composer, chipNodeModifier);
            // This inner row sits in the chip box and uses the same arrangement, alignment and 48
            // flag as the outer row. Its modifier is plain n_2.a with no size.
            k0_2 chipRowPolicy = j0_2.b(arrangement, rowAlignment, composer, 48);
            int chipRowKey = composer.P;
            l0_2 chipRowLocals = composer.m();
            q_2 chipRowModifier = Z.a.c(composer, modifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            N.d.W(setMeasurePolicy, composer, chipRowPolicy);
            N.d.W(setLocals, composer, chipRowLocals);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), chipRowKey)) {
                X0.a.q(chipRowKey, composer, chipRowKey, setCompositeKey);
            }
            N.d.W(setModifier, composer, chipRowModifier);
            l0.f_2 chipIcon = (l0.f_2) IconFactory.chevronUpIcon.getValue();
            String chipDescription = D1.b_2.Z(2131297411, composer);
            long chipTint = ((DshPalette) composer.k(paletteLocal)).textSecondary;
            // chevronUpIcon is drawn at size 15 with a textSecondary tint. The arrow from
            // t3.c_2.U() follows at size 10, tinted textTertiary, with a null description and flag
            // 432 instead of 384.
            z1_2.a(chipIcon, chipDescription, androidx.compose.foundation.layout.c_2.l(modifier, 15), chipTint, composer, 384, 0);
            l0.f_2 arrowIcon = t3.c_2.U();
            long arrowTint = ((DshPalette) composer.k(paletteLocal)).textTertiary;
            z1_2.a(arrowIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 10), arrowTint, composer, 432, 0);
            // The first p(true) closes the inner row and the second closes the chip box.
            composer.p(true);
            composer.p(true);
            // A 3-size gap placed through t.c_2.b separates the chip from the action buttons.
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 3));
            composer.U(-377683826);
            composer.p(false);
            // Receives only the four stored values, plus a flag of 0.
            ComposeHelpers.ActionButtons(this.isEnabled, this.isLoading, this.onCancel, this.onConfirm, composer, 0);
            // Closes the outer row, then the column opened at the top.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
