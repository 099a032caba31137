/*
 * Composable text bodies that each show one field of a CharacterAssetInfo, chosen by index: 0
 * regexScripts, 1 tavernHelperScripts, and any other index tavernHelperData. Each body fetches a
 * String from D1.b_2.a0, with that field as its only format argument, and passes it to A4.b,
 * unless the flag test lets the body skip.
 */
package app.debug;

import K.A4;

public final class ExtensionSummaryContent implements I2.e_2 {
    public final int index;
    /**
     * Its fields are read each time a body runs, not when the instance is built.
     */
    public final CharacterAssetInfo summary;

    public ExtensionSummaryContent(CharacterAssetInfo characterAssetInfo, int i) {
        this.index = i;
        this.summary = characterAssetInfo;
    }

    @Override
    public final Object h(Object p1, Object arg2) {
        switch (this.index) {
            case 0:
                N.p_2 $this$Composable = (N.p_2) p1;
                // Skipping needs the low two bits of arg2 to equal 2, as with 6 but not 7; B() is
                // consulted only after that test passes.
                if ((((Number) arg2).intValue() & 3) == 2 && $this$Composable.B()) {
                    $this$Composable.O();
                } else {
                    // The field is wrapped in a one-element Object array, so D1.b_2.a0 receives
                    // exactly one format argument.
                    String str = D1.b_2.a0(2131296831, new Object[]{this.summary.regexScripts}, $this$Composable);
                    A4.b(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                N.p_2 $this$Composable2 = (N.p_2) p1;
                if ((((Number) arg2).intValue() & 3) == 2 && $this$Composable2.B()) {
                    $this$Composable2.O();
                } else {
                    String str2 = D1.b_2.a0(2131296834, new Object[]{this.summary.tavernHelperScripts}, $this$Composable2);
                    A4.b(str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Covers index 2 and any other index passed to the constructor.
            default:
                N.p_2 $this$Composable3 = (N.p_2) p1;
                if ((((Number) arg2).intValue() & 3) == 2 && $this$Composable3.B()) {
                    $this$Composable3.O();
                } else {
                    String str3 = D1.b_2.a0(2131296822, new Object[]{this.summary.tavernHelperData}, $this$Composable3);
                    A4.b(str3, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $this$Composable3, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
