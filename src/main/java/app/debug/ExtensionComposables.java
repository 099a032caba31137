/*
 * Sixteen shared composable bodies, each picked by the index given at construction and run through
 * h() with the composer and an int of flags. A body either skips its work or fetches one String
 * from D1.b_2.Z by a fixed number and emits it. Most pass that String to A4.b with fixed defaults,
 * while indexes 2 and 4 pass it to z1_2.a after a leading value of their own. The static constants
 * hold one instance for each index from 0 to 15, so callers share them rather than building new
 * ones.
 */
package app.debug;

import K.A4;
import K.z1_2;

/**
 * h is the only member with behavior, and the index is the only state, so it alone decides which
 * body runs.
 */
public final class ExtensionComposables implements I2.e_2 {

    /**
     * Letters run in alphabetical order from E at index 0 to T at index 15. The default branch
     * serves T and also any index outside 0 to 14 that a caller passes to the public constructor.
     */
    public static final ExtensionComposables composableE = new ExtensionComposables(0);
    public static final ExtensionComposables composableF = new ExtensionComposables(1);
    public static final ExtensionComposables composableG = new ExtensionComposables(2);
    public static final ExtensionComposables composableH = new ExtensionComposables(3);
    public static final ExtensionComposables composableI = new ExtensionComposables(4);
    public static final ExtensionComposables composableJ = new ExtensionComposables(5);
    public static final ExtensionComposables composableK = new ExtensionComposables(6);
    public static final ExtensionComposables composableL = new ExtensionComposables(7);
    public static final ExtensionComposables composableM = new ExtensionComposables(8);
    public static final ExtensionComposables composableN = new ExtensionComposables(9);
    public static final ExtensionComposables composableO = new ExtensionComposables(10);
    public static final ExtensionComposables composableP = new ExtensionComposables(11);
    public static final ExtensionComposables composableQ = new ExtensionComposables(12);
    public static final ExtensionComposables composableR = new ExtensionComposables(13);
    public static final ExtensionComposables composableS = new ExtensionComposables(14);
    public static final ExtensionComposables composableT = new ExtensionComposables(15);
    /**
     * Set once in the constructor and final, so an instance always renders the same body.
     */
    public final int index;

    /**
     * No range check is made here; an unexpected index only surfaces as the default body in h.
     */
    public ExtensionComposables(int i) {
        this.index = i;
    }

    // Each case skips recomposition when nothing changed and the composer can skip.
    @Override
    public final Object h(Object obj, Object obj2) {
        // Every case casts the first argument to N.p_2 and the second to Number, so any other
        // argument type throws ClassCastException before any work. Every case returns kotlin.Unit.INSTANCE.
        switch (this.index) {
            // Case 0 shows the String fetched for its own number, through A4.b.
            case 0:
                N.p_2 $this$Composable = (N.p_2) obj;
                // The first test needs the low two bits of the int to be exactly binary 10. For
                // example, 2 or 6 passes, while 0, 1, 3 or 7 fails. B() is consulted only when
                // that test passes, because && short-circuits.
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable.B()) {
                    $this$Composable.O();
                } else {
                    // D1.b_2.Z gets the composer as well as the number, so the String is fetched
                    // inside the composition on each pass that is not skipped.
                    String str = D1.b_2.Z(2131296829, $this$Composable);
                    // Every argument after the String is the same fixed value in each A4.b call in
                    // this class, including 131070 and the composer's position, so only the text
                    // differs between these cases.
                    A4.b(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Case 1 repeats case 0's shape, with a different number handed to D1.b_2.Z.
            case 1:
                N.p_2 $this$Composable2 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable2.B()) {
                    $this$Composable2.O();
                } else {
                    String str2 = D1.b_2.Z(2131296835, $this$Composable2);
                    A4.b(str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Case 2 differs from the A4.b cases: its String goes second to z1_2.a, after the
            // value of L2.a.u(), and the trailing ints are 0 and 12.
            case 2:
                N.p_2 $this$Composable3 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable3.B()) {
                    $this$Composable3.O();
                } else {
                    String str3 = D1.b_2.Z(2131296830, $this$Composable3);
                    z1_2.a(L2.a.u(), str3, null, 0L, $this$Composable3, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                N.p_2 $this$Composable4 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable4.B()) {
                    $this$Composable4.O();
                } else {
                    String str4 = D1.b_2.Z(2131296818, $this$Composable4);
                    A4.b(str4, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable4, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Case 4 also uses z1_2.a, led by t3.k_2.C(). It is the only case that fills the third
            // argument, built by androidx.compose.foundation.layout.c_2.l from Z.n_2.a and 20, and
            // its trailing ints are 384 and 8 rather than case 2's 0 and 12.
            case 4:
                N.p_2 $this$Composable5 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable5.B()) {
                    $this$Composable5.O();
                } else {
                    String str5 = D1.b_2.Z(2131296833, $this$Composable5);
                    z1_2.a(t3.k_2.C(), str5, androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 20), 0L, $this$Composable5, 384, 8);
                }
                return kotlin.Unit.INSTANCE;
            // Cases 5 to 14 each differ from case 0 only in the number given to D1.b_2.Z.
            case 5:
                N.p_2 $this$Composable6 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable6.B()) {
                    $this$Composable6.O();
                } else {
                    String str6 = D1.b_2.Z(2131296959, $this$Composable6);
                    A4.b(str6, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable6, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                N.p_2 $this$Composable7 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable7.B()) {
                    $this$Composable7.O();
                } else {
                    String str7 = D1.b_2.Z(2131296945, $this$Composable7);
                    A4.b(str7, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable7, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                N.p_2 $this$Composable8 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable8.B()) {
                    $this$Composable8.O();
                } else {
                    String str8 = D1.b_2.Z(2131296954, $this$Composable8);
                    A4.b(str8, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable8, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                N.p_2 $this$Composable9 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable9.B()) {
                    $this$Composable9.O();
                } else {
                    String str9 = D1.b_2.Z(2131296953, $this$Composable9);
                    A4.b(str9, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable9, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                N.p_2 $this$Composable10 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable10.B()) {
                    $this$Composable10.O();
                } else {
                    String str10 = D1.b_2.Z(2131296943, $this$Composable10);
                    A4.b(str10, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable10, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                N.p_2 $this$Composable11 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable11.B()) {
                    $this$Composable11.O();
                } else {
                    String str11 = D1.b_2.Z(2131296946, $this$Composable11);
                    A4.b(str11, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable11, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                N.p_2 $this$Composable12 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable12.B()) {
                    $this$Composable12.O();
                } else {
                    String str12 = D1.b_2.Z(2131296944, $this$Composable12);
                    A4.b(str12, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable12, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                N.p_2 $this$Composable13 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable13.B()) {
                    $this$Composable13.O();
                } else {
                    String str13 = D1.b_2.Z(2131296960, $this$Composable13);
                    A4.b(str13, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable13, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                N.p_2 $this$Composable14 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable14.B()) {
                    $this$Composable14.O();
                } else {
                    String str14 = D1.b_2.Z(2131296949, $this$Composable14);
                    A4.b(str14, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable14, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                N.p_2 $this$Composable15 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable15.B()) {
                    $this$Composable15.O();
                } else {
                    String str15 = D1.b_2.Z(2131296962, $this$Composable15);
                    A4.b(str15, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable15, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Reached for index 15 and for any other value the constructor accepted.
            default:
                N.p_2 $this$Composable16 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Composable16.B()) {
                    $this$Composable16.O();
                } else {
                    String str16 = D1.b_2.Z(2131296963, $this$Composable16);
                    A4.b(str16, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable16, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
