// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (readable alias): scaling = Crop (the image fills its bounds)
package measure;

public final class ImageScaling {
    public static final v0.L_2 scaling = v0.i_2.a;

    private ImageScaling() {}
}
