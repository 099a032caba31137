/*
 * Renders one of ten fixed button labels, chosen by the variant stored at construction. The ten
 * shared constants cover variants 0 to 9 and are wrapped by ButtonLambdas and ScreenLambdas. When
 * invoked, f either calls O() on the composer passed as left, or passes the value D1.b_2.Z returns
 * for the variant's id to A4.b.
 */
package app.navigation;

import K.A4;

public final class ButtonLabelContent implements I2.f_2 {
    /**
     * Shared, stateless instances; across ButtonLambdas and ScreenLambdas each one is wrapped
     * exactly once.
     */
    public static final ButtonLabelContent labelFirst = new ButtonLabelContent(0);
    public static final ButtonLabelContent labelSecond = new ButtonLabelContent(1);
    public static final ButtonLabelContent labelThird = new ButtonLabelContent(2);
    public static final ButtonLabelContent labelFourth = new ButtonLabelContent(3);
    public static final ButtonLabelContent labelFifth = new ButtonLabelContent(4);
    public static final ButtonLabelContent labelSixth = new ButtonLabelContent(5);
    public static final ButtonLabelContent labelSeventh = new ButtonLabelContent(6);
    public static final ButtonLabelContent labelEighth = new ButtonLabelContent(7);
    public static final ButtonLabelContent labelNinth = new ButtonLabelContent(8);
    public static final ButtonLabelContent labelTenth = new ButtonLabelContent(9);
    /**
     * Selects the case in f; only 0 to 8 have their own case, and 9 or any other value takes
     * default.
     */
    public final int variant;

    public ButtonLabelContent(int i) {
        this.variant = i;
    }

    /**
     * The flags arrive as obj, boxed as a Number; any other type throws ClassCastException. Every
     * branch returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object f(Object scope, Object left, Object obj) {
        // Example: flags 16 give 16 & 0x11 = 16, so O() is called when left.B() is true; flags 17
        // give 17 and flags 0 give 0, so both render whatever B() returns.
        int intValue = ((Number) obj).intValue();
        // each variant renders a different string resource as the button label
        switch (variant) {
            case 0:
                // The test needs bit 4 set and bit 0 clear, and B() is only called when that holds
                // because && stops on a false left side; a left that is not an N.p_2 fails here
                // with ClassCastException.
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    // The composer is passed again as left, and every other argument is a
                    // constant, with 131070 as the final one.
                    A4.b(D1.b_2.Z(2131296290, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    A4.b(D1.b_2.Z(2131296287, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    A4.b(D1.b_2.Z(2131297454, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    A4.b(D1.b_2.Z(2131297079, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    A4.b(D1.b_2.Z(2131297078, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Variant 5 passes the same id as variant 8, so labelSixth and labelNinth render the
            // same label.
            case 5:
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    A4.b(D1.b_2.Z(2131297082, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    A4.b(D1.b_2.Z(2131297098, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    A4.b(D1.b_2.Z(2131297080, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    A4.b(D1.b_2.Z(2131297082, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Reached by variant 9 (labelTenth) and by any value outside 0 to 9, all of which use
            // the same id.
            default:
                if ((intValue & 0x11) == 16 && ((N.p_2) left).B()) {
                    ((N.p_2) left).O();
                } else {
                    A4.b(D1.b_2.Z(2131297456, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            (N.p_2) left, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
