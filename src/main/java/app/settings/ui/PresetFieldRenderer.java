/*
 * Supplies thirty shared renderer instances, one per kind 0 through 29, whose h method is called
 * with a composer and a number of changed flags. Each call casts both arguments and tests the
 * flags. It then either makes the one draw call chosen by kind or calls the composer's O()
 * instead. Most kinds pass a string to A4.b, either a literal or one looked up through D1.b_2.Z
 * with the composer; kinds 9, 10, 15, 17, 20, 21 and 27 call z1_2.a instead. The class also holds
 * eight static guide.ShellUi.Label values built from fixed keys.
 */
package app.settings.ui;

import K.A4;
import K.z1_2;

/**
 * Small composable bodies used on the preset screens; {@link #kind} selects which text or icon is drawn.
 */
public final class PresetFieldRenderer implements I2.e_2 {
    /**
     * The switch reads only the kind number, never the field name, so LABEL_0 draws case 0, and
     * the unnamed LABEL_n constants differ from the named ones only by that number. Instances keep
     * no state besides kind, so one constant can serve any number of callers.
     */
    public static final PresetFieldRenderer LABEL_0 = new PresetFieldRenderer(0);
    public static final PresetFieldRenderer LABEL_1 = new PresetFieldRenderer(1);
    /**
     * CFG_LABEL, IMAGE_ENDPOINT_LABEL, DEPTH_LABEL, ROLE_LABEL, TEMPERATURE_LABEL and TOP_K_LABEL
     * are exactly the kinds whose A4.b string is a literal in this class; every other A4.b kind
     * looks its string up through D1.b_2.Z.
     */
    public static final PresetFieldRenderer CFG_LABEL = new PresetFieldRenderer(2);
    public static final PresetFieldRenderer LABEL_3 = new PresetFieldRenderer(3);
    public static final PresetFieldRenderer LABEL_4 = new PresetFieldRenderer(4);
    public static final PresetFieldRenderer IMAGE_ENDPOINT_LABEL = new PresetFieldRenderer(5);
    public static final PresetFieldRenderer LABEL_6 = new PresetFieldRenderer(6);
    public static final PresetFieldRenderer LABEL_7 = new PresetFieldRenderer(7);
    public static final PresetFieldRenderer LABEL_8 = new PresetFieldRenderer(8);
    public static final PresetFieldRenderer LABEL_9 = new PresetFieldRenderer(9);
    public static final PresetFieldRenderer LABEL_10 = new PresetFieldRenderer(10);
    public static final PresetFieldRenderer LABEL_11 = new PresetFieldRenderer(11);
    public static final PresetFieldRenderer LABEL_12 = new PresetFieldRenderer(12);
    public static final PresetFieldRenderer LABEL_13 = new PresetFieldRenderer(13);
    public static final PresetFieldRenderer DEPTH_LABEL = new PresetFieldRenderer(14);
    public static final PresetFieldRenderer LABEL_15 = new PresetFieldRenderer(15);
    public static final PresetFieldRenderer ROLE_LABEL = new PresetFieldRenderer(16);
    public static final PresetFieldRenderer LABEL_17 = new PresetFieldRenderer(17);
    public static final PresetFieldRenderer LABEL_18 = new PresetFieldRenderer(18);
    public static final PresetFieldRenderer LABEL_19 = new PresetFieldRenderer(19);
    public static final PresetFieldRenderer LABEL_20 = new PresetFieldRenderer(20);
    public static final PresetFieldRenderer LABEL_21 = new PresetFieldRenderer(21);
    public static final PresetFieldRenderer LABEL_22 = new PresetFieldRenderer(22);
    public static final PresetFieldRenderer LABEL_23 = new PresetFieldRenderer(23);
    public static final PresetFieldRenderer TEMPERATURE_LABEL = new PresetFieldRenderer(24);
    public static final PresetFieldRenderer LABEL_25 = new PresetFieldRenderer(25);
    public static final PresetFieldRenderer LABEL_26 = new PresetFieldRenderer(26);
    public static final PresetFieldRenderer LABEL_27 = new PresetFieldRenderer(27);
    public static final PresetFieldRenderer LABEL_28 = new PresetFieldRenderer(28);
    /**
     * Kind 29 has no case of its own and reaches the default branch, as does any kind outside 0 to
     * 28, such as -1 or 30.
     */
    public static final PresetFieldRenderer TOP_K_LABEL = new PresetFieldRenderer(29);
    /**
     * Set once in the constructor and read on every h call, so an instance always takes the same
     * branch; being final, it cannot be reassigned to retarget a shared constant.
     */
    public final int kind;

    /**
     * No range check is made: new PresetFieldRenderer(42) stores 42, matches no case, and then
     * draws exactly what TOP_K_LABEL draws.
     */
    public PresetFieldRenderer(int kind) {
        this.kind = kind;
    }

    /**
     * composerArg must be an N.p_2 and changedArg a Number, or the casts throw ClassCastException.
     * Every branch returns kotlin.Unit.INSTANCE, whatever it draws.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // Each kind skips drawing when the composer reports it can skip this group.
        switch (this.kind) {
            case 0: {
                // The casts run inside each case before the flag test, so an argument of the wrong
                // type throws before anything is drawn or skipped.
                N.p_2 composer = (N.p_2) composerArg;
                // intValue() accepts any Number, so a Long 6 is treated like the Integer 6.
                int changed = ((Number) changedArg).intValue();
                // Worked case: changed = 6 gives 6 & 3 = 2, so B() is called, and if it returns
                // true only O() runs. With changed = 7 the result is 3, so the draw call runs and
                // B() is never called, because || stops at the first true operand. Every case
                // repeats this same test.
                if ((changed & 3) != 2 || !composer.B()) {
                    // The number is resolved through D1.b_2.Z with the current composer on each
                    // call, so the string itself is not stored here; lookup-based A4.b calls pass
                    // 0 in the slot after the composer.
                    A4.b(D1.b_2.Z(2131297276, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // O() is the only call on the skip path, so that pass makes no draw call for
                    // this kind.
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Cases 0, 1, 3, 4, 6, 7, 8, 11, 12, 13, 18, 19, 22, 23, 25, 26 and 28 differ only in
            // the number given to D1.b_2.Z. Changing which string one of these kinds gets means
            // changing only that number.
            case 1: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297261, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Literal-string A4.b calls pass 6 where lookup-based ones pass 0; in this
                    // switch that flag follows the string source, 6 for every literal and 0 for
                    // every lookup.
                    A4.b("CFG", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297282, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297289, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // This path-like text is drawn as a literal, so changing it here changes what
                    // kind 5 shows without touching any looked-up string.
                    A4.b("/ai/generate-image", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297264, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297253, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297322, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Passes the value of t3.k_2.u(), a looked-up string, c_2.l of Z.n_2.a with
                    // 18, and field w of the value composer.k returns for K.t0_2.a. That value is
                    // cast to K.r0_2, which throws if it has another type.
                    z1_2.a(t3.k_2.u(), D1.b_2.Z(2131297321, composer), androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 18), ((K.r0_2) composer.k(K.t0_2.a)).w, composer, 384, 0);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Same shape as kind 9, but the first argument comes from F2.h_2.c0() and
                    // field s replaces w from the same composer.k lookup.
                    z1_2.a(F2.h_2.c0(), D1.b_2.Z(2131297323, composer), androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 18), ((K.r0_2) composer.k(K.t0_2.a)).s, composer, 384, 0);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297326, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297348, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297354, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // The literal here, like those of kinds 16 and 24, is fixed in this class, so
                    // no D1.b_2.Z lookup runs for this kind and the composer serves only the draw
                    // and skip calls.
                    A4.b("Depth", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Same first argument and field w as kind 9, but null replaces the looked-up
                    // string and the flag becomes 432 where kind 9 passes 384.
                    z1_2.a(t3.k_2.u(), null, androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 18), ((K.r0_2) composer.k(K.t0_2.a)).w, composer, 432, 0);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b("Role", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Passes null and 0L where kinds 9 and 10 pass a c_2.l value and a composer.k
                    // field, and ends with 0, 12 instead of 0, 0; kind 27 follows the same
                    // pattern.
                    z1_2.a(F2.h_2.k0(), D1.b_2.Z(2131297338, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297375, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297350, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Like kind 15 it passes null second and flag 432, but D1.b_2.J() comes first,
                    // the fourth argument is 0L instead of a composer.k field, and the last int is
                    // 8.
                    z1_2.a(D1.b_2.J(), null, androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 18), 0L, composer, 432, 8);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Differs from kind 20 by its D1.b_2.L() first argument, a looked-up string in
                    // place of null, flag 384, and 20 instead of 18 in the c_2.l call.
                    z1_2.a(D1.b_2.L(), D1.b_2.Z(2131297337, composer), androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 20), 0L, composer, 384, 8);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297359, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297347, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b("Temperature", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297351, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297343, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Same argument pattern as kind 17, with L2.a.r() as the first value and a
                    // different looked-up string.
                    z1_2.a(L2.a.r(), D1.b_2.Z(2131297332, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b(D1.b_2.Z(2131297363, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached by kind 29 and every unmatched kind; adding a case 29 above would move
            // TOP_K_LABEL off this branch, while any other unmatched kind would still draw
            // "Top-K".
            default: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    A4.b("Top-K", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Bodies of ParamDescriptors' lambdas (its static block wraps each in a V.a keyed by the number
     * in the name). No screen reads those lambdas and their bodies exist nowhere: each shows a text
     * under a neutral string name.
     */
    public static final guide.ShellUi.Label block994917720 = guide.ShellUi.Label.ofKey("param_block_994917720");
    /**
     * Each key is "param_block_" followed by the digits in the field name, e.g. block72051851 uses
     * "param_block_72051851", so renaming one without the other loses that match.
     */
    public static final guide.ShellUi.Label block982975480 = guide.ShellUi.Label.ofKey("param_block_982975480");
    public static final guide.ShellUi.Label block975595159 = guide.ShellUi.Label.ofKey("param_block_975595159");
    public static final guide.ShellUi.Label block554122046 = guide.ShellUi.Label.ofKey("param_block_554122046");
    public static final guide.ShellUi.Label block72051851 = guide.ShellUi.Label.ofKey("param_block_72051851");
    public static final guide.ShellUi.Label block828615791 = guide.ShellUi.Label.ofKey("param_block_828615791");
    public static final guide.ShellUi.Label block768177669 = guide.ShellUi.Label.ofKey("param_block_768177669");
    /**
     * All eight are built through guide.ShellUi.Label.ofKey during static initialization, in
     * textual order after the thirty renderer constants.
     */
    public static final guide.ShellUi.Label block888867347 = guide.ShellUi.Label.ofKey("param_block_888867347");
}
