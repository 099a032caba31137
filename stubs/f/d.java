// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType (minified name)
package f;

import androidx.activity.result.contract.ActivityResultContracts;

/** A media type to pick (field real = the library's value). a = ImageAndVideo. */
public class d {
    public final ActivityResultContracts.PickVisualMedia.VisualMediaType real;

    public d(ActivityResultContracts.PickVisualMedia.VisualMediaType real) {
        this.real = real;
    }

    public static final d a = new d(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);

    @Override
    public String toString() {
        return real.getClass().getSimpleName();
    }
}
