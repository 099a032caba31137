// Stand-in for a material icon getter merged under a readable name (icons.IconVectors)
package icons;

public final class IconVectors {
    private IconVectors() {}

    /** The icon shown in a BadgedBox (app.creation.flow.ButtonContentLambda BADGED_BOX_ICON), under the name its caller gives it. */
    public static l0.f_2 badgeIcon() {
        return standin.compose.Icons.get("Badge");
    }
}
