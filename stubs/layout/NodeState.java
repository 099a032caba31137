// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (readable name under a renamed package)
package layout;

/**
 * What a layout callback (onGloballyPositioned-style) receives about its node. The stand-in lays nothing out, so it
 * has no members; app.debug.MappingFunction kind 28 only takes it and ignores it.
 */
public interface NodeState {
}
