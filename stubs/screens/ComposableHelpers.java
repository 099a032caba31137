// Stand-in for R8-merged Compose helpers (BackHandler ...) (readable alias; see helpers.ComposableHelpers)
package screens;

/** Same members as helpers.ComposableHelpers (worldBookScreen, a project screen merged under this name, is not a library member). */
public class ComposableHelpers extends helpers.ComposableHelpers {
    protected ComposableHelpers() {}
}
