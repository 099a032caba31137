/*
 * Supplies fifteen shared three-argument functions, each passing one string-resource label to A4.b
 * for a button or badge. A renderer's index is fixed at construction and selects the case in
 * invoke. Every case first checks the receiver for null. It then either calls only composer.O() or
 * looks the label up through CreationKt.stringResource and hands it to A4.b. Callers pass the
 * receiver, the composer and a Number of flags, and always get Unit back.
 */
package app.ralbelix.viewmodel;

import K.A4;
import K.H4;
import K.I4;
import K.r0_2;
import K.t0_2;
import N.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import t.l0_2;
import app.ralbelix.creation.CreationKt;

public final class ButtonContentRenderer implements Function3 {
    /**
     * Shared instances with indices 0 to 14 in declaration order; callers reuse them, and the
     * index alone decides what invoke does.
     */
    public static final ButtonContentRenderer badgeWithIcon;
    public static final ButtonContentRenderer textButtonLabel;
    public static final ButtonContentRenderer textButtonWithIcon;
    public static final ButtonContentRenderer badgeCount;
    public static final ButtonContentRenderer textButtonPlain;
    public static final ButtonContentRenderer filledTonalLabel;
    public static final ButtonContentRenderer outlinedLabel;
    public static final ButtonContentRenderer textButtonSmall;
    public static final ButtonContentRenderer textButtonRetry;
    public static final ButtonContentRenderer textButtonConfirm;
    public static final ButtonContentRenderer textButtonCancel;
    public static final ButtonContentRenderer textButtonDismiss;
    public static final ButtonContentRenderer textButtonIconLabel;
    public static final ButtonContentRenderer textButtonAlternate;
    public static final ButtonContentRenderer textButtonFallback;
    /**
     * Selects the switch case in invoke. The constructor is public and accepts any int, so any
     * value outside 0 to 13 goes to the default case.
     */
    public final int index;

    static {
        badgeWithIcon = new ButtonContentRenderer(0);
        textButtonLabel = new ButtonContentRenderer(1);
        textButtonWithIcon = new ButtonContentRenderer(2);
        badgeCount = new ButtonContentRenderer(3);
        textButtonPlain = new ButtonContentRenderer(4);
        filledTonalLabel = new ButtonContentRenderer(5);
        outlinedLabel = new ButtonContentRenderer(6);
        textButtonSmall = new ButtonContentRenderer(7);
        textButtonRetry = new ButtonContentRenderer(8);
        textButtonConfirm = new ButtonContentRenderer(9);
        textButtonCancel = new ButtonContentRenderer(10);
        textButtonDismiss = new ButtonContentRenderer(11);
        textButtonIconLabel = new ButtonContentRenderer(12);
        textButtonAlternate = new ButtonContentRenderer(13);
        textButtonFallback = new ButtonContentRenderer(14);
    }

    public ButtonContentRenderer(int index) {
        this.index = index;
    }

    /**
     * obj is cast to l0_2 and obj2 to p_2, and obj3 must be a Number; a wrong type fails at the
     * cast, and a null obj3 fails when intValue is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l0_2 $this$Badge = (l0_2) obj;
        p_2 composer = (p_2) obj2;
        // Cases differ only in five things: the receiver name used in the null-check message, the
        // resource id, an optional color field read from composer.k(t0_2.a), an optional style
        // field read from composer.k(I4.a), and the last integer argument.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$Badge");
                // Example: obj3 = 16 gives 16 & 17 = 16, so if composer.B() is true only
                // composer.O() runs. obj3 = 17 or 0 gives 17 or 0, so the label branch runs
                // whatever B() returns.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Badge shape: passes color field z and style field o, with 65530 as the last
                    // argument instead of the plain 131070.
                    A4.b(CreationKt.stringResource(2131297483, composer), null, ((r0_2) composer.k(t0_2.a)).z, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(I4.a)).o, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Plain shape: only the label and composer are supplied and every other
                    // argument is zero or null. Cases 1, 4 to 10, 12, 13 and default all use this
                    // shape with last argument 131070.
                    A4.b(CreationKt.stringResource(2131297482, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Plain shape plus color field w, which goes with last argument 131066; case
                    // 11 uses the same color and value.
                    A4.b(CreationKt.stringResource(2131297487, composer), null, ((r0_2) composer.k(t0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$Badge");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Second badge case, the same as case 0 apart from the resource id and color
                    // field d in place of z.
                    A4.b(CreationKt.stringResource(2131297484, composer), null, ((r0_2) composer.k(t0_2.a)).d, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(I4.a)).o, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(CreationKt.stringResource(2131297485, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                // Only the receiver name in the null-check message differs here; the call itself
                // has the plain shape.
                Intrinsics.checkNotNullParameter($this$Badge, "$this$FilledTonalButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(CreationKt.stringResource(2131297542, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                // Same pattern as case 5: a different null-check name, then a plain-shape call.
                Intrinsics.checkNotNullParameter($this$Badge, "$this$OutlinedButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(CreationKt.stringResource(2131297506, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(CreationKt.stringResource(2131297505, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(CreationKt.stringResource(2131297550, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Cases 8, 9 and 13 all pass resource id 2131297550, so they yield the same
                    // label.
                    A4.b(CreationKt.stringResource(2131297550, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(CreationKt.stringResource(2131297552, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Uses the same color field w and last argument as case 2, but a different
                    // resource id.
                    A4.b(CreationKt.stringResource(2131297554, composer), null, ((r0_2) composer.k(t0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(CreationKt.stringResource(2131297548, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(CreationKt.stringResource(2131297550, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached for index 14, textButtonFallback, and for any index a caller builds outside
            // 0 to 13.
            default:
                Intrinsics.checkNotNullParameter($this$Badge, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(CreationKt.stringResource(2131297580, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }

}
