/*
 * One Function3 class stands in for six small composable bodies: the six static instances differ
 * only in kind, and invoke switches on it. Each branch casts the receiver scope, the composer
 * (p_2) and the changed flags, then null-checks the receiver. It then either calls composer.O() or
 * draws its content, and returns Unit.INSTANCE. Kinds 0, 3, 4 and 5 expect an l0_2 receiver and
 * each draw one string via A4.b, while kinds 1 and 2 expect u.a.
 */
package app.settings.ui;

import D1.b_2;
import G0.J_2;
import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.r0_2;
import K.t0_2;
import N.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import t.l0_2;

public final class ResetSectionComposables implements Function3 {
    public static final ResetSectionComposables textButtonOne = new ResetSectionComposables(0);
    public static final ResetSectionComposables itemHeader = new ResetSectionComposables(1);
    public static final ResetSectionComposables spacerItem = new ResetSectionComposables(2);
    public static final ResetSectionComposables textButtonTwo = new ResetSectionComposables(3);
    public static final ResetSectionComposables textButtonThree = new ResetSectionComposables(4);
    public static final ResetSectionComposables textButtonFour = new ResetSectionComposables(5);
    /**
     * Any kind other than 0 to 4, including values outside 0 to 5 passed to the public
     * constructor, runs the default branch, the same body textButtonFour uses.
     */
    public final int kind;

    public ResetSectionComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                l0_2 TextButton = (l0_2) scope;
                p_2 composer = (p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // This branch is taken only when bit 16 is set and bit 1 is clear. A changed value
                // of 16 gives 16 & 17 = 16 and then asks composer.B(), whereas 0, 1 or 17 draw
                // straight away.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The text-button kinds differ only in the int handed to b_2.Z. The string it
                    // returns goes to A4.b with otherwise fixed arguments.
                    A4.b(b_2.Z(2131297415, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                u.a item = (u.a) scope;
                p_2 composer2 = (p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.O();
                } else {
                    String stringResource = b_2.Z(2131297417, composer2);
                    // Unlike the text buttons, this header reads two values through composer.k.
                    // Field k of the H4 behind I4.a is passed as the J_2 style, and field s of the
                    // r0_2 behind t0_2.a is passed as the third A4.b argument.
                    J_2 textStyle = ((H4) composer2.k(I4.a)).k;
                    A4.b(stringResource, null, ((r0_2) composer2.k(t0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 2:
                u.a item2 = (u.a) scope;
                p_2 composer3 = (p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.O();
                } else {
                    // Draws no text. It passes a value built from Z.n_2.a by
                    // androidx.compose.foundation.layout.a.l to K1_2.h.
                    K1_2.h(androidx.compose.foundation.layout.a.l(Z.n_2.a, 0.0f, 8, 1), 0.0f, 0L, composer3, 6, 6);
                }
                return Unit.INSTANCE;
            case 3:
                l0_2 TextButton2 = (l0_2) scope;
                p_2 composer4 = (p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.O();
                } else {
                    A4.b(b_2.Z(2131297419, composer4), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                l0_2 TextButton3 = (l0_2) scope;
                p_2 composer5 = (p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.B()) {
                    composer5.O();
                } else {
                    A4.b(b_2.Z(2131297431, composer5), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                l0_2 TextButton4 = (l0_2) scope;
                p_2 composer6 = (p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((intValue6 & 17) == 16 && composer6.B()) {
                    composer6.O();
                } else {
                    A4.b(b_2.Z(2131297425, composer6), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
