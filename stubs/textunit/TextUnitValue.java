// Stand-in for androidx.compose.ui.unit.TextUnit (value getter) (readable alias)
package textunit;

/** getValue(unit) = the float value of a packed TextUnit (low 32 bits). */
public final class TextUnitValue {
    private TextUnitValue() {}

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xffffffffL));
    }
}
