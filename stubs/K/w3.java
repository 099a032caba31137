// Stand-in for androidx.compose.material3.Shapes (minified name)
package K;

/** extraSmall, small, medium, large, extraLarge. */
public class w3 {
    public final Object a, b, c, d, e;

    public w3(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        a = extraSmall; b = small; c = medium; d = large; e = extraLarge;
    }

    public w3() {
        this(null, null, null, null, null);
    }
}
