// Stand-in for androidx.compose.foundation.layout.FillElement
package androidx.compose.foundation.layout;

/** fillMaxWidth / fillMaxHeight / fillMaxSize element (layout only). */
public class FillElement extends standin.compose.Mod {
    public final String direction;
    public final float fraction;

    public FillElement(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
