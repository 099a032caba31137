// Stand-in for androidx.compose.ui.layout.ContentScale (minified name)
package v0;

/** How an image is scaled into its bounds; the stand-in draws nothing, so only the name is kept (v0.i_2 values). */
public interface L_2 {
    String scaleName();
}
