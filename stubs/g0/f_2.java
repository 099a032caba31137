// Stand-in for androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap; minified name)
package g0;

/** a = the Android bitmap it wraps. */
public final class f_2 {
    public final android.graphics.Bitmap a;

    public f_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
