// Stand-in for R8-merged helpers (Offset(x, y) ...) (readable alias; see helpers.ComposableHelpers)
package ui;

/** Same members as helpers.ComposableHelpers. */
public class ComposableHelpers extends helpers.ComposableHelpers {
    protected ComposableHelpers() {}
}
