// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly (minified name)
package f;

import androidx.activity.result.contract.ActivityResultContracts;

/** a = ImageOnly. */
public final class e_2 extends d {
    private e_2() {
        super(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
    }

    public static final e_2 a = new e_2();
}
