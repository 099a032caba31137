/*
 * Supplies 24 shared two-argument callbacks, one per index from 0 to 23. Each callback either
 * calls TextKt.b or IconKt.a with the composer, or calls only composer.O() when the flags' low two
 * bits equal 2 and composer.B() returns true. The public static fields are the instances, and
 * invoke dispatches on the index each one was built with, so a caller picks a block by picking a
 * field. Seventeen blocks get their text by passing a number to D1.b_2.Z. Three pass a fixed
 * literal, and four (indices 9, 14, 18 and 23) call IconKt.a instead of TextKt.b.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function2;
import K.ColorScheme;
import K.ColorSchemeKt;
import K.IconKt;
import material.TextKt;
import kotlin.Unit;

// Small composable blocks (labels and icons), picked by index.
public final class ComposeBlockSource implements Function2 {
    /**
     * Each field's index matches its position in this list, and the number in a field's name is
     * the one its case passes to D1.b_2.Z. The fields without a number (contentLabel, topPLabel,
     * apiUrlLabel, plainIcon) are exactly the cases that pass no such number. Changing an index
     * here changes which branch the field runs.
     */
    public static final ComposeBlockSource label2131297349 = new ComposeBlockSource(0);
    public static final ComposeBlockSource tintedLabel2131297341 = new ComposeBlockSource(1);
    public static final ComposeBlockSource label2131297340 = new ComposeBlockSource(2);
    public static final ComposeBlockSource contentLabel = new ComposeBlockSource(3);
    public static final ComposeBlockSource topPLabel = new ComposeBlockSource(4);
    public static final ComposeBlockSource label2131297360 = new ComposeBlockSource(5);
    public static final ComposeBlockSource label2131297384 = new ComposeBlockSource(6);
    public static final ComposeBlockSource apiUrlLabel = new ComposeBlockSource(7);
    public static final ComposeBlockSource label2131297394 = new ComposeBlockSource(8);
    public static final ComposeBlockSource tintedIcon2131297381 = new ComposeBlockSource(9);
    public static final ComposeBlockSource label2131297392 = new ComposeBlockSource(10);
    public static final ComposeBlockSource label2131297393 = new ComposeBlockSource(11);
    public static final ComposeBlockSource label2131297396 = new ComposeBlockSource(12);
    public static final ComposeBlockSource label2131297398 = new ComposeBlockSource(13);
    public static final ComposeBlockSource plainIcon = new ComposeBlockSource(14);
    public static final ComposeBlockSource label2131297380 = new ComposeBlockSource(15);
    public static final ComposeBlockSource label2131297397 = new ComposeBlockSource(16);
    public static final ComposeBlockSource label2131297379 = new ComposeBlockSource(17);
    public static final ComposeBlockSource icon2131297404 = new ComposeBlockSource(18);
    public static final ComposeBlockSource label2131297408 = new ComposeBlockSource(19);
    public static final ComposeBlockSource label2131297414 = new ComposeBlockSource(20);
    public static final ComposeBlockSource label2131297421 = new ComposeBlockSource(21);
    public static final ComposeBlockSource label2131297418 = new ComposeBlockSource(22);
    public static final ComposeBlockSource smallTintedIcon2131297416 = new ComposeBlockSource(23);
    /**
     * This is fixed at construction and is the only state an instance holds, so it alone selects
     * the branch in invoke.
     */
    public final int index;

    /**
     * Any int is accepted. Values outside 0 to 22, including 23 and negatives, all reach the
     * default branch, the one smallTintedIcon2131297416 uses.
     */
    public ComposeBlockSource(int i) {
        this.index = i;
    }

    /**
     * Casts composerArg to N.p_2 and changedArg to Number, so other types cause a
     * ClassCastException and a null changedArg causes a NullPointerException at intValue(). Every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Each branch repeats its own skip test and return, so a change to either must be made in
        // all 24 branches.
        switch (this.index) {
            case 0: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Worked example: changed = 6 gives 6 & 3 = 2, so the outcome depends on
                // composer.B(). Changed = 0 or 1 gives 0 or 1, so the call below runs without
                // consulting composer.B() at all, because || short-circuits.
                if ((changed & 3) != 2 || !composer.B()) {
                    // The text comes from D1.b_2.Z called with this case's number and the
                    // composer. Every other argument is zero, null or false, and the trailing 0,
                    // 0, 131070 are the same in each numbered plain label.
                    TextKt.b(D1.b_2.Z(2131297349, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // Taken only when the low two bits of changed are 2 and composer.B() returns
                    // true, and nothing else is called then.
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Unlike the plain labels, the third argument is the w field of the
                    // ColorScheme returned by composer.k(ColorSchemeKt.a). The last argument is
                    // 131066 rather than 131070, so the bit worth 4 is clear (131070 - 131066 =
                    // 4).
                    TextKt.b(D1.b_2.Z(2131297341, composer), null, ((ColorScheme) composer.k(ColorSchemeKt.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297340, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Passes a fixed literal instead of calling D1.b_2.Z, and the first trailing
                    // int is 6 rather than the 0 used by the numbered labels. Cases 4 and 7 follow
                    // the same pattern.
                    TextKt.b("Content", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b("Top-P", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297360, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297384, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b("https://api.example.com", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297394, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Shares t3.k_2.u() and the ColorScheme w colour with the default branch. It
                    // passes null where the default passes a value from
                    // androidx.compose.foundation.layout.c_2.l, and it ends with 0, 4 instead of
                    // 384, 0.
                    IconKt.a(t3.k_2.u(), D1.b_2.Z(2131297381, composer), null, ((ColorScheme) composer.k(ColorSchemeKt.a)).w, composer, 0, 4);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297392, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297393, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297396, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297398, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // The only icon branch with null as its second argument and the only one
                    // ending 48, 12. It neither calls D1.b_2.Z nor reads a colour.
                    IconKt.a(t3.c_2.Q(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297380, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297397, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297379, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Like case 14, it passes 0L as the fourth argument and 12 as the last int. It
                    // differs by supplying text from D1.b_2.Z and using p0.c_2.x() as the first
                    // argument.
                    IconKt.a(p0.c_2.x(), D1.b_2.Z(2131297404, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297408, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297414, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297421, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    TextKt.b(D1.b_2.Z(2131297418, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Handles index 23 and also every index not listed above, so an instance built with an
            // unexpected number runs this branch rather than failing.
            default: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // The only branch that gives IconKt.a a non-null third argument, taken from
                    // androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 18). It is also the only
                    // one whose trailing ints are 384 and 0.
                    IconKt.a(t3.k_2.u(), D1.b_2.Z(2131297416, composer), androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 18), ((ColorScheme) composer.k(ColorSchemeKt.a)).w, composer, 384, 0);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
