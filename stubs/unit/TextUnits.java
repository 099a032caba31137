// Stand-in for androidx.compose.ui.unit.TextUnitKt (readable alias)
package unit;

/** pack(value, unitType) = a packed TextUnit (t3.k_2.O); checkArithmetic(unit) throws for an unspecified unit (t3.k_2.o). */
public final class TextUnits {
    private TextUnits() {}

    public static long pack(float value, long unitType) {
        return t3.k_2.O(value, unitType);
    }

    public static void checkArithmetic(long unit) {
        t3.k_2.o(unit);
    }
}
