// Stand-in for coil's ResourceMetadata (an ImageSource read from an Android resource)
package decode;

/** The resource the bytes come from and its density (dpi), so a decode at original size scales to the screen. */
public final class ResourceMetadata extends compose.ComposableHelpers {
    public final String packageName;
    public final int resId;
    public final int density;

    public ResourceMetadata(String packageName, int resId, int density) {
        this.packageName = packageName;
        this.resId = resId;
        this.density = density;
    }
}
