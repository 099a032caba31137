// Stand-in for R8-merged Compose helpers (BackHandler, clip, rememberSaveable, Offset) (readable alias; see helpers.ComposableHelpers)
package foundation;

/** Same members as helpers.ComposableHelpers. */
public class ComposableHelpers extends helpers.ComposableHelpers {
    protected ComposableHelpers() {}
}
