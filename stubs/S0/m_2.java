// Stand-in for androidx.compose.ui.unit.TextUnit (value class; minified name)
package S0;

/** TextUnit packed as t3.k_2.O makes it (unit type in the high bits, float value in the low 32). c = value. */
public final class m_2 {
    private m_2() {
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
