// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab (minified name)
package f;

/** The tab the photo picker opens on (not in activity 1.8.2, so the request built keeps only the media type). a = PhotosTab. */
public final class c_2 {
    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    public static final c_2 a = new c_2("PhotosTab");
    public static final c_2 b = new c_2("AlbumsTab");

    @Override
    public String toString() {
        return name;
    }
}
