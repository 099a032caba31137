// Stand-in for the ellipsis settings of androidx.compose.ui.text.android's layout helpers (readable alias under a renamed package)
package textlayout;

/** ellipsis = the character a layout puts where it cuts a line. */
public final class Setting {
    public final String ellipsis;

    public Setting(String ellipsis) {
        this.ellipsis = ellipsis;
    }
}
