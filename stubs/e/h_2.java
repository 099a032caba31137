// Stand-in for androidx.activity.result.PickVisualMediaRequest.Builder (minified name)
package e;

/** new h_2(); a = media type (f.d), b = default tab (f.c_2); build() = the library's PickVisualMediaRequest. */
public final class h_2 {
    public f.d a = f.d.a;
    public Object b;

    public androidx.activity.result.PickVisualMediaRequest build() {
        return androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(a.real);
    }
}
