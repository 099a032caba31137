// Stand-in for R8-merged helpers (kotlinx.serialization.json builder put* ...) (readable alias; see helpers.ComposableHelpers)
package W;

/** Same members as helpers.ComposableHelpers. */
public class ComposableHelpers extends helpers.ComposableHelpers {
    protected ComposableHelpers() {}
}
