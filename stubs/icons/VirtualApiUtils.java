// Stand-in for material icons getters merged under a readable name (Icons.Filled.Close)
package icons;

public final class VirtualApiUtils {
    private VirtualApiUtils() {}

    /** Icons.Filled.Close */
    public static l0.f_2 getCloseIcon() {
        return standin.compose.Icons.get("Filled.Close");
    }
}
