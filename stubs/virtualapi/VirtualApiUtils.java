// Stand-in for material icons getters merged under a readable name (Icons.Filled.*), as read by chat2's ComposableSingletons
package virtualapi;

public final class VirtualApiUtils {
    private VirtualApiUtils() {}

    /** The action icon (chat2's message action buttons). */
    public static l0.f_2 getActionIcon() {
        return standin.compose.Icons.get("Action");
    }

    /** The toolbar icon (chat2's toolbar button). */
    public static l0.f_2 getToolbarIcon() {
        return standin.compose.Icons.get("Toolbar");
    }

    /** Icons.Filled.AttachFile (chat2's attach button). */
    public static l0.f_2 getAttachIcon() {
        return standin.compose.Icons.get("Filled.AttachFile");
    }
}
