// Stand-in for androidx.compose.material3.TopAppBarColors (minified name)
package K;

/** Colours of a top app bar (look only). */
public class F4 {
    public final long containerColor, scrolledContainerColor, contentColor;

    public F4(long containerColor, long scrolledContainerColor, long contentColor) {
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.contentColor = contentColor;
    }
}
