// Stand-in for androidx.compose.ui.text.android's EllipsisChar holder (readable alias under a renamed package)
package textlayout;

public final class Settings {
    private Settings() {
    }

    /** The horizontal ellipsis android.text.Layout inserts. */
    public static final Setting CURRENT = new Setting("\u2026");
}
