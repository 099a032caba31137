// Stand-in for androidx.compose.material3.CardColors (minified name)
package K;

/** Colours of a card (look only). */
public class O_2 {
    public final long containerColor;

    public O_2(long containerColor) {
        this.containerColor = containerColor;
    }
}
